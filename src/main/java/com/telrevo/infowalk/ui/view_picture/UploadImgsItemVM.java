/*
 * Backs one cell of the upload grid: it holds an image Uri and a selection flag and exposes
 * binding commands. The image binding loads the picture with Glide, and the selection command
 * toggles two visibility fields and tells the parent view model to recount. The addPicture command
 * posts to the parent's addPictureUC, which the activity observes to open the source dialog. Cells
 * built with isInspec set skip both image loading and the initial visibility update.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import java.io.File;

public class UploadImgsItemVM extends ItemViewModel<UploadImgsViewModel> {


    /**
     * Url
     */
    public Uri url;

    public boolean isInspec = false;
    public boolean isSelected = false;
    /**
     * isSel and isSelNot always hold opposite values after refreshVis, so the layout can bind one
     * view to each state.
     */
    public ObservableInt isSel = new ObservableInt(View.GONE);
    public ObservableInt isSelNot = new ObservableInt(View.VISIBLE);

    public BindingCommand selClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSelected = !isSelected;
            refreshVis();
            // Runs after refreshVis, so the parent recounts once this cell's state is already
            // updated.
            viewModel.countSel();
        }
    });

    public void refreshVis(){
        if(isSelected){
            isSel.set(View.VISIBLE);
            isSelNot.set(View.GONE);
        } else {
            isSel.set(View.GONE);
            isSelNot.set(View.VISIBLE);
        }
    }

    public BindingCommand<ImageView> image = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            if(isInspec){
                return;
            }
            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).placeholder(R.drawable.im_error);
            // Strings starting with "http" load as remote Uris; anything else is treated as a
            // local file path and loaded only if the file exists, otherwise Glide is not called
            // for that view.
            if (url.toString().startsWith("http")) {
                Glide.with(viewModel.getContext()).load(url).apply(options).into(imageView);
            } else {
                File file=new File(url.toString());
                if (file.exists()){
                    Glide.with(viewModel.getContext()).load(file).apply(options).into(imageView);
                }
            }
        }
    });

    /**
     * 点击添加图片
     */
    public BindingCommand addPicture = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.addPictureUC.setValue(false);
        }
    });

    public UploadImgsItemVM(@NonNull UploadImgsViewModel viewModel, String imageUrl, boolean isSelected, boolean isInspec) {
        super(viewModel);
        this.url = Uri.parse(imageUrl);
        this.isSelected = isSelected;
        this.isInspec = isInspec;
        // An inspect cell returns before refreshVis, so isSel and isSelNot keep their defaults
        // even when isSelected is true.
        if(isInspec) {
            return;
        }
        refreshVis();
    }
}

/*
 * Backs one picture cell in the picture grid: it holds the picture's Uri, its position, its remark
 * and its selection state, and exposes visibility flags and commands that the cell layout binds
 * to. The constructor stores the flags, then runs refreshUI and refreshVis so the bound values
 * start out consistent. The image command loads the picture with Glide, showBigPic opens the
 * detail screen, and selClick flips the selection and asks the owning ViewPictureViewModel to
 * recount, which updates its select-all and delete controls.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import java.io.File;

public class ViewPictureItemViewModel extends MultiItemViewModel<ViewPictureViewModel> {
    /**
     * Position of this picture in the image list; showBigPic passes it to the detail screen as
     * "index".
     */
    public int index=0;
    public Uri url;
    public ObservableInt roundSize = new ObservableInt(4);
    public boolean isInspec=false;
    public boolean isSelected=false;
    /**
     * refreshVis keeps isSel and isSelNot opposite, one showing the selected mark and the other
     * the unselected one, while isSelVis shows or hides the whole selection area.
     */
    public ObservableInt isSel = new ObservableInt(View.GONE) ;
    public ObservableInt isSelNot = new ObservableInt(View.VISIBLE) ;
    public ObservableInt isSelVis = new ObservableInt(View.GONE);
    public ObservableField<String> remarkT = new ObservableField<>("");
    /**
     * Set to VISIBLE by the image command when a local file is missing, and back to GONE by
     * refreshUI when a new path arrives.
     */
    public ObservableInt isLack= new ObservableInt(View.GONE) ;
    public ObservableField<Boolean> isRemarkVis= new ObservableField<>(false) ;

    public ViewPictureItemViewModel(ViewPictureViewModel viewModel,String url,boolean isSelected,boolean isInspec,String remark,int index) {
        super(viewModel);
        this.index=index;
        this.isSelected=isSelected;
        this.isInspec=isInspec;
        refreshUI(remark,url);
        refreshVis();
    }

    /**
     * A null or empty remark hides the remark label. The Uri is only re-parsed when the path
     * string differs from the current one, so url must not be null once this.url is set. A new
     * path clears the lack marker, and a cell already in the list is set again, so the list binds
     * it anew and the image command loads the new picture.
     */
    public void refreshUI(String remark,String url) {
        remarkT.set(remark);
        isRemarkVis.set(remark!=null &&remark.length()>0);
        if(this.url==null || !url.equals(this.url.toString())){
            this.url = Uri.parse(url);
            isLack.set(View.GONE);
            // When called from the constructor the cell is not in the list yet, so indexOf gives
            // -1 and nothing is set.
            int position = viewModel.items.indexOf(this);
            if (position >= 0) viewModel.items.set(position, this);
        }
    }
    /**
     * Outside inspection only the selection area is hidden; isSel and isSelNot keep their last
     * values.
     */
    public void refreshVis(){
        if (isInspec) {
            isSelVis.set(View.VISIBLE);
            if (isSelected) {
                    isSel.set(View.VISIBLE);
                    isSelNot.set(View.GONE);
                } else {
                    isSel.set(View.GONE);
                    isSelNot.set(View.VISIBLE);
                }
        } else {
            isSelVis.set(View.GONE);
        }
    }
    public BindingCommand showBigPic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartInspection",isInspec);
            bundle.putInt("index",index);
            // The shared path list is handed to the detail screen's static field before that
            // screen is started.
            PicDetailActivity.mPicPaths=ViewPictureActivity.mPicPaths;
            // A path starting with "/" is a local file; if it is gone, addPictureUC is raised
            // instead of opening the detail screen, while any other Uri opens the detail screen
            // directly.
            if(url.toString().startsWith("/")) {
                File file = new File(url.toString());
                if(file.exists()) {
                    viewModel.startActivity(PicDetailActivity.class, bundle);
                }else{
                    viewModel.addPictureUC.setValue(true);
                }
            }else{
                viewModel.startActivity(PicDetailActivity.class, bundle);
            }
        }
    });
    public BindingCommand<ImageView> image = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv) {
            new RoundedCorners(6);
            // Center-crop first, then round the corners with a 20 pixel radius; the placeholder
            // shows until the load completes.
            RequestOptions options=  new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(20)).placeholder(R.drawable.im_error);

            // Strings starting with "http", so https too, load from the Uri; every other string is
            // taken as a file path.
            if(url.toString().startsWith("http")) {
                Glide.with(viewModel.getContext()).load(url).apply(options).into(iv);
            }else{
                File file = new File(url.toString());
                if(file.exists()) {
                    Glide.with(viewModel.getContext()).load(file).apply(options).into(iv);
                }else{
                    isLack.set(View.VISIBLE);
                }
            }
        }
    });
    public BindingCommand selClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggling, redrawing the marks and then recounting keeps the parent's select-all icon
            // and delete button in step with this cell.
            isSelected=!isSelected;
            refreshVis();
            viewModel.countSel();
        }
    });
}

/*
 * Wraps one course for a list row: the constructor copies the title and preview into bindable
 * fields, image loads the banner into the bound ImageView, and infoClick opens the detail screen
 * for this course through the parent view model.
 */
package com.sytania.ygf.train.ui.otherCourses;

import android.annotation.SuppressLint;
import androidx.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import java.io.File;

public class OtherCoursesItemViewModel extends ItemViewModel<OtherCoursesViewModel> {
    public ObservableField<String> coursesTitle = new ObservableField<>("");
    public ObservableField<String> coursesPreview = new ObservableField<>("");

    /**
     * Banner paths starting with /storage are loaded as local files, anything else is handed to
     * Glide as a Uri. Nothing loads while the parent's context is null, that is before
     * OtherCoursesViewModel.setContext has run.
     */
    public BindingCommand<ImageView> image = new BindingCommand<>(new BindingConsumer<ImageView>() {

        @Override
        public void call(ImageView imageView) {
            Uri url = Uri.parse(mData.getContent().getBanner());
            if (viewModel.getContext() != null){
                if (url.toString().startsWith("/storage")) {
                    File f = new File(url.toString());
                    Glide.with(viewModel.getContext())
                            .load(f)
                            .apply(new RequestOptions().fitCenter().placeholder(R.drawable.bg_empty_image))
                            .into(imageView);
                } else {
                    Glide.with(viewModel.getContext()).load(url).apply(new RequestOptions().fitCenter().placeholder(R.drawable.bg_empty_image)).into(imageView);                }
            }
        }
    });

    /**
     * Kept so that image and infoClick can read the banner and id when they fire later.
     */
    CoursesBean mData;

    @SuppressLint("SimpleDateFormat")
    OtherCoursesItemViewModel(@NonNull OtherCoursesViewModel viewModel, CoursesBean data) {
        super(viewModel);
        mData = data;
        coursesTitle.set(data.getContent().getTitle());
        coursesPreview.set(data.getContent().getPreview());
    }

    /**
     * Passes courseId and title in a Bundle; the parent view model performs the actual launch.
     */
    public BindingCommand infoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", mData.getId());
            bundle.putString("title",mData.getContent().getTitle());
            viewModel.startActivity(OtherCoursesDetailActivity.class, bundle);
        }
    });

}

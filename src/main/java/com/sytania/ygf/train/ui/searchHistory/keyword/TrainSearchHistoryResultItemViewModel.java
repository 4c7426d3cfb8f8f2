/*
 * Serves as the view model for one course row in the keyword search results. It keeps the row's
 * CoursesBean, shows the course title, loads the banner into an ImageView through Glide, and opens
 * one of two detail screens on tap. The parent TrainSearchHistoryKeywordViewModel supplies the
 * context, categoryIds and courseOnlineIds that these commands read when they run, not when the
 * row is built.
 */
package com.sytania.ygf.train.ui.searchHistory.keyword;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.coursesDetail.CoursesDetailActivity;
import com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import java.io.File;

public class TrainSearchHistoryResultItemViewModel extends MultiItemViewModel<TrainSearchHistoryKeywordViewModel> {
    public ObservableField<String> chaptersTitle = new ObservableField<>("");
    /**
     * Starts as GONE, and nothing in this class changes it.
     */
    public ObservableInt noResult = new ObservableInt(View.GONE);

    /**
     * Set once in the constructor and read later by both commands, so it must be non-null, because
     * the constructor already dereferences it.
     */
    CoursesBean mData;

    public BindingCommand<ImageView> image = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // A banner such as "/storage/x.png" goes down the File branch, and a remote address is
            // passed to Glide as a parsed Uri; both show bg_empty_image until the load finishes.
            Uri url = Uri.parse(mData.getContent().getBanner());
            // Glide.with needs a context, so when the parent has none the image is left untouched.
            if (viewModel.getContext() != null) {
                // local files are loaded as File, everything else as Uri
                if (url.toString().startsWith("/storage")) {
                    File f = new File(url.toString());
                    Glide.with(viewModel.getContext()).load(f).apply(new RequestOptions().fitCenter().placeholder(R.drawable.bg_empty_image)).into(imageView);
                } else {
                    Glide.with(viewModel.getContext()).load(url).apply(new RequestOptions().fitCenter().placeholder(R.drawable.bg_empty_image)).into(imageView);
                }
            }
        }
    });

    public BindingCommand infoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle mBundle = new Bundle();
            // The course detail screen opens only when the parent has at least one category id and
            // courseOnlineIds equals 1; in every other case the other-course screen opens.
            if (viewModel.categoryIds.size() > 0 && viewModel.courseOnlineIds == 1) {
                mBundle.putInt("courseId", mData.getId());
                mBundle.putString("courseTitle",mData.getContent().getTitle());

                // The "type" flag is true only for "COMPULSORY"; "ELECTIVE", any other string or a
                // null type all leave it false.
                boolean required=false;
                if(mData!=null&&mData.getType()!=null){
                    switch (mData.getType()) {
                        case "COMPULSORY":
                            required=true;
                            break;
                        case "ELECTIVE":
                            required=false;
                            break;
                    }
                }
                mBundle.putBoolean("type",required);

                viewModel.startActivity(CoursesDetailActivity.class, mBundle);
            } else {
                mBundle.putInt("courseId", mData.getId());
                // This screen expects the title under "title", not "courseTitle" as above.
                mBundle.putString("title", mData.getContent().getTitle());
                viewModel.startActivity(OtherCoursesDetailActivity.class, mBundle);
            }
        }
    });

    public TrainSearchHistoryResultItemViewModel(@NonNull TrainSearchHistoryKeywordViewModel viewModel, CoursesBean mData) {
        super(viewModel);
        this.mData = mData;
        // The title is copied once, so later changes inside mData do not reach the row.
        chaptersTitle.set(mData.getContent().getTitle());
    }
}

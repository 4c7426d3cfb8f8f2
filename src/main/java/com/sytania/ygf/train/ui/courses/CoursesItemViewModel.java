/*
 * Item view model for one course card. The constructor copies the title, the compulsory/elective
 * type and a learning-status label with two background flags out of a CoursesBean. The image
 * command loads the banner into an ImageView through Glide using the parent's context. The click
 * command packs the course id, title and type into a Bundle, records the id on the parent and
 * posts the bundle on the parent's trainlessonDetailEvent.
 */
package com.sytania.ygf.train.ui.courses;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.R;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import java.io.File;

//课程列表item
public class CoursesItemViewModel extends ItemViewModel<CoursesViewModel> {

    public BaseActivity context;
    public CoursesBean mData;
    /**
     * True means compulsory; it starts true, so a type other than the two known codes shows as
     * compulsory.
     */
    public ObservableBoolean type = new ObservableBoolean(true);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> banner = new ObservableField<>();
    public ObservableField<String> html = new ObservableField<>();
    public ObservableField<String> learningStatus = new ObservableField<>();
    /**
     * Both flags start false; learningStatusBackground marks a finished course, and
     * learningStatusBackgroundColor tells not-started (true) from in-progress (false).
     */
    public ObservableBoolean learningStatusBackground = new ObservableBoolean();
    public ObservableBoolean learningStatusBackgroundColor = new ObservableBoolean();
    private int id;

    CoursesItemViewModel(@NonNull CoursesViewModel viewModel, CoursesBean data) {
        super(viewModel);
        this.mData = data;
        // data must be non-null here, because getId and getContent are called before the check
        // below.
        this.id = data.getId();
        title.set(data.getContent().getTitle());
        // The learning status is mapped only when the type is non-null, otherwise the label stays
        // empty; a null learning status would throw from the string switch.
        if (data != null && data.getType() != null) {
            switch (data.getType()) {
                case "COMPULSORY":
                    this.type.set(true);
                    break;
                case "ELECTIVE":
                    this.type.set(false);
                    break;
            }

            switch (data.getLearningStatus()) {
                case "NOT_LEARNING":
                    this.learningStatus.set("未学习");
                    learningStatusBackground.set(false);
                    learningStatusBackgroundColor.set(true);
                    break;
                case "IN_STUDY":
                    this.learningStatus.set("学习中");
                    learningStatusBackground.set(false);
                    learningStatusBackgroundColor.set(false);
                    break;
                // A finished course leaves learningStatusBackgroundColor at its false default.
                case "STUDY_OVER":
                    this.learningStatus.set("已学习");
                    learningStatusBackground.set(true);
                    break;
            }
        }
    }

    //image 绑定
    public BindingCommand<ImageView> image = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            Uri url = Uri.parse(mData.getContent().getBanner());
            // Nothing loads until the parent has a context; Glide uses the parent's context, not
            // this item's context field.
            if (((CoursesViewModel) viewModel).context != null) {
                // Banner values starting with "/storage" are loaded as local File objects;
                // anything else goes to Glide as a parsed Uri.
                if (url.toString().startsWith("/storage")) {
                    File f = new File(url.toString());
                    Glide.with(((CoursesViewModel) viewModel).context)
                            .load(f)
                            .apply(new RequestOptions().fitCenter().placeholder(R.drawable.bg_empty_image))
                            .into(imageView);
                } else {
                    Glide.with(((CoursesViewModel) viewModel).context)
                            .load(url)
                            .apply(new RequestOptions().fitCenter().placeholder(R.drawable.bg_empty_image))
                            .into(imageView);
                }
            }
        }
    });

    //条目点击跳转逻辑
    public BindingCommand intoTrainLessonDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bundle carries the id, the title and the compulsory flag (true = compulsory) for
            // the detail screen.
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", id);
            bundle.putString("courseTitle", title.get());
            bundle.putBoolean("type", type.get());

            ((CoursesViewModel) viewModel).itemCourseId.set(id);

            //跳转
            ((CoursesViewModel) viewModel).trainlessonDetailEvent.setValue(bundle);
        }
    });

    /**
     * Only stores the activity; the image loading above reads the parent's context instead.
     */
    public void setContext(BaseActivity context) {
        this.context = context;
    }
}

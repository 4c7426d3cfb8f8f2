package com.sytania.ygf.train.ui.lessonCategory;

import android.annotation.SuppressLint;
import androidx.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytania.ygf.train.Bean.CategoryBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.courses.CoursesActivity;
import com.sytania.ygf.train.ui.otherCourses.OtherCoursesActivity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

/**
 * Item view model for one lesson category. The constructor stores the category and its display
 * type, and shortens the name into the bound title. The image command picks one URL from the
 * category's semicolon-separated image string and loads it with Glide. The click command opens a
 * course screen chosen from the parent's type name and the category's ctype. Type 1 marks the
 * large entry and type 0 the small grid entries, which changes the image part picked, the
 * placeholder and the title length.
 */
public class LessonCategoryItemViewModel extends ItemViewModel<LessonCategoryViewModel> {

    public ObservableField<String> coursesTitle = new ObservableField<>("");
    public ObservableField<String> coursesPreview = new ObservableField<>("");
    public BindingCommand<ImageView> image = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(final ImageView imageView) {
            String im="";
            // For type 0 the second ';'-separated part is used when there is one, otherwise the
            // first; e.g. "a.jpg;b.jpg" gives "b.jpg" for type 0 and "a.jpg" for type 1.
            if (mData.getImage()!=null){
                if(type==0 && mData.getImage().split(";").length>1)
                    im=mData.getImage().split(";")[1];
                else
                    im=mData.getImage().split(";")[0];

                // split drops trailing empty parts, so "a.jpg;" yields only "a.jpg"; for type 0
                // this trailing-semicolon case is cleared to an empty string instead.
                if(type==0 && mData.getImage().endsWith(";"))
                    im = "";
            }

            if(! im.startsWith("http")){
                im = "http://"+im;
            }
            Uri url = Uri.parse(im);
            // Nothing is loaded until the parent view model has had a context set.
            if (viewModel.getContext() != null) {
                if (type == 1) {
                    Glide.with(viewModel.getContext())
                            .load(url)
                            .apply(new RequestOptions().fitCenter().placeholder(R.drawable.train_category_default))
                            .into(imageView);
                } else {
                    Glide.with(viewModel.getContext())
                            .load(url)
                            .apply(new RequestOptions().fitCenter().placeholder(R.drawable.train_category_default_small))
                            .into(imageView);
                }
            }
        }
    });

    public BindingCommand infoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseId);
            bundle.putInt("course_id2", mData.getId());
            bundle.putString("course_name", mData.getName());
            // Conditions are tested in order, so the first matching type-name substring or ctype
            // value from 1 to 4 wins; anything else opens the knowledge list, the same as ctype 4.
            if(typeName.contains("在线课堂") || mData.getCtype()==1){
                CoursesActivity.goTo(viewModel.getContext(),mData.getId(),mData.getName());
            }else if(typeName.contains("运营专家") || mData.getCtype()==2){
                OtherCoursesActivity.goTo(viewModel.getContext(),"expert",mData.getId(),mData.getName());
            }else if(typeName.contains("社交百问") || mData.getCtype()==3){
                OtherCoursesActivity.goTo(viewModel.getContext(),"community",mData.getId(),mData.getName());
            }else if(typeName.contains("知识社区") || mData.getCtype()==4){
                OtherCoursesActivity.goTo(viewModel.getContext(),"knowledge",
                        mData.getId(),mData.getName());
            }else{
                OtherCoursesActivity.goTo(viewModel.getContext(),"knowledge",
                        mData.getId(),mData.getName());
            }
        }
    });
    int courseId;
    String typeName;

    @SuppressLint("SimpleDateFormat")
    LessonCategoryItemViewModel(@NonNull LessonCategoryViewModel viewModel, final CategoryBean data,int couresIndex,int type,String s) {
        super(viewModel);
        this.courseId = couresIndex;
        this.type = type;
        this.typeName=s;
        mData = data;
        String name=data.getName();
        int maxL=5;
        if(type==1)
            maxL=15;
        // Names longer than maxL keep maxL-1 characters plus an ellipsis, so the title is at most
        // maxL long: "ABCDEFG" with type 0 becomes "ABCD…". The name must be non-null, since
        // length() is called on it.
        if(name.length() >maxL)
            name= name.substring(0,maxL-1)+"…";
        coursesTitle.set(name);
    }
    CategoryBean mData;
    int type;
}

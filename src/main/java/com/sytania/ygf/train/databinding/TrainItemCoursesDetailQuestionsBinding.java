/*
 * Declares the typed binding for the train_item_courses_detail_questions layout, which holds four
 * TextView references and a bindable CoursesDetailItemViewModel, with setViewModel left abstract
 * for a concrete subclass. Every static inflate or bind factory hands this layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result, so callers get views already wired
 * to the generated implementation. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.coursesDetail.CoursesDetailItemViewModel;

public abstract class TrainItemCoursesDetailQuestionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView countTitle;

    @NonNull
    public final TextView lessonsPoin;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAnswersQuestion;

    @Bindable
    protected CoursesDetailItemViewModel mViewModel;

    protected TrainItemCoursesDetailQuestionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView countTitle, TextView lessonsPoin, TextView title,
        TextView tvAnswersQuestion) {
        // The superclass receives the local field count, which is the number of observable fields
        // the implementation can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.countTitle = countTitle;
        this.lessonsPoin = lessonsPoin;
        this.title = title;
        this.tvAnswersQuestion = tvAnswersQuestion;
    }

    public abstract void setViewModel(@Nullable CoursesDetailItemViewModel viewModel);

    @Nullable
    public CoursesDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainItemCoursesDetailQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so the deprecated
        // form does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemCoursesDetailQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout into root and returns the binding created for
        // it; the cast relies on this layout producing this binding type.
        return (TrainItemCoursesDetailQuestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_item_courses_detail_questions, root, attachToRoot, component);
    }

    @NonNull
    public static TrainItemCoursesDetailQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemCoursesDetailQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (TrainItemCoursesDetailQuestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_item_courses_detail_questions, null, false, component);
    }

    public static TrainItemCoursesDetailQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemCoursesDetailQuestionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view; the layout id lets the library pick the binding class
        // that matches the view.
        return (TrainItemCoursesDetailQuestionsBinding)bind(component, view, com.sytania.ygf.train.R.layout.train_item_courses_detail_questions);
    }
}

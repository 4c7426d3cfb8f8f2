/*
 * Declares the binding type for the after-lesson question layout. It holds the bound
 * AfterLessonsViewModel and public references to five views (back icon, test count row, question
 * list, toolbar and title). Static inflate and bind factories create or attach the binding for
 * that layout, and a subclass supplies setViewModel.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.afterLessons.AfterLessonsViewModel;

public abstract class TrainActivityAfterLessonAnswerQuestionBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AfterLessonsViewModel mViewModel;


    /**
     * Left to a subclass. getViewModel only reads mViewModel, so it returns null until something
     * assigns it.
     */
    public abstract void setViewModel(@Nullable AfterLessonsViewModel ViewModel);
    @Nullable
    public AfterLessonsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public final android.widget.ImageView ivBack;




    @NonNull
    public final LinearLayout lyAfterTestCount;
    @NonNull
    public final RecyclerView ryTestQuestionList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views are stored in final public fields, so they stay fixed for the binding's lifetime;
     * _localFieldCount is passed through to ViewDataBinding.
     */
    protected TrainActivityAfterLessonAnswerQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack, LinearLayout lyAfterTestCount, RecyclerView ryTestQuestionList, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivBack = ivBack;
        this.lyAfterTestCount = lyAfterTestCount;
        this.ryTestQuestionList = ryTestQuestionList;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static TrainActivityAfterLessonAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, and the result is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainActivityAfterLessonAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates train_activity_after_lesson_answer_question, and the cast
        // relies on that layout producing this binding type.
        return (TrainActivityAfterLessonAnswerQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.train_activity_after_lesson_answer_question, null, false, component);
    }


    @NonNull
    public static TrainActivityAfterLessonAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as above, but the caller chooses the parent and whether the inflated view is
        // attached to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainActivityAfterLessonAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrainActivityAfterLessonAnswerQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.train_activity_after_lesson_answer_question, root, attachToRoot, component);
    }

    public static TrainActivityAfterLessonAnswerQuestionBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainActivityAfterLessonAnswerQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainActivityAfterLessonAnswerQuestionBinding)bind(component, view, R.layout.train_activity_after_lesson_answer_question);
    }
}

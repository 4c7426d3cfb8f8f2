/*
 * Declares the binding type for the train_item_after_lesson_test_ansyc_answer_options layout,
 * holding an AfterLessonsAsnycAnswersOptionsItemViewModel that subclasses apply through
 * setViewModel. Every inflate and bind overload ends in inflateInternal or the base bind call with
 * that layout id, using the default binding component when none is given. The result is cast to
 * this type.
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

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.afterLessons.AfterLessonsAsnycAnswersOptionsItemViewModel;

public abstract class TrainItemAfterLessonTestAnsycAnswerOptionsBinding extends ViewDataBinding {
     // variables
    @Bindable
    protected AfterLessonsAsnycAnswersOptionsItemViewModel mViewModel;
    protected TrainItemAfterLessonTestAnsycAnswerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses must store the model in mViewModel and schedule a rebind; getViewModel only
     * returns that field.
     */
    public abstract void setViewModel(@Nullable AfterLessonsAsnycAnswersOptionsItemViewModel ViewModel);
    @Nullable
    public AfterLessonsAsnycAnswersOptionsItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TrainItemAfterLessonTestAnsycAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemAfterLessonTestAnsycAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TrainItemAfterLessonTestAnsycAnswerOptionsBinding)inflateInternal(inflater, R.layout.train_item_after_lesson_test_ansyc_answer_options, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrainItemAfterLessonTestAnsycAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemAfterLessonTestAnsycAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is not attached and no parent layout params
        // are applied to its root.
        return (TrainItemAfterLessonTestAnsycAnswerOptionsBinding)inflateInternal(inflater, R.layout.train_item_after_lesson_test_ansyc_answer_options, null, false, bindingComponent);
    }
    public static TrainItemAfterLessonTestAnsycAnswerOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemAfterLessonTestAnsycAnswerOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the result is cast to this type.
        return (TrainItemAfterLessonTestAnsycAnswerOptionsBinding)bind(bindingComponent, view, R.layout.train_item_after_lesson_test_ansyc_answer_options);
    }
}

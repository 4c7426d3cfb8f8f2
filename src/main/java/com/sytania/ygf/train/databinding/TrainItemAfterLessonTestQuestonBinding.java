/*
 * Declares the binding type for the train_item_after_lesson_test_queston layout, holding an
 * AfterLessonsQuestionItemViewModel that a subclass applies through setViewModel. The inflate
 * overloads create the view through inflateInternal with that layout id. The bind overloads attach
 * to an existing view of that layout. Overloads without a component use the default binding
 * component, and every result is cast to this type.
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
import com.sytania.ygf.train.ui.afterLessons.AfterLessonsQuestionItemViewModel;

public abstract class TrainItemAfterLessonTestQuestonBinding extends ViewDataBinding {
     // variables
    @Bindable
    protected AfterLessonsQuestionItemViewModel mViewModel;
    protected TrainItemAfterLessonTestQuestonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations are expected to keep the model in mViewModel, which getViewModel returns
     * unchanged.
     */
    public abstract void setViewModel(@Nullable AfterLessonsQuestionItemViewModel ViewModel);
    @Nullable
    public AfterLessonsQuestionItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TrainItemAfterLessonTestQuestonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemAfterLessonTestQuestonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TrainItemAfterLessonTestQuestonBinding)inflateInternal(inflater, R.layout.train_item_after_lesson_test_queston, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrainItemAfterLessonTestQuestonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemAfterLessonTestQuestonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false mean the new root is left detached and gets no parent layout
        // params.
        return (TrainItemAfterLessonTestQuestonBinding)inflateInternal(inflater, R.layout.train_item_after_lesson_test_queston, null, false, bindingComponent);
    }
    public static TrainItemAfterLessonTestQuestonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemAfterLessonTestQuestonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails the cast if the view's binding is not of this type.
        return (TrainItemAfterLessonTestQuestonBinding)bind(bindingComponent, view, R.layout.train_item_after_lesson_test_queston);
    }
}

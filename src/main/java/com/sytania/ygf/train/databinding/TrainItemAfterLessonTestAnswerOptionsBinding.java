/*
 * Declares the binding type for the train_item_after_lesson_test_answer_options layout. It holds
 * no view fields, only the bindable AfterLessonsAnswersOptionsItemViewModel, whose setter a
 * concrete subclass implements. The static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or bind with this layout, using the default component when none
 * is supplied.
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
import com.sytania.ygf.train.ui.afterLessons.AfterLessonsAnswersOptionsItemViewModel;

public abstract class TrainItemAfterLessonTestAnswerOptionsBinding extends ViewDataBinding {

  /**
   * Stays null until the subclass's setViewModel stores a value, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AfterLessonsAnswersOptionsItemViewModel mViewModel;

  /**
   * Passes only the component, root and observable count to the superclass.
   */
  protected TrainItemAfterLessonTestAnswerOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable AfterLessonsAnswersOptionsItemViewModel afterLessonsAnswersOptionsItemViewModel);

  @Nullable
  public AfterLessonsAnswersOptionsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated item views are added to root.
   */
  @NonNull
  public static TrainItemAfterLessonTestAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemAfterLessonTestAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainItemAfterLessonTestAnswerOptionsBinding>inflateInternal(inflater, R.layout.train_item_after_lesson_test_answer_options, root, attachToRoot, component);
  }

  /**
   * Inflates with null root and false, so the item views come back detached.
   */
  @NonNull
  public static TrainItemAfterLessonTestAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemAfterLessonTestAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainItemAfterLessonTestAnswerOptionsBinding>inflateInternal(inflater, R.layout.train_item_after_lesson_test_answer_options, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout and casts the result to this type.
   */
  public static TrainItemAfterLessonTestAnswerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemAfterLessonTestAnswerOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrainItemAfterLessonTestAnswerOptionsBinding)bind(component, view, R.layout.train_item_after_lesson_test_answer_options);
  }
}

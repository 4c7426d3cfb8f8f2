/*
 * Declares the typed view references and the view model slot for the train_item_courses_category
 * layout, plus static factories that inflate or bind that layout and return its binding.
 * Subclasses supply setViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the actual work.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytania.ygf.train.R;

/**
 * View references and the view model for train_item_courses_category: one entry of a filter menu.
 */
public abstract class TrainItemCoursesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the two views
   * come from the subclass's mapped view array and are never reassigned.
   */
  protected TrainItemCoursesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel viewModel);

  @Nullable
  public com.sytania.ygf.train.ui.courses.CoursesCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies the
   * layout parameters.
   */
  @NonNull
  public static TrainItemCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainItemCoursesCategoryBinding>inflateInternal(inflater, R.layout.train_item_courses_category, root, attachToRoot, component);
  }

  @NonNull
  public static TrainItemCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<TrainItemCoursesCategoryBinding>inflateInternal(inflater, R.layout.train_item_courses_category, null, false, component);
  }

  public static TrainItemCoursesCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemCoursesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated train_item_courses_category view instead of inflating a new one,
    // and the cast relies on that layout id mapping to this class.
    return (TrainItemCoursesCategoryBinding)bind(component, view, R.layout.train_item_courses_category);
  }
}

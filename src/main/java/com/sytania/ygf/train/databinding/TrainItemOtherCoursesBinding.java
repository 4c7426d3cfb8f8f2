/*
 * Declares the view references for the train_item_other_courses layout (ivImage, textView10 and
 * tvPreview) and the OtherCoursesItemViewModel slot, with static inflate and bind factories that
 * return this binding type. The component-free overloads pass DataBindingUtil's default component
 * on to the deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.train_item_other_courses. A subclass implements setViewModel and supplies the views
 * from the mapped layout.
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
 * View references and the view model for train_item_other_courses: a course card with banner, title and preview.
 */
public abstract class TrainItemOtherCoursesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView tvPreview;

  @Bindable
  protected com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel mViewModel;

  /**
   * The views are stored once here and never reassigned, and _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected TrainItemOtherCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView textView10, android.widget.TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.textView10 = textView10;
    this.tvPreview = tvPreview;
  }

  public abstract void setViewModel(@Nullable com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel viewModel);

  @Nullable
  public com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainItemOtherCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and when attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemOtherCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainItemOtherCoursesBinding>inflateInternal(inflater, R.layout.train_item_other_courses, root, attachToRoot, component);
  }

  @NonNull
  public static TrainItemOtherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemOtherCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<TrainItemOtherCoursesBinding>inflateInternal(inflater, R.layout.train_item_other_courses, null, false, component);
  }

  public static TrainItemOtherCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemOtherCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (TrainItemOtherCoursesBinding)bind(component, view, R.layout.train_item_other_courses);
  }
}

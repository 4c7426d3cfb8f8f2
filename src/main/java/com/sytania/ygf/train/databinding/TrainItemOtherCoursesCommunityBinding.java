/*
 * Holds the two text views of a list item and the OtherCoursesItemViewModel bound to them, and
 * gives the ways to create that binding. inflate builds the train_item_other_courses_community
 * layout, and bind attaches to a view already inflated from it.
 * TrainItemOtherCoursesCommunityBindingImpl supplies setViewModel and the rebinding.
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
 * View references and the view model for train_item_other_courses_community: a question with its preview.
 */
public abstract class TrainItemOtherCoursesCommunityBinding extends ViewDataBinding {
  /**
   * Shows the view model's coursesTitle, as written by the subclass's executeBindings.
   */
  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView tvPreview;

  @Bindable
  protected com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel mViewModel;

  protected TrainItemOtherCoursesCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView10, android.widget.TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.tvPreview = tvPreview;
  }

  public abstract void setViewModel(@Nullable com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel viewModel);

  @Nullable
  public com.sytania.ygf.train.ui.otherCourses.OtherCoursesItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static TrainItemOtherCoursesCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemOtherCoursesCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainItemOtherCoursesCommunityBinding>inflateInternal(inflater, R.layout.train_item_other_courses_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static TrainItemOtherCoursesCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemOtherCoursesCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrainItemOtherCoursesCommunityBinding>inflateInternal(inflater, R.layout.train_item_other_courses_community, null, false, component);
  }

  /**
   * The view must be the root of a train_item_other_courses_community layout, and the result is
   * cast to this type.
   */
  public static TrainItemOtherCoursesCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemOtherCoursesCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainItemOtherCoursesCommunityBinding)bind(component, view, R.layout.train_item_other_courses_community);
  }
}

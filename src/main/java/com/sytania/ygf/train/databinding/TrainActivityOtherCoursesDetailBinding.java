/*
 * Declares the binding for the other-courses detail layout: final references to its views, a
 * protected view model slot, and static factories that inflate the layout or bind an existing
 * view. Subclasses supply setViewModel. Every factory ends in ViewDataBinding.inflateInternal or
 * bind, keyed on R.layout.train_activity_other_courses_detail, and the shorter overloads pass
 * DataBindingUtil's default component.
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
 * View references and the view model for train_activity_other_courses_detail: the toolbar include, the title
 * and the web view showing the course's rich text.
 */
public abstract class TrainActivityOtherCoursesDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include;

  @NonNull
  public final android.widget.RelativeLayout tbsView;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final com.tencent.smtt.sdk.WebView webFilechooser;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailViewModel mViewModel;

  protected TrainActivityOtherCoursesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include, android.widget.RelativeLayout tbsView, android.widget.TextView textView14, com.tencent.smtt.sdk.WebView webFilechooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the included toolbar binding a contained binding of this one, so its rebinds run as
    // part of this binding's pass.
    setContainedBinding(this.include);
    this.tbsView = tbsView;
    this.textView14 = textView14;
    this.webFilechooser = webFilechooser;
  }

  public abstract void setViewModel(@Nullable com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailViewModel viewModel);

  @Nullable
  public com.sytania.ygf.train.ui.otherCoursesDetail.OtherCoursesDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainActivityOtherCoursesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainActivityOtherCoursesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainActivityOtherCoursesDetailBinding>inflateInternal(inflater, R.layout.train_activity_other_courses_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TrainActivityOtherCoursesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainActivityOtherCoursesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view gets no parent and the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<TrainActivityOtherCoursesDetailBinding>inflateInternal(inflater, R.layout.train_activity_other_courses_detail, null, false, component);
  }

  public static TrainActivityOtherCoursesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityOtherCoursesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup is keyed on its layout id; the
    // result is cast to this type.
    return (TrainActivityOtherCoursesDetailBinding)bind(component, view, R.layout.train_activity_other_courses_detail);
  }
}

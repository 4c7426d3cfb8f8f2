/*
 * Declares the binding type for the train_frame_toolbar layout. It holds the back icon, right
 * icon, toolbar, right text and title views, plus the bindable ToolbarViewModel. A concrete
 * subclass passes in the views and implements setToolbarViewModel. The static inflate and bind
 * methods all route to ViewDataBinding.inflateInternal or bind with this layout, using the default
 * component when none is given.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;

public abstract class TrainFrameToolbarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setToolbarViewModel stores a value, and getToolbarViewModel
   * returns it as is.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass supplies the views in this fixed order. _localFieldCount is how many observables
   * it can track.
   */
  protected TrainFrameToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar, TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Inflates with a parent; attachToRoot decides whether the views are added to root.
   */
  @NonNull
  public static TrainFrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainFrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainFrameToolbarBinding>inflateInternal(inflater, R.layout.train_frame_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: null root and false, so the views are returned unattached.
   */
  @NonNull
  public static TrainFrameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainFrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainFrameToolbarBinding>inflateInternal(inflater, R.layout.train_frame_toolbar, null, false, component);
  }

  /**
   * Creates the binding for a view tree already inflated from this layout, and casts the result to
   * this type.
   */
  public static TrainFrameToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainFrameToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainFrameToolbarBinding)bind(component, view, R.layout.train_frame_toolbar);
  }
}

/*
 * Declares the typed view holder for the item_view_picture layout. It keeps three RelativeLayout
 * references fixed at construction, a bindable view-model slot, and static factories that either
 * inflate the layout or attach to an existing view. Every public inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id. Overloads without a component
 * argument use DataBindingUtil's default component. The concrete subclass supplies setViewModel
 * and fills the fields from its bindings array.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.ViewPictureItemViewModel;

public abstract class ItemViewPictureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlRemark;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel returns it as stored, so it is
   * null until a model is set.
   */
  @Bindable
  protected ViewPictureItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the three layouts
   * must already be resolved views.
   */
  protected ItemViewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTop, RelativeLayout rlImg, RelativeLayout rlRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rlImg = rlImg;
    this.rlRemark = rlRemark;
  }

  public abstract void setViewModel(@Nullable ViewPictureItemViewModel viewModel);

  @Nullable
  public ViewPictureItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPictureBinding>inflateInternal(inflater, R.layout.item_view_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, with no layout
    // params taken from a container.
    return ViewDataBinding.<ItemViewPictureBinding>inflateInternal(inflater, R.layout.item_view_picture, null, false, component);
  }

  public static ItemViewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_view_picture layout, since the superclass bind
    // is asked for that layout id.
    return (ItemViewPictureBinding)bind(component, view, R.layout.item_view_picture);
  }
}

/*
 * Declares the typed view holder for the item_view_picture_footer layout, with one public
 * ImageView, a bindable footer view-model slot, and static inflate and bind factories. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * @Deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the footer layout
 * id. The concrete subclass implements setViewModel and takes icon from its bindings array.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.ViewPictureFooterItemViewModel;

public abstract class ItemViewPictureFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Only the subclass's setViewModel writes this, so it is null until a model is set.
   */
  @Bindable
  protected ViewPictureFooterItemViewModel mViewModel;

  /**
   * icon must be the resolved ImageView; the subclass passes 0 for _localFieldCount because it
   * watches no observables.
   */
  protected ItemViewPictureFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable ViewPictureFooterItemViewModel viewModel);

  @Nullable
  public ViewPictureFooterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewPictureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; with a null root the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPictureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPictureFooterBinding>inflateInternal(inflater, R.layout.item_view_picture_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPictureFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPictureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewPictureFooterBinding>inflateInternal(inflater, R.layout.item_view_picture_footer, null, false, component);
  }

  public static ItemViewPictureFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPictureFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the superclass result assumes view was inflated from the footer layout.
    return (ItemViewPictureFooterBinding)bind(component, view, R.layout.item_view_picture_footer);
  }
}

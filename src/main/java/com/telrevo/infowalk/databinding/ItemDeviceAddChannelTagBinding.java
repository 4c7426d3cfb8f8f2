/*
 * Declares the typed binding for the item_device_add_channel_tag layout. It exposes no view fields
 * and only holds the bound DeviceAddChannelTagItemViewModel. Callers get an instance through
 * inflate, with or without a parent, or through bind on an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * go through ViewDataBinding. setViewModel is left to the subclass, and getViewModel returns
 * whatever it last stored, possibly null.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelTagItemViewModel;

public abstract class ItemDeviceAddChannelTagBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass setter can assign it and the subclass's executeBindings can
   * read it.
   */
  @Bindable
  protected DeviceAddChannelTagItemViewModel mViewModel;

  protected ItemDeviceAddChannelTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceAddChannelTagItemViewModel viewModel);

  @Nullable
  public DeviceAddChannelTagItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceAddChannelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAddChannelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to item_device_add_channel_tag, and the explicit type
    // argument types the result.
    return ViewDataBinding.<ItemDeviceAddChannelTagBinding>inflateInternal(inflater, R.layout.item_device_add_channel_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAddChannelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAddChannelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemDeviceAddChannelTagBinding>inflateInternal(inflater, R.layout.item_device_add_channel_tag, null, false, component);
  }

  public static ItemDeviceAddChannelTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAddChannelTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_device_add_channel_tag.
    return (ItemDeviceAddChannelTagBinding)bind(component, view, R.layout.item_device_add_channel_tag);
  }
}

/*
 * Declares the typed binding for the item_device_add_channel layout. It exposes the layout's two
 * id-bearing text views, channel and check, and holds the bound DeviceAddChannelItemViewModel. The
 * inflate and bind methods without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which inflate the layout or bind an existing view
 * through ViewDataBinding. The concrete subclass implements setViewModel and decides which views
 * are filled from the view model.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddChannelItemViewModel;

public abstract class ItemDeviceAddChannelBinding extends ViewDataBinding {
  /**
   * The subclass fills this text view with the view model's title; it is assigned once in the
   * constructor.
   */
  @NonNull
  public final TextView channel;

  /**
   * The subclass wires a click on this view to the view model's showDetail command.
   */
  @NonNull
  public final TextView check;

  @Bindable
  protected DeviceAddChannelItemViewModel mViewModel;

  /**
   * Receives the views the subclass has already located, so this class does no lookup by id.
   */
  protected ItemDeviceAddChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channel, TextView check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.check = check;
  }

  /**
   * The subclass implements this setter; it must store the model in mViewModel so that
   * getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable DeviceAddChannelItemViewModel viewModel);

  @Nullable
  public DeviceAddChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemDeviceAddChannelBinding>inflateInternal(inflater, R.layout.item_device_add_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAddChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAddChannelBinding>inflateInternal(inflater, R.layout.item_device_add_channel, null, false, component);
  }

  public static ItemDeviceAddChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAddChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_device_add_channel.
    return (ItemDeviceAddChannelBinding)bind(component, view, R.layout.item_device_add_channel);
  }
}

/*
 * Declares the typed binding for the item_device_store_channel_list layout, exposing the ivStore
 * image view and the bound DeviceStoreChannelItemViewModel. The static factories either inflate
 * that layout or bind a view already inflated from it. The overloads without a component argument
 * supply DataBindingUtil's default component and hand off to the deprecated overloads, which call
 * into ViewDataBinding. A subclass must implement setViewModel and pass ivStore to the
 * constructor, and getViewModel returns the last stored model or null.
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
import com.telrevo.infowalk.ui.moniter.stores.DeviceStoreChannelItemViewModel;

public abstract class ItemDeviceStoreChannelListBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass located in the layout.
   */
  @NonNull
  public final ImageView ivStore;

  /**
   * Stays null until setViewModel stores a model, and is null again if null is set.
   */
  @Bindable
  protected DeviceStoreChannelItemViewModel mViewModel;

  /**
   * The caller passes ivStore already resolved, so this class does no lookup of its own.
   */
  protected ItemDeviceStoreChannelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStore = ivStore;
  }

  public abstract void setViewModel(@Nullable DeviceStoreChannelItemViewModel viewModel);

  @Nullable
  public DeviceStoreChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceStoreChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceStoreChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceStoreChannelListBinding>inflateInternal(inflater, R.layout.item_device_store_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceStoreChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceStoreChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters of the layout's root are not applied, and the caller
    // attaches the view.
    return ViewDataBinding.<ItemDeviceStoreChannelListBinding>inflateInternal(inflater, R.layout.item_device_store_channel_list, null, false, component);
  }

  public static ItemDeviceStoreChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceStoreChannelListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_device_store_channel_list.
    return (ItemDeviceStoreChannelListBinding)bind(component, view, R.layout.item_device_store_channel_list);
  }
}

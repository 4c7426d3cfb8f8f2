/*
 * Holds typed references to the views of the activity_device_stores layout and the bound
 * DeviceStoresViewModel. The views are a RecyclerView content list, a MultiStatusLayout, a keyword
 * EditText, a SmartRefreshLayout and the included toolbar binding. The static inflate and bind
 * methods pass the layout id to the data binding library, which builds the concrete subclass
 * implementing setViewModel.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.stores.DeviceStoresViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public abstract class ActivityDeviceStoresBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commonContent;

  @NonNull
  public final MultiStatusLayout commonLayout;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel is called on the concrete subclass; getViewModel returns it as stored.
   */
  @Bindable
  protected DeviceStoresViewModel mViewModel;

  protected ActivityDeviceStoresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commonContent, MultiStatusLayout commonLayout,
      FrameToolbarBinding include, EditText keyword, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonContent = commonContent;
    this.commonLayout = commonLayout;
    this.include = include;
    // Registers the included toolbar binding as contained in this one.
    setContainedBinding(this.include);
    this.keyword = keyword;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable DeviceStoresViewModel viewModel);

  @Nullable
  public DeviceStoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<ActivityDeviceStoresBinding>inflateInternal(inflater, R.layout.activity_device_stores, null, false, component);
  }

  @NonNull
  public static ActivityDeviceStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityDeviceStoresBinding>inflateInternal(inflater, R.layout.activity_device_stores, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_device_stores layout; the library's result is cast
    // to this type.
    return (ActivityDeviceStoresBinding)bind(component, view, R.layout.activity_device_stores);
  }
}

/*
 * Holds typed references to the views of the activity_device_add_confirm layout and the bound
 * DeviceAddConfirmViewModel. The views are an add button, a MultiStatusLayout, two RecyclerViews
 * and an included toolbar binding. The static inflate and bind methods hand the layout id to the
 * data binding library, which builds the concrete subclass; that subclass implements setViewModel
 * and pushes view model values into these views.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.add_Device.DeviceAddConfirmViewModel;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public abstract class ActivityDeviceAddConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final MultiStatusLayout commonLayout;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Last view model given to setViewModel, and null until one is set; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected DeviceAddConfirmViewModel mViewModel;

  protected ActivityDeviceAddConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, MultiStatusLayout commonLayout,
      FrameToolbarBinding include, RecyclerView mainList, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.commonLayout = commonLayout;
    this.include = include;
    // Registers the included toolbar binding as contained in this one, so it is managed as part of
    // this binding rather than on its own.
    setContainedBinding(this.include);
    this.mainList = mainList;
    this.tagList = tagList;
  }

  public abstract void setViewModel(@Nullable DeviceAddConfirmViewModel viewModel);

  @Nullable
  public DeviceAddConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument fill in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and the
    // caller must attach it.
    return ViewDataBinding.<ActivityDeviceAddConfirmBinding>inflateInternal(inflater, R.layout.activity_device_add_confirm, null, false, component);
  }

  @NonNull
  public static ActivityDeviceAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityDeviceAddConfirmBinding>inflateInternal(inflater, R.layout.activity_device_add_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAddConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_device_add_confirm layout; the library's result is
    // cast to this type.
    return (ActivityDeviceAddConfirmBinding)bind(component, view, R.layout.activity_device_add_confirm);
  }
}

/*
 * Holds typed references to the views of the activity_device_serial_scan layout and the bound
 * DeviceSerialScanViewModel. The views are an add button, the root RelativeLayout, a ZBarView
 * scanner and the included toolbar binding. The static inflate and bind methods pass the layout id
 * to the data binding library, which creates the concrete subclass implementing setViewModel.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.add_Device.DeviceSerialScanViewModel;

public abstract class ActivityDeviceSerialScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final ZBarView zbarview;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DeviceSerialScanViewModel mViewModel;

  protected ActivityDeviceSerialScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, FrameToolbarBinding include, RelativeLayout rootview,
      ZBarView zbarview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.include = include;
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.include);
    this.rootview = rootview;
    this.zbarview = zbarview;
  }

  public abstract void setViewModel(@Nullable DeviceSerialScanViewModel viewModel);

  @Nullable
  public DeviceSerialScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceSerialScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSerialScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and returned unattached.
    return ViewDataBinding.<ActivityDeviceSerialScanBinding>inflateInternal(inflater, R.layout.activity_device_serial_scan, null, false, component);
  }

  @NonNull
  public static ActivityDeviceSerialScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSerialScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityDeviceSerialScanBinding>inflateInternal(inflater, R.layout.activity_device_serial_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSerialScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSerialScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_device_serial_scan layout; the library's result is
    // cast to this type.
    return (ActivityDeviceSerialScanBinding)bind(component, view, R.layout.activity_device_serial_scan);
  }
}

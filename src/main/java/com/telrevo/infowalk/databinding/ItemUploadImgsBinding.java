/*
 * Abstract binding for the item_upload_imgs layout that exposes one RelativeLayout and a bindable
 * UploadImgsItemVM. Its inflate and bind overloads all route to the ViewDataBinding helpers with
 * R.layout.item_upload_imgs. The model is stored by the concrete setViewModel and read back
 * through getViewModel.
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
import com.telrevo.infowalk.ui.view_picture.UploadImgsItemVM;

public abstract class ItemUploadImgsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTop;

  /**
   * This is null until setViewModel runs. The concrete class reads it on each rebind.
   */
  @Bindable
  protected UploadImgsItemVM mViewModel;

  /**
   * llTop is the only view exposed as a field. The other views of the row stay private to the
   * concrete class.
   */
  protected ItemUploadImgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
  }

  public abstract void setViewModel(@Nullable UploadImgsItemVM viewModel);

  @Nullable
  public UploadImgsItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUploadImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImgsBinding>inflateInternal(inflater, R.layout.item_upload_imgs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemUploadImgsBinding>inflateInternal(inflater, R.layout.item_upload_imgs, null, false, component);
  }

  public static ItemUploadImgsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated. The cast below relies on the lookup being keyed by
    // this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadImgsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadImgsBinding)bind(component, view, R.layout.item_upload_imgs);
  }
}

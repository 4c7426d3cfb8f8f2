/*
 * Abstract binding for the activity_upload_imgs layout that exposes its id-bearing views and the
 * included toolbar binding as final fields, plus the bindable UploadImgsViewModel. The static
 * inflate and bind methods all resolve to the framework with R.layout.activity_upload_imgs, which
 * returns the concrete subclass. That subclass implements setViewModel and does the actual view
 * updates.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.UploadImgsViewModel;

public abstract class ActivityUploadImgsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlEt;

  @Bindable
  protected UploadImgsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityUploadImgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDel, EditText et, FrameToolbarBinding include, LinearLayout llBottom,
      RelativeLayout llTop, RelativeLayout rlEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.et = et;
    this.include = include;
    // Marks the toolbar binding as nested in this one, so it is handled as part of this binding
    // rather than on its own.
    setContainedBinding(this.include);
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlEt = rlEt;
  }

  public abstract void setViewModel(@Nullable UploadImgsViewModel viewModel);

  @Nullable
  public UploadImgsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadImgsBinding>inflateInternal(inflater, R.layout.activity_upload_imgs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadImgsBinding>inflateInternal(inflater, R.layout.activity_upload_imgs, null, false, component);
  }

  public static ActivityUploadImgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadImgsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view.
    return (ActivityUploadImgsBinding)bind(component, view, R.layout.activity_upload_imgs);
  }
}

/*
 * Declares the typed binding for the activity_remark_edit layout: it exposes the edit text and the
 * toolbar include, and holds a RemarkEditViewModel. The static inflate and bind factories resolve
 * to R.layout.activity_remark_edit, and the concrete subclass that comes back implements
 * setViewModel.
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

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.RemarkEditViewModel;

public abstract class ActivityRemarkEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final FrameToolbarBinding mineInclude;

  @Bindable
  protected RemarkEditViewModel mViewModel;

  protected ActivityRemarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, FrameToolbarBinding mineInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.mineInclude = mineInclude;
    // Once registered as contained, the include follows this binding's lifecycle owner and
    // rebinds.
    setContainedBinding(this.mineInclude);
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemarkEditViewModel viewModel);

  @Nullable
  public RemarkEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches activity_remark_edit.
    return ViewDataBinding.<ActivityRemarkEditBinding>inflateInternal(inflater, R.layout.activity_remark_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<ActivityRemarkEditBinding>inflateInternal(inflater, R.layout.activity_remark_edit, null, false, component);
  }

  @NonNull
  public static ActivityRemarkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from activity_remark_edit, or the cast fails.
    return (ActivityRemarkEditBinding)bind(component, view, R.layout.activity_remark_edit);
  }
}

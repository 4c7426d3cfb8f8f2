/*
 * Declares the typed view fields and the view-model slot for the change-password layout, leaving
 * setViewModel and the binding work to a subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the activity_change_psw layout, using the default
 * component when none is given.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.password.ChangePwdViewModel;

public abstract class ActivityChangePswBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginActivitySign;

  @NonNull
  public final EditText etChangePswConfirmNewPsw;

  @NonNull
  public final EditText etChangePswNewPsw;

  @NonNull
  public final EditText etChangePswOldPsw;

  /**
   * Binding object of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final LinearLayout llMainEd;

  @NonNull
  public final TextView tvChangePswConfirmNewPsw;

  @NonNull
  public final TextView tvChangePswNewPsw;

  @NonNull
  public final TextView tvChangePswOldPsw;

  /**
   * Read by the subclass when binding and changed through setViewModel.
   */
  @Bindable
  protected ChangePwdViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers; the views arrive already
   * mapped and cast.
   */
  protected ActivityChangePswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginActivitySign, EditText etChangePswConfirmNewPsw, EditText etChangePswNewPsw,
      EditText etChangePswOldPsw, FrameToolbarBinding include, LinearLayout llMainEd,
      TextView tvChangePswConfirmNewPsw, TextView tvChangePswNewPsw, TextView tvChangePswOldPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginActivitySign = btnLoginActivitySign;
    this.etChangePswConfirmNewPsw = etChangePswConfirmNewPsw;
    this.etChangePswNewPsw = etChangePswNewPsw;
    this.etChangePswOldPsw = etChangePswOldPsw;
    this.include = include;
    // Marks the include as contained in this binding, so the include's rebinds run as part of this
    // binding's passes.
    setContainedBinding(this.include);
    this.llMainEd = llMainEd;
    this.tvChangePswConfirmNewPsw = tvChangePswConfirmNewPsw;
    this.tvChangePswNewPsw = tvChangePswNewPsw;
    this.tvChangePswOldPsw = tvChangePswOldPsw;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

  @Nullable
  public ChangePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let the caller pick the component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityChangePswBinding>inflateInternal(inflater, R.layout.activity_change_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityChangePswBinding>inflateInternal(inflater, R.layout.activity_change_psw, null, false, component);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePswBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_change_psw.
    return (ActivityChangePswBinding)bind(component, view, R.layout.activity_change_psw);
  }
}

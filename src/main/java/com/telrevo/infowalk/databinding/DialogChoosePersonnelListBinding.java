/*
 * Typed access to the dialog_choose_personnel_list layout's cancel and done text views, plus a
 * bindable AddTaskViewModel. A subclass implements setViewModel. getViewModel returns the stored
 * value, which is null until it is set. Instances come from the static inflate methods, which
 * create the layout, or from bind, which wraps an already inflated view. The deprecated overloads
 * take an explicit component.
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
import com.telrevo.infowalk.ui.addtask.AddTaskViewModel;

public abstract class DialogChoosePersonnelListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected AddTaskViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and states how many observables it tracks.
   */
  protected DialogChoosePersonnelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AddTaskViewModel viewModel);

  @Nullable
  public AddTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChoosePersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingUtil component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates dialog_choose_personnel_list under parent, attaching only when attachToParent is
    // true.
    return ViewDataBinding.<DialogChoosePersonnelListBinding>inflateInternal(inflater, R.layout.dialog_choose_personnel_list, parent, attachToParent, component);
  }

  @NonNull
  public static DialogChoosePersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached.
    return ViewDataBinding.<DialogChoosePersonnelListBinding>inflateInternal(inflater, R.layout.dialog_choose_personnel_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_choose_personnel_list.
   */
  public static DialogChoosePersonnelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePersonnelListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (DialogChoosePersonnelListBinding)bind(component, view, R.layout.dialog_choose_personnel_list);
  }
}

/*
 * Gives typed access to the item_choose_personnel_user_item layout and its
 * AddTaskPersonnelItemViewModel. Each static inflate or bind overload resolves to
 * ViewDataBinding's inflateInternal or bind for that single layout id and hands back this type.
 * The shorter overloads fill in DataBindingUtil's default component. Setting the model is left to
 * the concrete subclass, and getViewModel returns whatever that subclass stored in mViewModel.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.AddTaskPersonnelItemViewModel;

public abstract class ItemChoosePersonnelUserItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs, so callers of getViewModel must handle null.
   */
  @Bindable
  protected AddTaskPersonnelItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the
   * implementation uses 1.
   */
  protected ItemChoosePersonnelUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddTaskPersonnelItemViewModel viewModel);

  @Nullable
  public AddTaskPersonnelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChoosePersonnelUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosePersonnelUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePersonnelUserItemBinding>inflateInternal(inflater, R.layout.item_choose_personnel_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosePersonnelUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosePersonnelUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePersonnelUserItemBinding>inflateInternal(inflater, R.layout.item_choose_personnel_user_item, null, false, component);
  }

  @NonNull
  public static ItemChoosePersonnelUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosePersonnelUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view that is the root of item_choose_personnel_user_item.
    return (ItemChoosePersonnelUserItemBinding)bind(component, view, R.layout.item_choose_personnel_user_item);
  }
}

/*
 * Gives typed access to the item_choose_store_owner_list layout, exposing its checkbox and text
 * views as public fields along with an AddTaskStoreItemViewModel. The subclass constructor hands
 * each view in, and the fields never change after that. Each static inflate or bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with the one layout id, and the overloads
 * without a component pass DataBindingUtil's default component. setViewModel is left abstract for
 * the implementation, which stores the model in mViewModel that getViewModel returns.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.AddTaskStoreItemViewModel;

public abstract class ItemChooseStoreOwnerListBinding extends ViewDataBinding {
  /**
   * The implementation assigns its checked state and click handler from the model.
   */
  @NonNull
  public final CheckBox cbChooseOwner;

  /**
   * This label and the other two views without a Value suffix hold no bindings. They are exposed
   * only so callers can reach them directly.
   */
  @NonNull
  public final TextView tvStoreAddress;

  /**
   * The implementation fills this from the store's address.
   */
  @NonNull
  public final TextView tvStoreAddressValue;

  /**
   * Static label; the code itself appears in tvStoreCodeValue.
   */
  @NonNull
  public final TextView tvStoreCode;

  /**
   * The implementation writes the store code here.
   */
  @NonNull
  public final TextView tvStoreCodeValue;

  /**
   * Shows the model's observable distance string and updates whenever that observable changes.
   */
  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreOwner;

  /**
   * Shows the store's legal representative.
   */
  @NonNull
  public final TextView tvStoreOwnerValue;

  /**
   * Null until setViewModel is called on the implementation.
   */
  @Bindable
  protected AddTaskStoreItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the implementation tracks (2). The views are
   * passed in from the implementation's mapped binding array.
   */
  protected ItemChooseStoreOwnerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChooseOwner, TextView tvStoreAddress,
      TextView tvStoreAddressValue, TextView tvStoreCode, TextView tvStoreCodeValue,
      TextView tvStoreDistance, TextView tvStoreOwner, TextView tvStoreOwnerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChooseOwner = cbChooseOwner;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressValue = tvStoreAddressValue;
    this.tvStoreCode = tvStoreCode;
    this.tvStoreCodeValue = tvStoreCodeValue;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreOwner = tvStoreOwner;
    this.tvStoreOwnerValue = tvStoreOwnerValue;
  }

  public abstract void setViewModel(@Nullable AddTaskStoreItemViewModel viewModel);

  @Nullable
  public AddTaskStoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChooseStoreOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseStoreOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<ItemChooseStoreOwnerListBinding>inflateInternal(inflater, R.layout.item_choose_store_owner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseStoreOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseStoreOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the root view.
    return ViewDataBinding.<ItemChooseStoreOwnerListBinding>inflateInternal(inflater, R.layout.item_choose_store_owner_list, null, false, component);
  }

  @NonNull
  public static ItemChooseStoreOwnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseStoreOwnerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to this type to hold.
    return (ItemChooseStoreOwnerListBinding)bind(component, view, R.layout.item_choose_store_owner_list);
  }
}

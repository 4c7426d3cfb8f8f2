/*
 * Declares the typed handles and the inflate and bind entry points for the item_mine_my_store_list
 * layout, which shows one store row driven by a MyStoreItemViewModel. The inflate overloads end in
 * inflateInternal and the bind overloads end in the base bind, both for
 * R.layout.item_mine_my_store_list. The constructor fills the four public view fields once, and
 * ItemMineMyStoreListBindingImpl supplies setViewModel.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.common.mystore.MyStoreItemViewModel;

public abstract class ItemMineMyStoreListBinding extends ViewDataBinding {
  /**
   * The row's model, null until setViewModel runs. getViewModel returns it.
   */
  @Bindable
  protected MyStoreItemViewModel mViewModel;

  @NonNull
  public final LinearLayout llTaskTitleInfo;

  @NonNull
  public final TextView tvItemTaskAddress;

  @NonNull
  public final TextView tvItemTaskId;

  @NonNull
  public final TextView tvItemTaskTitle;

  /**
   * The four views arrive already located in the inflated tree and are stored as they are.
   */
  protected ItemMineMyStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTaskTitleInfo, TextView tvItemTaskAddress, TextView tvItemTaskId,
      TextView tvItemTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTaskTitleInfo = llTaskTitleInfo;
    this.tvItemTaskAddress = tvItemTaskAddress;
    this.tvItemTaskId = tvItemTaskId;
    this.tvItemTaskTitle = tvItemTaskTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so the three text views pick up its
   * data.
   */
  public abstract void setViewModel(@Nullable MyStoreItemViewModel viewModel);

  @Nullable
  public MyStoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineMyStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMyStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMineMyStoreListBinding>inflateInternal(inflater, R.layout.item_mine_my_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMyStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMyStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemMineMyStoreListBinding>inflateInternal(inflater, R.layout.item_mine_my_store_list, null, false, component);
  }

  public static ItemMineMyStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMyStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_mine_my_store_list.
    return (ItemMineMyStoreListBinding)bind(component, view, R.layout.item_mine_my_store_list);
  }
}

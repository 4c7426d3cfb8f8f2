/*
 * Abstract base for the item_store_task_list layout binding. It holds typed references to the
 * layout's views, supplied through the constructor by a concrete subclass, plus the
 * StoreTaskItemViewModel variable. Static inflate and bind methods create the binding from a
 * LayoutInflater or attach it to an already inflated view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the component-taking versions.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.store_mission_list.StoreTaskItemViewModel;

public abstract class ItemStoreTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCheckTask;

  @NonNull
  public final LinearLayout llItemTaskAddress;

  @NonNull
  public final LinearLayout llTaskTitleInfo;

  @NonNull
  public final LinearLayout taskInfoMenmber;

  @NonNull
  public final LinearLayout taskInfoModel;

  @NonNull
  public final LinearLayout taskInfoTime;

  @NonNull
  public final TextView tvItemTaskAddress;

  @NonNull
  public final TextView tvItemTaskId;

  @NonNull
  public final TextView tvItemTaskTitle;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTaskModel;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel. It is null until a
   * view model is set.
   */
  @Bindable
  protected StoreTaskItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking. Each view argument is stored unchanged in its final field.
   */
  protected ItemStoreTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCheckTask, LinearLayout llItemTaskAddress, LinearLayout llTaskTitleInfo,
      LinearLayout taskInfoMenmber, LinearLayout taskInfoModel, LinearLayout taskInfoTime,
      TextView tvItemTaskAddress, TextView tvItemTaskId, TextView tvItemTaskTitle,
      TextView tvMemberName, TextView tvTaskModel, TextView tvTaskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckTask = btnCheckTask;
    this.llItemTaskAddress = llItemTaskAddress;
    this.llTaskTitleInfo = llTaskTitleInfo;
    this.taskInfoMenmber = taskInfoMenmber;
    this.taskInfoModel = taskInfoModel;
    this.taskInfoTime = taskInfoTime;
    this.tvItemTaskAddress = tvItemTaskAddress;
    this.tvItemTaskId = tvItemTaskId;
    this.tvItemTaskTitle = tvItemTaskTitle;
    this.tvMemberName = tvMemberName;
    this.tvTaskModel = tvTaskModel;
    this.tvTaskTime = tvTaskTime;
  }

  /**
   * An implementation must store the value in mViewModel and schedule a rebind, or the views keep
   * showing old data.
   */
  public abstract void setViewModel(@Nullable StoreTaskItemViewModel viewModel);

  @Nullable
  public StoreTaskItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root. With it false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static ItemStoreTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_store_task_list resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ItemStoreTaskListBinding>inflateInternal(inflater, R.layout.item_store_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemStoreTaskListBinding>inflateInternal(inflater, R.layout.item_store_task_list, null, false, component);
  }

  /**
   * Use for a view that was already inflated from item_store_task_list. No new views are created.
   */
  public static ItemStoreTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (ItemStoreTaskListBinding)bind(component, view, R.layout.item_store_task_list);
  }
}

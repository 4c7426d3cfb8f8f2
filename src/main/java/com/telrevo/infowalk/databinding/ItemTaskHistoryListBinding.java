/*
 * Declares the bindable history-list row. Public final fields give direct access to eleven views
 * of item_task_history_list, and mViewModel holds the MyMissionItemViewModel that a subclass
 * applies in setViewModel. Every static inflate and bind method goes through ViewDataBinding with
 * that layout id and returns the binding the runtime creates for it.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemViewModel;

public abstract class ItemTaskHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCheckTask;

  @NonNull
  public final Button btnSyncTask;

  @NonNull
  public final LinearLayout historyTaskInfoMenmber;

  @NonNull
  public final LinearLayout historyTaskModel;

  @NonNull
  public final LinearLayout llHistoryTaskTitleInfo;

  @NonNull
  public final LinearLayout taskInfoTime;

  @NonNull
  public final TextView tvHistoryTaskLocation;

  @NonNull
  public final TextView tvHistoryTaskModel;

  @NonNull
  public final TextView tvHistoryTaskTime;

  @NonNull
  public final TextView tvItemHistoryTaskId;

  @NonNull
  public final TextView tvItemHistoryTaskTitle;

  @Bindable
  protected MyMissionItemViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves. The view arguments
   * are stored as given; the subclass takes them from its mapped binding array.
   */
  protected ItemTaskHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCheckTask, Button btnSyncTask, LinearLayout historyTaskInfoMenmber,
      LinearLayout historyTaskModel, LinearLayout llHistoryTaskTitleInfo,
      LinearLayout taskInfoTime, TextView tvHistoryTaskLocation, TextView tvHistoryTaskModel,
      TextView tvHistoryTaskTime, TextView tvItemHistoryTaskId, TextView tvItemHistoryTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckTask = btnCheckTask;
    this.btnSyncTask = btnSyncTask;
    this.historyTaskInfoMenmber = historyTaskInfoMenmber;
    this.historyTaskModel = historyTaskModel;
    this.llHistoryTaskTitleInfo = llHistoryTaskTitleInfo;
    this.taskInfoTime = taskInfoTime;
    this.tvHistoryTaskLocation = tvHistoryTaskLocation;
    this.tvHistoryTaskModel = tvHistoryTaskModel;
    this.tvHistoryTaskTime = tvHistoryTaskTime;
    this.tvItemHistoryTaskId = tvItemHistoryTaskId;
    this.tvItemHistoryTaskTitle = tvItemHistoryTaskTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; the views do not change until that
   * rebind runs.
   */
  public abstract void setViewModel(@Nullable MyMissionItemViewModel viewModel);

  @Nullable
  public MyMissionItemViewModel getViewModel() {
    // Null until setViewModel has been called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ItemTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemTaskHistoryListBinding>inflateInternal(inflater, R.layout.item_task_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemTaskHistoryListBinding>inflateInternal(inflater, R.layout.item_task_history_list, null, false, component);
  }

  public static ItemTaskHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_task_history_list layout; the result is cast to this
    // type.
    return (ItemTaskHistoryListBinding)bind(component, view, R.layout.item_task_history_list);
  }
}

/*
 * Declares the typed view handles and the inflate and bind entry points for the
 * item_main_task_list layout, and holds the TaskItemViewModel whose data fills those views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_main_task_list, and
 * both bind overloads end in the base bind for the same layout id, so callers either inflate a
 * fresh row or wrap a row that is already inflated. The constructor fills the public final view
 * fields once. setViewModel is abstract, so ItemMainTaskListBindingImpl decides how a new model
 * marks its dirty state and schedules a rebind.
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
import com.telrevo.infowalk.ui.main.fragment.task.TaskItemViewModel;

public abstract class ItemMainTaskListBinding extends ViewDataBinding {
  /**
   * Holds the row's current model, which is null until one is set. getViewModel reads it back, and
   * the subclass's setViewModel assigns it.
   */
  @Bindable
  protected TaskItemViewModel mViewModel;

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
   * _localFieldCount tells the base class how many observable slots the subclass listens to. The
   * view arguments arrive already located in the inflated tree and are stored as they are.
   */
  protected ItemMainTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model and schedule a rebind so the row's views are refreshed from
   * it.
   */
  public abstract void setViewModel(@Nullable TaskItemViewModel viewModel);

  @Nullable
  public TaskItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to root. The returned binding wraps the layout's top view.
    return ViewDataBinding.<ItemMainTaskListBinding>inflateInternal(inflater, R.layout.item_main_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new row gets no layout params from a container and the
    // caller must attach it.
    return ViewDataBinding.<ItemMainTaskListBinding>inflateInternal(inflater, R.layout.item_main_task_list, null, false, component);
  }

  public static ItemMainTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_main_task_list, because the base bind picks the
    // binding class by that layout id.
    return (ItemMainTaskListBinding)bind(component, view, R.layout.item_main_task_list);
  }
}

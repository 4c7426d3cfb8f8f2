/*
 * Abstract binding for the item_team_task_history_list layout that holds final references to
 * twelve of its views and declares no bindable variable. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view that was already
 * inflated. Each one passes R.layout.item_team_task_history_list, so the object returned is the
 * concrete class mapped to that layout. With no model or setter here, callers fill and wire the
 * views directly through these fields.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public abstract class ItemTeamTaskHistoryListBinding extends ViewDataBinding {
  /**
   * This is a TextView rather than a button type. Nothing in this class binds a click to it, so
   * any listener must be set by the caller through this field.
   */
  @NonNull
  public final TextView btnSyncTask;

  @NonNull
  public final LinearLayout llTeamHistoryTaskInfo;

  @NonNull
  public final LinearLayout llTeamHistoryTaskTitleInfo;

  @NonNull
  public final LinearLayout teamHistoryTaskInfoMenmber;

  @NonNull
  public final LinearLayout teamHistoryTaskModel;

  @NonNull
  public final LinearLayout teamTaskInfoTime;

  @NonNull
  public final TextView tvItemHistoryTaskId;

  @NonNull
  public final TextView tvItemHistoryTaskTitle;

  @NonNull
  public final TextView tvTeamHistoryTaskLocation;

  @NonNull
  public final TextView tvTeamHistoryTaskModel;

  @NonNull
  public final TextView tvTeamHistoryTaskStatus;

  @NonNull
  public final TextView tvTeamHistoryTaskTime;

  /**
   * Receives the views already located in the inflated hierarchy. The order of parameters, not
   * their names, decides which field each view is stored in, so a subclass must pass them in
   * exactly this order.
   */
  protected ItemTeamTaskHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSyncTask, LinearLayout llTeamHistoryTaskInfo,
      LinearLayout llTeamHistoryTaskTitleInfo, LinearLayout teamHistoryTaskInfoMenmber,
      LinearLayout teamHistoryTaskModel, LinearLayout teamTaskInfoTime,
      TextView tvItemHistoryTaskId, TextView tvItemHistoryTaskTitle,
      TextView tvTeamHistoryTaskLocation, TextView tvTeamHistoryTaskModel,
      TextView tvTeamHistoryTaskStatus, TextView tvTeamHistoryTaskTime) {
    // _localFieldCount sizes the base class's table of observable listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSyncTask = btnSyncTask;
    this.llTeamHistoryTaskInfo = llTeamHistoryTaskInfo;
    this.llTeamHistoryTaskTitleInfo = llTeamHistoryTaskTitleInfo;
    this.teamHistoryTaskInfoMenmber = teamHistoryTaskInfoMenmber;
    this.teamHistoryTaskModel = teamHistoryTaskModel;
    this.teamTaskInfoTime = teamTaskInfoTime;
    this.tvItemHistoryTaskId = tvItemHistoryTaskId;
    this.tvItemHistoryTaskTitle = tvItemHistoryTaskTitle;
    this.tvTeamHistoryTaskLocation = tvTeamHistoryTaskLocation;
    this.tvTeamHistoryTaskModel = tvTeamHistoryTaskModel;
    this.tvTeamHistoryTaskStatus = tvTeamHistoryTaskStatus;
    this.tvTeamHistoryTaskTime = tvTeamHistoryTaskTime;
  }

  @NonNull
  public static ItemTeamTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally installed default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, which is what a list
    // adapter needs when it adds the row itself.
    return ViewDataBinding.<ItemTeamTaskHistoryListBinding>inflateInternal(inflater, R.layout.item_team_task_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the result has no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamTaskHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamTaskHistoryListBinding>inflateInternal(inflater, R.layout.item_team_task_history_list, null, false, component);
  }

  public static ItemTeamTaskHistoryListBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere. The cast in the overload below relies on the lookup being
    // keyed by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamTaskHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTeamTaskHistoryListBinding)bind(component, view, R.layout.item_team_task_history_list);
  }
}

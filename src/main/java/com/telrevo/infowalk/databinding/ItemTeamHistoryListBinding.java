/*
 * Abstract binding for the item_team_history_list layout that holds final references to twelve
 * views of one row and a bindable TeamMissionItemViewModel. Static inflate overloads create the
 * layout, and bind overloads attach to a view that was already inflated. Each factory ends in a
 * ViewDataBinding helper keyed by R.layout.item_team_history_list, so the object returned is the
 * concrete class the data binding library maps to that layout. Callers supply the model through
 * setViewModel, which the concrete class implements to store it and schedule a rebind.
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
import com.telrevo.infowalk.ui.main.fragment.history.fragment.TeamMissionItemViewModel;

public abstract class ItemTeamHistoryListBinding extends ViewDataBinding {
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
   * Stored by the concrete setViewModel and returned by getViewModel. It is null until a model is
   * supplied and may be set back to null.
   */
  @Bindable
  protected TeamMissionItemViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy. The parameter order, not the names,
   * decides which field each view lands in. _localFieldCount tells the base class how many
   * observable slots the subclass may register listeners under.
   */
  protected ItemTeamHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable TeamMissionItemViewModel viewModel);

  @Nullable
  public TeamMissionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTeamHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was installed as the global default, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the row is not added to it, which is what a list adapter needs.
    return ViewDataBinding.<ItemTeamHistoryListBinding>inflateInternal(inflater, R.layout.item_team_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemTeamHistoryListBinding>inflateInternal(inflater, R.layout.item_team_history_list, null, false, component);
  }

  public static ItemTeamHistoryListBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere. The cast in the overload below holds because the lookup is
    // keyed by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamHistoryListBinding)bind(component, view, R.layout.item_team_history_list);
  }
}

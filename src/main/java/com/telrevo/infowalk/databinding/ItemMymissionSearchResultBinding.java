/*
 * Gives typed access to the views of the item_mymission_search_result layout and holds one
 * bindable SearchHistoryResultItemMyMissionViewModel. Instances come from inflate, which creates
 * the views, or from bind, which wraps a tree already inflated. Each overload hands the same
 * layout id to ViewDataBinding. A concrete subclass implements setViewModel and copies model
 * values into the views on each binding pass.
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
import com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemMyMissionViewModel;

public abstract class ItemMymissionSearchResultBinding extends ViewDataBinding {
  /**
   * ItemMymissionSearchResultBindingImpl never writes to this view or to the five LinearLayouts
   * after it; they are exposed by id, so any listener or content on them is the caller's to set.
   */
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

  /**
   * This TextView and the next five are rewritten from the view model on every pass that sees the
   * model replaced or everything invalidated, which overwrites any text set on them directly.
   */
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
   * Read once per binding pass; when it is null, ItemMymissionSearchResultBindingImpl passes null
   * text to every TextView and visibility 0 (View.VISIBLE) to both images.
   */
  @Bindable
  protected SearchHistoryResultItemMyMissionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches at once, which is 2 in
   * ItemMymissionSearchResultBindingImpl.
   */
  protected ItemMymissionSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnCheckTask, LinearLayout llItemTaskAddress,
      LinearLayout llTaskTitleInfo, LinearLayout taskInfoMenmber, LinearLayout taskInfoModel,
      LinearLayout taskInfoTime, TextView tvItemTaskAddress, TextView tvItemTaskId,
      TextView tvItemTaskTitle, TextView tvMemberName, TextView tvTaskModel, TextView tvTaskTime) {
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
   * Views change on the next binding pass, or at once if executePendingBindings() is called
   * afterwards.
   */
  public abstract void setViewModel(@Nullable SearchHistoryResultItemMyMissionViewModel viewModel);

  @Nullable
  public SearchHistoryResultItemMyMissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemMymissionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMymissionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMymissionSearchResultBinding>inflateInternal(inflater, R.layout.item_mymission_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMymissionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMymissionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMymissionSearchResultBinding>inflateInternal(inflater, R.layout.item_mymission_search_result, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_mymission_search_result.
   */
  public static ItemMymissionSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMymissionSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMymissionSearchResultBinding)bind(component, view, R.layout.item_mymission_search_result);
  }
}

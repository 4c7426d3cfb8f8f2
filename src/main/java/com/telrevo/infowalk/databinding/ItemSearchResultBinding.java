/*
 * Gives typed access to the views of the item_search_result layout and holds one bindable
 * SearchHistoryResultItemViewModel, with the same view fields as ItemMymissionSearchResultBinding.
 * inflate builds the views and bind wraps an existing tree, and both pass the item_search_result
 * layout id to ViewDataBinding. A concrete subclass implements setViewModel to fill the views from
 * the model.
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
import com.telrevo.infowalk.ui.search_history.keyword.SearchHistoryResultItemViewModel;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  /**
   * These fields are public and final: each is set once in the constructor and cannot be swapped
   * for another view later.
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
   * Holds the model for the binding; it stays null until a subclass assigns it, and getViewModel
   * returns whatever it holds.
   */
  @Bindable
  protected SearchHistoryResultItemViewModel mViewModel;

  /**
   * Takes the views already cast by the subclass; _localFieldCount is the number of observables
   * that subclass can register.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract here, so how and when the model reaches the views is decided by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable SearchHistoryResultItemViewModel viewModel);

  @Nullable
  public SearchHistoryResultItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root supplies layout params
   * without the view being added to it.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_search_result.
   */
  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}

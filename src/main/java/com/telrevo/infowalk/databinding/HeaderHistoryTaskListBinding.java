/*
 * Abstract binding for the header_history_task_list layout. It holds direct references to seven of
 * that layout's views, named by ID, and to the MyMissionItemHeaderViewModel those views display.
 * The static inflate methods build the view tree from the layout, and bind wraps a view that was
 * already inflated from it; the overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel and the code that copies model values into
 * the views.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.fragment.history.fragment.MyMissionItemHeaderViewModel;

@SuppressWarnings("unused")
public abstract class HeaderHistoryTaskListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHistoryTask;

  @NonNull
  public final RadioButton rbHistoryTaskDoneList;

  @NonNull
  public final RadioButton rbHistoryTaskWaitingSyncList;

  @NonNull
  public final RelativeLayout rbWaitingSyncHistoryTaskList;

  @NonNull
  public final RelativeLayout rlHistoryTaskList;

  @NonNull
  public final TextView tvDoneTimes;

  @NonNull
  public final TextView tvWaitingTimes;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged and gives null
   * until a model has been set.
   */
  @Bindable
  protected MyMissionItemHeaderViewModel mViewModel;

  /**
   * _localFieldCount is how many observable model fields the subclass watches; the view arguments
   * come from the subclass's lookup in the inflated tree, so each must match the declared type.
   */
  protected HeaderHistoryTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHistoryTask, RadioButton rbHistoryTaskDoneList,
      RadioButton rbHistoryTaskWaitingSyncList, RelativeLayout rbWaitingSyncHistoryTaskList,
      RelativeLayout rlHistoryTaskList, TextView tvDoneTimes, TextView tvWaitingTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistoryTask = llHistoryTask;
    this.rbHistoryTaskDoneList = rbHistoryTaskDoneList;
    this.rbHistoryTaskWaitingSyncList = rbHistoryTaskWaitingSyncList;
    this.rbWaitingSyncHistoryTaskList = rbWaitingSyncHistoryTaskList;
    this.rlHistoryTaskList = rlHistoryTaskList;
    this.tvDoneTimes = tvDoneTimes;
    this.tvWaitingTimes = tvWaitingTimes;
  }

  public abstract void setViewModel(@Nullable MyMissionItemHeaderViewModel viewModel);

  @Nullable
  public MyMissionItemHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout parameters for the new tree unless attachToRoot is true, in which
   * case the tree is also added to root as a child.
   */
  @NonNull
  public static HeaderHistoryTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHistoryTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHistoryTaskListBinding>inflateInternal(inflater, R.layout.header_history_task_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false attachToRoot, so no parent
   * layout parameters are applied.
   */
  @NonNull
  public static HeaderHistoryTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHistoryTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderHistoryTaskListBinding>inflateInternal(inflater, R.layout.header_history_task_list, null, false, component);
  }

  public static HeaderHistoryTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of a tree inflated from header_history_task_list.
   */
  @Deprecated
  public static HeaderHistoryTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHistoryTaskListBinding)bind(component, view, R.layout.header_history_task_list);
  }
}

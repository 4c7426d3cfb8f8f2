/*
 * Declares the views of the task fragment layout as public fields and holds a
 * TaskFragmentViewModel for binding, along with static factories that inflate the layout or bind
 * an existing view. Each inflate and bind overload without a component forwards to its counterpart
 * using DataBindingUtil's default component. Those counterparts call into ViewDataBinding with
 * R.layout.fragment_task. Setting the view model is left abstract, so a concrete subclass decides
 * how it is stored and rebound.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.fragment.task.TaskFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button addNewTask;

  @NonNull
  public final RecyclerView commonContent;

  @NonNull
  public final MultiStatusLayout commonLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivMonitor;

  @NonNull
  public final LinearLayout mainEmpty;

  @NonNull
  public final RelativeLayout rlTaskTimeAddNew;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTaskListTime;

  @NonNull
  public final TextView tvTaskListTitle;

  @Bindable
  protected TaskFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * assigned once here and never change, since the fields are final.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNewTask, RecyclerView commonContent, MultiStatusLayout commonLayout,
      LinearLayout contentView, ImageView ivMonitor, LinearLayout mainEmpty,
      RelativeLayout rlTaskTimeAddNew, SmartRefreshLayout swipeRefresh, TextView tvTaskListTime,
      TextView tvTaskListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewTask = addNewTask;
    this.commonContent = commonContent;
    this.commonLayout = commonLayout;
    this.contentView = contentView;
    this.ivMonitor = ivMonitor;
    this.mainEmpty = mainEmpty;
    this.rlTaskTimeAddNew = rlTaskTimeAddNew;
    this.swipeRefresh = swipeRefresh;
    this.tvTaskListTime = tvTaskListTime;
    this.tvTaskListTitle = tvTaskListTitle;
  }

  public abstract void setViewModel(@Nullable TaskFragmentViewModel viewModel);

  @Nullable
  public TaskFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so any DataBindingComponent set app-wide through DataBindingUtil
   * applies. attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached, and layout attributes that need a
   * parent are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}

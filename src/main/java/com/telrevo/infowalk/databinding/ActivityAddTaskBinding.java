/*
 * Abstract data-binding class for the activity_add_task layout, used to build or attach the Add
 * Task screen. It exposes the included toolbar binding, the check member, store and time fields,
 * the total-check-times EditText, their labels and the main LinearLayout as final fields, and it
 * holds a bindable AddTaskViewModel that the generated subclass sets. Its static inflate and bind
 * overloads all resolve to ViewDataBinding's internal methods with R.layout.activity_add_task. The
 * variants without a component parameter pass DataBindingUtil's default component.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.AddTaskViewModel;

public abstract class ActivityAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding addTaskInclude;

  @NonNull
  public final TextView etCheckMember;

  @NonNull
  public final TextView etCheckStore;

  @NonNull
  public final TextView etCheckTime;

  @NonNull
  public final EditText etTotalCheckTimes;

  @NonNull
  public final LinearLayout llMainEd;

  @NonNull
  public final TextView tvCheckMember;

  @NonNull
  public final TextView tvCheckStore;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvTotalCheckTimes;

  @Bindable
  protected AddTaskViewModel mViewModel;

  /**
   * Called by the generated subclass with views already resolved from the layout; _localFieldCount
   * sets how many observable fields the base class tracks for change callbacks.
   */
  protected ActivityAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding addTaskInclude, TextView etCheckMember, TextView etCheckStore,
      TextView etCheckTime, EditText etTotalCheckTimes, LinearLayout llMainEd,
      TextView tvCheckMember, TextView tvCheckStore, TextView tvCheckTime,
      TextView tvTotalCheckTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTaskInclude = addTaskInclude;
    // Registering addTaskInclude as a contained binding lets the toolbar binding share this
    // binding's lifecycle owner and rebind scheduling.
    setContainedBinding(this.addTaskInclude);
    this.etCheckMember = etCheckMember;
    this.etCheckStore = etCheckStore;
    this.etCheckTime = etCheckTime;
    this.etTotalCheckTimes = etTotalCheckTimes;
    this.llMainEd = llMainEd;
    this.tvCheckMember = tvCheckMember;
    this.tvCheckStore = tvCheckStore;
    this.tvCheckTime = tvCheckTime;
    this.tvTotalCheckTimes = tvTotalCheckTimes;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddTaskViewModel viewModel);

  @Nullable
  public AddTaskViewModel getViewModel() {
    // Returns the model last given to setViewModel, or null before one is set.
    return mViewModel;
  }

  /**
   * Delegates with the default component; root and attachToRoot keep LayoutInflater's meaning.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed through to inflateInternal together with the
    // activity_add_task layout id.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, null, false, component);
  }

  /**
   * The view must come from activity_add_task so it maps onto this binding type.
   */
  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to an ActivityAddTaskBinding subclass.
    return (ActivityAddTaskBinding)bind(component, view, R.layout.activity_add_task);
  }
}

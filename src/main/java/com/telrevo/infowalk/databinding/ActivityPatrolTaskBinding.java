/*
 * Android data-binding class for the patrol task screen. It holds typed references to the layout's
 * views and two bindable variables, a task bean and a view model, whose setters a concrete
 * subclass must implement. Each inflate and bind factory hands the activity_patrol_task layout id
 * to ViewDataBinding, using the default binding component unless one is passed. The constructor
 * stores the views the subclass located and registers the included toolbar binding as a child of
 * this one. Callers inflate first and then set data and view model, and both getters return null
 * until that happens.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.ui.patrol_task.PatrolTaskViewModel;

public abstract class ActivityPatrolTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartPatrol;

  @NonNull
  public final ScrollView commonContent;

  /**
   * Nested binding object for the included toolbar layout rather than a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final FrameToolbarBinding include;

  @NonNull
  public final TextView tvCheckFeedbackValue;

  @NonNull
  public final TextView tvCheckLocation;

  @NonNull
  public final TextView tvCheckLocation1;

  @NonNull
  public final TextView tvCheckLocationValue;

  @NonNull
  public final TextView tvCheckMenmber;

  @NonNull
  public final TextView tvCheckMenmberValue;

  @NonNull
  public final TextView tvCheckReason;

  @NonNull
  public final TextView tvCheckReasonValue;

  @NonNull
  public final TextView tvCheckStadus;

  @NonNull
  public final TextView tvCheckStadusValue;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckTimeValue;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeValue;

  @NonNull
  public final TextView tvFeedbackReason;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvNowTimeValue;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAddressValue;

  @NonNull
  public final TextView tvStoreCode;

  @NonNull
  public final TextView tvStoreCodeValue;

  @NonNull
  public final TextView tvStoreOwner;

  @NonNull
  public final TextView tvStoreOwnerValue;

  /**
   * Backing value for getData, which stays null until the subclass's setData stores a bean.
   */
  @Bindable
  protected TaskBean mData;

  /**
   * Backing value for getViewModel, which is null until setViewModel runs.
   */
  @Bindable
  protected PatrolTaskViewModel mViewModel;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it, and every view argument is expected to be non-null, matching the
   * field annotations.
   */
  protected ActivityPatrolTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartPatrol, ScrollView commonContent, FrameToolbarBinding include,
      TextView tvCheckFeedbackValue, TextView tvCheckLocation, TextView tvCheckLocation1,
      TextView tvCheckLocationValue, TextView tvCheckMenmber, TextView tvCheckMenmberValue,
      TextView tvCheckReason, TextView tvCheckReasonValue, TextView tvCheckStadus,
      TextView tvCheckStadusValue, TextView tvCheckTime, TextView tvCheckTimeValue,
      TextView tvCreateTime, TextView tvCreateTimeValue, TextView tvFeedbackReason,
      TextView tvNowTime, TextView tvNowTimeValue, TextView tvStoreAddress,
      TextView tvStoreAddressValue, TextView tvStoreCode, TextView tvStoreCodeValue,
      TextView tvStoreOwner, TextView tvStoreOwnerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartPatrol = btnStartPatrol;
    this.commonContent = commonContent;
    this.include = include;
    // This must run after the field is assigned, because it registers the toolbar binding with
    // this binding and would otherwise get a null.
    setContainedBinding(this.include);
    this.tvCheckFeedbackValue = tvCheckFeedbackValue;
    this.tvCheckLocation = tvCheckLocation;
    this.tvCheckLocation1 = tvCheckLocation1;
    this.tvCheckLocationValue = tvCheckLocationValue;
    this.tvCheckMenmber = tvCheckMenmber;
    this.tvCheckMenmberValue = tvCheckMenmberValue;
    this.tvCheckReason = tvCheckReason;
    this.tvCheckReasonValue = tvCheckReasonValue;
    this.tvCheckStadus = tvCheckStadus;
    this.tvCheckStadusValue = tvCheckStadusValue;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckTimeValue = tvCheckTimeValue;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeValue = tvCreateTimeValue;
    this.tvFeedbackReason = tvFeedbackReason;
    this.tvNowTime = tvNowTime;
    this.tvNowTimeValue = tvNowTimeValue;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressValue = tvStoreAddressValue;
    this.tvStoreCode = tvStoreCode;
    this.tvStoreCodeValue = tvStoreCodeValue;
    this.tvStoreOwner = tvStoreOwner;
    this.tvStoreOwnerValue = tvStoreOwnerValue;
  }

  @Nullable
  public TaskBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable TaskBean data);

  @Nullable
  public PatrolTaskViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PatrolTaskViewModel viewModel);

  @NonNull
  public static ActivityPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null, which inflateInternal
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated view to root, while a non-null
    // root with false only supplies layout parameters.
    return ViewDataBinding.<ActivityPatrolTaskBinding>inflateInternal(inflater, R.layout.activity_patrol_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters, so the caller must add it, for example as an activity's content view.
    return ViewDataBinding.<ActivityPatrolTaskBinding>inflateInternal(inflater, R.layout.activity_patrol_task, null, false, component);
  }

  public static ActivityPatrolTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call ties this binding to an already inflated view tree of this layout, and
    // the cast narrows the general ViewDataBinding it returns.
    return (ActivityPatrolTaskBinding)bind(component, view, R.layout.activity_patrol_task);
  }
}

/*
 * Binds the activity_store_mission_list layout to a StoreTaskListViewModel and exposes four views
 * as public fields: the frame_toolbar include, the RecyclerView list, the empty-state LinearLayout
 * and the SmartRefreshLayout. Callers either inflate the layout through one of the inflate
 * overloads or attach to an already inflated view with bind. Every overload ends up passing
 * R.layout.activity_store_mission_list to the ViewDataBinding machinery, which returns the
 * concrete binding for that layout. The view model sits in a protected bindable field that the
 * concrete setViewModel fills and getViewModel reads.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.store_mission_list.StoreTaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreMissionListBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding addTaskInclude;

  @NonNull
  public final RecyclerView commonContent;

  @NonNull
  public final LinearLayout storeMissionEmpty;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected StoreTaskListViewModel mViewModel;

  /**
   * Only the toolbar include is registered as a contained binding, which makes this binding its
   * container; the list, empty view and refresh layout are just stored for direct access.
   */
  protected ActivityStoreMissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding addTaskInclude, RecyclerView commonContent, LinearLayout storeMissionEmpty,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTaskInclude = addTaskInclude;
    setContainedBinding(this.addTaskInclude);
    this.commonContent = commonContent;
    this.storeMissionEmpty = storeMissionEmpty;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The concrete binding stores the model, raises its dirty flag and schedules a rebind, so view
   * values change only on the next binding pass.
   */
  public abstract void setViewModel(@Nullable StoreTaskListViewModel viewModel);

  @Nullable
  public StoreTaskListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated hierarchy is added
    // to root, and root also supplies the layout params.
    return ViewDataBinding.<ActivityStoreMissionListBinding>inflateInternal(inflater, R.layout.activity_store_mission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the hierarchy is returned detached
    // and gets no parent layout params.
    return ViewDataBinding.<ActivityStoreMissionListBinding>inflateInternal(inflater, R.layout.activity_store_mission_list, null, false, component);
  }

  public static ActivityStoreMissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreMissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_store_mission_list, because the lookup
    // is made for that layout id.
    return (ActivityStoreMissionListBinding)bind(component, view, R.layout.activity_store_mission_list);
  }
}

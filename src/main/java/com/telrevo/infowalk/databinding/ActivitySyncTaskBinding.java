/*
 * Binds the activity_sync_task layout to a SyncTaskViewModel; the frame_toolbar include is the
 * only view exposed as a public field. An instance comes either from an inflate overload or from
 * bind on an existing view. Each path resolves to R.layout.activity_sync_task, and the concrete
 * binding fills the protected view model field through setViewModel.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.sync.SyncTaskViewModel;

public abstract class ActivitySyncTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding include;

  @Bindable
  protected SyncTaskViewModel mViewModel;

  protected ActivitySyncTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding include) {
    // The include is registered as a contained binding so that this binding becomes its container.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * The concrete binding records the model, raises its dirty flag and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SyncTaskViewModel viewModel);

  @Nullable
  public SyncTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySyncTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as well as being returned.
    return ViewDataBinding.<ActivitySyncTaskBinding>inflateInternal(inflater, R.layout.activity_sync_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyncTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the hierarchy is returned detached.
    return ViewDataBinding.<ActivitySyncTaskBinding>inflateInternal(inflater, R.layout.activity_sync_task, null, false, component);
  }

  public static ActivitySyncTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyncTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_sync_task, the layout id used for
    // the lookup.
    return (ActivitySyncTaskBinding)bind(component, view, R.layout.activity_sync_task);
  }
}

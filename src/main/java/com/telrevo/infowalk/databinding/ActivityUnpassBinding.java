/*
 * Declares the binding for the activity_unpass layout: it holds the included toolbar binding and
 * an UnpassViewModel variable, and leaves setViewModel to a concrete subclass. The static inflate
 * and bind methods create a binding or attach one to an existing view for
 * R.layout.activity_unpass. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one.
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
import com.telrevo.infowalk.ui.task_detail.UnpassViewModel;

public abstract class ActivityUnpassBinding extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding mineInclude;

  /**
   * Set by the subclass's setViewModel; getViewModel only returns it.
   */
  @Bindable
  protected UnpassViewModel mViewModel;

  protected ActivityUnpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameToolbarBinding mineInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineInclude = mineInclude;
    // Marks the toolbar binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.mineInclude);
  }

  public abstract void setViewModel(@Nullable UnpassViewModel viewModel);

  @Nullable
  public UnpassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unpass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unpass, null, false, component);
  }

  public static ActivityUnpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnpassBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for R.layout.activity_unpass, and the cast relies on that binding
    // being an ActivityUnpassBinding.
    return (ActivityUnpassBinding)bind(component, view, R.layout.activity_unpass);
  }
}

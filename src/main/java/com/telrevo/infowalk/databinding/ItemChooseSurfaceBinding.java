/*
 * Declares the typed binding for the item_choose_surface layout. It holds the bound
 * AddTaskSurfaceItemViewModel and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * through ViewDataBinding. setViewModel is left to the subclass, so getViewModel only returns what
 * that setter last stored.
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
import com.telrevo.infowalk.ui.addtask.AddTaskSurfaceItemViewModel;

public abstract class ItemChooseSurfaceBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field; it stays null until a view model is set, or
   * after null is set.
   */
  @Bindable
  protected AddTaskSurfaceItemViewModel mViewModel;

  protected ItemChooseSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddTaskSurfaceItemViewModel viewModel);

  @Nullable
  public AddTaskSurfaceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This factory adds only the default component before delegating, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseSurfaceBinding>inflateInternal(inflater, R.layout.item_choose_surface, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemChooseSurfaceBinding>inflateInternal(inflater, R.layout.item_choose_surface, null, false, component);
  }

  public static ItemChooseSurfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_choose_surface, the layout id
    // passed alongside it.
    return (ItemChooseSurfaceBinding)bind(component, view, R.layout.item_choose_surface);
  }
}

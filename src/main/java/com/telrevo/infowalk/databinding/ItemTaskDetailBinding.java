/*
 * Abstract base for the item_task_detail layout binding. It keeps two TextViews, sum and title,
 * plus a TaskDetailItemViewModel variable. A concrete subclass passes the views in through the
 * constructor and implements setViewModel. The static inflate overloads build the binding from the
 * layout resource, and the bind overloads attach to an existing view. Overloads without a
 * component argument delegate using DataBindingUtil.getDefaultComponent().
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.TaskDetailItemViewModel;

public abstract class ItemTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs. getViewModel returns this field directly.
   */
  @Bindable
  protected TaskDetailItemViewModel mViewModel;

  protected ItemTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sum, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sum = sum;
    this.title = title;
  }

  /**
   * An implementation must store the value and request a rebind for the views to change.
   */
  public abstract void setViewModel(@Nullable TaskDetailItemViewModel viewModel);

  @Nullable
  public TaskDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is neither added to a parent nor
    // given parent layout parameters.
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, null, false, component);
  }

  /**
   * Intended for a view already inflated from item_task_detail.
   */
  public static ItemTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskDetailBinding)bind(component, view, R.layout.item_task_detail);
  }
}

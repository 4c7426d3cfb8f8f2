/*
 * Wraps the single monthYear TextView of the item_recycler_date_month_year layout, created by
 * inflate or attached to an existing tree by bind. There is no bindable variable, so callers set
 * its text themselves.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public abstract class ItemRecyclerDateMonthYearBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthYear;

  /**
   * monthYear arrives already resolved by the subclass and stays fixed for the life of the
   * binding.
   */
  protected ItemRecyclerDateMonthYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthYear = monthYear;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ItemRecyclerDateMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerDateMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerDateMonthYearBinding>inflateInternal(inflater, R.layout.item_recycler_date_month_year, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemRecyclerDateMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerDateMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerDateMonthYearBinding>inflateInternal(inflater, R.layout.item_recycler_date_month_year, null, false, component);
  }

  /**
   * The view must be the root of an item_recycler_date_month_year tree.
   */
  public static ItemRecyclerDateMonthYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerDateMonthYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecyclerDateMonthYearBinding)bind(component, view, R.layout.item_recycler_date_month_year);
  }
}

/*
 * Gives typed access to the seven views of the item_recycler_date_day layout, obtained either by
 * inflating the layout or by binding an existing tree built from it. No view-model accessor is
 * declared, so whoever holds an instance writes to these views directly.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;

public abstract class ItemRecyclerDateDayBinding extends ViewDataBinding {
  /**
   * centerLine, leftRectangle and rightRectangle are typed as plain View, so only View methods
   * such as setVisibility or setBackground apply without a cast.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout chooseDateSelectedLl;

  @NonNull
  public final TextView dayBeginOrEnd;

  @NonNull
  public final TextView dayHoliday;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final View leftRectangle;

  @NonNull
  public final View rightRectangle;

  /**
   * The subclass passes in views already resolved from the layout; the fields are final and set
   * only here.
   */
  protected ItemRecyclerDateDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, LinearLayout chooseDateSelectedLl, TextView dayBeginOrEnd,
      TextView dayHoliday, TextView dayOfMonth, View leftRectangle, View rightRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.chooseDateSelectedLl = chooseDateSelectedLl;
    this.dayBeginOrEnd = dayBeginOrEnd;
    this.dayHoliday = dayHoliday;
    this.dayOfMonth = dayOfMonth;
    this.leftRectangle = leftRectangle;
    this.rightRectangle = rightRectangle;
  }

  /**
   * Inflates through the default DataBindingComponent; with attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemRecyclerDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerDateDayBinding>inflateInternal(inflater, R.layout.item_recycler_date_day, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static ItemRecyclerDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerDateDayBinding>inflateInternal(inflater, R.layout.item_recycler_date_day, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_recycler_date_day.
   */
  public static ItemRecyclerDateDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerDateDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerDateDayBinding)bind(component, view, R.layout.item_recycler_date_day);
  }
}

/*
 * Typed access to the views of the dialog_choose_date layout: cancel and done text views, a year
 * text view and a RecyclerView. It has no bindable variable, so it holds view references only. The
 * static inflate overloads build a new instance from the layout, and bind wraps an already
 * inflated view. The deprecated overloads accept an explicit component, and the others pass
 * DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;

public abstract class DialogChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView chooseDateRecyclerView;

  @NonNull
  public final TextView dateYear;

  @NonNull
  public final TextView done;

  /**
   * The view references are set once here and never change.
   */
  protected DialogChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView chooseDateRecyclerView, TextView dateYear, TextView done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.chooseDateRecyclerView = chooseDateRecyclerView;
    this.dateYear = dateYear;
    this.done = done;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates dialog_choose_date under parent, attaching only when attachToParent is true.
    return ViewDataBinding.<DialogChooseDateBinding>inflateInternal(inflater, R.layout.dialog_choose_date, parent, attachToParent, component);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<DialogChooseDateBinding>inflateInternal(inflater, R.layout.dialog_choose_date, null, false, component);
  }

  /**
   * For a view already inflated from dialog_choose_date.
   */
  public static DialogChooseDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_choose_date.
    return (DialogChooseDateBinding)bind(component, view, R.layout.dialog_choose_date);
  }
}

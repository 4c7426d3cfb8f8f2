/*
 * Declares the typed binding for the train_item_records layout: it exposes a divider, two text
 * views and the score text view, and holds the bindable RecordsItemViewModel. The static inflate
 * and bind factories create instances. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated variants, which inflate or bind by the layout id. A concrete
 * subclass supplies setViewModel and the actual view updates.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.records.RecordsItemViewModel;

public abstract class TrainItemRecordsBinding extends ViewDataBinding {
  @NonNull
  public final View line6;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvRecordsScore;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected RecordsItemViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount tells the base class
   * how many observable fields the subclass will register.
   */
  protected TrainItemRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line6, TextView textView18, TextView textView20, TextView tvRecordsScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line6 = line6;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.tvRecordsScore = tvRecordsScore;
  }

  /**
   * Implementations must store the model and request a rebind so that the four text bindings
   * refresh.
   */
  public abstract void setViewModel(@Nullable RecordsItemViewModel viewModel);

  @Nullable
  public RecordsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the row from the layout id; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TrainItemRecordsBinding>inflateInternal(inflater, R.layout.train_item_records, root, attachToRoot, component);
  }

  @NonNull
  public static TrainItemRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view.
    return ViewDataBinding.<TrainItemRecordsBinding>inflateInternal(inflater, R.layout.train_item_records, null, false, component);
  }

  public static TrainItemRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from train_item_records.
    return (TrainItemRecordsBinding)bind(component, view, R.layout.train_item_records);
  }
}

/*
 * Declares the typed binding for the train_item_search_history layout, which carries a
 * TrainSearchHistoryKeywordItemViewModel and exposes no view fields. Instances come from the
 * static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, which inflate or bind against the layout id.
 * Storing the model and rebinding are left to a subclass through the abstract setViewModel.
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

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryKeywordItemViewModel;

public abstract class TrainItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Holds the keyword item model once setViewModel stores it; getViewModel returns null before
   * then.
   */
  @Bindable
  protected TrainSearchHistoryKeywordItemViewModel mViewModel;

  /**
   * Takes no view arguments because the layout exposes no views by id; the subclass decides the
   * observed field count.
   */
  protected TrainItemSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass must assign mViewModel here and schedule a rebind for the layout to reflect the new
   * keyword item.
   */
  public abstract void setViewModel(@Nullable TrainSearchHistoryKeywordItemViewModel viewModel);

  @Nullable
  public TrainSearchHistoryKeywordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the history row by layout id and optionally attaches it to root.
    return ViewDataBinding.<TrainItemSearchHistoryBinding>inflateInternal(inflater, R.layout.train_item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static TrainItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root view must be added by the caller.
    return ViewDataBinding.<TrainItemSearchHistoryBinding>inflateInternal(inflater, R.layout.train_item_search_history, null, false, component);
  }

  public static TrainItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast holds only for views inflated from
    // train_item_search_history.
    return (TrainItemSearchHistoryBinding)bind(component, view, R.layout.train_item_search_history);
  }
}

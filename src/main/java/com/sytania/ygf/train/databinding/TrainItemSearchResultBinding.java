/*
 * Holds the image and title views of a search result item and the
 * TrainSearchHistoryResultItemViewModel bound to them. Its factory methods either inflate
 * train_item_search_result or attach to a view already inflated from it.
 * TrainItemSearchResultBindingImpl fills in setViewModel and the rebinding.
 */
package com.sytania.ygf.train.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytania.ygf.train.R;

/**
 * View references and the view model for train_item_search_result: one course found by the search.
 */
public abstract class TrainItemSearchResultBinding extends ViewDataBinding {
  /**
   * Receives the view model's image command in the subclass.
   */
  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * Shows chaptersTitle from the view model.
   */
  @NonNull
  public final android.widget.TextView textView10;

  @Bindable
  protected com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryResultItemViewModel mViewModel;

  protected TrainItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryResultItemViewModel viewModel);

  @Nullable
  public com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryResultItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static TrainItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainItemSearchResultBinding>inflateInternal(inflater, R.layout.train_item_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static TrainItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrainItemSearchResultBinding>inflateInternal(inflater, R.layout.train_item_search_result, null, false, component);
  }

  /**
   * The view must come from train_item_search_result, and the result is cast to this type.
   */
  public static TrainItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainItemSearchResultBinding)bind(component, view, R.layout.train_item_search_result);
  }
}

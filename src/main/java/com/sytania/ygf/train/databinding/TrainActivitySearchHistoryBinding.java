/*
 * Declares the typed view handles for the search history screen: a cancel TextView, the included
 * toolbar binding, the ivNoResult ImageView, the keyword EditText and a SmartRefreshLayout. It
 * also declares the TrainSearchHistoryKeywordViewModel variable. The static inflate and bind
 * methods all pass the train_activity_search_history layout to ViewDataBinding.inflateInternal or
 * bind. The variants without a component argument use DataBindingUtil.getDefaultComponent(). A
 * subclass provides setViewModel and the code that binds values to these views.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryKeywordViewModel;

public abstract class TrainActivitySearchHistoryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include;
    @NonNull
    public final android.widget.ImageView ivNoResult;
    @NonNull
    public final android.widget.EditText keyword;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected TrainSearchHistoryKeywordViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers. The views are passed
     * in already located from the subclass's mapped bindings array.
     */
    protected TrainActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel, com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include, android.widget.ImageView ivNoResult, android.widget.EditText keyword, com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.include = include;
        // Links the included toolbar binding to this one as its container, making them parent and
        // child.
        setContainedBinding(this.include);
        this.ivNoResult = ivNoResult;
        this.keyword = keyword;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Implementations are expected to store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TrainSearchHistoryKeywordViewModel ViewModel);
    @Nullable
    public TrainSearchHistoryKeywordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id ties the result to this binding type. With attachToRoot true the
        // inflated view is added to root.
        return (com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding)androidx.databinding.ViewDataBinding.<com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding>inflateInternal(inflater, com.sytania.ygf.train.R.layout.train_activity_search_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return (com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding)androidx.databinding.ViewDataBinding.<com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding>inflateInternal(inflater, com.sytania.ygf.train.R.layout.train_activity_search_history, null, false, bindingComponent);
    }
    public static com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated, passing this layout's id so the matching binding
        // class is used.
        return (com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBinding)bind(bindingComponent, view, com.sytania.ygf.train.R.layout.train_activity_search_history);
    }
}

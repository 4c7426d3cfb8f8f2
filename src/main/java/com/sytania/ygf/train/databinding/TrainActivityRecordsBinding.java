/*
 * Declares the typed view handles for the records screen: the whole RelativeLayout, a
 * SmartRefreshLayout, a RecyclerView and the included toolbar binding. It also declares the
 * RecordsViewModel variable they bind to. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the train_activity_records layout. The variants
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewModel and the actual binding logic.
 */
package com.sytania.ygf.train.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public abstract class TrainActivityRecordsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout LayoutWhole;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commonContent;
    @NonNull
    public final com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include;
    // variables
    @Bindable
    protected com.sytania.ygf.train.ui.records.RecordsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * arrive already located by the subclass from its mapped bindings array.
     */
    protected TrainActivityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout LayoutWhole, androidx.recyclerview.widget.RecyclerView commonContent, com.sytania.ygf.train.databinding.TrainFrameToolbarBinding include, com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LayoutWhole = LayoutWhole;
        this.commonContent = commonContent;
        this.include = include;
        // Links the toolbar binding to this one as its container, so the two are handled as parent
        // and child.
        setContainedBinding(this.include);
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.sytania.ygf.train.ui.records.RecordsViewModel ViewModel);
    @Nullable
    public com.sytania.ygf.train.ui.records.RecordsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static com.sytania.ygf.train.databinding.TrainActivityRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sytania.ygf.train.databinding.TrainActivityRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the result is always this binding type. With attachToRoot
        // true the inflated view is added to root.
        return (com.sytania.ygf.train.databinding.TrainActivityRecordsBinding)androidx.databinding.ViewDataBinding.<com.sytania.ygf.train.databinding.TrainActivityRecordsBinding>inflateInternal(inflater, com.sytania.ygf.train.R.layout.train_activity_records, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.sytania.ygf.train.databinding.TrainActivityRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sytania.ygf.train.databinding.TrainActivityRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view to a hierarchy
        // itself.
        return (com.sytania.ygf.train.databinding.TrainActivityRecordsBinding)androidx.databinding.ViewDataBinding.<com.sytania.ygf.train.databinding.TrainActivityRecordsBinding>inflateInternal(inflater, com.sytania.ygf.train.R.layout.train_activity_records, null, false, bindingComponent);
    }
    public static com.sytania.ygf.train.databinding.TrainActivityRecordsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.sytania.ygf.train.databinding.TrainActivityRecordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated, passing the same layout id so the matching
        // binding class is chosen.
        return (com.sytania.ygf.train.databinding.TrainActivityRecordsBinding)bind(bindingComponent, view, com.sytania.ygf.train.R.layout.train_activity_records);
    }
}

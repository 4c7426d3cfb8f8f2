/*
 * Base binding for the activity_my_store layout: a RecyclerView inside a SmartRefreshLayout, a
 * MultiStatusLayout and an included toolbar binding, plus a bindable MyStoreViewModel. All static
 * inflate and bind methods pass this layout's id to the ViewDataBinding helpers. Overloads without
 * a component argument use DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel and the logic that updates the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.common.mystore.MyStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public abstract class ActivityMyStoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commonContent;
    @NonNull
    public final MultiStatusLayout commonLayout;
    /**
     * This field is the nested binding of the toolbar layout, not a View.
     */
    @NonNull
    public final FrameToolbarBinding include;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    /**
     * Set by the subclass's setViewModel; getViewModel returns it as is, possibly null.
     */
    @Bindable
    protected MyStoreViewModel mViewModel;

    protected ActivityMyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView commonContent, MultiStatusLayout commonLayout, FrameToolbarBinding include
        , SmartRefreshLayout swipeRefresh) {
        // _localFieldCount is how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonContent = commonContent;
        this.commonLayout = commonLayout;
        this.include = include;
        // Marks the toolbar binding as a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.include);
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable MyStoreViewModel viewModel);
    @Nullable
    public MyStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true, and uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyStoreBinding>inflateInternal(inflater, R.layout.activity_my_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This variant always inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityMyStoreBinding>inflateInternal(inflater, R.layout.activity_my_store, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in is expected to be the root of activity_my_store; the result is cast
        // to this type.
        return (ActivityMyStoreBinding)bind(bindingComponent, view, R.layout.activity_my_store);
    }
}

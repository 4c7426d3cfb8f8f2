/*
 * Declares the binding for one fail-reason row. It exposes no views, holds a
 * TaskDetailFailreasonsChildsItemViewModel slot, and leaves setViewModel to a subclass. Static
 * factories inflate or bind the item_failreasons_childs layout, and those without a component fall
 * back to DataBindingUtil's default.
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
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsChildsItemViewModel;

/**
 * Base binding for one fail-reason row.
 */
public abstract class ItemFailreasonsChildsBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called, and getViewModel returns it unchanged.
     */
    @Bindable
    protected TaskDetailFailreasonsChildsItemViewModel mViewModel;

    /**
     * Takes no view references, since this class exposes no views of the layout.
     */
    protected ItemFailreasonsChildsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TaskDetailFailreasonsChildsItemViewModel viewModel);

    @Nullable
    public TaskDetailFailreasonsChildsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFailreasonsChildsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFailreasonsChildsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the row is added to it.
        return ViewDataBinding.<ItemFailreasonsChildsBinding>inflateInternal(inflater, R.layout.item_failreasons_childs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFailreasonsChildsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFailreasonsChildsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemFailreasonsChildsBinding>inflateInternal(inflater, R.layout.item_failreasons_childs, null, false, component);
    }

    public static ItemFailreasonsChildsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFailreasonsChildsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an item_failreasons_childs layout.
        return (ItemFailreasonsChildsBinding) bind(component, view, R.layout.item_failreasons_childs);
    }
}

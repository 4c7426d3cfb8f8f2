/*
 * Declares the binding type for the item_failreasons_group layout, holding a nullable
 * TaskDetailFailreasonsGroupItemViewModel that implementations store and rebind through
 * setViewModel. Every static inflate and bind overload ends in inflateInternal or bind with that
 * one layout id. When the caller gives no component, the overloads fill in DataBindingUtil's
 * default component.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsGroupItemViewModel;

public abstract class ItemFailreasonsGroupBinding extends ViewDataBinding {
    @NonNull
    public static ItemFailreasonsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout the same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFailreasonsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFailreasonsGroupBinding>inflateInternal(inflater, R.layout.item_failreasons_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFailreasonsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFailreasonsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back unattached and
        // the caller must add it to a container.
        return ViewDataBinding.<ItemFailreasonsGroupBinding>inflateInternal(inflater, R.layout.item_failreasons_group, null, false, component);
    }
    public static ItemFailreasonsGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFailreasonsGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from item_failreasons_group.
        return (ItemFailreasonsGroupBinding)bind(component, view, R.layout.item_failreasons_group);
    }
    protected ItemFailreasonsGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public TaskDetailFailreasonsGroupItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations must put the value in mViewModel and schedule a rebind; getViewModel only
     * returns that field.
     */
    public abstract void setViewModel(@Nullable TaskDetailFailreasonsGroupItemViewModel viewModel);
    @Bindable
    @Nullable
    protected TaskDetailFailreasonsGroupItemViewModel mViewModel;
}

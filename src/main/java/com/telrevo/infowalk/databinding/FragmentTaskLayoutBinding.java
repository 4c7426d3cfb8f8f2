/*
 * Declares the binding type for the fragment_task_layout resource. Static inflate and bind
 * factories resolve that layout through the base class and cast the result. The bindable
 * mViewModel field holds the TaskDetailPageItemViewModel that a concrete subclass stores in
 * setViewModel. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.telrevo.infowalk.ui.task_detail.TaskDetailPageItemViewModel;

public abstract class FragmentTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTaskLayoutBinding)inflateInternal(inflater, R.layout.fragment_task_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and attachToRoot false returns a detached root whose layout
        // params are not taken from any parent.
        return (FragmentTaskLayoutBinding)inflateInternal(inflater, R.layout.fragment_task_layout, null, false, component);
    }
    public static FragmentTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated fragment_task_layout for the cast to
        // hold.
        return (FragmentTaskLayoutBinding)bind(component, view, R.layout.fragment_task_layout);
    }
    protected FragmentTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses must store the value in mViewModel and schedule a rebind; getViewModel only
     * returns that field, null until set.
     */
    public abstract void setViewModel(@Nullable TaskDetailPageItemViewModel viewModel);
    @Nullable
    public TaskDetailPageItemViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    protected TaskDetailPageItemViewModel mViewModel;
}

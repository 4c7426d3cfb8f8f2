/*
 * Declares the binding for the activity_serial_input layout, exposing the add button, a
 * MultiStatusLayout, the included toolbar's binding and a bindable SerialInputViewModel. Each
 * static inflate and bind overload forwards to ViewDataBinding's inflateInternal or bind with that
 * layout, substituting DataBindingUtil's default component when none is passed. setViewModel is
 * left to a subclass.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.add_Device.SerialInputViewModel;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public abstract class ActivitySerialInputBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final MultiStatusLayout commonLayout;

    @Bindable
    protected SerialInputViewModel mViewModel;

    @NonNull
    public final FrameToolbarBinding include;

    protected ActivitySerialInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAdd, MultiStatusLayout commonLayout, FrameToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.commonLayout = commonLayout;
        this.include = include;
        // Registers the included toolbar binding as contained in this one, so it is handled
        // together with the outer binding.
        setContainedBinding(this.include);
    }

    /**
     * Subclasses store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable SerialInputViewModel viewModel);

    @Nullable
    public SerialInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySerialInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySerialInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySerialInputBinding>inflateInternal(inflater, R.layout.activity_serial_input, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySerialInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySerialInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view is returned
        // unattached.
        return ViewDataBinding.<ActivitySerialInputBinding>inflateInternal(inflater, R.layout.activity_serial_input, null, false, component);
    }

    public static ActivitySerialInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySerialInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_serial_input.
        return (ActivitySerialInputBinding)bind(component, view, R.layout.activity_serial_input);
    }
}

/*
 * Gives static inflate and bind entry points for the fail-reasons dialog layout. With no view
 * fields, the constructor only forwards its arguments to ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and every overload ends in inflateInternal
 * or bind with R.layout.dialog_failreasons.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrevo.infowalk.R;

/**
 * Base binding for the fail-reasons dialog layout; it declares no variable.
 */
public abstract class DialogFailreasonsBinding extends ViewDataBinding {
    /**
     * With no views to keep, all three arguments go straight to ViewDataBinding.
     */
    protected DialogFailreasonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogFailreasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFailreasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFailreasonsBinding>inflateInternal(inflater, R.layout.dialog_failreasons, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static DialogFailreasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFailreasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFailreasonsBinding>inflateInternal(inflater, R.layout.dialog_failreasons, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from dialog_failreasons.
     */
    public static DialogFailreasonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFailreasonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFailreasonsBinding) bind(component, view, R.layout.dialog_failreasons);
    }
}

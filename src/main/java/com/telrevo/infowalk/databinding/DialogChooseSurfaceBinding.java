/*
 * Declares the typed binding for the dialog_choose_surface layout: the cancel and done text views
 * as public fields, plus the bindable AddTaskViewModel. Static inflate and bind helpers resolve
 * that layout resource and return this type. The subclass supplies the view references and
 * implements setViewModel.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.addtask.AddTaskViewModel;

public abstract class DialogChooseSurfaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView done;
    /**
     * Set by the subclass's setViewModel and read back by getViewModel; it may be null.
     */
    @Bindable
    protected AddTaskViewModel mViewModel;

    protected DialogChooseSurfaceBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , TextView cancel, TextView done
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.done = done;
    }

    /**
     * Each overload with no component argument passes the default binding component.
     */
    public static DialogChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogChooseSurfaceBinding>inflateInternal(inflater, R.layout.dialog_choose_surface, root, attachToRoot, component);
    }

    public static DialogChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the root view.
        return ViewDataBinding.<DialogChooseSurfaceBinding>inflateInternal(inflater, R.layout.dialog_choose_surface, null, false, component);
    }

    public static DialogChooseSurfaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_choose_surface.
        return (DialogChooseSurfaceBinding) bind(component, view, R.layout.dialog_choose_surface);
    }

    @Nullable
    public AddTaskViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddTaskViewModel viewModel);
}

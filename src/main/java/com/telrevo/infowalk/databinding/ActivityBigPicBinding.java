/*
 * Declares the binding for the big-picture screen: it holds the included toolbar binding, the
 * ImageView and the BigPicViewMode, and its subclass fills in setViewModel. The static inflate and
 * bind methods create or attach a binding for the activity_big_pic layout, either through the
 * default component or through one given by the caller.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.view_picture.BigPicViewMode;

public abstract class ActivityBigPicBinding extends ViewDataBinding {

    @NonNull
    public final FrameToolbarBinding include;
    @NonNull
    public final ImageView iv;
    /**
     * Bindable field read by getViewModel; the subclass's setViewModel assigns it before
     * requesting a rebind.
     */
    @Bindable
    protected BigPicViewMode mViewModel;

    protected ActivityBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameToolbarBinding include
        , ImageView iv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the toolbar binding to this one as its container, so the two are treated as one
        // binding tree.
        setContainedBinding(this.include);
        this.iv = iv;
    }

    public abstract void setViewModel(@Nullable BigPicViewMode viewModel);

    @Nullable
    public BigPicViewMode getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBigPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBigPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_big_pic and returns the binding made for it; the cast
        // assumes that layout maps to this type.
        return (ActivityBigPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBigPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBigPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view is not attached to any
        // parent.
        return (ActivityBigPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_pic, null, false, bindingComponent);
    }

    public static ActivityBigPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBigPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from activity_big_pic instead of inflating a new
        // one.
        return (ActivityBigPicBinding) bind(bindingComponent, view, R.layout.activity_big_pic);
    }
}

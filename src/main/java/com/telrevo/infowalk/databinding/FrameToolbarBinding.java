/*
 * Declares the binding type for the frame_toolbar layout. It exposes the toolbar, title, back
 * icon, right icon and right text as public final view fields set once by the constructor. Static
 * inflate and bind overloads resolve frame_toolbar and cast the result, passing DataBindingUtil's
 * default component when none is given. The bindable mToolbarViewModel holds the ToolbarViewModel
 * a concrete subclass stores in setToolbarViewModel.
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
import com.telrevo.infowalk.toolbar.ToolbarViewModel;

public abstract class FrameToolbarBinding extends ViewDataBinding {
    @NonNull
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrameToolbarBinding)inflateInternal(inflater, R.layout.frame_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FrameToolbarBinding)inflateInternal(inflater, R.layout.frame_toolbar, null, false, component);
    }
    public static FrameToolbarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrameToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated frame_toolbar layout for the cast to
        // hold.
        return (FrameToolbarBinding)bind(component, view, R.layout.frame_toolbar);
    }
    /**
     * These fields are final and marked non-null, so callers can read them right after inflation;
     * each stays tied to the same view for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvRightText;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Subclasses pass the views in this parameter order. Swapping the two ImageViews or the two
     * TextViews would bind the wrong widget with no error, since their types match.
     */
    protected FrameToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRightIcon
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvRightText
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }
    /**
     * getToolbarViewModel returns only what a subclass has stored, so it is null until
     * setToolbarViewModel stores a value.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
}

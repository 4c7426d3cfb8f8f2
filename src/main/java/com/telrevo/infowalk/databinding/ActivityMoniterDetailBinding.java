/*
 * Base binding for the activity_moniter_detail layout: a status layout, a video SurfaceView,
 * player and fullscreen controls, and an included toolbar binding, plus a bindable
 * MoniterDetailViewModel. The static inflate and bind methods all pass this layout's id to the
 * ViewDataBinding helpers. The overloads without a component argument supply DataBindingUtil's
 * default component. A concrete subclass provides setViewModel and the logic that updates the
 * views.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.moniter.moniterdetail.MoniterDetailViewModel;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;

public abstract class ActivityMoniterDetailBinding extends ViewDataBinding {
    @NonNull
    public final MultiStatusLayout commonLayout;
    @NonNull
    public final RelativeLayout fullscreenButton;
    /**
     * This field is the nested binding of the toolbar layout, not a View; its views are reached
     * through it.
     */
    @NonNull
    public final FrameToolbarBinding include;
    @NonNull
    public final RelativeLayout playerPlayBtn;
    @NonNull
    public final SurfaceView realplayIdSurfaceV;
    @NonNull
    public final RelativeLayout realplayPlayerArea;
    @NonNull
    public final RelativeLayout whiteBack;
    /**
     * Set by the subclass's setViewModel; getViewModel returns it unchanged and may return null
     * before a model is set.
     */
    @Bindable
    protected MoniterDetailViewModel mViewModel;

    protected ActivityMoniterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiStatusLayout commonLayout, RelativeLayout fullscreenButton, FrameToolbarBinding include
        , RelativeLayout playerPlayBtn, SurfaceView realplayIdSurfaceV, RelativeLayout realplayPlayerArea
        , RelativeLayout whiteBack) {
        // _localFieldCount is how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonLayout = commonLayout;
        this.fullscreenButton = fullscreenButton;
        this.include = include;
        // Marks the toolbar binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
        this.playerPlayBtn = playerPlayBtn;
        this.realplayIdSurfaceV = realplayIdSurfaceV;
        this.realplayPlayerArea = realplayPlayerArea;
        this.whiteBack = whiteBack;
    }
    public abstract void setViewModel(@Nullable MoniterDetailViewModel viewModel);
    @Nullable
    public MoniterDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMoniterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true, and uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoniterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_moniter_detail and returns the binding created for it.
        return ViewDataBinding.<ActivityMoniterDetailBinding>inflateInternal(inflater, R.layout.activity_moniter_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMoniterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoniterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This variant always inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityMoniterDetailBinding>inflateInternal(inflater, R.layout.activity_moniter_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMoniterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoniterDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in is expected to be the root of activity_moniter_detail; the result is
        // cast to this type.
        return (ActivityMoniterDetailBinding)bind(bindingComponent, view, R.layout.activity_moniter_detail);
    }
}

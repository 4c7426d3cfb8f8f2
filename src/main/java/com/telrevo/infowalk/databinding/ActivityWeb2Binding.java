/*
 * Binds the web page layout: a WebView, an included toolbar with its own FrameToolbarBinding, and
 * a WebViewModel variable. Static inflate and bind overloads all end in inflateInternal or bind
 * with R.layout.activity_web2, using the default component unless one is passed.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.web.WebViewModel;

/**
 * Base binding for the web page layout.
 */
public abstract class ActivityWeb2Binding extends ViewDataBinding {
    /**
     * The binding of the included toolbar layout, which gives access to that layout's own views.
     */
    @NonNull
    public final FrameToolbarBinding include;

    @NonNull
    public final WebView wbMain;

    @Bindable
    protected WebViewModel mViewModel;

    /**
     * The assignment must come before setContainedBinding, which reads this.include.
     */
    protected ActivityWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameToolbarBinding include, WebView wbMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding as contained in this one, so that it is rebound along with
        // this binding.
        setContainedBinding(this.include);
        this.wbMain = wbMain;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @Nullable
    public WebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeb2Binding>inflateInternal(inflater, R.layout.activity_web2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeb2Binding>inflateInternal(inflater, R.layout.activity_web2, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from activity_web2.
     */
    public static ActivityWeb2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeb2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeb2Binding) bind(component, view, R.layout.activity_web2);
    }
}

/*
 * Holds direct references to the main layout's bottom-bar radio buttons, their group, the root
 * LinearLayout and the NoScrollViewPager, along with a MainViewModel variable. Static inflate and
 * bind methods create instances: every overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_main, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and assigned only in the
 * constructor.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalmeTec.code.mvvmTrain.view.NoScrollViewPager;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.main.MainViewModel;

/**
 * Base binding for the main layout (bottom bar and pager).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is assigned from a constructor argument and never reassigned.
     */
    @NonNull
    public final RadioButton rbMainActivityBottomBarHistory;

    @NonNull
    public final RadioButton rbMainActivityBottomBarMine;

    @NonNull
    public final RadioButton rbMainActivityBottomBarTask;

    @NonNull
    public final RadioButton rbMainActivityBottomBarTrain;

    @NonNull
    public final RadioGroup rgMainActivity;

    /**
     * A view from the layout, not the binding's root as returned by getRoot(), unless the layout
     * makes them the same view.
     */
    @NonNull
    public final LinearLayout rootview;

    @NonNull
    public final NoScrollViewPager vpMainActivity;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding; the views are passed in already
     * located in the inflated hierarchy.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbMainActivityBottomBarHistory, RadioButton rbMainActivityBottomBarMine, RadioButton rbMainActivityBottomBarTask, RadioButton rbMainActivityBottomBarTrain, RadioGroup rgMainActivity, LinearLayout rootview, NoScrollViewPager vpMainActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbMainActivityBottomBarHistory = rbMainActivityBottomBarHistory;
        this.rbMainActivityBottomBarMine = rbMainActivityBottomBarMine;
        this.rbMainActivityBottomBarTask = rbMainActivityBottomBarTask;
        this.rbMainActivityBottomBarTrain = rbMainActivityBottomBarTrain;
        this.rgMainActivity = rgMainActivity;
        this.rootview = rootview;
        this.vpMainActivity = vpMainActivity;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}

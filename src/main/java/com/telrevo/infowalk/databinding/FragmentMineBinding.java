/*
 * Declares the mine tab's binding. It exposes the scroll content, status layout, avatar, included
 * toolbar binding, and the account, name and menu text views, and it holds two bindable slots: the
 * user data and the view model. Subclasses find those views, pass them to the protected
 * constructor, and implement setData and setViewModel. Static factories inflate or bind the
 * fragment_mine layout, and the overloads lacking a component fall back to DataBindingUtil's
 * default.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalmeTec.code.mvvmTrain.view.MultiStatusLayout;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.ui.main.fragment.mine.MineFragmentViewModel;

/**
 * Base binding for the mine tab layout.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView commonContent;

    @NonNull
    public final MultiStatusLayout commonLayout;

    @NonNull
    public final ImageView ivHead;

    /**
     * This is the binding of the included toolbar layout, not a view, and the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final FrameToolbarBinding mineInclude;

    @NonNull
    public final TextView tvMainMineAccount;

    @NonNull
    public final TextView tvMainMineFragmentAboutUs;

    @NonNull
    public final TextView tvMainMineFragmentChangePsw;

    @NonNull
    public final TextView tvMainMineFragmentFeedback;

    @NonNull
    public final TextView tvMainMineFragmentJurisdiction;

    @NonNull
    public final TextView tvMainMineFragmentLogout;

    @NonNull
    public final TextView tvMainMineFragmentPrivacy;

    @NonNull
    public final TextView tvMainMineName;

    /**
     * Set only through the subclass's setData, and getData returns it as last set, which is null
     * before the first call.
     */
    @Bindable
    protected UserBean mData;

    @Bindable
    protected MineFragmentViewModel mViewModel;

    /**
     * Each view is taken as the subclass found it, and none is checked for null here.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView commonContent, MultiStatusLayout commonLayout, ImageView ivHead, FrameToolbarBinding mineInclude, TextView tvMainMineAccount, TextView tvMainMineFragmentAboutUs, TextView tvMainMineFragmentChangePsw, TextView tvMainMineFragmentFeedback, TextView tvMainMineFragmentJurisdiction, TextView tvMainMineFragmentLogout, TextView tvMainMineFragmentPrivacy, TextView tvMainMineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonContent = commonContent;
        this.commonLayout = commonLayout;
        this.ivHead = ivHead;
        this.mineInclude = mineInclude;
        // Registers the toolbar binding as contained in this one, so rebind requests from the
        // include are routed through this binding. It must run after the field is assigned.
        setContainedBinding(this.mineInclude);
        this.tvMainMineAccount = tvMainMineAccount;
        this.tvMainMineFragmentAboutUs = tvMainMineFragmentAboutUs;
        this.tvMainMineFragmentChangePsw = tvMainMineFragmentChangePsw;
        this.tvMainMineFragmentFeedback = tvMainMineFragmentFeedback;
        this.tvMainMineFragmentJurisdiction = tvMainMineFragmentJurisdiction;
        this.tvMainMineFragmentLogout = tvMainMineFragmentLogout;
        this.tvMainMineFragmentPrivacy = tvMainMineFragmentPrivacy;
        this.tvMainMineName = tvMainMineName;
    }

    public abstract void setData(@Nullable UserBean data);

    @Nullable
    public UserBean getData() {
        // Returns the stored reference without copying it.
        return mData;
    }

    public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

    @Nullable
    public MineFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the inflated tab is added
        // to it.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root carries no layout params from a container.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a fragment_mine layout.
        return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
    }
}

/*
 * Holds direct references to the login layout's views and its LoginViewModel variable, and offers
 * static inflate and bind entry points. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login, which produce the concrete
 * binding for the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and assigned once in the
 * constructor, so they are ready as soon as a binding is returned.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.login.LoginViewModel;
import com.telrevo.infowalk.view.RoundImageView;

/**
 * Base binding for the login layout; the concrete subclass binds the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is assigned from a constructor argument and never reassigned.
     */
    @NonNull
    public final CheckBox agree;

    @NonNull
    public final Button btnChangePsw;

    @NonNull
    public final LinearLayout chooseRole;

    @NonNull
    public final EditText etLoginActivityCashierAccount;

    @NonNull
    public final EditText etLoginActivityPassword;

    @NonNull
    public final LinearLayout llMainEd;

    @NonNull
    public final RoundImageView logo;

    @NonNull
    public final TextView twLoginActivityForgotPsw;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding; the views arrive already located
     * in the inflated hierarchy.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agree, Button btnChangePsw, LinearLayout chooseRole, EditText etLoginActivityCashierAccount, EditText etLoginActivityPassword, LinearLayout llMainEd, RoundImageView logo, TextView twLoginActivityForgotPsw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.btnChangePsw = btnChangePsw;
        this.chooseRole = chooseRole;
        this.etLoginActivityCashierAccount = etLoginActivityCashierAccount;
        this.etLoginActivityPassword = etLoginActivityPassword;
        this.llMainEd = llMainEd;
        this.logo = logo;
        this.twLoginActivityForgotPsw = twLoginActivityForgotPsw;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}

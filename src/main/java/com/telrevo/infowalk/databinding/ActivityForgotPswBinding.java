/*
 * Declares the binding type for the forgot-password layout. Its public final fields expose the
 * layout's views, including an embedded toolbar binding, along with a ForgotPwdViewModel slot
 * whose setter a subclass must provide. Every static inflate and bind factory resolves to
 * R.layout.activity_forgot_psw, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.telrevo.infowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.ui.password.ForgotPwdViewModel;

public abstract class ActivityForgotPswBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLoginActivitySign;

    @NonNull
    public final EditText etForgotPswActivityAccount;

    @NonNull
    public final EditText etForgotPswActivityCashierAccount;

    @NonNull
    public final EditText etForgotPswActivityPassword;

    @NonNull
    public final EditText etForgotPswActivityVerificationCode;

    @NonNull
    public final com.telrevo.infowalk.databinding.FrameToolbarBinding include;

    @NonNull
    public final LinearLayout llMainEd;

    @NonNull
    public final TextView tvPersonalVerificationCode;

    /**
     * Written only through a subclass's setViewModel; getViewModel returns it as stored, so it is
     * null until one is set.
     */
    @Bindable
    protected ForgotPwdViewModel mViewModel;

    protected ActivityForgotPswBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLoginActivitySign,
        EditText etForgotPswActivityAccount, EditText etForgotPswActivityCashierAccount,
        EditText etForgotPswActivityPassword, EditText etForgotPswActivityVerificationCode,
        com.telrevo.infowalk.databinding.FrameToolbarBinding include, LinearLayout llMainEd,
        TextView tvPersonalVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginActivitySign = btnLoginActivitySign;
        this.etForgotPswActivityAccount = etForgotPswActivityAccount;
        this.etForgotPswActivityCashierAccount = etForgotPswActivityCashierAccount;
        this.etForgotPswActivityPassword = etForgotPswActivityPassword;
        this.etForgotPswActivityVerificationCode = etForgotPswActivityVerificationCode;
        this.include = include;
        // Registering the toolbar binding as contained makes this binding its parent, so rebinding
        // here can also drive the include.
        setContainedBinding(this.include);
        this.llMainEd = llMainEd;
        this.tvPersonalVerificationCode = tvPersonalVerificationCode;
    }

    public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

    @Nullable
    public ForgotPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForgotPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<ActivityForgotPswBinding>inflateInternal(inflater, R.layout.activity_forgot_psw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgotPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root is not attached
        // to any view group.
        return ViewDataBinding.<ActivityForgotPswBinding>inflateInternal(inflater, R.layout.activity_forgot_psw, null, false, component);
    }
    @NonNull
    public static ActivityForgotPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPswBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_forgot_psw layout for the cast to
        // succeed.
        return (ActivityForgotPswBinding)bind(component, view, R.layout.activity_forgot_psw);
    }
}

/*
 * Hosts the data-bound forgot password screen and reacts to a successful reset by showing a toast
 * and closing.
 */
package com.telrevo.infowalk.ui.password;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityForgotPswBinding;
import com.telrevo.infowalk.util.ToastUtil4RedMI;

/**
 * 忘记密码: a code sent to the phone resets the password.
 */
public class ForgotPwdActivity extends BaseActivity<ActivityForgotPswBinding, ForgotPwdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forgot_psw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // setContext runs before initToolbar, so the view model has the activity from the start of
        // its setup.
        viewModel.setContext(this);
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this activity as lifecycle owner, so the callback stops when the screen is
        // destroyed; the event carries no value.
        viewModel.updatePwdSuccess.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtil4RedMI.showShort(R.string.forgot_pwd_success);
                finish();
            }
        });
    }
}

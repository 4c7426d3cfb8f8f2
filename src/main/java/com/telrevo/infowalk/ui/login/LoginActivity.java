package com.telrevo.infowalk.ui.login;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityLoginBinding;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Set when the start screen showed the update prompt before login.
     */
    public static boolean isR;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setContext(this);
        // the layout shows isAgree on the check box; ticking it is passed back here
        binding.agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isAgree.set(isChecked);
            }
        });
    }
}

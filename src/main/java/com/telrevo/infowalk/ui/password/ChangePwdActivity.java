/*
 * Hosts the data-bound change password screen: it supplies the layout and the viewModel binding
 * variable, and in initView makes the included toolbar the action bar before the view model sets
 * its title.
 */
package com.telrevo.infowalk.ui.password;

import android.os.Bundle;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityChangePswBinding;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity<ActivityChangePswBinding, ChangePwdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_psw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
    }
}

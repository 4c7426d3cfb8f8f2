/*
 * Sets up the about-us screen. It inflates activity_about_us, binds AboutUsViewModel as viewModel,
 * makes the included toolbar the action bar and has the view model set the title.
 */
package com.telrevo.infowalk.ui.common.aboutus;

import android.os.Bundle;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.telrevo.infowalk.BR;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityAboutUsBinding;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // include is the toolbar layout placed in activity_about_us, and it becomes the action bar
        // before the title is set.
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
    }
}

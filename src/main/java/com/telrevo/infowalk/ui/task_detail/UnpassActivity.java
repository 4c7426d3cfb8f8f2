/*
 * Shows why an inspection did not pass. The reason string arrives in the launching intent's extras
 * and is stored in initParam. initView then hands it to UnpassViewModel after the toolbar is set
 * up.
 */
package com.telrevo.infowalk.ui.task_detail;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityUnpassBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

//未通过原因页
public class UnpassActivity extends BaseActivity<ActivityUnpassBinding, UnpassViewModel> {
    public String reason = "";//未通过原因

    @Override
    public void initParam() {
        super.initParam();
        // getExtras must be non-null or this throws; a missing "reason" key gives an empty string.
        reason = getIntent().getExtras().getString("reason", "");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setContext(this);
        StatusBarUtils.setStatusBar(UnpassActivity.this, false, false);
        Toolbar toolbar = findViewById(R.id.mine_include);
        setSupportActionBar(toolbar);
        viewModel.initToolbar();
        // Relies on reason having been read in initParam already; otherwise the empty default is
        // shown.
        viewModel.setReasonTxt(reason);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unpass;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}

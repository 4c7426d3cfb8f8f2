/*
 * Shows the about screen with a fixed title and the app's version.
 */
package com.telrevo.infowalk.ui.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.telrevo.infowalk.R;

/**
 * @Description: 关于我们
 */
public class AboutActivity extends BaseActivity {

    private TextView tvVersion;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.mine_activity_about;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("关于我们");
        // initData writes into this view, so initConfig must have run and found it first.
        tvVersion = findViewById(R.id.tv_about_version);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The version name read from the installed package is shown with a leading V.
        tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void delayOnclick(View v) {
    }
}

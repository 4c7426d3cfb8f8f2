/*
 * Shows the feedback screen, whose single action is the call button.
 */
package com.telrevo.infowalk.ui.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytania.basesdk.view.BaseActivity;
import com.telrevo.infowalk.R;

/**
 * @Description: 意见反馈：拨打客服电话（基类的拨打电话）
 */
public class FeedBackActivity extends BaseActivity {

    private TextView tvCall;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.mine_activity_feedback;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("意见反馈");
        tvCall = findViewById(R.id.tv_feedback_call);
    }

    @Override
    protected void initListener() {
        tvCall.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.tv_feedback_call) {
            // The tap is passed to the base class's getCallPhonePermission; this screen does no
            // dialing itself.
            getCallPhonePermission();
        }
    }
}

/*
 * Changes the password from the mine section. A click on confirm trims the three inputs, checks
 * that all are filled and that the new one matches its repeat, then sends old and new to the
 * server. Success shows a toast and closes the screen; failure shows the server's message and
 * leaves the inputs for another try.
 */
package com.telrevo.infowalk.ui.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.Util;
import com.sytania.basesdk.view.BaseActivity;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.InfoWalkApiUtils;

/**
 * @Description: 修改密码
 */
public class ChangePwdActivity extends BaseActivity {

    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etConfirmPwd;
    private TextView tvConfirm;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.mine_activity_change_pwd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("修改密码");
        etOldPwd = findViewById(R.id.et_change_pwd_old);
        etNewPwd = findViewById(R.id.et_change_pwd_new);
        etConfirmPwd = findViewById(R.id.et_change_pwd_confirm);
        tvConfirm = findViewById(R.id.tv_change_pwd_confirm);
    }

    @Override
    protected void initListener() {
        // The activity itself is registered as the listener; delayOnclick acts only on this
        // button's id.
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.tv_change_pwd_confirm) {
            // Trimming means whitespace-only input counts as empty and surrounding spaces are
            // never sent; e.g. a new password "abc " and a repeat "abc" both become "abc" and
            // match.
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            String confirmPwd = etConfirmPwd.getText().toString().trim();
            if (ObjectUtils.isEmpty(oldPwd) || ObjectUtils.isEmpty(newPwd) || ObjectUtils.isEmpty(confirmPwd)) {
                Util.showCenterToast("请输入密码!");
                return;
            }
            // Runs after the empty check, so both values are non-empty here.
            if (!ObjectUtils.equals(newPwd, confirmPwd)) {
                Util.showCenterToast("两次输入的密码不一致!");
                return;
            }
            updatepwd(oldPwd, newPwd);
        }
    }

    // 修改密码：失败时（如旧密码错误）提示服务端的信息
    private void updatepwd(String oldPwd, String newPwd) {
        api(InfoWalkApiUtils.getInstance().updatepwd(oldPwd, newPwd), new RvCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                Util.showCenterToast("修改成功");
                finish();
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                Util.showCenterToast(errorResult.getMessage());
                return false;
            }

            @Override
            public boolean onLoadView(int i) {
                return false;
            }
        });
    }
}

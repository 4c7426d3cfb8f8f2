/*
 * Lets the user change their password. Any edit to any of the three fields re-reads and trims all
 * three, and the confirm button's alpha serves as its enabled state. The alpha is 1 only when all
 * three fields are filled and both new entries have at least 6 characters. A click on confirm goes
 * ahead only at alpha 1; it then checks that the two new entries match and contain only letters
 * and digits before sending the request. On success the form is replaced by a success panel, whose
 * button returns RESULT_OK to the caller and closes the screen.
 */
package com.allavik.train.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.Util;
import com.sytania.basesdk.view.BaseActivity;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.bean.ResultStrigBean;

/**
 * <pre>
 *     desc   : 修改密码
 * </pre>
 */
public class ChangePwdActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.current_password)
    EditText currentPwd;
    @BindView(R2.id.new_password)
    EditText newPwd;
    @BindView(R2.id.confirm_password)
    EditText confirmPwd;
    @BindView(R2.id.confirm_change)
    TextView confirmChange;

    @BindView(R2.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R2.id.ll_successfully_modified)
    LinearLayout llSuccessfullyModified;
    @BindView(R2.id.to_main)
    TextView toMain;

    /**
     * Trimmed copies of the three fields, refreshed by onTextChanged. They stay null until the
     * first edit.
     */
    private String currentTrim;
    private String newTrim;
    private String confirmTrim;

    public static void actionStart(Context context) {
        // The context must be a BaseActivity, because it is cast to one to start this screen for a
        // result under request code 1000.
        Intent intent = new Intent(context, ChangePwdActivity.class);
        ((BaseActivity) context).startActivityForResult(intent, 1000);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("修改密码");
    }

    @Override
    protected void initListener() {
        currentPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        confirmPwd.addTextChangedListener(this);
        confirmChange.setOnClickListener(this);
        toMain.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void delayOnclick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_change) {
            // Only onTextChanged sets alpha 1, and only when the length rules pass, so a click on
            // the dimmed 0.6 button does nothing.
            if (v.getAlpha() == 1) {
                if (!ObjectUtils.equals(newTrim, confirmTrim)) {
                    Util.showCenterToast("两次输入的密码不一致!");
                    return;
                }
                // Only ASCII letters and digits pass: "abc123" is accepted, while "abc_123" or
                // "abc 123" is rejected.
                if (!RegexUtils.isMatch("^[A-Za-z0-9]+$", newTrim)) {
                    Util.showCenterToast("请输入字母+数字!");
                    return;
                }
                resetpassword();
            }
        } else if (id == R.id.to_main) {//去首页
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    // 重置密码
    private void resetpassword() {
        // TrainSDK's isClient flag picks the endpoint. Both endpoints take the trimmed current and
        // new passwords.
        api(TrainSDK.getInstance().isClient() ? TrainApiUtils.getInstance().passwordRenew(currentTrim, newTrim) : TrainApiUtils.getInstance().updatepassword(currentTrim, newTrim), new RvCallBack<ResultStrigBean>() {
            @Override
            public void onSuccess(ResultStrigBean bean) {
                super.onSuccess(bean);
                llChangePwd.setVisibility(View.GONE);
                llSuccessfullyModified.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                // On failure the server's message is shown as a centred toast.
                Util.showCenterToast(errorResult.getMessage());
                return false;
            }

            @Override
            public boolean onLoadView(int i) {
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentTrim = currentPwd.getText().toString().trim();
        newTrim = newPwd.getText().toString().trim();
        confirmTrim = confirmPwd.getText().toString().trim();
        // Example: current "old", new "abc12" and confirm "abc123" leave the button at 0.6,
        // because the new entry has only 5 characters.
        if (ObjectUtils.isNotEmpty(currentTrim) && ObjectUtils.isNotEmpty(newTrim) && ObjectUtils.isNotEmpty(confirmTrim)) {
            if (newTrim.length() >= 6 && confirmTrim.length() >= 6) {
                confirmChange.setAlpha(1);
            } else {
                confirmChange.setAlpha(0.6f);
            }
        } else {
            confirmChange.setAlpha(0.6f);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

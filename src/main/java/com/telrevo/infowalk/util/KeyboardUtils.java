/*
 * Shows the soft keyboard for an EditText after giving it focus, and hides it through the window
 * token of the activity's decor view.
 */
package com.telrevo.infowalk.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * @Description: 软键盘工具类
 */
public class KeyboardUtils {
    /**
     * 打开软键盘
     *
     * @param mActivity   Activity
     * @param mEditText   输入框
     */
    public static void showInput(Activity mActivity, EditText mEditText) {
        //输入框获取到焦点
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示输入法
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 关闭软键盘
     *
     * @param mActivity Activity
     */
    protected static void hideInput(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView does not create a decor view; when none exists yet, nothing is hidden.
        View v = mActivity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

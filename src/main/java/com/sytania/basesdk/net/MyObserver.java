/*
 * Extends BaseObserver with an optional loading dialog that is shown when the observer is
 * constructed and hidden on failure, on exception or on completion. onSuccess does nothing here,
 * so after data arrives the dialog stays up until onCompleted. Showing and hiding act only when
 * the context is an AppCompatActivity.
 */
package com.sytania.basesdk.net;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 传递activity，进行弹出加载对话框
 *
 * @param <T>
 */
public abstract class MyObserver<T> extends BaseObserver<T> {

    private Context mContext;
    private Dialog mLoadingDialog;

    public MyObserver(Context context, Dialog loadingDialog) {
        super();
        mContext = context;
        mLoadingDialog = loadingDialog;

        // Runs during construction, so creating the observer, not subscribing it, opens the
        // dialog.
        displayLoadingDialog();

    }

    @Override
    public void onFailure(Throwable e, ErrorResult errorResult) {
        hideLoadingDialog();

    }

    @Override
    public <T> void onSuccess(T t) {

    }

    @Override
    public void onThrowable(Throwable e, ErrorResult errorResult) {
        hideLoadingDialog();
    }


    @Override
    public void onCompleted() {
        hideLoadingDialog();
        super.onCompleted();
    }


    /**
     * 展示加载Dialog
     */
    public void displayLoadingDialog() {
        if (mLoadingDialog == null) {
            return;
        }
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            // Skips a finishing activity and does not call show again on a dialog that is already
            // visible.
            if (!activity.isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.onWindowFocusChanged(false);
                mLoadingDialog.show();
            }
        }
    }

    /**
     * 隐藏加载Dialog
     */
    public void hideLoadingDialog() {

        if (mLoadingDialog == null) {
            return;
        }
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            // Skips a destroyed activity, so dismiss is only called while the activity still
            // exists.
            if (!activity.isDestroyed() && mLoadingDialog != null) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        }

    }
}

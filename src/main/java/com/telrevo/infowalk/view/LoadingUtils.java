/*
 * Fluent helper that builds one loading Dialog lazily and reuses it. Call with(context) and any
 * setters before the first show, since the layout, style, text and cancel flag are read only when
 * initDialog runs. After that, both showDialog variants just show the existing dialog again, so a
 * later setText or new loadingText does not change what is displayed.
 */
package com.telrevo.infowalk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.util.Objects;

public class LoadingUtils {

    private Context context;
    private String content;
    /**
     * Defaults to true, so a touch outside closes the dialog unless setCancel(false) is called
     * before the dialog is built.
     */
    private boolean isCancle = true;
    public int mHttpLoadingRes = R.layout.dialog_loading;
    public int mHttpLoadingStyle = R.style.CommonDialog;
    private Dialog dialog;

    public LoadingUtils with(Context context) {
        this.context = context;
        return this;
    }

    public LoadingUtils setCancel(boolean isCancle) {
        this.isCancle = isCancle;
        return this;
    }

    public LoadingUtils setText(String content) {
        this.content = content;
        return this;
    }

    public LoadingUtils setmHttpLoadingRes(int mHttpLoadingRes) {
        this.mHttpLoadingRes = mHttpLoadingRes;
        return this;
    }

    public LoadingUtils setmHttpLoadingStyle(int mHttpLoadingStyle) {
        this.mHttpLoadingStyle = mHttpLoadingStyle;
        return this;
    }

    public void showDialog() {
        // Empty content shows the default loading string. With content set, an already-built
        // dialog is shown again, otherwise it is built with that content.
        if (StringUtils.isEmpty(content)) {
            showDialog(ContextUtils.getContext().getString(R.string.common_loading));
        } else {
            if (dialog != null) {
                dialog.show();
            } else {
                showDialog(content);
            }
        }
    }

    public void showDialog(String loadingText) {
        if (dialog != null) {
            dialog.show();
        } else {
            setText(loadingText);
            dialog = initDialog();
            dialog.show();
        }
    }

    public void dismissDialog() {
        // Only dismisses a dialog that is showing. The Dialog object is kept, so the next
        // showDialog reuses it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 初始化Dialog
     */
    private Dialog initDialog() {
        Dialog mContentDialog = new Dialog(context, mHttpLoadingStyle);
        View contentView = LayoutInflater.from(context).inflate(mHttpLoadingRes, null);
        TextView textView = (TextView) contentView.findViewById(R.id.id_tv_loading_dialog_text);
        // A custom layout without this TextView id, or blank text, keeps whatever text the layout
        // itself declares.
        if (textView != null && !StringUtils.isTrimEmpty(content)) {
            textView.setText(content);
        }
        mContentDialog.setContentView(contentView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mContentDialog.setCanceledOnTouchOutside(isCancle);
        // requireNonNull makes a dialog with no window fail here at build time, before the flag is
        // applied.
        Objects.requireNonNull(mContentDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        return mContentDialog;
    }

}

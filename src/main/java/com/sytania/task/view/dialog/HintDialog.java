/*
 * Gives the shared text dialog one fixed style and adds shortcuts for a message-only prompt. The
 * constructor styles both buttons with color_3 at 16dp and makes the message bold at 17dp. Each
 * showDialog passes no title and pads the message with two blank lines above and below.
 */
package com.sytania.task.view.dialog;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.task.R;

public class HintDialog extends TextDialog {
    public HintDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setCallColor(context.getResources().getColor(R.color.color_3));
        setCancleColor(context.getResources().getColor(R.color.color_3));
        setCallSize(SizeUtils.dp2px(16));
        setCancleSize(SizeUtils.dp2px(16));
        setMessageSize(SizeUtils.dp2px(17));
        getmDialogMessage().getPaint().setFakeBoldText(true);
    }

    public void showDialog(String message, DialogCallBack mCallBack) {
        // Default button labels are the fixed strings 是的 and 取消. The other overload takes them
        // from the caller.
        super.showDialog(null, "\n\n" + message + "\n\n", "是的", "取消", mCallBack);
    }

    public void showDialog(String message, String call, String cancel, DialogCallBack mCallBack) {
        super.showDialog(null, "\n\n" + message + "\n\n", call, cancel, mCallBack);

    }

}

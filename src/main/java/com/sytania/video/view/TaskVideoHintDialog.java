/*
 * Styles a TextDialog by setting colors for the title, message, confirm and cancel parts. It also
 * sets text sizes given in dp and converted to pixels.
 */
package com.sytania.video.view;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.video.R;

/**
 * 长按提示窗
 */
public class TaskVideoHintDialog extends TextDialog {
    public TaskVideoHintDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // 标题部分
        setTitleColor(context.getResources().getColor(R.color.color_35));
        // dp2px scales by screen density. For example, 18 dp is 36 px at density 2.0.
        setTitleSize(SizeUtils.dp2px(18));
        // 信息部分
        setMessageColor(context.getResources().getColor(R.color.color_79));
        setTitleSize(SizeUtils.dp2px(16));
        //确定按钮
        setCallColor(context.getResources().getColor(R.color.app_style));
        setCallSize(SizeUtils.dp2px(17));
        //取消按钮
        setCancleColor(context.getResources().getColor(R.color.color_3));
        setCancleSize(SizeUtils.dp2px(17));
    }
}

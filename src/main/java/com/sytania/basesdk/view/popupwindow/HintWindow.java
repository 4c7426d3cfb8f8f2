/*
 * Shows a centered confirmation popup with a title, a message and one or two buttons, sized to the
 * screen width and shown over a dimmed background. The constructor inflates pop_hint, and initView
 * caches the child views and sets the widths. show then fills the texts, wires the buttons to a
 * DialogCallBack, and displays the window at the screen center through the base showAtLocation,
 * which applies the dimming turned on here.
 */
package com.sytania.basesdk.view.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sytania.basesdk.R;
import com.sytania.basesdk.interfaces.DialogCallBack;

public class HintWindow extends BasePopWindow {


    private LinearLayout llRoot;
    private LinearLayout llPop;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvCancle;
    private View divider;
    private TextView tvCall;

    public HintWindow(Context mContext) {
        super(mContext);
    }

    @Override
    protected void initView(View conentView, Context mContext) {
        llRoot = conentView.findViewById(R.id.ll_root);
        llPop = conentView.findViewById(R.id.ll_pop);
        tvTitle = conentView.findViewById(R.id.hint_title);
        tvMsg = conentView.findViewById(R.id.hint_msg);
        tvCancle = conentView.findViewById(R.id.hint_cancle);
        divider = conentView.findViewById(R.id.hint_btn_divider);
        tvCall = conentView.findViewById(R.id.hint_call);
        this.setFocusable(true);
        setOutsideTouchable(true);
        this.setBackgroundDrawable(null);
        //背景半透明
        setBGtranslucent(true);
        // Both casts require these views' parents to be LinearLayouts. The outer row spans the
        // full screen width and the dialog body 80% of it, e.g. 864px on a 1080px-wide screen.
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
        param1.width = ScreenUtils.getScreenWidth();
        llRoot.setLayoutParams(param1);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) llPop.getLayoutParams();
        param.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        llPop.setLayoutParams(param);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.pop_hint;
    }

    public void show(View parent, String title, String msg, String cancel, String call, DialogCallBack callback) {
        tvTitle.setText(title);
        tvMsg.setText(msg);
        // A null or empty cancel label hides both the cancel button and its divider, leaving only
        // the call button.
        if(ObjectUtils.isEmpty(cancel)){
            tvCancle.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }else{
            tvCancle.setText(cancel);
            tvCancle.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        tvCall.setText(call);
        // These listeners are replaced on every show and do not dismiss the window; the callback
        // has to close it if needed. With a null callback, both buttons do nothing.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.doselectNo();
                }
            }
        });
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.doselectOk();
                }
            }
        });
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


}

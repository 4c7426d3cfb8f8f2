/*
 * Builds a full-screen loading overlay as a PopupWindow. The constructor only configures it;
 * showing it is left to the caller. It closes itself when the LIVE_EVENT_DISS_G_DIALOG bus event
 * is posted. The observer is tied to the given activity's lifecycle, so it stops with that
 * activity.
 */
package com.telrevo.infowalk.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.tools.ScreenUtils;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;

public class LoadingPopupwindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private LayoutInflater inflater;
    private Context context;

    public LoadingPopupwindow(BaseActivity context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取自定义布局文件的视图
        mMenuView = inflater.inflate(R.layout.dialog_loading, null);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // Without clipping the window may extend past the screen's usable area, which is what lets
        // it reach over the status bar.
        this.setClippingEnabled(false);//可以遮罩 状态栏
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ScreenUtils.getScreenHeight(context));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.DialogWindowStyle);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 拦截所有触摸事件
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        /**
         * 监听消失事件
         */
        LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").observe(context, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LoadingPopupwindow.this.dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

}

/*
 * Shows a loading indicator popup that plays an animated image loaded with Glide and consumes
 * every touch on its window. An optional listener is told when the popup is dismissed.
 */
package com.sytania.basesdk.view.popupwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.sytania.basesdk.R;

public class LoadingWindow extends BasePopWindow {

    public interface OnDismissListener {
        void onDismiss();
    }

    public LoadingWindow(Context mContext) {
        this(mContext, null);

    }

    /**
     * The local OnDismissListener is wrapped in PopupWindow's own listener; when it is null, no
     * dismiss listener is set.
     */
    public LoadingWindow(Context mContext, OnDismissListener mOnDismissListener) {
        super(mContext);
        if (mOnDismissListener != null) {
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mOnDismissListener.onDismiss();
                }
            });
        }

    }

    @Override
    protected int initLayoutId() {
        return R.layout.pop_loading;
    }

    @Override
    protected void initView(View conentView, Context mContext) {

        ImageView ivLoading = conentView.findViewById(R.id.iv_loading_gif);
        // Glide is used because an ImageView given a GIF resource directly shows only a still
        // frame.
        Glide.with(mContext).load(R.mipmap.loading_gif).into(ivLoading);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 拦截所有触摸事件
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch before the window's default handling, so
                // neither the content nor an outside tap reacts to it.
                return true;
            }
        });
        this.setBackgroundDrawable(null);
    }


}

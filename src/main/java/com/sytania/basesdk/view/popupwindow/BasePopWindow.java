/*
 * Builds a popup window once, at construction: the constructor inflates the subclass's layout,
 * passes the view to initView, then applies shared window settings (wrap or full width, wrap
 * height, focusable, close on outside touch, a background drawable). The show methods toggle: each
 * one dismisses the window if it is already showing, otherwise shows it with a scale animation
 * placed relative to a view. When background dimming is on, showing sets the host Activity
 * window's alpha to 0.5. Every call to dismiss restores it to 1.0.
 */
package com.sytania.basesdk.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.LogUtils;
import com.sytania.basesdk.R;

public abstract class BasePopWindow extends PopupWindow {
    /**
     * Root view inflated from initLayoutId; stays null when that id is 0.
     */
    private View conentView;
    public Context mContext;
    /**
     * Chooses WRAP_CONTENT (the default) or MATCH_PARENT width. Constructors must assign it before
     * calling settrtrt, because the width is applied only there.
     */
    private boolean isWidthWRAP = true;
    /**
     * When true, showing the popup dims the host Activity window. It is off by default and is
     * turned on with setBGtranslucent.
     */
    private boolean isBGtranslucent = false;

    public BasePopWindow(Context mContext) {
        this.mContext = mContext;
        settrtrt(mContext, null);
    }


    public BasePopWindow(Context mContext, Object obj) {
        this.mContext = mContext;
        settrtrt(mContext, obj);
    }

    public BasePopWindow(Context mContext, Object obj, boolean isWidthWRAP) {
        this.isWidthWRAP = isWidthWRAP;
        this.mContext = mContext;
        settrtrt(mContext, obj);
    }
     public BasePopWindow(Context mContext, boolean isWidthWRAP) {
         this.isWidthWRAP = isWidthWRAP;
         this.mContext = mContext;
         settrtrt(mContext, null);
     }


    /**
     * Shared setup used by every constructor. It runs inside the base constructor, so initView
     * executes before any subclass field initializers. A subclass field assigned in initView must
     * not also have an initializer, or the initializer would overwrite the value afterwards.
     */
    private void settrtrt(Context mContext, Object obj) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A zero id is treated as no layout: nothing is inflated, initView is skipped, an error is
        // logged and the content view stays null.
        if (initLayoutId() != 0) {
            conentView = inflater.inflate(initLayoutId(), null);
            initView(conentView,mContext);
        } else {
            LogUtils.e("错误的布局");
        }
        // Everything from here on runs after initView returns, so it takes precedence over the
        // same settings made in a subclass's initView.
        setContentView(conentView);
        if (isWidthWRAP) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // Together with the background drawable set below, focusable plus outside-touchable lets a
        // tap outside the popup, or the back key, close it.
        setOutsideTouchable(true);
        // 刷新状态
        update();
        // 实例化一个ColorDrawable作为背景
        ColorDrawable dw = new ColorDrawable(50000000);
        // 点back键和其他的地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        setBackgroundDrawable(dw);
        setTouchable(true);
    }

    /**
     * Called once from the base constructor with the freshly inflated root; subclasses look up
     * their child views here.
     */
    protected abstract void initView(View conentView, Context mContext);

    /**
     * Layout resource to inflate. It is read twice during construction, so it must return the same
     * non-zero value both times to get a content view.
     */
    protected abstract int initLayoutId();

    /**
     * Picks the animation from the horizontal offset alone: an offsetX below 375 uses the
     * left-top-to-right-bottom scale, and anything else uses the right-top-to-left-bottom one. For
     * example, offsetX 100 gives the left-top animation and 400 gives the right-top one.
     */
    public void showPopupWindow(View parent, int offsetX, int offsetY) {
        if (!this.isShowing()) {
            if (offsetX < 375) {
                setAnimationStyle(R.style.PopAnim_Scale_LT2RB);
            } else {
                setAnimationStyle(R.style.PopAnim_Scale_RT2LB);
            }
            this.showAsDropDown(parent, offsetX, offsetY);
        } else {
            this.dismiss();
        }
        // Checked after the toggle, so dimming happens only when this call left the window
        // showing; a dismiss above has already restored full alpha.
        if (isBGtranslucent && this.isShowing()) {//是否让背景透明
            setBackgroundAlpha(mContext, 0.5f);
        }

    }

    /**
     * 显示popupWindow
     * <p/>
     * <p>
     * &nbsp&nbsp&nbsp&nbsp控件为屏幕左上角
     */
    public void showLeftPopupWindow(View parent, int offsetX, int offsetY) {
        if (!this.isShowing()) {
            // Uses the left-top animation whatever the offset, unlike showPopupWindow; the toggle
            // and dimming work the same way.
            setAnimationStyle(R.style.PopAnim_Scale_LT2RB);
            this.showAsDropDown(parent, offsetX, offsetY);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing()) {//是否让背景透明
            setBackgroundAlpha(mContext, 0.5f);
        }
    }

    /**
     * 显示popupWindow
     * <p/>
     * <p>
     * &nbsp&nbsp&nbsp&nbsp控件为屏幕右上角
     */
    public void showRightPopupWindow(View parent, int offsetX, int offsetY) {
        if (!this.isShowing()) {
            // Uses the right-top animation whatever the offset; otherwise the same as
            // showLeftPopupWindow.
            setAnimationStyle(R.style.PopAnim_Scale_RT2LB);
            this.showAsDropDown(parent, offsetX, offsetY);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing()) {//是否让背景透明
            setBackgroundAlpha(mContext, 0.5f);
        }
    }

    /**
     * Shows the popup directly above parent, with the popup's bottom edge meeting parent's top
     * edge. For a parent whose top is at y=800 and a 300px-tall popup, the window is shown at
     * y=500.
     */
    public void showUpPopupWindow(View parent) {
        if (!this.isShowing()) {
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's own
            // wrap height; the window has no height of its own before it is shown.
            getContentView().measure(0, 0);
            int popupHeight = getContentView().getMeasuredHeight() ;
            setAnimationStyle(R.style.PopAnim_Scale_DOWN2UP);
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            showAtLocation(parent, Gravity.NO_GRAVITY, location[0],location[1]-popupHeight);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing()) {//是否让背景透明
            setBackgroundAlpha(mContext, 0.5f);
        }
    }

    /**
     * Like showUpPopupWindow, but adds parent's height so the popup's bottom lines up with
     * parent's bottom and covers it. A parent top of 800, parent height of 100 and popup height of
     * 300 give y=600.
     */
    public void showUpContainsViewPopupWindow(View parent) {
        if (!this.isShowing()) {
            getContentView().measure(0, 0);
            int popupHeight = getContentView().getMeasuredHeight()  ;
            setAnimationStyle(R.style.PopAnim_Scale_DOWN2UP);
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int parentHeight =  parent.getHeight();
            showAtLocation(parent, Gravity.NO_GRAVITY, location[0],location[1]-popupHeight+parentHeight);
        } else {
            this.dismiss();
        }
        if (isBGtranslucent && this.isShowing()) {//是否让背景透明
            setBackgroundAlpha(mContext, 0.5f);
        }
    }

    /**
     * Dims on every showAtLocation call when enabled, including calls from the two show-up methods
     * and from subclasses.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (isBGtranslucent) {//是否让背景透明
            setBackgroundAlpha(mContext, 0.5f);
        }
    }

    /**
     * 设置背景半透明
     *
     * @param alpha 0.0-1.0
     */
    public void setBackgroundAlpha(Context context, float alpha) {
        // Only an Activity has a window to change; for any other context this does nothing, so
        // dimming is skipped.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The alpha applies to the whole Activity window, not just the area behind the popup; 1.0
        // is fully opaque.
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Restores full alpha on every dismiss, whether or not the window was dimmed.
        if (mContext instanceof Activity) {
            setBackgroundAlpha(mContext, 1.0f);
        }
        super.dismiss();
    }

    /**
     * 设置是否背景透明 ｜默认不透明
     *
     * @param isBGtranslucent true||false
     */
    public void setBGtranslucent(boolean isBGtranslucent) {
        // Affects only later show calls; a window that is already showing keeps its current alpha.
        this.isBGtranslucent = isBGtranslucent;
    }


}

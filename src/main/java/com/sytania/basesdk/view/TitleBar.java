/*
 * Provides a custom title bar that inflates its layout into itself: a status-bar spacer sized from
 * BaseSDK, a title row with left and right icons, a title, right-side text and an optional search
 * box. Most setters follow one rule: a zero resource id, a zero colour for the left icon, or empty
 * text hides that piece, and any other value shows and fills it. setWhiteStyle, setCorseStyle,
 * setVideoStyle and setStyle combine the colour setters, and setSearchStyle wires the search box
 * to an OnTitleBarSearchListener.
 */
package com.sytania.basesdk.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.R;
import com.sytania.basesdk.interfaces.OnTitleBarSearchListener;

public class TitleBar extends LinearLayout {

    // 子XML的跟视图
    private View statusBar;
    /**
     * Background of the title row only; setTitleBarBackgroundColor paints this and statusBar
     * together.
     */
    private RelativeLayout rootView;
    // 左侧图片
    private ImageView mLeftImage;
    // 右侧图片
    private ImageView mRightImage;
    // 搜索栏
    private RelativeLayout mSearchRoot;
    private EditText mSearch;
    private ImageView mSearchDetele;
    // 右侧Text
    private TextView mRightText;
    // 标题Text
    private TextView mTitleTv;

    //LayoutInflater 加载子XML
    protected LayoutInflater mInflater;

    /**
     * Only the AttributeSet constructor exists, so the bar is built from XML such as the
     * fragment_base layout.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    // 初始化视图组件
    private void initView() {
        // Passing this as the root attaches the inflated children to the bar, and the returned
        // view is the bar itself.
        View view = mInflater.inflate(R.layout.view_titlebar, this);
        // 状态栏
        statusBar = view.findViewById(R.id.status_bar);
        rootView = view.findViewById(R.id.title_root);
        // 状态栏高度
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The spacer's height is taken from BaseSDK at construction, so later changes to that
        // value do not resize an existing bar.
        layoutParams.height = BaseSDK.getInstance().getStatusBarHeight();
        statusBar.setLayoutParams(layoutParams);

        // 左侧图片
        mLeftImage = view.findViewById(R.id.left_image);
        // 右侧图片
        mRightImage = view.findViewById(R.id.right_image);
        // 标题Text
        mTitleTv = view.findViewById(R.id.titleTv);
        //  右侧Text
        mRightText = view.findViewById(R.id.right_text);
        // 搜索栏
        mSearchRoot = view.findViewById(R.id.search_root);
        mSearch = view.findViewById(R.id.search);
        mSearchDetele = view.findViewById(R.id.search_delete);
    }

    /**
     * 设置左侧图片显示 (0:左侧隐藏)
     *
     * @param resId
     */
    public void setLeftImgRes(int resId) {
        // A resId of 0 hides the icon and leaves its last image in place.
        if (resId != 0) {
            mLeftImage.setVisibility(VISIBLE);
            mLeftImage.setImageResource(resId);
        } else {
            mLeftImage.setVisibility(GONE);
        }
    }

    /**
     * 设置左侧图片颜色 (0:左侧隐藏)
     *
     * @param color
     */
    public void setLeftImgColor(@ColorInt int color) {
        // Color.TRANSPARENT is also 0, so asking for a fully transparent tint hides the icon
        // instead of tinting it.
        if (color != 0) {
            mLeftImage.setVisibility(VISIBLE);
            mLeftImage.setColorFilter(color);
        } else {
            mLeftImage.setVisibility(GONE);
        }
    }

    /**
     * 设置标题大小
     *
     * @param size
     */
    public void setTitleTextSize(int size) {
        // TextView.setTextSize(float) treats the value as scaled pixels (sp).
        mTitleTv.setTextSize(size);
    }

    /**
     * 设置左侧图片点击事件(传null时不做处理)
     */
    public void setLeftImgListener(OnClickListener listener) {
        // Null keeps whatever listener was set before; it does not clear it.
        if (listener != null) {
            mLeftImage.setOnClickListener(listener);
        }
    }

    /**
     * 设置左侧图片默认的 返回键 (需传标记调用Activity)
     */
    public void setLeftImgDefaultBack(final Activity baseActivity) {
        // Shows the built-in back icon. A BaseActivity goes through onBackPressed, so its own back
        // handling runs; any other activity is simply finished.
        mLeftImage.setVisibility(VISIBLE);
        mLeftImage.setImageResource(R.mipmap.ic_back);
        mLeftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseActivity instanceof BaseActivity) {
                    baseActivity.onBackPressed();
                } else {
                    baseActivity.finish();
                }
            }
        });
    }

    /**
     * 设置右侧图片显示ImgRes (0:右侧隐藏)
     *
     * @param resId
     */
    public void setRightImgRes(int resId) {
        if (resId != 0) {
            mRightImage.setVisibility(VISIBLE);
            mRightImage.setImageResource(resId);
        } else {
            mRightImage.setVisibility(GONE);
        }
    }

    /**
     * 设置右侧图片点击事件(传null时不做处理)
     */
    public void setRightImgListener(OnClickListener listener) {
        if (listener != null) {
            mRightImage.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题文字
     *
     * @param text
     */
    public void setTitleText(String text) {
        // Null or empty text hides the title and leaves the old text in the view.
        if (!TextUtils.isEmpty(text)) {
            mTitleTv.setVisibility(VISIBLE);
            mTitleTv.setText(text);
        } else {
            mTitleTv.setVisibility(GONE);
        }
    }

    /**
     * 设置标题文字颜色
     *
     * @param color
     */
    public void setTitleTextColor(@ColorInt int color) {
        mTitleTv.setTextColor(color);
    }


    /**
     * 设置背景颜色
     *
     * @param color
     */
    public void setTitleBackgroundColor(@ColorInt int color) {
        rootView.setBackgroundColor(color);
    }

    /**
     * 设置背景颜色（同时设置状态栏背景）
     *
     * @param color
     */
    public void setTitleBarBackgroundColor(@ColorInt int color) {
        setTitleBackgroundColor(color);
        // Also paints the status-bar spacer, so both read as one bar.
        statusBar.setBackgroundColor(color);
    }

    /**
     * 隐藏状态栏
     */
    public void setStatusBarGone() {
        // GONE collapses the spacer's height, so the title row moves to the top.
        statusBar.setVisibility(GONE);
    }

    /*
     *    获取Text 方便设置文本及样式
     * */
    public TextView getmRightText() {
        return mRightText;
    }

    /**
     * 设置右侧文字显示
     *
     * @param text
     */
    public void setRightText(String text) {
        // Null or empty hides the right text and leaves its old content.
        if (!TextUtils.isEmpty(text)) {
            mRightText.setVisibility(VISIBLE);
            mRightText.setText(text);
        } else {
            mRightText.setVisibility(GONE);
        }
    }

    /**
     * 设置右侧文字颜色
     *
     * @param color
     */
    public void setRightTextColor(@ColorInt int color) {
        mRightText.setTextColor(color);
    }

    /**
     * 设置右侧文字背景样式
     *
     * @param resID
     */
    public void setRightTextBackgroundResource(@DrawableRes int resID) {
        mRightText.setBackgroundResource(resID);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        // Unlike the image listener setters, null is passed straight through here.
        mRightText.setOnClickListener(listener);
    }

    public String getRightText() {
        // Returns the current text even while the view is hidden.
        return mRightText.getText().toString();
    }

    /**
     * 获取标题 用于设置样式
     *
     * @return mTitleTv
     */
    public TextView getmTitleTv() {
        return mTitleTv;
    }

    /**
     * 获取左侧 用于设置样式
     *
     * @return mLeftImage
     */
    public ImageView getmLeftImage() {
        return mLeftImage;
    }

    /**
     * 隐藏左侧部分
     */
    public void setHideLeftImage() {
        mLeftImage.setVisibility(View.GONE);
    }

    /**
     * 设置搜索栏样式
     * 配套定义接口：OnTitleBarSearchListener
     */
    public void setSearchStyle(final OnTitleBarSearchListener listener) {
        // The listener is called from both handlers below without a null check, so it must not be
        // null.
        mSearchRoot.setVisibility(View.VISIBLE);
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME search action or an Enter key. A hardware Enter sends DOWN and
                // UP; only UP triggers the search, while both are consumed, so one press searches
                // once with the trimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 软键盘搜索键可能不带KeyEvent
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        listener.serch(mSearch.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
        mSearchDetele.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared before the callback, so the listener sees an empty box.
                mSearch.setText("");
                listener.onSearchDeteleListener();
            }
        });
    }

    /**
     * white titleBar
     */
    public void setWhiteStyle() {
        // Black on white for the title, left icon and right text.
        setTitleBarBackgroundColor(Color.WHITE);
        setTitleTextColor(Color.parseColor("#000000"));
        setLeftImgColor(Color.parseColor("#000000"));
        setRightTextColor(Color.parseColor("#000000"));
    }

    /**
     * Corse titleBar
     */
    public void setCorseStyle() {
        // A transparent background with a grey back icon and no title.
        setTitleBarBackgroundColor(Color.TRANSPARENT);
        setLeftImgColor(Color.parseColor("#A2A1AF"));
        getmTitleTv().setVisibility(View.GONE);
    }

    /**
     * Video titleBar
     */
    public void setVideoStyle() {
        setTitleBarBackgroundColor(Color.TRANSPARENT);
        // The left icon colour is left unchanged, unlike setCorseStyle.
        getmTitleTv().setVisibility(View.GONE);
    }


    /**
     * init titleBar
     */
    public void setStyle(String backgroundColor, String textColor, String leftImgColor) {
        // Each argument must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // IllegalArgumentException is thrown. A left colour that parses to 0 hides the icon.
        setTitleBarBackgroundColor(Color.parseColor(backgroundColor));
        setTitleTextColor(Color.parseColor(textColor));
        setLeftImgColor(Color.parseColor(leftImgColor));
    }


}

/*
 * Builds a configurable alert dialog with a title bar, a content area, and confirm and cancel
 * buttons, then shows it. Subclasses choose the content through initLayoutId and initView, and
 * adjust styles in initConfig. The constructors inflate the shared layout once and create the
 * AlertDialog. showDialog shows that dialog and calls initConfig. It then applies the stored style
 * fields to each part, sizes the window and installs the inflated view as the window content.
 * Clicks on the buttons or the close icon go to the DialogCallBack passed to the last showDialog
 * call. The style setters write a field and also apply the value at once, so values set in
 * initConfig survive the re-application that follows.
 */
package com.sytania.basesdk.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.R;
import com.sytania.basesdk.interfaces.DialogCallBack;

public abstract class BaseDialog implements View.OnClickListener {


    /**
     * Created at the end of initDialog and kept for the object's lifetime. Each showDialog call
     * shows this same instance again.
     */
    private AlertDialog mDialog;

    private RelativeLayout mDialogTitleRL;
    private TextView mDialogTitle;
    private ImageView mDialogTitleClose;
    /**
     * 所有内容的容器
     */
    private LinearLayout mDialogLL;

    /**
     * 显示是否widthWrap
     */
    private boolean isWidthWRAP;
    /**
     * 显示widthh的比例
     */
    private float showWidthScale=0.8f;

    /**
     * 显示heigh的比例
     */
    private float showHeighScale=-1f;

    /**
     * 正文信息
     */
    private TextView mDialogMessage;

    /**
     * 确认按钮
     */
    private TextView mDialogCall;

    /**
     * 取消按钮
     */
    private TextView mDialogCancle;

    /**
     * 标题下分隔线
     */
    private ImageView mDialogTitleDivider;

    /**
     * 正文信息分隔线
     */
    private ImageView mDialogMessageDivider;

    /**
     * 按钮分隔线
     */
    private ImageView mDialogBtnDivider;

    /**
     * Root of the shared layout. showDialog installs it as the window content after show(),
     * replacing the AlertDialog's own content.
     */
    private View mDialogView;
    private Context mContext;
    private int mThemeResId;
    /**
     * 字体放大的比例
     */
    private float scale=1f;
    private int mDialogLLBackgroundColor=Color.WHITE;

    private DialogCallBack mDialogCallBack;

    private float widthProportion;

    private float hightProportion;

    /**
     * 监听返回是否能取消Dialog
     */
    private boolean mCancelable = true;
    /**
     * 监听外部触摸是否能取消Dialog
     */
    private boolean mCanceledOnTouchOutside = true;

    /**
     * 标题过长的字数阈值
     */
    private int mOutTitleSize=20;

    // Default Diver Property
    private int mDividerColor =0xFFCCCCCC;
    /**
     * 分割线线的宽和高
     */
    private int mDividerSize = 1;

    /**
     * title的属性
     */
    private float mTitleSize = SizeUtils.dp2px(18);
    private int mTitleColor = Color.parseColor("#353535");
    private int mTitleBackgroundColor = Color.TRANSPARENT;

    /**
     * Message的text属性
     */
    private int mMessagePadding = 12;
    private float mMessageSize = SizeUtils.dp2px(16);
    private int mMessageColor = Color.parseColor("#353535");
    private int mMessageBackgroundColor = Color.TRANSPARENT;

    /**
     * Call的text属性
     */
    private float mCallSize = SizeUtils.dp2px(17);
    /**
     * Read from the BaseSDK singleton's context while fields are initialised, so BaseSDK must
     * already hold a context before any BaseDialog is constructed.
     */
    private int mCallColor = BaseSDK.getInstance().getContext().getResources().getColor(R.color.c_1f8d4d);
    private int mCallBackgroundColor = Color.TRANSPARENT;

    /**
     * Cancle的text属性
     */
    private float mCancleSize = SizeUtils.dp2px(17);
    private int mCancleColor = Color.parseColor("#000000");
    private int mCancleBackgroundColor = Color.TRANSPARENT;

    /**
     * dialog控件显示的位置
     */
    private int gravity=Gravity.CENTER;

    /**
     * 获取要动态添加到内容容器中的布局，0表示使用默认正文
     *
     * @return 布局id
     */
    protected abstract int initLayoutId();

    /**
     * View中的组件初始化，编写数据
     *
     * @param  contentView 加载出的布局
     */
    protected abstract void initView(View contentView, Context context);

    /**
     *  自定义属性配置，在显示Dialog时调用
     */
    protected abstract void initConfig();

    /**
     * Every constructor ends in initDialog, which calls the abstract initLayoutId and initView.
     * Subclass overrides therefore run before the subclass's own field initialisers.
     */
    public BaseDialog(Context mContext) {
        this.mContext = mContext;
        initDialog();
    }

    public BaseDialog(Context context, int themeResId) {
        this.mContext = context;
        this.mThemeResId = themeResId;
        initDialog();
    }

    public BaseDialog(Context context, int themeResId, boolean isWidthWRAP) {
        this.mContext = context;
        this.mThemeResId = themeResId;
        this.isWidthWRAP = isWidthWRAP;
        initDialog();
    }

    public BaseDialog(Context context, boolean isWidthWRAP) {
        this.mContext = context;
        this.isWidthWRAP = isWidthWRAP;
        initDialog();
    }
    /**
     * 初始化Dialog
     */
    private void initDialog() {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.view_base_dialog, null);
        // Init Title
        mDialogTitleRL = (RelativeLayout) mDialogView.findViewById(R.id.dialog_title_RL);
        mDialogTitle = (TextView) mDialogView.findViewById(R.id.dialog_title);
        mDialogTitleClose = (ImageView) mDialogView.findViewById(R.id.dialog_title_close);

        // Init LL
        mDialogLL = (LinearLayout) mDialogView.findViewById(R.id.dialog_LL);
        // Init Config
        switch (initLayoutId()){
            // A layout id of 0 selects the built-in message TextView, which is the only case where
            // mDialogMessage is non-null.
            case 0 :
                mDialogMessage = new TextView(mContext);
                mDialogMessage.setGravity(Gravity.CENTER);
                mDialogMessage.setPadding(24, 0, 24, 0);//正文左右边距
                mDialogLL.addView(mDialogMessage);
                break;
            default:
                // initLayoutId is called a second time here, so it must return the same id each
                // time. With a custom layout, the message setters return early because
                // mDialogMessage stays null.
                View layoutView = LayoutInflater.from(mContext).inflate(initLayoutId(), null);
                layoutView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mDialogLL.addView(layoutView);
                initView(layoutView,mContext);
        }
        // Init Buttons
        mDialogCall = (TextView) mDialogView.findViewById(R.id.dialog_call);
        mDialogCancle = (TextView) mDialogView.findViewById(R.id.dialog_cancle);

        // Init Diver
        mDialogTitleDivider = (ImageView) mDialogView.findViewById(R.id.dialog_title_divider);
        mDialogMessageDivider = (ImageView) mDialogView.findViewById(R.id.dialog_message_divider);
        mDialogBtnDivider = (ImageView) mDialogView.findViewById(R.id.dialog_btn_divider);

        // Init Divider Config
        setViewBackgroundColor(mDialogTitleDivider,mDividerColor);
        setViewBackgroundColor(mDialogMessageDivider,mDividerColor);
        setViewBackgroundColor(mDialogBtnDivider,mDividerColor);
        // The divider sizes are applied through view.post, so they take effect after this call
        // returns.
        setDividedrSize(mDividerSize);
        // Init Dialog
        if (mThemeResId == 0){
            mDialog = new AlertDialog.Builder(mContext, R.style.dialogstyle_white).create();
        }else{
            mDialog = new AlertDialog.Builder(mContext, mThemeResId).create();
        }
    }

    /**
     * 显示Dialog
     */
    public void showDialog(String title, String message, String call, String cancel,  final DialogCallBack mDialogCallBack) {
        // Showing a dialog for a finishing Activity would fail, so the call returns before storing
        // the callback or showing anything.
        if(mContext instanceof Activity &&((Activity)mContext).isFinishing())return;
        this.mDialogCallBack = mDialogCallBack;
        // The dialog must be shown before its window is configured. setContentView at the end then
        // replaces the content AlertDialog created during show().
        mDialog.show();
        // init config
        initConfig();
        // 设置Dialog
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCanceledOnTouchOutside);

        setTitle(title);
        setMessage(message);
        setCall(call);
        // Must follow setCall, because setCancle reads the confirm button's visibility to decide
        // whether the button divider is shown.
        setCancle(cancel);

        mDialogCall.setOnClickListener(this);
        mDialogCancle.setOnClickListener(this);

        Window window = mDialog.getWindow();
        //init window gravity
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        //init window width
        if(isWidthWRAP){
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            // For example, a 1080 px wide screen with the default scale of 0.8 gives a window 864
            // px wide. When isWidthWRAP is true, the scale is ignored.
            params.width =  (int) (ScreenUtils.getScreenWidth() * showWidthScale);
        }
        //init window heigh
        if(showHeighScale!=-1){
            params.height = (int) (ScreenUtils.getScreenHeight() * showHeighScale);
        }
        window.setAttributes(params);
        window.setContentView(mDialogView);

    }

    /**
     * 设置Title
     *
     * @param title
     */
    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mDialogTitleRL.setVisibility(View.GONE);
        } else {
            mDialogTitleRL.setVisibility(View.VISIBLE);
            setTitleSize(mTitleSize);
            setTitleColor(mTitleColor);
            setTitleBackgroundColor(mTitleBackgroundColor);
            // With the default threshold of 20, a 19-character title is shown as is. Any title of
            // 20 or more characters is replaced by a fixed notice.
            if (title.length()<mOutTitleSize) {
                mDialogTitle.setText(title);
            }else{
                mDialogTitle.setText("标题文字太长,可能会显示不全");
            }
        }
    }

    /**
     * 设置正文信息
     *
     * @param message
     */
    private void setMessage(String message) {
        // Null when a custom layout is used, so the message argument is ignored.
        if(mDialogMessage==null){
            return;
        }
        if (TextUtils.isEmpty(message)) {
            mDialogMessage.setVisibility(View.GONE);
            mDialogMessageDivider.setVisibility(View.GONE);
        } else {
            mDialogMessage.setVisibility(View.VISIBLE);
            mDialogMessageDivider.setVisibility(View.VISIBLE);
            setMessageBackgroundColor(mMessageBackgroundColor);
            setTextStyle(mDialogMessage, message);
        }
    }

    /**
     * 设置Call
     *
     * @param Call
     */
    private void setCall(String Call) {
        if (TextUtils.isEmpty(Call)) {
            mDialogCall.setVisibility(View.GONE);
            mDialogBtnDivider.setVisibility(View.GONE);
        } else {
            mDialogCall.setVisibility(View.VISIBLE);
            mDialogBtnDivider.setVisibility(View.VISIBLE);
            setCallSize(mCallSize);
            setCallColor(mCallColor);
            setCallBackgroundColor(mCallBackgroundColor);
            mDialogCall.setText(Call);
        }
    }

    /**
     * 设置Cancle
     *
     * @param cancle
     */
    private void setCancle(String cancle) {
        if (TextUtils.isEmpty(cancle)) {
            mDialogCancle.setVisibility(View.GONE);
            mDialogBtnDivider.setVisibility(View.GONE);
        } else {
            mDialogCancle.setVisibility(View.VISIBLE);
            // The button divider is shown only when both buttons are visible. An empty confirm
            // text hides it even when a cancel text is given.
            mDialogBtnDivider.setVisibility(mDialogCall.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            setCancleSize(mCancleSize);
            setCancleColor(mCancleColor);
            setCancleBackgroundColor(mCancleBackgroundColor);
            mDialogCancle.setText(cancle);
        }
    }

    /**
     * 设置控件TextSize px
     * @param textView
     * @param textSize
     */
    private void setTextSize(TextView textView, float textSize) {
        // Sizes are in pixels and multiplied by scale. With the default scale of 1, a title size
        // of dp2px(18) is used unchanged.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scale);
    }

    /**
     * 设置控件TextColor
     * @param textView
     * @param textColor
     */
    private void setTextColor(TextView textView, int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * 设置控件背景色
     * @param view
     */
    private void setViewBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * 设置 控件LayoutParams
     * @param view
     * @param size size为width或height-------1表示水平分割线；2表示垂直分割线------仅供本类使用
     * @param type
     */
    private void setLayoutParams(final View view, final int size, final int type) {
        // Posted to the view's message queue, so the new LayoutParams replace the layout's own
        // params after the current UI work finishes. The params are LinearLayout ones, for
        // children of a LinearLayout.
        view.post(new Runnable() {
            @Override
            public void run() {

                // Type 1 fixes the height at size with full width, for horizontal lines. Type 2
                // fixes the width with full height, for vertical lines. Any other type does
                // nothing.
                if (type == 1) {
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                } else if (type == 2) {
                    view.setLayoutParams(new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });
    }

    /**
     * 测量 TextView 高度
     * str: 内容
     * maxWidth：textview显示的最大宽度
     */
    protected int[] measureTextViewHeight(TextView textView, String str, int maxWidth,int maxLine) {

        TextPaint paint = textView.getPaint();
        //设置以上属性后实例化StaticLayout，得到多行文本的宽高
        StaticLayout staticLayout = new StaticLayout(str, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL,1.0F,0.0F,false);
        // Result layout: [0] is the total line count, [1] is the cut index or -1 if nothing was
        // cut, and [2] is the pixel height of the text actually measured.
        int[] params = new int[3];
        params[0] = staticLayout.getLineCount();
        /**
         * 限制最大行
         */
        if(params[0]>maxLine){
            params[1] = staticLayout.getLineStart(maxLine)-1;
            StaticLayout staticLayout1 = new StaticLayout(str.substring(0,params[1]), paint, maxWidth, Layout.Alignment.ALIGN_NORMAL,1.0F,0.0F,false);
            params[2] = staticLayout1.getHeight();
            return params;

        }
        params[1] = -1;
        params[2] = staticLayout.getHeight();
        return params;
    }

    /**
     * The close icon reaches here only after showTitleClose has registered this listener on it.
     */
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.dialog_call) {
            if (mDialogCallBack != null) {
                // The confirm button closes the dialog only when the callback returns true. With
                // no callback set, it never closes the dialog.
                boolean dismiss = mDialogCallBack.doselectOk();
                if(dismiss){
                    mDialog.dismiss();
                }
            }
        } else if (viewId == R.id.dialog_cancle) {
           if (mDialogCallBack != null) {
                mDialogCallBack.doselectNo();
            }
            // Cancel and close always dismiss the dialog, whether or not a callback was given.
            mDialog.dismiss();
            //Close X
        } else if (viewId == R.id.dialog_title_close) {
            if (mDialogCallBack != null) {
                mDialogCallBack.doselectClose();
            }
            mDialog.dismiss();
        }
    }


    /**
     * 设置正文信息样式
     *
     * @param textView
     */
    public void setTextStyle(TextView textView ,String text) {

        setTextSize(textView, mMessageSize);
        setTextColor(textView, mMessageColor);
        textView.setText(text);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        //设置正文边距
        textView.setPadding(mMessagePadding,mMessagePadding-12, mMessagePadding,mMessagePadding-12);

        // 按固定宽度、最多20行测量正文高度
        int[] viewSpec = measureTextViewHeight(textView, text, 600, 20);

        if(viewSpec[0] <= 1) {
            textView.setGravity(Gravity.CENTER);
        }else {
            textView.setGravity(Gravity.CENTER);
        }

        // The height of the text, truncated to 20 lines when it is longer. For example, 30 px on a
        // 3x-density screen is below the 180 px minimum, so the container is fixed at 180 px.
        int height = viewSpec[2];

        int maxHeight = SizeUtils.dp2px(500);
        int minHeight = SizeUtils.dp2px(60);

        // The container is clamped to 60–500dp when the measured height falls outside that
        // range. Heights in between make it wrap its content.
        if(height > maxHeight) {
            setLLHight(maxHeight);
        } else if(height < minHeight){
            setLLHight(minHeight);
        } else {
            setLLHight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }


    /**
     * 设置LL高度
     * @param hight LL高度
     */
    public void setLLHight(int hight) {

        // Always applied as a horizontal-type LayoutParams, so only the container's height changes
        // and its width matches the parent.
        setLayoutParams(mDialogLL, hight, 1);
    }

    /**
     * 设置Divider Width or Height
     *
     * @param size
     */
    public void setDividedrSize(int size) {
        this.mDividerSize = size;
        setLayoutParams(mDialogTitleDivider, mDividerSize, 1);
        setLayoutParams(mDialogMessageDivider, mDividerSize, 1);
        // The button divider sits between the two buttons, so its size is applied as a width
        // rather than a height.
        setLayoutParams(mDialogBtnDivider, mDividerSize, 2);
    }

    /**
     * 设置Divider背景色
     *
     * @param colorId
     */
    public void setDividerBackgroundColor(int colorId) {
        this.mDividerColor = colorId;
        setViewBackgroundColor(mDialogTitleDivider, mDividerColor);
        setViewBackgroundColor(mDialogMessageDivider, mDividerColor);
        setViewBackgroundColor(mDialogBtnDivider, mDividerColor);
    }

    /**
     * 设置TitleTextSize
     *
     * @param size
     */
    public void setTitleSize(float size) {
        mTitleSize = size;
        setTextSize(mDialogTitle, mTitleSize);
    }

    /**
     * 设置Title Text Color
     *
     * @param color
     */
    public void setTitleColor(int color) {
        mTitleColor = color;
        setTextColor(mDialogTitle, mTitleColor);
    }

    /**
     * 设置Title 背景色
     *
     * @param color
     */
    public void setTitleBackgroundColor(int color) {
        mTitleBackgroundColor = color;
        setViewBackgroundColor(mDialogTitle, mTitleBackgroundColor);
    }

    /**
     * show X
     *
     */
    public void showTitleClose() {
        mDialogTitleClose.setVisibility(View.VISIBLE);
        // The close icon becomes clickable only here. Clicks on it call doselectClose and then
        // dismiss the dialog.
        mDialogTitleClose.setOnClickListener(this);
    }

    /**
     * 设置Message Text Size
     */
    public void setMessageSize(float size) {
        // Ignored for custom layouts. The stored size is then applied again by the next setMessage
        // during showDialog.
        if(mDialogMessage==null){
            return;
        }
        mMessageSize = size;
        setTextSize(mDialogMessage, mMessageSize);
    }

    /**
     * 设置Message Text Color
     *
     * @param color
     */
    public void setMessageColor(int color) {
        if(mDialogMessage==null){
            return;
        }
        mMessageColor = color;
        setTextColor(mDialogMessage, mMessageColor);
    }
    public void setDialogLLBackgroundColor(int color) {
        if(mDialogLL ==null){
            return;
        }
        mDialogLLBackgroundColor = color;
        setViewBackgroundColor(mDialogLL, mDialogLLBackgroundColor);
    }
    /**
     * 设置确定Text Size
     *
     * @param size
     */
    public void setCallSize(float size) {
        mCallSize = size;
        setTextSize(mDialogCall, mCallSize);
    }

    /**
     * 设置确定Text Color
     *
     * @param color
     */
    public void setCallColor(int color) {
        mCallColor = color;
        setTextColor(mDialogCall, mCallColor);
    }


    /**
     * 设置确定背景色
     *
     * @param color
     */
    public void setCallBackgroundColor(int color) {
        mCallBackgroundColor = color;
        setViewBackgroundColor(mDialogCall, mCallBackgroundColor);
    }

    /**
     * 设置取消Text Size
     *
     * @param size
     */
    public void setCancleSize(float size) {
        mCancleSize = size;
        setTextSize(mDialogCancle, mCancleSize);
    }

    /**
     * 设置取消Text Color
     *
     * @param color
     */
    public void setCancleColor(int color) {
        mCancleColor = color;
        setTextColor(mDialogCancle, mCancleColor);
    }

    /**
     * 设置取消背景色
     *
     * @param color
     */
    public void setCancleBackgroundColor(int color) {
        mCancleBackgroundColor = color;
        setViewBackgroundColor(mDialogCancle, mCancleBackgroundColor);
    }


    /**
     * 设置Dialog是否能用返回健取消
     *
     * @param cancelable
     */
    public void setCancelable(Boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            // mDialog is non-null once construction finishes. Before that, only the field is
            // stored, and showDialog applies it later.
            mDialog.setCancelable(mCancelable);
        }
    }

    /**
     * 设置Dialog是否能用外围触摸取消
     *
     * @param canceledOnTouchOutside
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        }
    }

    public void setGravity(int gravity) {
        // Only stored. It takes effect on the window at the next showDialog.
        this.gravity = gravity;

    }

    public void setShowWidthScale(float showWidthScale) {
        this.showWidthScale = showWidthScale;
    }
    public void setShowHeighScale(float showHeighScale) {
        this.showHeighScale = showHeighScale;
    }

    public void setMessageBackgroundColor(int color) {
        if(mDialogMessage==null){
            return;
        }
        mMessageBackgroundColor = color;
        setViewBackgroundColor(mDialogMessage, mMessageBackgroundColor);
    }
    public TextView getmDialogMessage() {
        return mDialogMessage;
    }

    public ImageView getmDialogTitleDivider() {
        return mDialogTitleDivider;
    }

    public AlertDialog getDialog() {
        return mDialog;
    }
    public Context getContext() {
        return mContext;
    }

    public void dismiss() {
        if(mDialog !=null){
            mDialog.dismiss();
        }
    }

    public TextView getmDialogCall() {
        return mDialogCall;
    }


    public ImageView getDialogMessageDivider() {
        return mDialogMessageDivider;
    }
    /**
     * 设置窗口显示在底部
     */
    public void setBottomStyle() {
        // The gravity reaches the window at the next showDialog, but the animation style is set on
        // the existing window straight away.
        setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.PopAnim_DOWN2UP);
    }
}

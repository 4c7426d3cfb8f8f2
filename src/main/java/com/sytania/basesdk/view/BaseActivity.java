/*
 * Builds each screen's view tree and lifecycle in a fixed order, and wraps network calls,
 * load-state views and runtime permission requests for subclasses. onCreate may adjust orientation
 * on API 26, then sets up the window and status bar. It then inflates a wrapper layout, with or
 * without a title bar, places the subclass layout from initLayoutId inside it and binds views,
 * then calls initConfig, initListener and initData, logging any exception they throw. api()
 * subscribes an Observable through RetrofitUtils, keeps the Subscription in a shared
 * CompositeSubscription and switches contentContainer between the content view and one of two
 * error views through loadView. Permission getters either call an empty on...Permission hook at
 * once or request with a fixed code, which onRequestPermissionsResult maps back to that hook or to
 * a settings dialog.
 */
package com.sytania.basesdk.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.R;
import com.sytania.basesdk.TitleBarBean;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RetrofitUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.JumpPermissionUtil;
import com.sytania.basesdk.view.dialog.TextDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity基类，负责统一的异常处理;统一的界面呈现;处理子类共有的逻辑
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds every Subscription started through api or addSubscriptions; created lazily,
     * unsubscribed and set to null in onDestroy.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Container in the wrapper layout for the subclass content view and any error view, all given
     * the layout params class chosen by baseRootViewType.
     */
    private LinearLayout contentContainer;
    /**
     * Subclass layout inflated from initLayoutId; it is hidden, not removed, while an error view
     * shows.
     */
    private View contentView;
    /**
     * Each error view is inflated only when loadView asks for it and is removed and nulled when
     * another state is shown, so at most one error view sits in the container.
     */
    private View noNetErrorView;
    private View requestErrorView;
    private Unbinder butterKnifeBind;
    /**
     * Load-state codes passed to loadView and to RvCallBack.onLoadView; loadView switches on them,
     * so they must stay distinct.
     */
    protected final int TYPE_CONTENT = 0, TYPE_NO_NET_ERROR = -1, TYPE_REQUEST_ERROR = 1;
    /**
     * Compared with baseRootViewType(); any value other than the linear one selects the
     * relative-layout variants everywhere in this class.
     */
    public int BASE_ROOTVIEW_TYPE_LINEARLAYOUT = 0;//根布局为线性布局
    public int BASE_ROOTVIEW_TYPE_RELATIVELAYOUT = 1;//根布局为相对布局
    /**
     * Created on first use by showOpenPermissonDialog and reused for every later prompt.
     */
    private TextDialog permissionDialog;
    /**
     * Set from current grants by getReadAndWriteExternalStoragePermission; the code 4 result
     * handler only ever switches them to true.
     */
    private boolean mRead;//读写权限的获取情况
    private boolean mWrite;
    /**
     * Set by getLocationPermission and, under result code 6, only ever switched to true.
     */
    private boolean coarse_location, fine_location, extra_commands;//定位三权限的获取情况
    protected ImmersionBar immersionBar;//状态栏对象
    private TitleBar mTitleBar;//顶部标题栏
    /**
     * Time of the last back press that showed the exit prompt; starting at zero means the first
     * press always prompts.
     */
    private long mExitTimestamp;//退出的时间戳

    /**
     * Subclasses may override to style the status bar differently. onCreate sets the window to
     * adjust-pan before calling this, and this call then requests adjust-resize through the bar
     * library.
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(false, 0.2f).flymeOSStatusBarFontColor(R.color.white).init();
    }

    /**
     * The orientation step runs before super.onCreate; after it the order is window setup, layout
     * build and binding, then initConfig, initListener and initData, so listener and data code can
     * use bound views. If setIntentData calls finish(), initListener and initData still run
     * afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only on API 26 and only for a translucent or floating window theme: fixOrientation
        // resets the stored orientation, and the requested orientation becomes unspecified if that
        // worked, otherwise portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            if (result) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initImmersionBar();
        setBaseConfig();
        setIntentData(savedInstanceState);
        setListener();
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideLoadingDialog does nothing while isFinishing is true, so the dialog is also
        // dismissed directly here and its reference dropped.
        hideLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            mSubscriptions = null;
        }
        butterKnifeBind.unbind();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // Walks the whole decor view tree, clearing backgrounds and image drawables once the
        // screen is torn down.
        traverse((ViewGroup) getWindow().getDecorView());
    }

    //是否拦截返回事件，由各子类自行决定
    protected boolean setOnBack() {
        // Returning false makes onBackPressed ignore the back key entirely.
        return true;
    }

    @Override
    public void onBackPressed() {
        if (setOnBack()) {
            // Double-press-to-exit applies only when this is the only activity in ActivityUtils'
            // list. Example: presses 2500 ms apart exit on the second press; presses 3500 ms apart
            // show the toast twice, since each prompt resets the timestamp.
            if (ActivityUtils.getActivityList().size() == 1) {
                if (System.currentTimeMillis() - mExitTimestamp > 3000) {
                    mExitTimestamp = System.currentTimeMillis();
                    ToastUtils.showShort("再按一次退出应用");
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 重写 getResources 方法，按设计图高度适配屏幕
     */
    @Override
    public Resources getResources() {
        // Every resource lookup goes through AdaptScreenUtils, so dimensions scale to a design
        // height of 667 units for all inflation in this activity.
        return AdaptScreenUtils.adaptHeight(super.getResources(), 667);
    }

    /**
     * 上次点击的时间戳（长整形）
     */
    private long oldTimeMills = 0;

    /**
     * Subclasses receive clicks through delayOnclick. One timestamp is shared by all views, so a
     * click under 1000 ms after the last accepted one is dropped whatever view it hits. Example:
     * accepted at 0, a click at 800 is ignored, a click at 1200 is accepted.
     */
    @Override
    public void onClick(View view) {
        long newTimeMills = TimeUtils.getNowMills();
        if (newTimeMills - oldTimeMills < 1000) {
            return;
        }
        oldTimeMills = newTimeMills;
        try {
            delayOnclick(view);
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "delayOnclick---->" + e.toString());
        }
    }

    /*基础配置*/
    private void setBaseConfig() {
        // Picks the wrapper layout from addTitleBar and baseRootViewType, adds the optional fixed
        // view and the subclass content, then calls setContentView; ButterKnife binding comes
        // after setContentView so the bound ids are found in the window.
        try {
            View baseContentView;
            //是否要求带顶部title
            if (addTitleBar()) {
                //设置标题后又分LinearLayout and RelativeLayout
                if (baseRootViewType() == BASE_ROOTVIEW_TYPE_LINEARLAYOUT) {
                    //线性布局
                    baseContentView = LayoutInflater.from(this).inflate(R.layout.activity_base_linearlayout, null);
                } else {
                    //相对布局
                    baseContentView = LayoutInflater.from(this).inflate(R.layout.activity_base_relativelayout, null);
                }
                // Styling comes from the global TitleBarBean when one is set, while the left image
                // handler is wired with this activity in every case.
                mTitleBar = baseContentView.findViewById(R.id.title_bar);
                //初始化Titlebar 依据TitlebarBean(默认初始化)
                final TitleBarBean bean = BaseSDK.getInstance().getTitleBarBean();
                if (null != bean) {
                    mTitleBar.setTitleBarBackgroundColor(bean.getBackgroundColor());
                    mTitleBar.setTitleTextColor(bean.getTextColor());
                    mTitleBar.setLeftImgColor(bean.getLeftImgColor());
                    mTitleBar.setTitleTextSize(bean.getTitleTextSize());
                    BarUtils.setStatusBarLightMode(this, bean.isLightMode());
                }
                mTitleBar.setLeftImgDefaultBack(this);
            } else {
                //不要求title
                baseContentView = LayoutInflater.from(this).inflate(R.layout.activity_base_no_titlebar, null);
            }
            //子类添加不主动隐藏的View
            final View addUnAutoHideView = setNotHideView();
            // A view from setNotHideView goes into a container separate from contentContainer, so
            // loadView's hiding and error views never touch it.
            if (null != addUnAutoHideView) {
                //动态添加View
                LinearLayout rootLayout = baseContentView.findViewById(R.id.base_activity_not_hide_content);
                // Full width, wrap height, with the params class following baseRootViewType.
                if (baseRootViewType() == BASE_ROOTVIEW_TYPE_LINEARLAYOUT) {
                    addUnAutoHideView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    addUnAutoHideView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                rootLayout.addView(addUnAutoHideView);
            }
            // setLoadView adds to contentContainer, so it must be looked up before the content
            // view is attached.
            contentContainer = baseContentView.findViewById(R.id.base_activity_content);
            //子类资源布局加入contentContainer
            contentView = LayoutInflater.from(this).inflate(initLayoutId(), null);
            setLoadView(contentView);
            //添加base activity相关布局作为父布局。
            setContentView(baseContentView);
            // 绑定View
            butterKnifeBind = ButterKnife.bind(this);
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "setBaseConfig---->" + e.toString());
        }
    }

    /*拿到传递给此activity的参数对象*/
    private void setIntentData(Bundle savedInstanceState) {
        try {
            // getIntentData defaults to true, so the activity finishes here only when a subclass
            // returns a value that ObjectUtils.isEmpty judges empty; otherwise initConfig gets the
            // saved state.
            if (ObjectUtils.isEmpty(getIntentData())) {
                // 如果调用他的Activity 没有传递参数 就显示默认参数异常终止当前activity
                ToastUtils.showShort("参数异常!");
                finish();
            } else {
                initConfig(savedInstanceState);
            }
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "setIntentData---->" + e.toString());
        }
    }

    /*设置各种listener监听 eg:点击监听*/
    private void setListener() {
        // Exceptions from the subclass hook are logged under the global-exception tag instead of
        // crashing onCreate.
        try {
            initListener();
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "setListener---->" + e.toString());
        }
    }

    /*整段的一些业务代码*/
    private void setData() {
        try {
            initData();
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "initData---->" + e.toString());
        }
    }

    /*根布局类型，默认线性布局*/
    protected int baseRootViewType() {
        return BASE_ROOTVIEW_TYPE_LINEARLAYOUT;
    }

    /*拿到传递给activity的参数，这里默认true*/
    protected Object getIntentData() {
        return true;
    }

    /**
     * 请求noNetErrorView中重新加载按钮
     */
    protected void noNetReLoadViewButton() {
        // Both retry buttons call initData directly, outside the try block used in onCreate, so an
        // exception here is not caught by this class.
        initData();
    }

    /**
     * 请求 RequestErrorView中重新加载按钮
     */
    protected void reRequestViewButton() {
        initData();
    }

    /**
     * 根据用户当前的布局 设置执行的布局样式
     */
    private void setLoadView(View contentView) {
        // Gives the view match-parent params of the class matching the root type and appends it to
        // contentContainer; used for the content view and each error view, so an error view lands
        // after the content view.
        if (baseRootViewType() == BASE_ROOTVIEW_TYPE_LINEARLAYOUT) {
            contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        contentContainer.addView(contentView);
    }

    /*对外API方法*/
    public <T> void api(Observable observable, RvCallBack<T> rvCallBack) {
        // Shorthand that always shows the loading dialog.
        api(observable, true, rvCallBack);
    }

    public <T> void api(Observable observable, final boolean isShowLoadDialog, RvCallBack<T> rvCallBack) {
        // Calls made after the activity is destroyed return without subscribing.
        if (isDestroyed()) return;
        // initLoadingDialog returns the same cached Dialog each time and is passed only when a
        // dialog is wanted. The Subscription is kept so onDestroy or setSubscriptionsClear can
        // cancel it.
        addSubscriptions(RetrofitUtils.get().onApi(this, observable,
                isShowLoadDialog ? initLoadingDialog() : null,
                new RetrofitUtils.onApiListener<T>() {
                    @Override
                    public void onFailure(Throwable throwable, ErrorResult errorResult) {
                        // A failure maps to the request-error view. The callback decides through
                        // onLoadView whether the load state switches and through onFailure's
                        // return whether a toast shows.
                        if (rvCallBack.onLoadView(TYPE_REQUEST_ERROR)) {
                            loadView(TYPE_REQUEST_ERROR);
                        }
                        if (rvCallBack.onFailure(throwable, errorResult)) {
                            String tempS = "";
                            // A message configured in BaseSDK for the error code wins; if the map
                            // is empty or has no entry for the code, ErrorResult's own message is
                            // shown.
                            Map<Integer, String> errorCode = BaseSDK.getInstance().getErrorCode();
                            if (ObjectUtils.isNotEmpty(errorCode)) {
                                tempS = errorCode.get(errorResult.getCode());
                            }
                            ToastUtils.showShort(ObjectUtils.isNotEmpty(tempS) ? tempS : errorResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ErrorResult errorResult) {
                        // An error maps to the no-network view; the rest goes through
                        // rvCallBack.onFailure and the same toast lookup as a failure.
                        if (rvCallBack.onLoadView(TYPE_NO_NET_ERROR)) {
                            loadView(TYPE_NO_NET_ERROR);
                        }
                        if (rvCallBack.onFailure(throwable, errorResult)) {
                            String tempS = "";
                            Map<Integer, String> errorCode = BaseSDK.getInstance().getErrorCode();
                            if (ObjectUtils.isNotEmpty(errorCode)) {
                                tempS = errorCode.get(errorResult.getCode());
                            }
                            ToastUtils.showShort(ObjectUtils.isNotEmpty(tempS) ? tempS : errorResult.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(T result) {
                        // Success restores the content view before the result is handed to the
                        // callback.
                        if (rvCallBack.onLoadView(TYPE_CONTENT)) {
                            loadView(TYPE_CONTENT);
                        }
                        rvCallBack.onSuccess(result);
                    }
                }));
    }

    /*add集合事务*/
    public void addSubscriptions(Subscription... s) {
        // The first call creates the composite holding these subscriptions; later calls add to it.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription(s);
        } else {
            mSubscriptions.addAll(s);
        }
    }

    /*清除所有订阅*/
    public void setSubscriptionsClear() {
        // In RxJava 1, clear unsubscribes every current subscription but keeps the composite open
        // for new ones, unlike the unsubscribe in onDestroy.
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }

    /*加载视图*/
    public void loadView(int type) {
        // Switches contentContainer between three states. Asking for the error view already shown
        // reuses it; asking for the other one removes and nulls the first. Exceptions are logged.
        try {
            switch (type) {
                case TYPE_NO_NET_ERROR:
                    if (noNetErrorView == null) {
                        noNetErrorView = LayoutInflater.from(this).inflate(R.layout.base_error_no_net, null);
                        noNetErrorView.findViewById(R.id.btn_reload).setOnClickListener(view -> noNetReLoadViewButton());
                        setLoadView(noNetErrorView);
                        noNetErrorView.setVisibility(View.VISIBLE);
                    }
                    // Content is hidden rather than removed, so TYPE_CONTENT can show it again
                    // with its state intact.
                    contentView.setVisibility(View.GONE);
                    if (requestErrorView != null) {
                        contentContainer.removeView(requestErrorView);
                        requestErrorView = null;
                    }
                    break;
                case TYPE_REQUEST_ERROR:
                    if (requestErrorView == null) {
                        requestErrorView = LayoutInflater.from(this).inflate(R.layout.base_error_request, null);
                        requestErrorView.findViewById(R.id.btn_request_reload).setOnClickListener(view -> reRequestViewButton());
                        setLoadView(requestErrorView);
                        requestErrorView.setVisibility(View.VISIBLE);
                    }
                    contentView.setVisibility(View.GONE);
                    if (noNetErrorView != null) {
                        contentContainer.removeView(noNetErrorView);
                        noNetErrorView = null;
                    }
                    break;
                case TYPE_CONTENT:
                    contentView.setVisibility(View.VISIBLE);
                    if (noNetErrorView != null) {
                        contentContainer.removeView(noNetErrorView);
                        noNetErrorView = null;
                    }
                    if (requestErrorView != null) {
                        contentContainer.removeView(requestErrorView);
                        requestErrorView = null;
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "loadView---->" + e.toString());
        }
    }

    /**
     * Created by initLoadingDialog on first use and shared by api, displayLoadingDialog and
     * hideLoadingDialog; onDestroy dismisses and nulls it.
     */
    private Dialog loadingDialog;

    /*加载dialog*/
    public Dialog initLoadingDialog() {
        // Built once. Below API 19 the dialog window is full-screen, otherwise status and
        // navigation bars are translucent; touches outside never dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.loadingDialogstyle);
            View loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_api_loading, null, false);
            TextView txtDialog = loadingView.findViewById(R.id.id_tv_loading_dialog_text);
            txtDialog.setText("请稍后！");
            if (baseRootViewType() == BASE_ROOTVIEW_TYPE_LINEARLAYOUT) {
                loadingDialog.setContentView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                loadingDialog.setContentView(loadingView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    /**
     * 显示加载Dialog
     */
    public void displayLoadingDialog() {
        // Nothing is shown once the activity is finishing; the dialog is created on demand and
        // shown only if not already visible.
        if (!isFinishing()) {
            initLoadingDialog();
            if (!loadingDialog.isShowing()) {
                loadingDialog.onWindowFocusChanged(false);
                loadingDialog.show();
            }
        }
    }

    /**
     * 隐藏加载Dialog
     */
    public void hideLoadingDialog() {
        // Only dismisses while not finishing; onDestroy handles the finishing case itself.
        if (!isFinishing()) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    //***************************************abstract方法***************************************************//


    /*窗口视图*/
    protected abstract int initLayoutId();

    /*传递的参数*/
    protected abstract void initConfig(Bundle savedInstanceState);

    /*传递给baseActivity的view*/
    protected View setNotHideView() {
        // The default null means no fixed view is added.
        return null;
    }

    /*监听事件*/
    protected abstract void initListener();

    /*设置好的对应的数据的处理*/
    protected abstract void initData();

    /*防重复点击后的点击事件处理*/
    protected abstract void delayOnclick(View view);

    /*添加顶部标题栏*/
    protected boolean addTitleBar() {
        // Return false to use the layout without a title bar; getmTitleBar then returns null.
        return true;
    }

    //*******************************************public 方法*********************************************//

    public TitleBar getmTitleBar() {
        return mTitleBar;
    }

    //*******************************************private 方法*********************************************//
    private boolean isTranslucentOrFloating() {
        // Reads the theme's Window attributes through the internal styleable array and passes them
        // to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure is logged and
        // false returned, which skips the orientation step in onCreate.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "isTranslucentOrFloating---->" + e.toString());
        }
        return isTranslucentOrFloating;
    }

    /**
     * Writes -1, the value of SCREEN_ORIENTATION_UNSPECIFIED, into the activity's private
     * mActivityInfo; returns false if the field can't be reached, so onCreate falls back to
     * portrait.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "fixOrientation---->" + e.toString());
            return false;
        }
    }

    /**
     * Depth-first walk: containers lose their background and are descended into; leaves lose their
     * background, ImageViews their drawable and EditTexts their composing text. An exception ends
     * the loop of the container being walked and is logged, while the parent's loop goes on.
     */
    private void traverse(ViewGroup root) {
        try {
            // 将根目录中的所有View都找出来。进行设置为没背景
            for (int i = 0, j = root.getChildCount(); i < j; i++) {
                // 尝试找出所有的子视图
                View child = root.getChildAt(i);
                // 如果是容器类，那么继续遍历。
                if (child instanceof ViewGroup) {
                    // 递归调用
                    child.setBackground(null);
                    traverse((ViewGroup) child);
                } else {
                    // 不是容器类，即表示不存在子View，那么将背景资源清除即可
                    if (null != child) {
                        child.setBackground(null);
                    }
                    if (child instanceof ImageView) {
                        ((ImageView) child).setImageDrawable(null);
                    } else if (child instanceof EditText) {
                        ((EditText) child).clearComposingText();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "traverse---->" + e.toString());
        }
    }

    //******************************************动态获取权限***************************************************
    public boolean hasPermission(final String permission) {
        // Before API 23 permissions are granted at install, so this always reports true there.
        boolean result = Build.VERSION.SDK_INT < 23
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        return result;
    }

    public void requestPermission(final int code, final String... perms) {
        // The code is what onRequestPermissionsResult switches on; only codes 1 to 6 are handled
        // there.
        ActivityCompat.requestPermissions(this, perms, code);
    }

    //申请权限后的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes: 1 read storage, 2 camera, 3 call phone, 4 read and write storage, 5 read
        // phone state, 6 location. For codes 1 to 3, an empty result array, as from an interrupted request, is
        // treated as a denial.
        switch (requestCode) {
            case 1://读取内存卡
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        onReadExternalStoragePermission();
                    } else {
                        showOpenPermissonDialog("读取内存卡权限已被拒绝，是否前往设置界面去开启？");
                    }
                } else {
                    showOpenPermissonDialog("读取内存卡权限已被拒绝，是否前往设置界面去开启？");
                }
                break;
            case 2://相机
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        onCameraPermission();
                    } else {
                        showOpenPermissonDialog("拍照权限已被拒绝，是否前往设置界面去开启？");
                    }
                } else {
                    showOpenPermissonDialog("拍照权限已被拒绝，是否前往设置界面去开启？");
                }
                break;
            case 3://拨打电话
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        onCallPhonePermission();
                    } else {
                        showOpenPermissonDialog("需要打开电话权限才可以拨打哦~\n是否前往设置界面去开启？");
                    }
                } else {
                    showOpenPermissonDialog("需要打开电话权限才可以拨打哦~\n是否前往设置界面去开启？");
                }
                break;
            case 4://读取&存储内存卡
                // Flags only turn on here, so grants seen by the getter still count. Any denied
                // permission leaves a flag false and shows the dialog. Example: read held before,
                // write granted now, gives both true and calls the hook.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[i].contains("READ_EXTERNAL_STORAGE")) {
                            mRead = true;
                        } else if (permissions[i].contains("WRITE_EXTERNAL_STORAGE")) {
                            mWrite = true;
                        }
                    }
                }
                if (mRead && mWrite) {//读&写权限都已打开
                    onReadAndWriteExternalStoragePermission();
                } else if (!mRead || !mWrite) {//读&写权限有其中一个被禁止，就提示去设置界面开启
                    showOpenPermissonDialog("读取内存卡权限已被拒绝，是否前往设置界面去开启？");
                }
                break;
            case 5://读取手机状态
                // A denied phone-state request is silent: no dialog is shown.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onReadPhoneStatePermission();
                }
                break;
            case 6://定位
                // Same accumulation as code 4; all three location flags must be true to reach the
                // hook.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[i].contains("ACCESS_COARSE_LOCATION")) {
                            coarse_location = true;
                        } else if (permissions[i].contains("ACCESS_FINE_LOCATION")) {
                            fine_location = true;
                        } else if (permissions[i].contains("ACCESS_LOCATION_EXTRA_COMMANDS")) {
                            extra_commands = true;
                        }
                    }
                }
                if (coarse_location && fine_location && extra_commands) {//网络定位&GPS定位&额外定位命令权限都已打开
                    onLocationPermission();
                } else {//有其中一个或多个被禁止，就提示去设置界面开启
                    // Names only the missing coarse and fine permissions. Example: coarse denied
                    // with fine granted gives one phrase; both denied join two phrases with an
                    // enumeration comma.
                    StringBuilder builder = new StringBuilder();
                    if (!coarse_location) {
                        builder.append("获取网络定位");
                    }
                    if (!fine_location) {
                        if (builder.length() == 0) {
                            builder.append("获取GPS定位");
                        } else {
                            builder.append("、获取GPS定位");
                        }
                    }
                    showOpenPermissonDialog(builder + "已被拒绝，是否前往设置界面去开启？");
                }
                break;
            default: {
                // Other codes are passed to the superclass and logged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                LogUtils.eTag("动态权限", "没处理权限结果回调,请在baseActivity的onRequestPermissionsResult方法中补全");
            }
            break;
        }
    }

    //获取定位三权限
    public void getLocationPermission() {
        // All three flags are read fresh; if any is missing, all three are requested again under
        // code 6.
        coarse_location = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        fine_location = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        extra_commands = hasPermission("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        if (coarse_location && fine_location && extra_commands) {//网络定位&GPS定位&额外定位命令权限都已打开
            onLocationPermission();
        } else {//有其中一个或多个被禁止，就继续申请权限
            requestPermission(6,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        }
    }

    //获取相机权限
    public void getCameraPermission() {
        // Pattern shared by the single-permission getters below: call the hook at once if held,
        // otherwise request with the code that onRequestPermissionsResult maps back to the same
        // hook.
        if (hasPermission(Manifest.permission.CAMERA)) {
            onCameraPermission();
        } else {
            requestPermission(2, Manifest.permission.CAMERA);
        }
    }

    public void getReadExternalStoragePermission() {
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onReadExternalStoragePermission();
        } else {
            requestPermission(1, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Both flags are reset from current grants before requesting, so the code 4 handler starts
     * from the actual state.
     */
    public void getReadAndWriteExternalStoragePermission() {
        mRead = hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        mWrite = hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (mRead && mWrite) {
            onReadAndWriteExternalStoragePermission();
        } else {
            requestPermission(4, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void getReadPhoneStatePermission() {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            onReadPhoneStatePermission();
        } else {
            requestPermission(5, Manifest.permission.READ_PHONE_STATE);
        }
    }

    //获取拨打电话权限
    public void getCallPhonePermission() {
        if (hasPermission(Manifest.permission.CALL_PHONE)) {
            onCallPhonePermission();
        } else {
            requestPermission(3, Manifest.permission.CALL_PHONE);
        }
    }

    /*拨打电话*/
    private void onCallPhonePermission() {
        // Reached only after CALL_PHONE is granted; the grant is checked again right before
        // startActivity, and any exception, such as no activity handling ACTION_CALL, opens the
        // settings dialog.
        try {
            Uri packageURI = Uri.parse("tel:400-000-0000");
            Intent toCall = new Intent(Intent.ACTION_CALL, packageURI);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(toCall);
            }
        } catch (Exception e) {
            showOpenPermissonDialog("需要打开电话权限才可以拨打哦~\n是否前往设置界面去开启？");
        }
    }

    /*拒绝权限 可以根据自己的实际需求 设置提示用户提示权限重要性*/
    protected boolean onRejectPermission() {
        // The default true makes the later-settings choice in the permission dialog finish the
        // activity; return false to stay on the screen.
        return true;
    }

    /**
     * One TextDialog is reused, with only the content text changing per call. Confirm opens the
     * app's permission settings and falls back to a toast if that throws; the value it returns
     * comes from DialogCallBack's default.
     */
    public void showOpenPermissonDialog(String content) {
        if (null == permissionDialog) {
            permissionDialog = new TextDialog(this);
        }
        permissionDialog.setCancelable(true);
        permissionDialog.showDialog("提示", content, "马上开启", "稍后设置", new DialogCallBack() {
            @Override
            public boolean doselectOk() {
                try {
                    JumpPermissionUtil.GoToSetting(BaseActivity.this);
                } catch (Exception e) {
                    ToastUtils.showShort("请在设置-更多应用-权限中开启相关权限!");
                }
                return super.doselectOk();
            }

            @Override
            public void doselectNo() {
                super.doselectNo();
                if (onRejectPermission()) {
                    finish();
                }
            }
        });
    }


    //******************************************权限获取成功的回调***************************************************
    //获取读取内存卡的权限成功
    protected void onReadExternalStoragePermission() {
    }

    //获取相机的权限成功
    protected void onCameraPermission() {
    }

    //获取定位相关三权限成功
    protected void onLocationPermission() {
    }

    //获取读取手机状态权限成功
    protected void onReadPhoneStatePermission() {
    }

    //获取读&存储内存卡权限成功
    protected void onReadAndWriteExternalStoragePermission() {
    }
}

/*
 * Builds the fragment's view as a wrapper layout, with or without a TitleBar, and puts the
 * subclass's content layout into a container where it can be swapped with a no-network or
 * request-error view. onCreateView builds that tree. onActivityCreated then restores the hidden
 * flag and runs the subclass hooks in a fixed order: parameter check and initConfig, then
 * initListener, then initData. Each hook is wrapped so that an exception is only logged. api()
 * sends an Rx Observable through RetrofitUtils and keeps the returned Subscription in a
 * CompositeSubscription, which onDestroyView unsubscribes. The caller's RvCallBack decides whether
 * the view is switched and whether an error toast is shown.
 */
package com.sytania.basesdk.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.R;
import com.sytania.basesdk.TitleBarBean;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RetrofitUtils;
import com.sytania.basesdk.net.RvCallBack;

import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/*    使用事项
1.TitleBar：
    方法 getmTitleBar ()  获取TitleBar  ==> 自定义左右侧间距等。
    方法 addTitleBar ()  决定TitleBar 是否显示。
    方法 setNotHideView ()  创建于 TitleBar 相同布局的新View 用于滑动冲突的解决 ==> 用于 报告长页面。
    方法 setSubscriptionsClear () 当长页面直接用作在 onDestroyView() 中使用。

2.加载视图：
    方法 loadView (int type)  数据加载完成后，切换视图。
    方法 noNetReLoadViewButton () 和 reRequestViewButton () 错误视图点击刷新，默认重新调用 initData ()。

3.网络加载：
    方法 api ()    http请求 返回数据回调形式，自动进行错误视图处理。

4.其他
    方法 delayOnclick ()   点击事件（防快速点击）
*/
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    // 获取titleBar
    public TitleBar getmTitleBar() {
        // Stays null when addTitleBar() returns false, because mTitleBar is only assigned in the
        // title-bar branch of setBaseConfig.
        return mTitleBar;
    }

    // titleBar组件
    private TitleBar mTitleBar;

    // 防快速点击
    private long oldTimeMills = 0;

    /**
     * Set at the end of setBaseConfig and released in onDestroyView.
     */
    private Unbinder butterKnifeBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If setBaseConfig catches an exception it returns null, and the fragment then has no
        // view.
        return setBaseConfig(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on recreation: this reapplies the flag written by onSaveInstanceState, so the
        // restored fragment keeps the shown or hidden state it had when its state was saved.
        if (savedInstanceState != null) {
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = this.getFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        // The three hooks run in sequence whatever happens, so setListener and setData still run
        // even after setIntentData has finished the activity for bad parameters.
        setIntentData(savedInstanceState);
        setListener();
        setData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unsubscribe makes the next addSubscriptions create a fresh
        // CompositeSubscription, since RxJava unsubscribes anything added to an already
        // unsubscribed composite.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            mSubscriptions = null;
        }
        if (butterKnifeBind != null) {
            butterKnifeBind.unbind();
            butterKnifeBind = null;
        }
    }

    @Override
    public void onClick(View v) {
        // oldTimeMills moves only on accepted clicks. Example: a click at 5000 ms passes because
        // the start value is 0; a click at 5800 is dropped (800 < 1000); a click at 6100 passes
        // (1100).
        long nowMills = TimeUtils.getNowMills();
        if (nowMills - oldTimeMills < 1000) {
            return;
        }
        oldTimeMills = nowMills;
        // An exception thrown by the subclass handler is logged and never reaches the click
        // dispatcher.
        try {
            delayOnclick(v);
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "delayOnclick---->" + e.toString());
        }
    }


    /**
     * Each error view is created on demand by loadView; null means it is not in contentContainer.
     */
    private View contentView = null;
    private LinearLayout contentContainer = null;
    private View noNetErrorView = null;
    private View requestErrorView = null;
    /**
     * Null until the first addSubscriptions call, and set back to null in onDestroyView.
     */
    private CompositeSubscription mSubscriptions;
    public static final String STATE_SAVE_IS_HIDDEN = "state_save_is_hidden";

    /**
     * Type codes shared by loadView and RvCallBack.onLoadView; loadView ignores any other value.
     */
    protected final int TYPE_CONTENT = 0;//正常
    protected final int TYPE_NO_NET_ERROR = -1;//无网络
    protected final int TYPE_REQUEST_ERROR = 1;//网络错误

    /*
    *    初始化布局
    * */
    protected abstract int initLayoutId();

    /*
    *    初始化数据
    * */
    protected abstract void initData();

    /*
    *    配置
    * */
    protected abstract void initConfig(@Nullable Bundle savedInstanceState);

    /*
    *    初始化监听
    * */
    protected abstract void initListener();


    /**
     * 延时点击事件
     */
    protected abstract void delayOnclick(View view);


    /*
    *    创建与TitleBar相同View用于长页面的滑动冲突解决。注：长页面记得重写onDestroyView()
    * */
    protected View setNotHideView() {
        // With the default null, the not-hide container is left empty.
        return null;
    }

    /*
     *    决定是否添加TitleBar
     * */
    protected boolean addTitleBar() {
        // The default false inflates the layout without a title bar, so getmTitleBar() returns
        // null.
        return false;
    }

    /*
    *    处理基础类组件
    * */
    private View setBaseConfig(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any failure while building the tree is logged and null is returned as the fragment view.
        try {
            View mCurrentView;
            if (addTitleBar()) {
                // 添加titlebar
                mCurrentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base, null);

                mTitleBar = (TitleBar) mCurrentView.findViewById(R.id.title_bar);
                // With no TitleBarBean configured in BaseSDK, the title bar keeps its layout
                // defaults and the status-bar mode is left alone.
                TitleBarBean titleBarBean = BaseSDK.getInstance().getTitleBarBean();
                //TitleBar样式
                if (titleBarBean != null) {
                    mTitleBar.setTitleBarBackgroundColor(titleBarBean.getBackgroundColor());
                    mTitleBar.setTitleTextColor(titleBarBean.getTextColor());
                    // setLeftImgColor hides the left image when the configured colour is 0.
                    mTitleBar.setLeftImgColor(titleBarBean.getLeftImgColor());
                    mTitleBar.setTitleTextSize(titleBarBean.getTitleTextSize());
                    //状态栏样式
                    BarUtils.setStatusBarLightMode(getActivity(), titleBarBean.isLightMode());
                }
            } else {
                mCurrentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_no_titlebar, null);
            }

            // Called during onCreateView, before the content layout is inflated, so an override
            // cannot use views from initLayoutId().
            View notHideView = setNotHideView();
            if (notHideView != null) {
                LinearLayout notHideContent = (LinearLayout) mCurrentView.findViewById(R.id.base_fragment_not_hide_content);
                // Full width, natural height, added above or beside the content as the wrapper
                // layout places it.
                notHideView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                notHideContent.addView(notHideView);
            }

            //内容容器
            contentContainer = mCurrentView.findViewById(R.id.base_fragment_content);
            //创建正常视图
            contentView = LayoutInflater.from(getContext()).inflate(initLayoutId(), null);
            //将正常视图添加到容器中
            setLoadView(contentView);
            // The content is shown before ButterKnife binds mCurrentView, so fields bound in the
            // subclass can find views that live inside contentView.
            loadView(TYPE_CONTENT);
            //butterKnife绑定
            butterKnifeBind = ButterKnife.bind(this, mCurrentView);
            return mCurrentView;
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "setBaseConfig---->" + e.toString());
            return null;
        }
    }


    /**
     * 获取intent传过来的参数
     * （在initConfig()方法之前执行该方法）
     * 默认返回true；返回空时提示参数异常并关闭当前Activity
     */
    protected Object getIntentData() {
        // Any non-empty object passes; returning null or a value ObjectUtils counts as empty (such
        // as an empty string or collection) fails the check in setIntentData.
        return true;
    }

    /**
     * 校验参数后调用配置
     *
     * @param savedInstanceState 保存的状态
     */
    private void setIntentData(Bundle savedInstanceState) {
        try {
            // On failure a toast is shown, the host activity is finished, and initConfig is
            // skipped.
            if (ObjectUtils.isEmpty(getIntentData())) {
                ToastUtils.showShort("参数异常!");
                getActivity().finish();
            } else {
                initConfig(savedInstanceState);
            }
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "setIntentData---->" + e.toString());
        }
    }

    /**
     * 直接调用初始化监听
     */
    private void setListener() {
        try {
            // Kept separate from the other hooks so that a crash here does not stop initData.
            initListener();
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "setListener---->" + e.toString());
        }
    }

    /**
     * 调用初始化视图数据
     */
    private void setData() {
        try {
            // Also the default retry path: both reload buttons call initData again.
            initData();
        } catch (Exception e) {
            LogUtils.eTag("全局异常", "initData---->" + e.toString());
        }
    }

    /**
     * 无网络视图点击刷新监听
     */
    protected void noNetReLoadViewButton() {
        // The default retry reruns initData; override it to reload differently.
        initData();
    }

    /**
     * 请求错误视图点击刷新监听
     */
    protected void reRequestViewButton() {
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated on recreation.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    /**
     * 添加view
     */
    private void setLoadView(View view) {
        // Each added view fills the container. Error views sit alongside contentView, which
        // loadView hides with GONE rather than removing.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.addView(view);
    }

    /*
     *    设置RxJava的默认监听器
     *    前后拦截都可用
     * */
    public <T> void api(Observable observable, RvCallBack<T> rvCallBack) {
        // Shows the loading dialog by default.
        api(observable, true, rvCallBack);
    }

    public <T> void api(Observable observable, boolean isLoadingDialog, RvCallBack<T> rvCallBack) {
        // Returns with no callback at all when the fragment has no live activity.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        //加载框
        Dialog loadingDialog = null;
        // A dialog exists only when the host is a BaseActivity; otherwise null is passed and no
        // dialog is shown.
        if (getActivity() instanceof BaseActivity) {
            loadingDialog = ((BaseActivity) getActivity()).initLoadingDialog();
        }
        // The Subscription from onApi joins mSubscriptions, so onDestroyView cancels requests
        // still in flight.
        addSubscriptions(RetrofitUtils.get().onApi(getContext(), observable, !isLoadingDialog ? null : loadingDialog,
                new RetrofitUtils.onApiListener<T>() {
                    // onLoadView returning true lets the error view appear; onFailure returning
                    // true asks for the default toast. The toast text comes from the BaseSDK code
                    // map keyed by errorResult's code, and falls back to the result's own message
                    // when the map is empty or has no entry.
                    @Override
                    public void onFailure(Throwable e, ErrorResult errorResult) {
                        //视图处理
                        if (rvCallBack.onLoadView(TYPE_REQUEST_ERROR))
                            loadView(TYPE_REQUEST_ERROR);
                        //数据处理错误
                        if (rvCallBack.onFailure(e, errorResult)) {
                            Map<Integer, String> errorCode = BaseSDK.getInstance().getErrorCode();
                            String message = "";
                            if (ObjectUtils.isNotEmpty(errorCode))
                                message = errorCode.get(errorResult.getCode());
                            ToastUtils.showShort((ObjectUtils.isNotEmpty(message)) ? message : errorResult.getMessage());
                        }
                    }

                    // Same handling as onFailure, but with the no-network view. The caller is
                    // still notified through rvCallBack.onFailure.
                    @Override
                    public void onError(Throwable e, ErrorResult errorResult) {
                        //视图处理
                        if (rvCallBack.onLoadView(TYPE_NO_NET_ERROR))
                            loadView(TYPE_NO_NET_ERROR);
                        //数据处理错误
                        if (rvCallBack.onFailure(e, errorResult)) {
                            Map<Integer, String> errorCode = BaseSDK.getInstance().getErrorCode();
                            String message = "";
                            if (ObjectUtils.isNotEmpty(errorCode))
                                message = errorCode.get(errorResult.getCode());
                            ToastUtils.showShort((ObjectUtils.isNotEmpty(message)) ? message : errorResult.getMessage());
                        }
                    }

                    // Switches back to the content view first, then delivers the body.
                    @Override
                    public void onSuccess(T responseBody) {
                        //视图处理
                        if (rvCallBack.onLoadView(TYPE_CONTENT))
                            loadView(TYPE_CONTENT);
                        //数据处理
                        rvCallBack.onSuccess(responseBody);
                    }
                }));
    }


    /*
    *    RxJava添加subscriber
    * */
    public void addSubscriptions(Subscription... subscriptions) {
        // The first call builds the composite from the given subscriptions; later calls add to it.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription(subscriptions);
        } else {
            mSubscriptions.addAll(subscriptions);
        }
    }

    /*
    *    RxJava 手动清除
    * */
    public void setSubscriptionsClear() {
        // clear() unsubscribes the current entries but leaves the composite usable for later api
        // calls, unlike the unsubscribe in onDestroyView.
        if (mSubscriptions != null)
            mSubscriptions.clear();
    }

    /*
     *    根据类型切换正常视图与错误视图
     * */
    public void loadView(int type) {
        // At most one error view is in the container at a time. Example: after TYPE_REQUEST_ERROR,
        // a call with TYPE_NO_NET_ERROR removes and nulls requestErrorView, then inflates and adds
        // the no-network view. Calling it before setBaseConfig makes contentView null; the
        // exception is caught and logged.
        try {
            switch (type) {
                case TYPE_NO_NET_ERROR://无网络
                    if (noNetErrorView == null) {
                        noNetErrorView = LayoutInflater.from(getContext()).inflate(R.layout.base_error_no_net, null);
                        noNetErrorView.findViewById(R.id.btn_reload).setOnClickListener(v -> noNetReLoadViewButton());
                        setLoadView(noNetErrorView);
                        // Only set when the view is first created; a repeated call with the same
                        // type reuses the existing view as it is.
                        noNetErrorView.setVisibility(View.VISIBLE);
                    }
                    contentView.setVisibility(View.GONE);
                    if (requestErrorView != null) {
                        contentContainer.removeView(requestErrorView);
                        requestErrorView = null;
                    }
                    break;
                case TYPE_REQUEST_ERROR://请求错误
                    if (requestErrorView == null) {
                        requestErrorView = LayoutInflater.from(getContext()).inflate(R.layout.base_error_request, null);
                        requestErrorView.findViewById(R.id.btn_request_reload).setOnClickListener(v -> reRequestViewButton());
                        setLoadView(requestErrorView);
                        requestErrorView.setVisibility(View.VISIBLE);
                    }
                    contentView.setVisibility(View.GONE);
                    if (noNetErrorView != null) {
                        contentContainer.removeView(noNetErrorView);
                        noNetErrorView = null;
                    }
                    break;
                case TYPE_CONTENT://正常
                    // Removing both error views means the next error inflates a fresh one.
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
            // Failures such as a null contentView are logged here and not rethrown.
            LogUtils.eTag("全局异常", "loadView---->" + e.toString());
        }
    }
}

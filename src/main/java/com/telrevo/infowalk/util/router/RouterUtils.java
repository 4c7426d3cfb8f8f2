/*
 * Turns matched in-app URL keys into actions through one shared instance from get(). The base
 * matcher passes the matched key and its parsed fields to onMatching. Its switch either clears the
 * session and relaunches the app, calls the api hook, or calls methods on the main activity.
 * apiRequest wraps an Rx Observable so a single listener gets data or failure. That works the same
 * whether the context is a BaseActivity, which runs the request with its loading view, or any
 * other context, which goes through RetrofitUtils.
 */
package com.telrevo.infowalk.util.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RetrofitUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.urlanalysis.CheckUrlData;
import com.sytania.basesdk.utils.urlanalysis.MatchingUrlUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

import rx.Observable;

/**
 * 内部路由配置
 */

public class RouterUtils extends MatchingUrlUtils {
    /**
     * 单例
     */
    private static final class SingletonHolder {
        /**
         * Holder idiom: the instance is created on the first get() call, and class initialization
         * makes that happen once, even across threads.
         */
        static final RouterUtils INSTANCE = new RouterUtils();
    }

    public static RouterUtils get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 匹配 URL 成功
     *
     * @param intent     原 Intent 对象
     * @param urlData    匹配的 URLData
     * @return 返回匹配所需的 Intent 对象, 返回 null 则表示本次匹配无需继续跳转页面
     */
    @Override
    protected Intent onMatching(Context context, Intent intent, CheckUrlData urlData) {
        switch (urlData.getMatchingUrl()) {
            case "login_required"://登录过期
                // Every activity is closed and the saved token emptied before this package's
                // launch intent is started from the application context with
                // FLAG_ACTIVITY_CLEAR_TOP, so the app reopens at its entry screen with an empty
                // saved token.
                ActivityUtils.finishAllActivities();
                CacheInfoManager.getInstance().saveUserToken("");
                Context appContext = context.getApplicationContext();
                PackageManager packageManager = appContext.getPackageManager();
                Intent ntnt2 = packageManager.getLaunchIntentForPackage(appContext.getPackageName());
                ntnt2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appContext.startActivity(ntnt2);
                ToastUtil4RedMI.showShort("登录已过期");
                break;
            case "api"://接口请求
                apiRequisition((String) urlData.getFieldMap().get("api_name"),
                        context, urlData);
                break;
            case RouterUrl.TO_MAIN:
                // Field values are cast to String, so table must be present as a decimal string.
                // For example, table=2 and refresh=true call selectFragment(2, true), while a
                // missing or empty refresh leaves fr false. Here and in the next three cases the
                // context must be a NewMainActivity.
                int table = Integer.parseInt((String) urlData.getFieldMap().get("table"));
                String refresh = (String) urlData.getFieldMap().get("refresh");
                boolean fr = false;
                if (ObjectUtils.isNotEmpty(refresh)) {
                    fr = Boolean.parseBoolean(refresh);
                }
                ((NewMainActivity) context).selectFragment(table, fr);
                break;
            case RouterUrl.REFRESH_FRAGMENT_DATA:
                int table1 = Integer.parseInt((String) urlData.getFieldMap().get("table"));
                ((NewMainActivity) context).refreshFragmentData(table1);
                break;
            case RouterUrl.NEED_SUBMIT_COUNT:
                ((NewMainActivity) context).needsubmitcount();
                break;
            case "init_haikang":
                ((NewMainActivity) context).setInitHaikang();
                break;
        }
        // No branch returns null or a new Intent, so even keys that no case matches get the
        // incoming Intent back.
        return intent;
    }

    /**
     * 接口请求
     *
     * @param apiName
     */
    private void apiRequisition(String apiName, Context context, CheckUrlData urlData) {

    }

    /**
     * Shorthand that passes true for showLoadView and for both flags the callback returns.
     */
    private <T> void apiRequest(Context context, Observable observable, final OnDataListener<T> onDataListener) {
        apiRequest(context, observable, true, true, true, onDataListener);
    }


    private <T> void apiRequest(Context context, Observable observable, boolean showLoadView,
                                final boolean onFailure, final boolean onLoadView, final OnDataListener<T> onDataListener) {
        // A BaseActivity runs the request through its api method. The onFailure and onLoadView
        // flags are returned as the callback's answers to that handling, and the listener is told
        // of a failure either way.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).api(observable, showLoadView, new RvCallBack<T>() {
                @Override
                public boolean onLoadView(int state) {
                    return onLoadView;
                }

                @Override
                public boolean onFailure(Throwable e, ErrorResult errorResult) {
                    if (onDataListener != null) {
                        onDataListener.onFailure(e, errorResult);
                    }
                    return onFailure;
                }

                @Override
                public void onSuccess(T t) {
                    super.onSuccess(t);
                    if (onDataListener != null) {
                        onDataListener.onData(t);
                    }
                }
            });
        } else {
            // On this path no loading view is passed and the three flags go unused. Both onFailure
            // and onError reach the listener's single onFailure.
            RetrofitUtils.get().onApi(context, observable, null, new RetrofitUtils.onApiListener<T>() {
                @Override
                public void onFailure(Throwable e, ErrorResult errorResult) {
                    if (onDataListener != null) {
                        onDataListener.onFailure(e, errorResult);
                    }
                }

                @Override
                public void onError(Throwable e, ErrorResult errorResult) {
                    if (onDataListener != null) {
                        onDataListener.onFailure(e, errorResult);
                    }
                }

                @Override
                public void onSuccess(T t) {
                    if (onDataListener != null) {
                        onDataListener.onData(t);
                    }
                }
            });
        }
    }

    /**
     * Receives the result of apiRequest; a null listener is accepted, and every callback then
     * skips it.
     */
    private interface OnDataListener<T> {
        void onData(T data);

        void onFailure(Throwable e, ErrorResult errorResult);
    }
}

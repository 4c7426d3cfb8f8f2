package com.telrevo.infowalk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.telrevo.infowalk.ui.login.LoginActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The application. (Minimal for the login screen; the SDK set-up is completed with the start.)
 */
public class IFApplication extends Application {
    private static IFApplication instance;
    public static boolean isDebug;
    public static CompositeDisposable mCompositeDisposable1 = new CompositeDisposable();
    public static Disposable mDisposable1;
    public boolean isHaikangInitSuccess;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextUtils.init(this);
    }

    public static IFApplication getApplication() {
        return instance;
    }

    public static IFApplication getInstance() {
        return instance;
    }

    /**
     * Opens the login screen when no user is logged in (no token kept) and says so.
     */
    public static boolean checkLogin(Context context) {
        if (CacheInfoManager.getInstance().getUserToken().isEmpty()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public void setAlias() {
    }

    public void initCrash() {
    }
}

package com.telrevo.infowalk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.sytania.task.TaskSDK;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.util.router.RouterUtils;
import com.allavik.TrainSDK;

import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The application: sets up the utilities and the SDKs (base, train, task) with the hosts of {@link Const}
 * and the logged-in user kept in the cache, before any screen opens.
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
        Utils.init(this);
        ContextUtils.init(this);
        // With the server setting, every domain the SDKs name goes to that server; without it, the train SDK
        // adds its own "train" host.
        HashMap<String, String> domainHashMap = new HashMap<>();
        if (System.getProperty("infowalk.server") != null) {
            domainHashMap.put("train", Const.BASE_URL);
            domainHashMap.put("task", Const.BASE_URL);
            domainHashMap.put("task_video", Const.BASE_URL);
        }
        CacheInfoManager cache = CacheInfoManager.getInstance();
        TrainSDK.getInstance()
                .setBaseUrl(Const.BASE_URL)
                .setUserId(cache.getUserId())
                .setUserName(cache.getUserName())
                .setUserNickName(cache.getUserNickName())
                .setToken(cache.getUserToken())
                .setSource("infowalk")
                .setVersionName(getVersionName())
                .setDeviceId(Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID))
                .setInitX5(Const.isInitX5)
                .setDebug(Const.isDebug)
                .setErrorCode(Const.errorCode())
                .setDomainHashMap(domainHashMap)
                .setFlavor(TaskSDK.TASK_FLAVOR_INFOWALK)
                .setOnRouterListener(path -> RouterUtils.get().startActivity(ActivityUtils.getTopActivity(), path))
                .Builder(this);
        TaskSDK.getInstance().setTaskFlavor(TaskSDK.TASK_FLAVOR_INFOWALK);
        DebugWindowManager.getInstance().initWithContext(this);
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

    /**
     * Pushes reach the logged-in user through an alias of their user id.
     */
    public void setAlias() {
        JPushInterface.setAlias(this, 1, CacheInfoManager.getInstance().getUserId());
    }

    public void initCrash() {
        CrashUtils.init();
    }
}

/*
 * Launch screen that decides how long to wait and where to go next. When a non-empty "first" value
 * is cached, it makes two server calls. The debug switch call rewrites the static Const base URL
 * and version type and the debug window flags. The version call either shows an update dialog or
 * schedules goToNext. With no cached value it simply schedules goToNext after two seconds. All
 * delayed navigation goes through MyHandler, which reaches the activity through a weak reference.
 */
package com.telrevo.infowalk.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sytania.basesdk.utils.Util;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.LoginAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.bean.DebugSwitchBean;
import com.telrevo.infowalk.bean.VersionCodeBean;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.main.MainActivity;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SplashActivity extends AppCompatActivity {
    /**
     * Created along with the activity, so the delayed messages posted from onCreate and from the
     * network callbacks all land here; every message ends in goToNext, whatever its what value.
     */
    MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two checks on this value are exact opposites, so a launch takes either the network
        // path or the fixed two-second path, never both.
        String first = CacheInfoManager.getInstance().getValue("first");
        if (first != null && first.length() != 0) {
            getDebugApiSwitch();
            update();
        }
        // Window features must be requested before setContentView adds content, so this has to
        // come ahead of the setContentView call below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        //取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //内容延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        //设置导航栏颜色
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);
        if (first == null || first.length() == 0) {
            // MyHandler ignores the message's what value and calls goToNext only if the activity
            // is still reachable.
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    private void getDebugApiSwitch() {
        LoginAppApi.debugSwitch(this, new ApiCallback<BaseResponse<DebugSwitchBean>>(this) {
            @Override
            protected void _onNext(BaseResponse<DebugSwitchBean> response) {
                // Const.BASE_URL and Const.verType are static, so requests built from them
                // anywhere in the app afterwards use the server chosen here.
                if (response.data.isDebug()) {
                    Const.BASE_URL = Const.BASE_URL_DEBUG;
                    Const.verType = 0;
                } else {
                    Const.BASE_URL = "https://www.backend.example";
                    Const.verType = 1;
                }
                // Stored through String.valueOf, so the "isDebug" key holds the text "true" or
                // "false" and readers must compare strings.
                CacheInfoManager.getInstance().saveKeyValue("isDebug", String.valueOf(response.data.isDebug()));
                CacheInfoManager.getInstance().saveKeyValue("trainingSwitch", response.data.getTrainingSwitch());
                DebugWindowManager.getInstance().isDebugMode = response.data.isEnableDebugMode();
                DebugWindowManager.getInstance().isPrimary = response.data.isEnableDebugMode();

            }

            // Errors are ignored, so the Const values and debug flags keep what they held before
            // and navigation is left to the version check.
            @Override
            protected void _onError(BaseThrowableException th) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * After a cached launch, navigation depends on this callback: success shows the dialog or
     * schedules goToNext, and failure calls goToNext at once.
     */
    private void update() {
        HashMap map = new HashMap<>();
        map.put("versionCode", "1.0.7.RELEASE");
        map.put("version", "android");
        LoginAppApi.updateVer(this, map, new ApiCallback<BaseResponse<VersionCodeBean>>(this) {
            @Override
            protected void _onNext(BaseResponse<VersionCodeBean> versionCodeBeanBaseResponse) {
                // Suffixes are stripped from both sides before comparing; for example,
                // "2.1.0.RELEASE" from the server and a local "2.0.9.MILESTONE" become "2.1.0" and
                // "2.0.9".
                String ver = versionCodeBeanBaseResponse.data.getVersionCode().replace(".MILESTONE", "").replace(".RELEASE", "");
                // The dialog appears only when the comparison is positive and the server marks the
                // update as mandatory; every other outcome waits three seconds and moves on.
                if (Util.compareVersion(ver, IFApplication.getApplication().getVersionName().replace(".MILESTONE", "").replace(".RELEASE", "")) > 0 && versionCodeBeanBaseResponse.data.getMustUpdate()) {//判断新版本
                    MaterialDialog dialog = new MaterialDialog.Builder(SplashActivity.this)
                            .customView(R.layout.dialog_update_tip, false).show();
                    View view = dialog.getCustomView();
                    if (!StringUtils.isEmpty(versionCodeBeanBaseResponse.data.getMessage())) {
                        ((TextView) view.findViewById(R.id.message)).setText(versionCodeBeanBaseResponse.data.getMessage());
                    }

                    view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(versionCodeBeanBaseResponse.data.getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            startActivity(intent);
                            // The browser intent is started first, then the process ends with
                            // status 1, so this path never reaches goToNext.
                            System.exit(1);
                        }
                    });
                    TextView btnYes = view.findViewById(R.id.yes);
                    // A mandatory update hides the yes button, leaving only the button that opens
                    // the server's URL.
                    if (versionCodeBeanBaseResponse.data.getMustUpdate()) {
                        btnYes.setVisibility(View.GONE);

                    }
                    view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets the static LoginActivity.isR to true before navigating on; the
                            // error path sets it to false.
                            LoginActivity.isR = true;
                            dialog.dismiss();
                            handler.sendEmptyMessageDelayed(0, 100);
                        }
                    });
                } else {
                    handler.sendEmptyMessageDelayed(0, 3000);
                }
            }

            @Override
            protected void _onError(BaseThrowableException th) {
                // A failed version check skips the delay and navigates immediately.
                LoginActivity.isR = false;
                goToNext();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void goToNext() {
        // MainActivity is started, with its static isNeedRenew flag set first, only when
        // checkLogin returns false; the splash finishes either way.
        if (!IFApplication.checkLogin(SplashActivity.this)) {
            MainActivity.isNeedRenew = true;
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Static nested class holding a weak reference, so a pending delayed message does not keep a
     * finished splash reachable; once the activity is collected, the message is dropped and
     * nothing navigates.
     */
    private static class MyHandler extends Handler {

        private WeakReference<SplashActivity> mActivityRef;

        public MyHandler(SplashActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.goToNext();
            }
        }
    }

}

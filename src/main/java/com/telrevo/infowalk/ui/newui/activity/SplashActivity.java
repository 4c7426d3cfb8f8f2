/*
 * Gates app start-up. On the first launch, when CacheInfoManager has no "first" value, it shows a
 * privacy dialog that cannot be cancelled. On later launches it schedules a move on after three
 * seconds while fetching a debug switch and the latest version from the server. The delayed move
 * is a message to MyHandler, which calls goToNext; showUpdateDiaolog removes that pending message
 * so the user must answer the update prompt, and its cancel path posts the message again. goToNext
 * opens NewMainActivity or only finishes, depending on IFApplication.checkLogin, and onDestroy
 * drops any pending message so goToNext cannot run after the activity is gone.
 */
package com.telrevo.infowalk.ui.newui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.Util;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.basesdk.view.webview.WebViewActivity;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.sytania.task.utils.CacheInfoManager;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.InfoWalkApiUtils;
import com.telrevo.infowalk.bean.DebugSwitchBean;
import com.telrevo.infowalk.bean.VersionCodeBean;
import com.allavik.TrainSDK;

import java.lang.ref.WeakReference;

/**
 * @Description: 首次启动欢迎页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Created only in the later-launch branch of initData, so it stays null while the privacy
     * dialog is shown; showUpdateDiaolog relies on it being set.
     */
    private MyHandler myHandler;

    /**
     * Static and holding the activity only through a WeakReference, so a message queued for 3000
     * ms does not keep a finished activity in memory; any message it receives triggers goToNext,
     * whatever its what value.
     */
    private static class MyHandler extends Handler {
        // WeakReference to the outer class's instance.
        private WeakReference<SplashActivity> mActivityRef;

        public MyHandler(SplashActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashActivity activity = mActivityRef.get();
            // The activity may already have been collected when the delayed message fires; the
            // message is then ignored.
            if (activity != null) {
                activity.goToNext();
            }
        }
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .keyboardEnable(true, 16)
                .statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    protected void delayOnclick(View v) {
    }

    @Override
    protected boolean addTitleBar() {
        return false;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_info_work_splash;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // A null or empty "first" value marks a first launch; only the handler on the no button
        // writes it, so this dialog reappears on each launch until that handler runs.
        String first = CacheInfoManager.getInstance().getValue("first");
        if (first == null || first.length() == 0) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_privacy, false);
            // Neither back press nor an outside touch closes the dialog, so one of its buttons
            // must be used to leave it.
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            MaterialDialog materialDialog = builder.show();
            View mDialogView = materialDialog.getCustomView();
            TextView message = mDialogView.findViewById(R.id.message);
            message.setText("本应用尊重并保护所有用户的个人隐私。请您务必审慎阅读《用户协议和隐私政策》。您可点击\"阅读\"查看《用户协议和隐私政策》详情。\n" +
                    "如果你同意，请点击\"同意\"开始我们的服务。");
            // Stores "t" under "first" so later launches skip this dialog, then starts push with
            // debug logging off, sets the alias and crash handling through the application object,
            // and moves on at once; on this path there is no three-second wait, debug switch or
            // update check.
            mDialogView.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog.dismiss();
                    CacheInfoManager.getInstance().saveKeyValue("first", "t");
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(IFApplication.getApplication());
                    IFApplication.getApplication().setAlias();
                    IFApplication.getApplication().initCrash();
                    goToNext();
                }
            });
            // Opens the agreement page in the in-app web view while the dialog stays open behind
            // it.
            mDialogView.findViewById(R.id.detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.actionStart(SplashActivity.this, "用户协议和隐私政策", "http://stage.portal.example/privacyPolicyForMobile");
                }
            });
            // Exits the app without saving "first", so the privacy dialog is shown again on the
            // next launch.
            mDialogView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog.dismiss();
                    AppUtils.exitApp();
                }
            });
        } else {
            // Moves on after 3000 ms unless an update dialog removes the message; both server
            // calls below run while this timer is pending.
            myHandler = new MyHandler(SplashActivity.this);
            myHandler.sendEmptyMessageDelayed(0, 3000);
            getDebugApiSwitch();
            update();
        }
    }

    private void getDebugApiSwitch() {
        // Sets process-wide values in Const, TrainSDK and DebugWindowManager from the server's
        // answer; on failure they are left unchanged.
        api(InfoWalkApiUtils.getInstance().apiswitch(), false, new RvCallBack<DebugSwitchBean>() {
            @Override
            public void onSuccess(DebugSwitchBean bean) {
                super.onSuccess(bean);
                Const.isDebug = bean.isDebug();
                if (bean.isDebug()) {
                    // Example: isDebug true selects BASE_URL_DEBUG and verType 0; false reads the
                    // "infowalk.server" system property, falls back to the built-in address, and
                    // sets verType 1.
                    Const.BASE_URL = Const.BASE_URL_DEBUG;
                    Const.verType = 0;
                } else {
                    Const.BASE_URL = System.getProperty("infowalk.server", "https://www.portal.example");
                    Const.verType = 1;
                }
                // Gives TrainSDK the same debug flag and base URL that were just stored in Const.
                TrainSDK.getInstance()
                        .updateDebug(Const.isDebug)
                        .updateBaseUrl(Const.BASE_URL);
                // Both debug-window flags follow the single isEnableDebugMode value.
                DebugWindowManager.getInstance().isDebugMode = bean.isEnableDebugMode();
                DebugWindowManager.getInstance().isPrimary = bean.isEnableDebugMode();
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                return false;
            }

            @Override
            public boolean onLoadView(int loadType) {
                return false;
            }
        });
    }

    private void update() {
        api(InfoWalkApiUtils.getInstance().updateVer(), false, new RvCallBack<VersionCodeBean>() {
            @Override
            public void onSuccess(VersionCodeBean data) {
                super.onSuccess(data);
                // Suffixes are stripped from both sides before comparing, e.g. server
                // "2.1.0.RELEASE" and app "2.0.5.MILESTONE" become "2.1.0" and "2.0.5"; a positive
                // Util.compareVersion result shows the dialog.
                String version = data.getVersionCode().replace(".MILESTONE", "").replace(".RELEASE", "");
                String appVer = IFApplication.getApplication().getVersionName()
                        .replace(".MILESTONE", "")
                        .replace(".RELEASE", "");
                if (Util.compareVersion(version, appVer) > 0) {
                    showUpdateDiaolog(data);
                }
                // Set after each successful check, whether or not a newer version was found; a
                // failed call leaves it unchanged.
                Const.isShowUpdated = true;
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                return false;
            }

            @Override
            public boolean onLoadView(int loadType) {
                return false;
            }
        });
    }

    private void showUpdateDiaolog(final VersionCodeBean data) {
        // Cancels the pending three-second move so the splash waits for the user's choice.
        myHandler.removeCallbacksAndMessages(null);
        TextDialog mTextDialog = new TextDialog(this);
        mTextDialog.setCancelable(false);
        mTextDialog.setCanceledOnTouchOutside(false);
        // When getMustUpdate is true, the null cancel label leaves only the confirm button, so the
        // update cannot be skipped; an empty server message falls back to the default text.
        mTextDialog.showDialog("提醒",
                ObjectUtils.isEmpty(data.getMessage()) ? "请更新" : data.getMessage(), "确定",
                data.getMustUpdate() ? null : "取消", new DialogCallBack() {
                    @Override
                    public void doselectNo() {
                        super.doselectNo();
                        // Declining an optional update resumes start-up after 100 ms rather than
                        // the rest of the original delay.
                        myHandler.sendEmptyMessageDelayed(0, 100);
                    }

                    @Override
                    public boolean doselectOk() {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        String url = data.getUrl();
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        finish();
                        return super.doselectOk();
                    }
                });
    }

    private void goToNext() {
        // When checkLogin returns true no activity is started here; the splash finishes either
        // way.
        if (!IFApplication.checkLogin(SplashActivity.this)) {
            startActivity(new Intent(SplashActivity.this, NewMainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null after a first launch, since the handler is created only in the later-launch branch.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }
}

/*
 * Runs the app's main screen: five bottom tabs that swap fragments inside one container. After the
 * layout is set up, initData renews the cached login token. On success the new token, user names
 * and store flags go to the train, video and task SDKs, then the first tab opens and the user
 * profile and pending-submit badge are loaded. Tab fragments are created the first time they are
 * chosen and are then only hidden or shown, and the selectFragment field remembers which tab is
 * visible. A version check runs on start and on focus gain until one request succeeds, and it can
 * show an update dialog.
 */
package com.telrevo.infowalk.ui.newui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.utils.Util;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.sytania.task.TaskSDK;
import com.sytania.task.bean.NeedsubmitCountBean;
import com.sytania.task.fragment.AddTaskFragment;
import com.sytania.task.fragment.TaskFragment;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.CacheInfoManager;
import com.sytania.video.TaskVideoSDK;
import com.sytania.video.fragment.VideoFragment;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.InfoWalkApiUtils;
import com.telrevo.infowalk.bean.TokenRenew;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.bean.VersionCodeBean;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.newui.fragment.MineFragment;
import com.telrevo.infowalk.util.router.RouterUtils;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.yanzhenjie.permission.AndPermission;
import com.allavik.TrainSDK;
import com.allavik.train.ui.fragment.TrainFragment;

import q.rorbin.badgeview.QBadgeView;

/**
 * Tab indices are the same everywhere in this class: 0 task (inspection), 1 video, 2 publish, 3
 * train, 4 mine. The tags fragment_task to fragment_mine match these indices and are shared by
 * initConfig and selectFragment.
 */
public class NewMainActivity extends BaseActivity {
    @BindView(R.id.fl_main_container)
    FrameLayout flContainer;

    @BindView(R.id.main_inspection)
    LinearLayout llInspection;
    @BindView(R.id.main_inspection_icon)
    ImageView ivInspectionIcon;
    @BindView(R.id.main_inspection_name)
    TextView tvInspectionName;

    @BindView(R.id.main_video)
    LinearLayout llVideo;
    @BindView(R.id.main_video_icon)
    ImageView ivVideroIcon;
    @BindView(R.id.main_video_name)
    TextView tvVideroName;

    @BindView(R.id.main_publish)
    LinearLayout llPublish;
    @BindView(R.id.main_publish_icon)
    ImageView ivPublishIcon;
    @BindView(R.id.main_publish_name)
    TextView tvPublishName;

    @BindView(R.id.main_train)
    LinearLayout llTrain;
    @BindView(R.id.main_train_icon)
    ImageView ivTrainIcon;
    @BindView(R.id.main_train_name)
    TextView tvTrainName;

    @BindView(R.id.main_mine)
    LinearLayout llMine;
    @BindView(R.id.main_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.main_mine_name)
    TextView tvMineName;

    /**
     * Anchor view for qBadgeView, which shows the count from needsubmitcount.
     */
    @BindView(R.id.need_submit_count)
    LinearLayout llNeedSubmitCount;
    /**
     * Index of the visible tab. It is -1 until the first selectFragment call, so that first call
     * matches no case in the hide switch and hides nothing.
     */
    private int selectFragment = -1;

    /**
     * Each fragment field is null until its tab is first selected, or until initConfig finds it by
     * tag after recreation. Once set, it is reused and never replaced.
     */
    private TaskFragment taskFragment;
    private VideoFragment videoFragment;
    private AddTaskFragment addTaskFragment;
    private TrainFragment trainFragment;
    private MineFragment mineFragment;
    private QBadgeView qBadgeView;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_main;
    }

    @Override
    protected boolean addTitleBar() {
        return false;
    }


    /**
     * Runs before initListener and initData. It asks for permissions, hooks up train SDK routing,
     * builds the badge and reattaches fragments after a restore.
     */
    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // No granted or denied callbacks are registered, so the setup below continues whatever the
        // user answers.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .start();
        // Route paths requested from inside the train SDK are opened by RouterUtils, with this
        // activity as the starting context.
        TrainSDK.getInstance().setOnRouterListener(new com.sytania.basesdk.interfaces.OnRouterListener() {
            @Override
            public void onRouterPath(String path) {
                RouterUtils.get().startActivity(NewMainActivity.this,path);
            }
        });

        // Built once here. needsubmitcount later sets its number or hides it.
        qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(llNeedSubmitCount);
        qBadgeView.setExactMode(false);
        qBadgeView.setBadgeBackgroundColor(getResources().getColor(R.color.c_d8442a));
        qBadgeView.setBadgeTextColor(getResources().getColor(R.color.white));
        qBadgeView.setBadgeTextSize(SizeUtils.dp2px(6), false);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);

        // When restoring, the FragmentManager re-adds the old fragments on its own, and the
        // selectFragment field is back at -1. Looking the fragments up by tag stops selectFragment
        // from adding duplicates, and hiding them all leaves nothing visible until a tab is
        // chosen.
        if (savedInstanceState != null) {
            taskFragment = (TaskFragment) getSupportFragmentManager().findFragmentByTag("fragment_task");
            videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag("fragment_video");
            addTaskFragment = (AddTaskFragment) getSupportFragmentManager().findFragmentByTag("fragment_publish");
            trainFragment = (TrainFragment) getSupportFragmentManager().findFragmentByTag("fragment_train");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("fragment_mine");
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            // A tag that was never added gives null, and null entries are skipped.
            for (Fragment f : new Fragment[]{taskFragment, videoFragment, addTaskFragment, trainFragment, mineFragment}) {
                if (f != null) {
                    restored.hide(f);
                }
            }
            // commitAllowingStateLoss lets the commit run even after state has been saved. The
            // cost is that this change may be lost if state is restored later.
            restored.commitAllowingStateLoss();
        }

    }

    @Override
    protected void initListener() {
        // Every tab click goes to onClick, which turns the view id into a tab index.
        llInspection.setOnClickListener(this);
        llVideo.setOnClickListener(this);
        llPublish.setOnClickListener(this);
        llTrain.setOnClickListener(this);
        llMine.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The first tab, the user profile and the badge all wait for a successful token renewal
        // inside reNew.
        reNew();
    }

    @Override
    protected void delayOnclick(View view) {


    }

    /**
     * The check repeats on every start until a request succeeds, because Const.isShowUpdated is
     * set only in the success callback. A failed request is retried on the next start or focus
     * gain.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!Const.isShowUpdated) {
            update();
        }
        //初始化
        ContextUtils.init(this.getApplicationContext());
        //初始化调试悬浮窗
        DebugWindowManager.getInstance().initWithContext(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !Const.isShowUpdated) {
            update();
        }
    }

    /**
     * True while a version request is pending. Both the success and failure callbacks clear it.
     */
    private boolean isCheckingVersion;

    private void update() {
        if (isCheckingVersion) {
            return;
        }
        isCheckingVersion = true;
        api(InfoWalkApiUtils.getInstance().updateVer(), false, new RvCallBack<VersionCodeBean>() {
            @Override
            public void onSuccess(VersionCodeBean data) {
                super.onSuccess(data);
                isCheckingVersion = false;
                // Both version strings have ".MILESTONE" and ".RELEASE" stripped, then they are
                // compared part by part as numbers. For example, server "2.1.0.RELEASE" becomes "2.1.0", and
                // "2.1.0" > "2.0.9", so the dialog shows.
                if (Util.compareVersion(data.getVersionCode().replace(".MILESTONE", "").replace(".RELEASE", ""), IFApplication.getApplication().getVersionName().replace(".MILESTONE", "").replace(".RELEASE", "")) > 0) {
                    showUpdateDiaolog(data);
                }
                // Set even when the server version is not newer, so one successful check stops
                // further checks while the flag stays true.
                Const.isShowUpdated = true;
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                isCheckingVersion = false;
                // Failure leaves Const.isShowUpdated false, so a later onStart or focus gain tries
                // again.
                return false;
            }

            @Override
            public boolean onLoadView(int i) {
                return false;
            }
        });
    }

    /**
     * The dialog cannot be dismissed by the back key or a touch outside. When getMustUpdate() is
     * true the cancel label is passed as null, otherwise a cancel label is given. The server
     * message is used when it is not empty, and a fixed default text is used when it is.
     */
    private void showUpdateDiaolog(final VersionCodeBean data) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setCancelable(false);
        textDialog.setCanceledOnTouchOutside(false);
        textDialog.showDialog("提醒", ObjectUtils.isEmpty(data.getMessage()) ? "请更新" : data.getMessage(), "确定", data.getMustUpdate() ? null : "取消", new DialogCallBack() {
            @Override
            public boolean doselectOk() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                String url = data.getUrl();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
                // This screen finishes after handing off to the browser, whether or not the update
                // is mandatory.
                finish();
                return super.doselectOk();
            }
        });
    }

    /**
     * Only codes 401001 and 1003 open login and close this screen. Any other code does nothing.
     * reNew passes 401001 when no token is cached.
     */
    private void startLoginActivity(int code) {
        if (code == 401001 || code == 1003) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Becomes false after the first successful renewal. Until then onResume skips the badge
     * request, because reNew will make it.
     */
    private boolean isFirst = true;

    /**
     * With no cached token it goes straight to login and makes no request. Otherwise it renews the
     * token. On success it saves the new token and fills the SDKs from cached values before any
     * tab is shown, so the first tab starts with current credentials.
     */
    public void reNew() {
        if (ObjectUtils.isEmpty(CacheInfoManager.getInstance().getUserToken())) {
            startLoginActivity(401001);
            return;
        }
        api(InfoWalkApiUtils.getInstance().renew(), new RvCallBack<TokenRenew>() {
            @Override
            public void onSuccess(TokenRenew data) {
                super.onSuccess(data);

                //保存token
                CacheInfoManager.getInstance().saveUserToken(data.getToken());

                //保存token
                TrainSDK.getInstance().updateToken(data.getToken())
                        .updataUserId(CacheInfoManager.getInstance().getUserId())
                        .updateUserName(CacheInfoManager.getInstance().getUserName())
                        .updateUserNickName(CacheInfoManager.getInstance().getUserNickName())
                        .setUserNickName(CacheInfoManager.getInstance().getUserName());
                // Cached flags are strings. isStoreManager counts only when it is exactly "true"
                // and isPrimary only when it is exactly "1". A missing value gives false, because
                // the constant's equals is called with null.
                TaskVideoSDK.getInstance().setStoreManager("true".equals(CacheInfoManager.getInstance().getValue("isStoreManager")))
                        .setStoreBean(CacheInfoManager.getInstance().getValue("store"));
                TaskSDK.getInstance().setStoreManager("true".equals(CacheInfoManager.getInstance().getValue("isStoreManager")))
                        .setPrimary("1".equals(CacheInfoManager.getInstance().getValue("isPrimary"))).setStoreBean(CacheInfoManager.getInstance().getValue("store"));

                // Called after every successful renewal. reNew is public, so a later call re-shows
                // tab 0 and reloads the profile and badge.
                selectFragment(0);

                getUserInfo();

                needsubmitcount();

                isFirst = false;
            }

            @Override
            public boolean onLoadView(int code) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the first renewal, coming back to this screen refreshes the pending-submit badge.
        if (!isFirst) {
            needsubmitcount();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Ids not listed are ignored. Re-tapping the current tab hides and shows it again in one
        // transaction, so it stays visible.
        switch (view.getId()) {
            case R.id.main_inspection:
                selectFragment(0);
                break;
            case R.id.main_video:
                selectFragment(1);
                break;
            case R.id.main_publish:
                selectFragment(2);
                break;
            case R.id.main_train:
                selectFragment(3);
                break;
            case R.id.main_mine:
                selectFragment(4);
                break;
        }
    }

    /**
     * Shows the tab without asking an existing fragment to refresh.
     */
    public void selectFragment(int position) {
        selectFragment(position, false);
    }

    /**
     * Both steps run in one transaction. First it hides the current tab and greys its icon and
     * label, then it creates or shows the requested tab and highlights it. isRefresh matters only
     * for tabs 0 and 1, and only when their fragment already existed; a newly created fragment is
     * not refreshed. A position outside 0 to 4 hides the current tab and shows nothing, but it is
     * still stored in the field.
     */
    public void selectFragment(int position, boolean isRefresh) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Switches on the field, which holds the previous tab, not on the new position.
        switch (selectFragment) {
            case 0:
                if (taskFragment != null) {
                    transaction.hide(taskFragment);
                    ivInspectionIcon.setImageResource(R.mipmap.ic_inspection_unselect);
                    tvInspectionName.setTextColor(getResources().getColor(R.color.color_c9));
                }
                break;
            case 1:
                if (videoFragment != null) {
                    transaction.hide(videoFragment);
                    ivVideroIcon.setImageResource(R.mipmap.ic_video_unselect);
                    tvVideroName.setTextColor(getResources().getColor(R.color.color_c9));
                }
                break;
            case 2:
                if (addTaskFragment != null) {
                    transaction.hide(addTaskFragment);
                    ivPublishIcon.setImageResource(R.mipmap.ic_publish_unselect);
                    tvPublishName.setTextColor(getResources().getColor(R.color.color_c9));
                }
                break;
            case 3:
                if (trainFragment != null) {
                    transaction.hide(trainFragment);
                    ivTrainIcon.setImageResource(R.mipmap.ic_train_unselect);
                    tvTrainName.setTextColor(getResources().getColor(R.color.color_c9));
                }
                break;
            case 4:
                if (mineFragment != null) {
                    transaction.hide(mineFragment);
                    ivMineIcon.setImageResource(R.mipmap.ic_mine_unselect);
                    tvMineName.setTextColor(getResources().getColor(R.color.color_c9));
                }
                break;
        }

        switch (position) {
            case 0:
                // A newly built fragment is never added yet, so it is added under its tag. That
                // tag is how initConfig finds it after recreation.
                if (taskFragment == null) {
                    taskFragment = new TaskFragment();
                    if (!taskFragment.isAdded()) {
                        transaction.add(R.id.fl_main_container, taskFragment, "fragment_task");
                    }
                } else {
                    if (isRefresh) {
                        taskFragment.onRefresh();
                    }
                }
                transaction.show(taskFragment);
                ivInspectionIcon.setImageResource(R.mipmap.ic_inspection_select);
                tvInspectionName.setTextColor(getResources().getColor(R.color.app_style));
                // The status bar light-mode flag is false for tabs 0, 1 and 3 and true for tabs 2
                // and 4.
                BarUtils.setStatusBarLightMode(this, false);

                break;
            case 1:
                if (videoFragment == null) {
                    videoFragment = new VideoFragment();
                    if (!videoFragment.isAdded()) {
                        transaction.add(R.id.fl_main_container, videoFragment, "fragment_video");
                    }
                } else {
                    if (isRefresh) {
                        videoFragment.onRefresh();
                    }
                }
                transaction.show(videoFragment);
                ivVideroIcon.setImageResource(R.mipmap.ic_video_select);
                tvVideroName.setTextColor(getResources().getColor(R.color.app_style));
                BarUtils.setStatusBarLightMode(this, false);
                // The profile is requested again here if it has not arrived yet.
                if (mUserData == null) {
                    getUserInfo();
                }
                break;
            case 2:
                if (addTaskFragment == null) {
                    addTaskFragment = new AddTaskFragment();
                    if (!addTaskFragment.isAdded()) {
                        transaction.add(R.id.fl_main_container, addTaskFragment, "fragment_publish");
                    }
                }
                transaction.show(addTaskFragment);
                ivPublishIcon.setImageResource(R.mipmap.ic_publish_select);
                tvPublishName.setTextColor(getResources().getColor(R.color.app_style));
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 3:
                if (trainFragment == null) {
                    trainFragment = new TrainFragment();
                    if (!trainFragment.isAdded()) {
                        transaction.add(R.id.fl_main_container, trainFragment, "fragment_train");
                    }
                }
                transaction.show(trainFragment);
                ivTrainIcon.setImageResource(R.mipmap.ic_train_select);
                tvTrainName.setTextColor(getResources().getColor(R.color.app_style));
                BarUtils.setStatusBarLightMode(this, false);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    if (!mineFragment.isAdded()) {
                        transaction.add(R.id.fl_main_container, mineFragment, "fragment_mine");
                    }
                }
                transaction.show(mineFragment);
                ivMineIcon.setImageResource(R.mipmap.ic_mine_select);
                tvMineName.setTextColor(getResources().getColor(R.color.app_style));
                BarUtils.setStatusBarLightMode(this, true);
                // Opening the mine tab always refreshes the pending count. It then gives the
                // fragment the cached profile, or loads the profile, and that callback also passes
                // it to mineFragment.
                needsubmitcount();
                if (mUserData == null) {
                    getUserInfo();
                } else {
                    mineFragment.setUserData(mUserData);
                }
                break;
        }
        // Stored before the commit so the next call knows which tab to hide.
        selectFragment = position;
        transaction.commitAllowingStateLoss();
    }

    /**
     * Asks for the pending-submit task count. A count above zero becomes the badge number, and
     * zero or less hides the badge. mineFragment gets the count only if it already exists. Called
     * from reNew, onResume and tab 4.
     */
    public void needsubmitcount() {
        api(TaskApiUtils.getInstance().needsubmitcount(), false, new RvCallBack<NeedsubmitCountBean>() {
            @Override
            public void onSuccess(NeedsubmitCountBean data) {
                super.onSuccess(data);
                if (mineFragment != null)
                    mineFragment.setTaskCount(data.getTaskCount());
                if (data.getTaskCount() > 0) {
                    qBadgeView.setBadgeNumber(data.getTaskCount());
                } else {
                    qBadgeView.hide(false);
                }
            }

            @Override
            public boolean onLoadView(int code) {
                return false;
            }
        });
    }

    /**
     * Results go to the task, publish, video and train fragments that have been created. The mine
     * tab receives none.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (taskFragment != null)
            taskFragment.onActivityResult(requestCode, resultCode, data);
        if (addTaskFragment != null)
            addTaskFragment.onActivityResult(requestCode, resultCode, data);
        if (videoFragment != null)
            videoFragment.onActivityResult(requestCode, resultCode, data);
        if (trainFragment != null)
            trainFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does something only if the video tab has been created. Otherwise the call has no effect.
     */
    public void setInitHaikang() {
        if (videoFragment != null)
            videoFragment.getHaikangToken();
    }

    /**
     * Latest profile from getUserInfo. It stays null until the first success, and tabs 1 and 4
     * check it to decide whether to request again.
     */
    private UserBean  mUserData;
    /**
     * Loads the profile for the cached user id and keeps it in mUserData. It writes the name as
     * nickname into the mvvmTrain cache, then reads it back from there into TaskSDK. It also
     * updates mineFragment if it exists and passes the enterprise id to the video SDK.
     */
    private void getUserInfo() {
        api(InfoWalkApiUtils.getInstance().getUserInfo(CacheInfoManager.getInstance().getUserId()), new RvCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                super.onSuccess(data);
                mUserData = data;
                // This cache is the mvvmTrain CacheInfoManager, not the task package one that
                // holds the token and user id.
                com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager.getInstance()
                        .saveUserNickName(data.getName());
                TaskSDK.getInstance().setUserNickName(com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager.getInstance().getUserNickName());
                if (mineFragment != null)
                    mineFragment.setUserData(data);
                TaskVideoSDK.getInstance().setEnterpriseId(data.getEnterpriseId());
            }

            @Override
            public boolean onLoadView(int code) {
                return false;
            }
        });
    }

    /**
     * Refreshes a tab without switching to it. Tabs 3 and 4, positions outside 0 to 4 and tabs not
     * yet created do nothing.
     */
    public void refreshFragmentData(int position) {
        switch (position) {
            case 0:
                if (taskFragment != null)
                    taskFragment.onRefresh();
                break;
            case 1:
                if (videoFragment != null)
                    videoFragment.onRefresh();
                break;
            case 2:
                if (addTaskFragment != null)
                    addTaskFragment.onRefresh();
                break;
            case 3:
                break;
            case 4:
                break;
        }
    }
}

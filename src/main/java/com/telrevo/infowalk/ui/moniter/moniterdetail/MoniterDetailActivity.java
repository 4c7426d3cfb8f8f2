/*
 * Shows a live camera stream for the device serial and channel passed in the intent, and lets the
 * user switch between a portrait view and a landscape full-screen view. The surface callback
 * drives playback: each new surface starts a fresh CloudVideoPlayer and each destroyed surface
 * stops it. The full-screen toggle resizes the player area, changes the window flags and
 * orientation, and flips the view model's visibility observables, then restarts playback. Listener
 * callbacks keep isPlayOpenStatus in step with the stream, and mRealPlayer always holds the most
 * recently created player.
 */
package com.telrevo.infowalk.ui.moniter.moniterdetail;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityMoniterDetailBinding;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.widget.CheckTextButton;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MoniterDetailActivity extends BaseActivity<ActivityMoniterDetailBinding, MoniterDetailViewModel> {
    private String mDeviceSerial;//设备序列号
    private int mChannelNo;//通道号

    private CloudVideoPlayer mRealPlayer;//播放器

    private SurfaceView mSurfaceView;

    /**
     * Set from isPlayOpenStatus when the surface is destroyed, recording whether playback was open
     * at that moment.
     */
    private boolean isOldPlaying;
    //是否正在播放
    private boolean isPlayOpenStatus;

    //是否加密
    private boolean isEncry = false;

    //当前画质
    private int mCurrentlevelQuality = EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel();

    private Disposable mPlayerDeviceInfoDisposable;//获取设备信息
    private Disposable mPlayerLevelSettingDisposable;

    private LinearLayout mPlayerControlLl;
    private ImageView mPlayerSoundBtn;
    private ImageView mPlayerStopBtn;
    private CheckTextButton mPlayerFullScreenBtn;
    private RelativeLayout mPlayerPlayLargeBtn;
    private RelativeLayout mWhiteBackBtn;

    private RelativeLayout mPlayerAreaRl;
    private AlertDialog mVerifyCodeAlertDialog;
    private ArrayList<EZVideoQualityInfo> mVideoQualityList;
    private EZDeviceInfo mDeviceInfo;

    // 退出全屏时恢复的播放区域尺寸
    private int mVideoViewLayoutWidth = 0;
    private int mVideoViewLayoutHeight = 0;

    private boolean isHolderFirstCreated = true;

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras fall back to an empty serial and, for the channel, to Bundle.getInt's
        // default of 0.
        mDeviceSerial = getIntent().getExtras().getString("serial", "");
        mChannelNo = getIntent().getExtras().getInt("channel");
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this, false, false);
        setSupportActionBar(binding.include.toolbar);
        viewModel.setContext(this);
        viewModel.initToolbar();

        mSurfaceView = (SurfaceView) findViewById(R.id.realplay_id_surface_v);

        mPlayerAreaRl = (RelativeLayout) findViewById(R.id.realplay_player_area);

        // Only the surface callback is registered here, so playback begins once the surface
        // exists, not during initView itself.
        initPlayer();

        mPlayerPlayLargeBtn = (RelativeLayout) findViewById(R.id.fullscreen_button);
        mWhiteBackBtn = (RelativeLayout) findViewById(R.id.white_back);

        mPlayerPlayLargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLarge(true);
            }
        });
        mWhiteBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLarge(false);
            }
        });
    }

    /**
     * Toggles full screen by swapping the player area's layout size, the window's full-screen
     * flag, the orientation and three view-model visibility flags, then restarts playback.
     */
    private void showLarge(boolean isBig) {
        ViewGroup.LayoutParams layoutParams = mPlayerAreaRl.getLayoutParams();
        if (isBig) {

            // The portrait size is captured only on the first entry. Later entries find nonzero
            // values and keep them, so MATCH_PARENT from an earlier full-screen pass is never
            // saved. Example: a 720×400 area is saved once, and every exit restores 720×400.
            if (mVideoViewLayoutWidth == 0 && mVideoViewLayoutHeight == 0) {
                mVideoViewLayoutWidth = layoutParams.width;
                mVideoViewLayoutHeight = layoutParams.height;
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Hiding the status bar and forcing landscape together give the full-screen view; the
            // exit branch clears the flag and forces portrait.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // These observables drive the layout: the toolbar and the enlarge button hide while
            // the back button shows.
            viewModel.toolBarVis.set(View.GONE);
            viewModel.fullShow.set(View.GONE);
            viewModel.backShow.set(View.VISIBLE);
        } else {
            layoutParams.width = mVideoViewLayoutWidth;
            layoutParams.height = mVideoViewLayoutHeight;
            mPlayerAreaRl.setLayoutParams(layoutParams);
            viewModel.toolBarVis.set(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            viewModel.fullShow.set(View.VISIBLE);
            viewModel.backShow.set(View.GONE);
        }
        mPlayerAreaRl.setLayoutParams(layoutParams);
        // Playback restarts after every layout switch: the current player is stopped, then
        // startPlay creates a fresh player on the same surface holder.
        stopPlay();
        startPlay(false);
    }

    private void initPlayer() {

        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder arg0) {
                // Every new surface starts a fresh player, so playback resumes whenever the
                // surface is recreated, for example on returning to the screen.
                startPlay(isEncry);
            }

            @Override
            public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder arg0) {
                // Captures whether playback was open before stopping it.
                isOldPlaying = isPlayOpenStatus;
                stopPlay();
            }
        });
    }

    /**
     * Creates a new player for the stored serial and channel on every call and replaces
     * mRealPlayer, so stopPlay acts on the latest one only. The surface holder is attached before
     * startRealPlay so the video has a surface to draw on, and sound starts muted.
     */
    private void startPlay(boolean isEncrypt) {
        mRealPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, mChannelNo);
        mRealPlayer.setSurfaceHolder(mSurfaceView.getHolder());
        mRealPlayer.closeSound();
        mRealPlayer.startRealPlay();//播放商店实时监控
        // The listener is attached right after the start request. Its success and stop callbacks
        // set and clear isPlayOpenStatus.
        mRealPlayer.setOnRealPlayListener(new CloudOpenSDKListener.OnRealPlayListener() {
            @Override
            public void onRealPlaySuccess() {
                isPlayOpenStatus = true;
            }

            @Override
            public void onStopRealPlaySuccess() {
                isPlayOpenStatus = false;
            }

            @Override
            public void onRealPlayFailed(int i, String s, String s1, String s2) {
                isPlayOpenStatus = false;
                try {
                    // Codes 400035 and 400036 get the hint about device encryption first. Other
                    // failures are matched against the third argument's text in the order shown,
                    // so a message containing both 超时 and 不在线 gets the offline hint. Unmatched
                    // text is shown as it is.
                    if (i == 400035 || i == 400036) {
                        ToastUtil4RedMI.showShort("请解除设备加密再重启app查看。如果设备验证码被修改，请联系客服。");
                    } else if  (s1.contains("未知错误") || s1.contains("不在线")) {
                        ToastUtil4RedMI.showShort( "网络请求超时，请检查手机网络或摄像机是否在线");
                    } else if  (s1.contains("超时")) {
                        ToastUtil4RedMI.showShort( "网络请求超时，请检查手机或摄像机网络");
                    } else if  (s1.contains("无权限")) {
                        ToastUtil4RedMI.showShort( "摄像头不在线或已删除");
                    } else if  (s1.contains("token") && s1.contains("过期")) {
                        ToastUtil4RedMI.showShort( "海康sdk出错，请重启重试");
                    } else {
                        ToastUtil4RedMI.showShort(s1);
                    }
                } catch (Exception ee) {

                }

                // A failed start is still passed to stopPlay, which mutes, stops real play and
                // dismisses any dialog.
                stopPlay();
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

        });


    }

    /**
     * Does nothing until startPlay has created a player. Otherwise it mutes the player, stops the
     * current stream and dismisses the base activity's dialog, ignoring any error from the
     * dismissal.
     */
    private void stopPlay() {
        if (mRealPlayer != null) {
            mRealPlayer.closeSound();
            mRealPlayer.stopRealPlay();
            try {
                dismissDialog();
            } catch (Exception e) {

            }
        }
    }

    /**
     * 判断是否收有videoLevel的清晰度
     */
    private boolean containVideoLevel(int videoLevel) {
        // A null quality list counts as no match.
        if (null == mVideoQualityList) {
            return false;
        }

        for (EZVideoQualityInfo videoQuality : mVideoQualityList) {
            if (videoLevel == videoQuality.getVideoLevel()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moniter_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}

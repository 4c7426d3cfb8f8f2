/*
 * Plays a live stream for one device serial and channel on a SurfaceView through CloudOpenSDK, and
 * switches the player area between its layout size in portrait and full screen in landscape.
 * Playback follows the surface: initPlayer registers a callback whose creation starts play and
 * whose destruction stops it. startPlay always stops any current player before creating a new one,
 * and showLarge calls it again after each resize. The real-play listener keeps isPlayOpenStatus in
 * step with success, failure and stop.
 */
package com.sytania.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.video.Const;
import com.sytania.video.R;
import com.sytania.video.R2;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import java.util.ArrayList;

public class MoniterDetailActivity extends BaseActivity {
    // 全屏或小屏模式
    @BindView(R2.id.realplay_player_area)
    RelativeLayout mPlayerAreaRl;
    @BindView(R2.id.realplay_id_surface_v)
    SurfaceView mSurfaceView;

    @BindView(R2.id.back)
    ImageView ivBack;
    @BindView(R2.id.screen)
    ImageView ivScreen;

    private String mDeviceSerial;
    private int mChannelNo;
    // 视频流
    private CloudVideoPlayer mRealPlayer;

    // 最开始mPlayerView宽度和高度
    private int mVideoViewLayoutWidth = 0;
    private int mVideoViewLayoutHeight = 0;
    //设备码流list
    private ArrayList<EZVideoQualityInfo> mVideoQualityList;
    /**
     * Set from isPlayOpenStatus when the surface is destroyed.
     */
    private boolean isOldPlaying;
    /**
     * True between onRealPlaySuccess and a later failure or stop callback.
     */
    private boolean isPlayOpenStatus;
    private boolean isEncry = false;

    /**
     * Started without a result, so the caller gets nothing back.
     */
    public static void actionStart(Activity context, int channel, String deviceSerial) {
        Intent starter = new Intent(context, MoniterDetailActivity.class);
        starter.putExtra(Const.CHANNEL, channel);
        starter.putExtra(Const.SERIAL_NO, deviceSerial);
        context.startActivity(starter);
    }

    @Override
    protected Object getIntentData() {
        mDeviceSerial = getIntent().getStringExtra(Const.SERIAL_NO);
        // The channel defaults to 0 when the extra is missing.
        mChannelNo = getIntent().getIntExtra(Const.CHANNEL, 0);
        return mDeviceSerial;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_video_moniter_detail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("查看监控");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        ivScreen.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Only registers the surface callback; playback waits until the surface is created.
        initPlayer();
    }

    @Override
    protected void delayOnclick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            showLarge(false);
        } else if (id == R.id.screen) {
            showLarge(true);
        }
    }

    private void initPlayer() {
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Starting here, once the surface exists, lets setSurfaceHolder attach to a live
                // surface.
                startPlay(isEncry);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // surface被销毁时立即停止回放
                isOldPlaying = isPlayOpenStatus;
                stopPlay();
            }
        });
    }

    private void startPlay(boolean isEncry) {
        // Stopping first keeps two players from streaming at once when startPlay runs again, as it
        // does after each showLarge.
        stopPlay();
        mRealPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, mChannelNo);
        mRealPlayer.setSurfaceHolder(mSurfaceView.getHolder());
        // Sound is muted before play starts.
        mRealPlayer.closeSound();
        mRealPlayer.startRealPlay();
        mRealPlayer.setOnRealPlayListener(new CloudOpenSDKListener.OnRealPlayListener() {
            @Override
            public void onRealPlaySuccess() {
                isPlayOpenStatus = true;
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {
            }

            @Override
            public void onRealPlayFailed(int errorModel, String code, String msg, String dateTime) {
                isPlayOpenStatus = false;
                try {
                    // The two error models are checked first; after that the message is matched in
                    // order and the first match wins, so a message containing both 不在线 and 超时 gets
                    // the 不在线 branch. Any other message is shown as it is.
                    if (errorModel == 400035 || errorModel == 400036) {
                        ToastUtils.showShort("请解除设备加密再重启app查看。如果设备验证码被修改，请联系客服。");
                    } else if (msg.contains("未知错误") || msg.contains("不在线")) {
                        ToastUtils.showShort("网络请求超时，请检查手机网络或摄像机是否在线");
                    } else if (msg.contains("超时")) {
                        ToastUtils.showShort("网络请求超时，请检查手机或摄像机网络");
                    } else if (msg.contains("无权限")) {
                        ToastUtils.showShort("摄像头不在线或已删除");
                    } else if (msg.contains("token") && msg.contains("过期")) {
                        ToastUtils.showShort("海康sdk出错，请重启重试");
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) {
                }
                // A null message would throw at contains, and the catch above drops that, so this
                // stopPlay still runs.
                stopPlay();
            }

            @Override
            public void onStopRealPlaySuccess() {
                isPlayOpenStatus = false;
            }
        });
    }

    private void stopPlay() {
        if (mRealPlayer != null) {
            mRealPlayer.closeSound();
            mRealPlayer.stopRealPlay();
        }
    }

    /**
     * 切换全屏或小屏
     *
     * @param large 是否全屏
     */
    private void showLarge(boolean large) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPlayerAreaRl.getLayoutParams();
        if (large) {
            // 全屏
            if (mVideoViewLayoutWidth == 0 && mVideoViewLayoutHeight == 0) {
                // 用一个变量来指定，避免重复赋值
                mVideoViewLayoutWidth = layoutParams.width;
                mVideoViewLayoutHeight = layoutParams.height;
            }
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置窗口全屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
            getmTitleBar().setVisibility(View.GONE);
            ivScreen.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
        } else {
            // 小屏
            layoutParams.width = mVideoViewLayoutWidth;
            layoutParams.height = mVideoViewLayoutHeight;
            mPlayerAreaRl.setLayoutParams(layoutParams);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
            getmTitleBar().setVisibility(View.VISIBLE);
            ivScreen.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
        }
        mPlayerAreaRl.setLayoutParams(layoutParams);
        // Playback restarts after every resize, always with false.
        startPlay(false);
    }


    /**
     * Returns true if any quality entry has the given level; a null list gives false.
     */
    private boolean containVideoLevel(int videoLevel) {
        if (mVideoQualityList == null) {
            return false;
        }

        for (EZVideoQualityInfo videoQualityInfo : mVideoQualityList) {
            if (videoLevel == videoQualityInfo.getVideoLevel()) {
                return true;
            }
        }
        return false;
    }


}

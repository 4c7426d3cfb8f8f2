// Stand-in for the Hikvision cloud SDK (com.hikvision.cloud.sdk.core.CloudVideoPlayer): the camera stream is a
// device service, so this live player only keeps its state and reports start and stop to its listener (on the
// main thread, as the SDK does, so a listener set right after startRealPlay still hears it).
package com.hikvision.cloud.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class CloudVideoPlayer {
    private final String mDeviceSerial;
    private final int mChannelNo;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SurfaceHolder mSurfaceHolder;
    private CloudOpenSDKListener.OnRealPlayListener mListener;
    private boolean mSoundOn = true;
    private boolean mPlaying;

    public CloudVideoPlayer(String deviceSerial, int channelNo) {
        mDeviceSerial = deviceSerial;
        mChannelNo = channelNo;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        mSurfaceHolder = surfaceHolder;
    }

    public void setOnRealPlayListener(CloudOpenSDKListener.OnRealPlayListener listener) {
        mListener = listener;
    }

    public void closeSound() {
        mSoundOn = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void startRealPlay() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDeviceSerial == null || mDeviceSerial.isEmpty() || mSurfaceHolder == null) {
                    mPlaying = false;
                    if (mListener != null) {
                        mListener.onRealPlayFailed(-1, "-1", "设备序列号或画面为空", "");
                    }
                    return;
                }
                mPlaying = true;
                if (mListener != null) {
                    mListener.onRealPlaySuccess();
                }
            }
        });
    }

    public void stopRealPlay() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPlaying = false;
                if (mListener != null) {
                    mListener.onStopRealPlaySuccess();
                }
            }
        });
    }
}

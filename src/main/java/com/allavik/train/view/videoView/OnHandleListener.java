/*
 * Callbacks through which a video view reports playback events, progress and size changes, and
 * back or fullscreen requests.
 */
package com.allavik.train.view.videoView;

public interface OnHandleListener {

    void onBack();

    //进行全屏和非全屏的切换
    void onToggleScreen();

    void onVideoSizeChange(int width, int height);

    void onVideoRenderStart();

    void onPrepared();

    void onTimerUpdate(int currentPosition,int duration);

    void onPlayComplete();

    void onPause();
}

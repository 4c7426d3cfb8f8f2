/*
 * Wraps one Android VideoView and three covers in a FrameLayout built lazily on the first
 * setReceiverConfigState, attachContainer or attachActivity call, and play needs that build to
 * have happened. Its own state number follows the VideoView's listeners: play sets INITIALIZED,
 * preparation sets STARTED, completion and errors set their states, and pause and resume move
 * between STARTED and PAUSED. Options from updateGroupValue and the inline or full-screen state
 * decide which covers and gestures are active, while events go out through OnHandleListener.
 * destroy stops the timer and playback and detaches the view.
 */
package com.allavik.train.view.videoView;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.allavik.train.view.videoView.cover.CloseCover;
import com.allavik.train.view.videoView.cover.ErrorCover;
import com.allavik.train.view.videoView.cover.GestureCover;
import com.kk.taurus.playerbase.entity.DataSource;

/**
 * The course video player: a VideoView with the close, error and gesture covers over it, moved
 * between the inline and the full-screen container. States as PlayerBase numbers them.
 */
public class ListPlayer {
    public static final int STATE_END = -2;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    /**
     * config state of the inline player; RECEIVER_STATE_FULL_SCREEN is the full-screen one
     */
    public static final int RECEIVER_STATE_LIST = 2;
    public static final int RECEIVER_STATE_FULL_SCREEN = 4;

    /**
     * Main-thread handler that drives the once-a-second progress timer; destroy clears every
     * callback on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Boolean options from updateGroupValue, read by updateCovers and by the double-tap handler;
     * keys never set fall back to each reader's default.
     */
    private final Bundle mGroupValue = new Bundle();
    private FrameLayout mPlayerView;
    private VideoView mVideoView;
    private CloseCover mCloseCover;
    private ErrorCover mErrorCover;
    private GestureCover mGestureCover;
    private OnHandleListener mOnHandleListener;
    private DataSource mDataSource;
    private int mState = STATE_IDLE;
    private int mReceiverState = RECEIVER_STATE_LIST;

    /**
     * Reposts itself every 1000 ms from the first build until destroy, but reports position and
     * duration only while STARTED, so a paused or failed player stays silent.
     */
    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_STARTED && mOnHandleListener != null) {
                mOnHandleListener.onTimerUpdate(mVideoView.getCurrentPosition(), mVideoView.getDuration());
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public ListPlayer get() {
        return this;
    }

    public void setOnHandleListener(OnHandleListener onHandleListener) {
        mOnHandleListener = onHandleListener;
    }

    /**
     * Builds the player on first use; 4 is the full-screen state (gesture swipes on), any other the
     * inline one.
     */
    public void setReceiverConfigState(Context context, int state) {
        if (mPlayerView == null) {
            initPlayerView(context);
        }
        mReceiverState = state;
        // Covers are refreshed right away so switching to full screen enables swipes without
        // waiting for another option change.
        updateCovers();
    }

    /**
     * Keys the activities set: is_fast_forward, controller_top_enable, isLandscape,
     * screen_switch_enable (booleans) and update_seek (int_arg1 the position to seek to, in ms).
     */
    public void updateGroupValue(String key, Object value) {
        // A seek request is not stored: its Bundle's int_arg1 goes straight to the VideoView, and
        // covers are left as they are.
        if ("update_seek".equals(key)) {
            if (mVideoView != null && value instanceof Bundle) {
                mVideoView.seekTo(((Bundle) value).getInt("int_arg1"));
            }
            return;
        }
        // Values that are not Boolean are dropped, yet covers are still refreshed below.
        if (value instanceof Boolean) {
            mGroupValue.putBoolean(key, (Boolean) value);
        }
        updateCovers();
    }

    public void attachContainer(ViewGroup container) {
        attachContainer(container, true);
    }

    public void attachContainer(ViewGroup container, boolean updateRender) {
        if (mPlayerView == null) {
            initPlayerView(container.getContext());
        }
        // Already in this container, so removing and re-adding would only redo layout.
        if (mPlayerView.getParent() == container) {
            return;
        }
        // A view may have only one parent, so it is taken out of the old container before addView,
        // which would otherwise throw.
        if (mPlayerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        }
        container.addView(mPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void attachActivity(Activity activity) {
        // Builds the views with the activity as context; the gesture cover changes screen
        // brightness only when its context is an Activity, so the first context passed decides
        // whether brightness swipes work.
        if (mPlayerView == null) {
            initPlayerView(activity);
        }
    }

    /**
     * The views must exist, since the error cover is touched first; an earlier error is hidden so
     * a retry starts clean, and the source is kept for the error cover's retry.
     */
    public void play(DataSource dataSource) {
        mDataSource = dataSource;
        mErrorCover.setCoverVisibility(View.GONE);
        // Stays INITIALIZED until the prepared listener moves the state to STARTED; VideoView
        // holds a start() made before preparation until it is ready.
        mState = STATE_INITIALIZED;
        mVideoView.setVideoURI(Uri.parse(dataSource.getData()));
        mVideoView.start();
    }

    public boolean isInPlaybackState() {
        // True for PREPARED, STARTED, PAUSED and PLAYBACK_COMPLETE.
        return mState != STATE_ERROR && mState != STATE_IDLE && mState != STATE_INITIALIZED && mState != STATE_END;
    }

    public int getState() {
        return mState;
    }

    public void resume() {
        // Does nothing from any other state, so a completed or failed video is not restarted here;
        // play does that.
        if (mState == STATE_PAUSED || mState == STATE_PREPARED) {
            mVideoView.start();
            mState = STATE_STARTED;
        }
    }

    public void pause() {
        // Only a playing video is paused, and onPause is reported only for that real change.
        if (mState == STATE_STARTED) {
            mVideoView.pause();
            mState = STATE_PAUSED;
            if (mOnHandleListener != null) {
                mOnHandleListener.onPause();
            }
        }
    }

    public void destroy() {
        // Removes the repeating timer, which would otherwise keep running and keep this player
        // reachable.
        mHandler.removeCallbacksAndMessages(null);
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        if (mPlayerView != null && mPlayerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        }
        mOnHandleListener = null;
        // END makes isInPlaybackState false and keeps resume and pause from acting.
        mState = STATE_END;
    }

    private void initPlayerView(Context context) {
        mPlayerView = new FrameLayout(context);
        mVideoView = new VideoView(context);
        // The video goes in first, and the covers added later draw above it in that order:
        // gesture, close, then error on top.
        mPlayerView.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mGestureCover = new GestureCover(context, new GestureCover.OnGestureListener() {
            @Override
            public int getCurrentPosition() {
                return mVideoView.getCurrentPosition();
            }

            @Override
            public int getDuration() {
                return mVideoView.getDuration();
            }

            @Override
            public void onSeek(int position) {
                mVideoView.seekTo(position);
            }

            @Override
            public void onSingleTap() {
                // A tap pauses a playing video and otherwise tries resume, which acts only from
                // PAUSED or PREPARED.
                if (mState == STATE_STARTED) {
                    pause();
                } else {
                    resume();
                }
            }

            @Override
            public void onDoubleTap() {
                // Screen switching stays on unless screen_switch_enable was set to false.
                if (mGroupValue.getBoolean("screen_switch_enable", true) && mOnHandleListener != null) {
                    mOnHandleListener.onToggleScreen();
                }
            }
        });
        mCloseCover = new CloseCover(context, () -> {
            if (mOnHandleListener != null) {
                mOnHandleListener.onBack();
            }
        });
        // Retry replays the last source; before any play call it does nothing.
        mErrorCover = new ErrorCover(context, () -> {
            if (mDataSource != null) {
                play(mDataSource);
            }
        });
        mPlayerView.addView(mGestureCover.getView());
        mPlayerView.addView(mCloseCover.getView());
        mPlayerView.addView(mErrorCover.getView());

        mVideoView.setOnPreparedListener(mp -> {
            // Preparation goes straight to STARTED because play already called start().
            mState = STATE_STARTED;
            // Registered on each new MediaPlayer so later size changes are reported too; the
            // current size is also sent once below.
            mp.setOnVideoSizeChangedListener((player, width, height) -> {
                if (mOnHandleListener != null) {
                    mOnHandleListener.onVideoSizeChange(width, height);
                }
            });
            if (mOnHandleListener != null) {
                mOnHandleListener.onVideoSizeChange(mp.getVideoWidth(), mp.getVideoHeight());
                mOnHandleListener.onPrepared();
            }
        });
        mVideoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mOnHandleListener != null) {
                mOnHandleListener.onVideoRenderStart();
            }
            // Returning false leaves info events to the default handling.
            return false;
        });
        mVideoView.setOnCompletionListener(mp -> {
            mState = STATE_PLAYBACK_COMPLETE;
            if (mOnHandleListener != null) {
                mOnHandleListener.onPlayComplete();
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mState = STATE_ERROR;
            mErrorCover.showError("视频加载失败 (" + what + ")");
            // Returning true marks the error as handled, which keeps VideoView from showing its
            // own error dialog.
            return true;
        });
        // The timer starts with the first build, before any video plays.
        mHandler.post(mTimer);
        updateCovers();
    }

    private void updateCovers() {
        // When called before the views exist, for example from updateGroupValue, it does nothing;
        // stored options are applied once the build calls it.
        if (mPlayerView == null) {
            return;
        }
        // The close button shows only when controller_top_enable was set true, so it starts
        // hidden.
        mCloseCover.setCoverVisibility(mGroupValue.getBoolean("controller_top_enable", false) ? View.VISIBLE : View.GONE);
        // Swipes need the full-screen state 4; seeking by swipe is on unless is_fast_forward was
        // set false.
        mGestureCover.setGestureEnabled(mReceiverState == RECEIVER_STATE_FULL_SCREEN, mGroupValue.getBoolean("is_fast_forward", true));
    }
}

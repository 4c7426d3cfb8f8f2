/*
 * Feeds every touch on its view to a GestureDetector: taps and double taps go straight to the
 * listener, while scrolls, when enabled, become brightness, volume or seek changes whose kind is
 * chosen once per gesture. Brightness and volume apply as the finger moves; a seek is only
 * previewed and is sent to the listener when the finger lifts or the touch is cancelled. The two
 * flags from setGestureEnabled gate the scroll kinds.
 */
package com.allavik.train.view.videoView.cover;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavik.train.R;
import com.blankj.utilcode.util.TimeUtils;
import com.kk.taurus.playerbase.receiver.BaseCover;

import butterknife.ButterKnife;

/**
 * 手势: a tap pauses or plays, a double tap switches full screen; in full screen a vertical swipe
 * sets the brightness (left half) or the volume (right half) and a horizontal swipe seeks.
 */
public class GestureCover extends BaseCover {
    View mVolumeBox;
    View mBrightnessBox;
    View mFastForwardBox;
    ImageView mVolumeIcon;
    TextView mVolumeText;
    TextView mBrightnessText;
    TextView mFastForwardStepTime;
    TextView mFastForwardProgressTime;

    private final OnGestureListener mListener;
    private final AudioManager mAudioManager;
    private boolean mSwipeEnabled;
    private boolean mFastForwardEnabled;
    private int mScrollType;//0 未定, 1 亮度, 2 音量, 3 快进
    /**
     * Pending seek target in ms; -1 means none, so a release then sends no seek.
     */
    private int mSeekTo = -1;
    /**
     * Fraction of a volume step carried between scroll events so slow swipes still add up.
     */
    private float mVolumeDelta;

    public GestureCover(Context context, OnGestureListener listener) {
        super(context);
        mListener = listener;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ButterKnife.bind(this, getView());
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Reset per gesture so each swipe picks its kind anew; returning true lets the
                // detector see the moves that follow.
                mScrollType = 0;
                mVolumeDelta = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mListener.onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mListener.onDoubleTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Taps still work with swipes off; without the down event the swipe kind cannot be
                // chosen.
                if (!mSwipeEnabled || e1 == null) {
                    return false;
                }
                // dx is the total horizontal travel since the down event, and dy is positive when
                // the finger moved up.
                float dx = e2.getX() - e1.getX();
                float dy = e1.getY() - e2.getY();
                if (mScrollType == 0) {
                    // Chosen on the first scroll and kept: mostly horizontal means seek, otherwise
                    // the left half means brightness and the right half volume.
                    mScrollType = Math.abs(dx) > Math.abs(dy) ? 3 : (e1.getX() < getView().getWidth() / 2f ? 1 : 2);
                }
                // distanceY is this event's upward movement, so a swipe over the whole height
                // changes brightness by 1.0 or volume by its maximum; for example 50 px up on a
                // 1000 px view gives 0.05. The max avoids dividing by zero before layout.
                float height = Math.max(1, getView().getHeight());
                if (mScrollType == 1) {
                    setBrightness(distanceY / height);
                } else if (mScrollType == 2) {
                    setVolume(distanceY / height);
                } else if (mFastForwardEnabled && mListener.getDuration() > 0) {
                    // Example: dx 250 on a 1000 px wide view with a 600000 ms video gives a 150000
                    // ms step, shown as +150s, with the target clamped to 0..duration.
                    int step = (int) (dx / Math.max(1, getView().getWidth()) * mListener.getDuration());
                    mSeekTo = Math.max(0, Math.min(mListener.getDuration(), mListener.getCurrentPosition() + step));
                    mFastForwardBox.setVisibility(View.VISIBLE);
                    mFastForwardStepTime.setText((step >= 0 ? "+" : "-") + Math.abs(step / 1000) + "s");
                    mFastForwardProgressTime.setText(TimeUtils.millis2String(mSeekTo, "mm:ss") + "/" + TimeUtils.millis2String(mListener.getDuration(), "mm:ss"));
                }
                return true;
            }
        });
        getView().setOnTouchListener((v, event) -> {
            boolean handled = detector.onTouchEvent(event);
            // On release or cancel the boxes hide and any pending seek is sent once.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mVolumeBox.setVisibility(View.GONE);
                mBrightnessBox.setVisibility(View.GONE);
                mFastForwardBox.setVisibility(View.GONE);
                if (mSeekTo >= 0) {
                    mListener.onSeek(mSeekTo);
                    mSeekTo = -1;
                }
            }
            return handled;
        });
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.train_cover_gesture, null);
    }

    /**
     * @param swipeEnabled       brightness, volume and seek swipes (full screen only)
     * @param fastForwardEnabled whether a horizontal swipe may seek
     */
    public void setGestureEnabled(boolean swipeEnabled, boolean fastForwardEnabled) {
        mSwipeEnabled = swipeEnabled;
        mFastForwardEnabled = fastForwardEnabled;
    }

    private void setVolume(float percent) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: with a maximum of 15 and 0.02 per event, each event adds 0.3; the fourth
        // reaches 1.2, moves one step and keeps 0.2. The cast truncates toward zero, so downward
        // swipes work the same way.
        mVolumeDelta += percent * max;
        int step = (int) mVolumeDelta;
        mVolumeDelta -= step;
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + step;
        volume = Math.max(0, Math.min(max, volume));
        // Flag 0 changes the volume without showing the system volume panel.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        mVolumeBox.setVisibility(View.VISIBLE);
        mVolumeIcon.setAlpha(volume == 0 ? 0.3f : 1f);
        mVolumeText.setText((max == 0 ? 0 : volume * 100 / max) + "%");
    }

    private void setBrightness(float percent) {
        // Brightness is a window attribute reachable only from an Activity context; otherwise the
        // swipe does nothing.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        // A negative value means the window follows the system brightness, so the swipe starts
        // from 0.5.
        float brightness = (lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness) + percent;
        // The lower bound stays above 0 so the screen is not set fully dark.
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightness));
        ((Activity) getContext()).getWindow().setAttributes(lp);
        mBrightnessBox.setVisibility(View.VISIBLE);
        mBrightnessText.setText((int) (lp.screenBrightness * 100) + "%");
    }

    public interface OnGestureListener {
        int getCurrentPosition();

        int getDuration();

        void onSeek(int position);

        void onSingleTap();

        void onDoubleTap();
    }
}

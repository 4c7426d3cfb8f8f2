// Stand-in for UniversalVideoView (com.universalvideoview.UniversalMediaController): the control bar with back,
// title, play/pause, seek bar and scale buttons (layout video_uvv_controller), driving its UniversalVideoView.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telrevo.infowalk.R;

/**
 * The control bar here is always shown: it has no show or hide and never fades out after a spell
 * without touches, as the library's controller does.
 */
public class UniversalMediaController extends FrameLayout {

    private UniversalVideoView mVideoView;
    private final TextView mTitle;
    private final ImageView mPlayButton;
    private final SeekBar mSeekBar;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_uvv_controller, this, true);
        mTitle = findViewById(R.id.title);
        mPlayButton = findViewById(R.id.turn_button);
        mSeekBar = findViewById(R.id.seekbar);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView == null) {
                    return;
                }
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
            }
        });
        findViewById(R.id.scale_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView != null) {
                    mVideoView.setFullscreen(!mVideoView.isFullscreen());
                }
            }
        });
        findViewById(R.id.back_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelFullScreen();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mVideoView != null) {
                    mVideoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    void setVideoView(UniversalVideoView videoView) {
        mVideoView = videoView;
        updateProgress();
    }

    void updateProgress() {
        removeCallbacks(mProgressTask);
        if (mVideoView == null) {
            return;
        }
        mSeekBar.setMax(Math.max(mVideoView.getDuration(), 0));
        mSeekBar.setProgress(mVideoView.getCurrentPosition());
        mPlayButton.setSelected(mVideoView.isPlaying());
        if (mVideoView.isPlaying()) {
            postDelayed(mProgressTask, 1000);
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void cancelFullScreen() {
        if (mVideoView != null && mVideoView.isFullscreen()) {
            mVideoView.setFullscreen(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mProgressTask);
        super.onDetachedFromWindow();
    }
}

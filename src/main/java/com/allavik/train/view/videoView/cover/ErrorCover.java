/*
 * Cover that stays hidden until showError puts a message in it, and whose onViewClick hides it and
 * runs the retry callback.
 */
package com.allavik.train.view.videoView.cover;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allavik.train.R;
import com.kk.taurus.playerbase.receiver.BaseCover;

import butterknife.ButterKnife;

/**
 * 播放出错: tells the error and offers a retry.
 */
public class ErrorCover extends BaseCover {
    TextView mInfo;
    TextView mRetry;

    private final Runnable mOnRetry;

    public ErrorCover(Context context, Runnable onRetry) {
        super(context);
        mOnRetry = onRetry;
        ButterKnife.bind(this, getView());
        // Hidden from the start so it covers the video only after a failure.
        setCoverVisibility(View.GONE);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.train_cover_error, null);
    }

    public void showError(String info) {
        mInfo.setText(info);
        setCoverVisibility(View.VISIBLE);
    }

    void onViewClick(View view) {
        // Hidden before the retry runs, so a retry that fails again can show the cover once more
        // through showError.
        setCoverVisibility(View.GONE);
        mOnRetry.run();
    }
}

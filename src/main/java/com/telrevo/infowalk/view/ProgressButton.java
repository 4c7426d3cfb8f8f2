/*
 * A view that draws a horizontal progress bar and acts as a four-state button. Clicks move it from
 * idle to running and then alternate between paused and running, reporting each change to the
 * listener. setProgress clamps the value and switches to finished at 100. After that, each click
 * only reports clickFinish until reset().
 */
package com.telrevo.infowalk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Button showing a progress bar: a click starts it, then pauses and resumes it; at 100 it is
 * finished.
 */
public class ProgressButton extends View implements View.OnClickListener {
    /**
     * IDLE, RUNNING, PAUSED and FINISHED; only clicks, finish() and reset() change the state.
     */
    private static final int IDLE = 0, RUNNING = 1, PAUSED = 2, FINISHED = 3;

    public interface OnProgressClickListener {
        void clickProgress();

        void clickPause();

        void clickResume();

        void clickFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressClickListener listener;
    private float progress;
    private int state = IDLE;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnProgressClickListener(OnProgressClickListener listener) {
        this.listener = listener;
    }

    /**
     * Values are clamped to 0..100. For example, 120 becomes 100, which also calls finish().
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        if (this.progress >= 100) {
            finish();
        }
        invalidate();
    }

    /**
     * Finishing works from any state and fills the bar completely.
     */
    public void finish() {
        state = FINISHED;
        progress = 100;
        invalidate();
    }

    public void reset() {
        state = IDLE;
        progress = 0;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        // Without a listener a click is ignored and the state does not change.
        if (listener == null) {
            return;
        }
        switch (state) {
            case IDLE:
                state = RUNNING;
                listener.clickProgress();
                break;
            case RUNNING:
                state = PAUSED;
                listener.clickPause();
                break;
            case PAUSED:
                state = RUNNING;
                listener.clickResume();
                break;
            // In FINISHED the state stays the same, so every further click reports clickFinish.
            default:
                listener.clickFinish();
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A grey track fills the view, and the blue fill covers width × progress / 100. For
        // example, width 300 and progress 40 give 120 px.
        paint.setColor(0xFFE0E0E0);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFF2D8CF0);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}

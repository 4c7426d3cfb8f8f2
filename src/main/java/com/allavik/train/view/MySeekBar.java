/*
 * Wraps AppCompatSeekBar with a switch, on by default. When it is off, onTouchEvent returns false
 * without passing the event to the bar, so the user cannot drag it while code can still set its
 * progress.
 */
package com.allavik.train.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MySeekBar extends AppCompatSeekBar {

    private boolean mOnTouchEvent = true;

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnTouchEvent){
            return super.onTouchEvent(event);
        }else {
            return false;
        }
    }

    public void setOnTouchEvent(boolean onTouchEvent) {
        mOnTouchEvent = onTouchEvent;
    }
}

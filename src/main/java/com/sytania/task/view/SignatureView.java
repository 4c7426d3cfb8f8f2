/*
 * Turns finger strokes into one smoothed path drawn on screen, tracks whether anything has been
 * drawn and reports that through a listener. It can also render the path onto a white bitmap and
 * write it to a file. Touch events add to the path, onDraw paints it, clear empties it, and save
 * paints the same path into a bitmap the size of the view.
 */
package com.sytania.task.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 签名板：手指在上面写字，save(path) 把笔迹存成 PNG
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mLastX, mLastY;
    private boolean isSigned;
    private onSignListener mOnSignListener;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Six density-independent pixels are converted to real pixels, so the stroke looks equally
        // thick on any screen.
        mPaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Draws a curve that uses the previous point as its control point and ends at the
                // midpoint between the previous and current points, which smooths the line. For
                // example, a previous point of (10, 10) and a current point of (20, 30) end the
                // curve at (15, 20).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                // Only a move marks the view as signed, so a single tap does not count. The
                // listener hears true once per signing, until clear resets it.
                if (!isSigned) {
                    setSigned(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                break;
            default:
                // Other actions, such as cancel, are not consumed and leave the path and the last
                // point unchanged.
                return false;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    private void setSigned(boolean signed) {
        isSigned = signed;
        if (mOnSignListener != null) {
            mOnSignListener.onSign(signed);
        }
    }

    public void clear() {
        mPath.reset();
        invalidate();
        setSigned(false);
    }

    /**
     * 白底黑字保存为 PNG
     */
    public void save(String path) throws IOException {
        // Each side is at least 1 pixel because createBitmap throws for a zero width or height, as
        // happens before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Recycled in finally, so the bitmap is freed even when the write fails.
            bitmap.recycle();
        }
    }

    public void setOnSignListener(onSignListener listener) {
        mOnSignListener = listener;
    }

    public interface onSignListener {
        void onSign(boolean isSigned);
    }
}

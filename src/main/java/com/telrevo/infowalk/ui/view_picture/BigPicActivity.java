/*
 * Full-screen image viewer that loads the picture named by the `url` extra and lets the user pan
 * and pinch-zoom it. An `http`-prefixed value is loaded as a URI and also passed to the view
 * model, which enables its save action. Any other value is treated as a local file path.
 * `TouchListener` keeps a baseline matrix copied from the image at each gesture start and applies
 * a translation or scale relative to it on every move.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityBigPicBinding;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.io.File;

/**
 * descrip: 查看大图
 */


public class BigPicActivity extends BaseActivity<ActivityBigPicBinding, BigPicViewMode> {

    private ImageView imageView;

    private Uri uri;

    @Override
    public void initView() {
        super.initView();
        viewModel.initToolbar();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = this.getIntent().getExtras();
        // `isR` gates whether the touch matrix is applied. It starts false here and is set true on
        // the first touch-down or zoom move; no shown code sets it false again.
        isR = false;
        viewModel.setContext(this);
        if (extras != null) {
            // A missing or empty `url` only shows a toast, but the touch listener is still
            // installed below.
            if (!StringUtils.isEmpty(extras.getString("url"))) {
                uri = Uri.parse(extras.getString("url"));
                if (uri.toString().startsWith("http")) {
                    viewModel.setUri(uri.toString());
                    Glide.with(this)
                            .load(uri)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .placeholder(R.drawable.im_error))
                            .into(binding.iv);
                } else {
                    File file = new File(uri.toString());
                    Glide.with(this)
                            .load(file)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .placeholder(R.drawable.im_error))
                            .into(binding.iv);
                }
            } else {
                ToastUtil4RedMI.showShort("uri null");
            }
        }
        imageView = binding.iv;
        binding.iv.setOnTouchListener(new TouchListener());
    }

    /**
     * 设置变量id
     */
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_big_pic;
    }

    private boolean isR;

    /**
     * Single-finger drag translates the image, and a second finger switches to zoom around the
     * midpoint of the two fingers.
     */
    private final class TouchListener implements View.OnTouchListener {
        private static final int MODE_DRAG = 1;
        private static final int MODE_ZOOM = 2;
        /**
         * 0 means no active gesture, so moves are ignored until the next down event.
         */
        private int mode = 0;
        private PointF startPoint = new PointF();
        private Matrix matrix = new Matrix();
        private Matrix currentMatrix = new Matrix();
        private float startDis;
        private PointF midPoint;

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // The scale type must be MATRIX for `setImageMatrix` to take effect. It is set on
            // every touch, so the first touch replaces the fit-center layout.
            imageView.setScaleType(ImageView.ScaleType.MATRIX);

            // Masking strips the pointer index bits so that secondary-finger down and up events
            // match their cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    isR = true;
                    mode = MODE_DRAG;
                    // Snapshot the image's current matrix as the baseline; each move rebuilds
                    // `matrix` from this baseline, so offsets do not accumulate between move
                    // events.
                    currentMatrix.set(imageView.getImageMatrix());
                    matrix.set(currentMatrix);
                    startPoint.set(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    startDis = distance(event);
                    // Fingers closer than 10 px do not start a zoom. This keeps `startDis` well
                    // above zero before it is used as a divisor.
                    if (startDis > 10f) {
                        mode = MODE_ZOOM;
                        midPoint = mid(event);
                        currentMatrix.set(imageView.getImageMatrix());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == MODE_DRAG) {
                        // Offset from the touch-down point; for example, down at (100,200) and
                        // move to (130,180) gives a translation of (30,-20) on the baseline.
                        float dx = event.getX() - startPoint.x;
                        float dy = event.getY() - startPoint.y;
                        if (isR) {
                            matrix.set(currentMatrix);
                            matrix.postTranslate(dx, dy);
                        }
                    } else if (mode == MODE_ZOOM) {
                        float endDis = distance(event);
                        if (endDis > 10f) {
                            isR = true;
                            // The ratio of the current finger spread to the starting spread; 100
                            // px growing to 150 px scales by 1.5 around `midPoint`.
                            float scale = endDis / startDis;
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting any finger ends the gesture; moves after that are ignored until a
                    // new ACTION_DOWN.
                    mode = 0;
                    break;
            }
            if (isR) {
                imageView.setImageMatrix(matrix);
            }
            // Consuming every event keeps the move and up events of the gesture coming to this
            // listener.
            return true;
        }

        /**
         * Reads pointers 0 and 1, so it needs two fingers down; it is only called on
         * ACTION_POINTER_DOWN or during zoom moves.
         */
        private float distance(MotionEvent event) {
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(dx * dx + dy * dy);
        }

        private PointF mid(MotionEvent event) {
            // Midpoint of the two pointers; (0,0) and (100,50) give (50,25).
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }

    }
}

/*
 * Cover inflating the close layout whose onViewClick runs the callback given by its owner, which
 * ListPlayer forwards as onBack.
 */
package com.allavik.train.view.videoView.cover;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.allavik.train.R;
import com.kk.taurus.playerbase.receiver.BaseCover;

import butterknife.ButterKnife;

/**
 * 返回按钮: shown over the player while its top controls are enabled.
 */
public class CloseCover extends BaseCover {
    ImageView mCloseIcon;

    /**
     * Run without a null check on each onViewClick, so the owner must pass a non-null callback.
     */
    private final Runnable mOnClose;

    public CloseCover(Context context, Runnable onClose) {
        super(context);
        mOnClose = onClose;
        // Binding needs the inflated view, so it follows super, which builds it through
        // onCreateCoverView.
        ButterKnife.bind(this, getView());
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.train_cover_close, null);
    }

    void onViewClick(View view) {
        mOnClose.run();
    }
}

/*
 * Wires eight views of a StoreFrontSignatureActivity, including its SignatureView, into the
 * activity's fields and clears them again on unbind. The constructor looks up each view by id
 * under a source view and casts it to the field's type. ButterKnife's findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind nulls those fields and the stored
 * target.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.task.R;
import com.sytania.task.view.SignatureView;

public class StoreFrontSignatureActivity_ViewBinding implements Unbinder {
    private StoreFrontSignatureActivity target;

    public StoreFrontSignatureActivity_ViewBinding(StoreFrontSignatureActivity target) {
        // Uses the window's decor view as the root, so a view with a matching id anywhere in the
        // activity's window is found.
        this(target, target.getWindow().getDecorView());
    }

    public StoreFrontSignatureActivity_ViewBinding(StoreFrontSignatureActivity target, View source) {
        this.target = target;

        target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'tvScore'", TextView.class);
        target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'tvAllScore'", TextView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", SignatureView.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'tvClear'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'tvConfirm'", TextView.class);
        target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'ivImgTip'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreFrontSignatureActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so this binding no longer holds the activity
        // once unbind starts.
        this.target = null;

        target.llScore = null;
        target.tvScore = null;
        target.tvAllScore = null;
        target.signature = null;
        target.tvClear = null;
        target.tvConfirm = null;
        target.ivImgTip = null;
        target.tvHint = null;
    }
}

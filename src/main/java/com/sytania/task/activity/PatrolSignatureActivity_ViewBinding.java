/*
 * Finds seven views of PatrolSignatureActivity by id in a root view and assigns them to its
 * package-visible fields. The root is the window decor view by default. Each view is required and
 * type-checked, so a missing id or wrong class fails at bind time. unbind sets every field back to
 * null and drops the target, and a second call throws IllegalStateException.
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

public class PatrolSignatureActivity_ViewBinding implements Unbinder {
  private PatrolSignatureActivity target;

  public PatrolSignatureActivity_ViewBinding(PatrolSignatureActivity target) {
    // The decor view holds the content only after the layout has been set, so binding must follow
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public PatrolSignatureActivity_ViewBinding(PatrolSignatureActivity target, View source) {
    this.target = target;

    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'tvScore'", TextView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'tvAllScore'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", SignatureView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'tvClear'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'tvConfirm'", TextView.class);
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'ivImgTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrolSignatureActivity target = this.target;
    // The target is cleared before the fields, so this guard is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llScore = null;
    target.tvScore = null;
    target.tvAllScore = null;
    target.signature = null;
    target.tvClear = null;
    target.tvConfirm = null;
    target.ivImgTip = null;
  }
}

/*
 * Finds the sign-in result image, the message, the title text and the register link under a root
 * view, and assigns them to the fields of ScanCodeToSignInActivity. A missing or mistyped view
 * fails during construction. unbind nulls all four fields and throws if it is called again.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavik.train.R;

public class ScanCodeToSignInActivity_ViewBinding implements Unbinder {
  private ScanCodeToSignInActivity target;

  public ScanCodeToSignInActivity_ViewBinding(ScanCodeToSignInActivity target) {
    // Defaults the root to the decor view, which is valid only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeToSignInActivity_ViewBinding(ScanCodeToSignInActivity target, View source) {
    this.target = target;

    target.signinStyle = Utils.findRequiredViewAsType(source, R.id.signin_style, "field 'signinStyle'", ImageView.class);
    target.signinText = Utils.findRequiredViewAsType(source, R.id.signin_text, "field 'signinText'", TextView.class);
    target.signinTitle = Utils.findRequiredViewAsType(source, R.id.signin_title, "field 'signinTitle'", TextView.class);
    // registerNow must exist in the layout even though it starts hidden; otherwise this lookup
    // fails.
    target.registerNow = Utils.findRequiredViewAsType(source, R.id.scan_register_now, "field 'registerNow'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanCodeToSignInActivity target = this.target;
    // The target is nulled before the fields are, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signinStyle = null;
    target.signinText = null;
    target.signinTitle = null;
    target.registerNow = null;
  }
}

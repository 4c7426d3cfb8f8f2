/*
 * Binds PictureRemarkActivity's remark EditText by id from a root view, or from the window decor
 * view by default, failing if it is absent or not an EditText. unbind sets the field back to null
 * and throws if called again.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.task.R;

public class PictureRemarkActivity_ViewBinding implements Unbinder {
  private PictureRemarkActivity target;

  public PictureRemarkActivity_ViewBinding(PictureRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureRemarkActivity_ViewBinding(PictureRemarkActivity target, View source) {
    this.target = target;

    target.etRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    PictureRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;
  }
}

/*
 * Binds SelectLabelActivity's rv and tvSerialNumber fields to views found by id under a source
 * view, using the window's decor view when no source is given, and clears them again on unbind.
 */
package com.sytania.video.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.video.R;

public class SelectLabelActivity_ViewBinding implements Unbinder {
  private SelectLabelActivity target;

  public SelectLabelActivity_ViewBinding(SelectLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLabelActivity_ViewBinding(SelectLabelActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", BaseRecyclerView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'tvSerialNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLabelActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSerialNumber = null;
  }
}

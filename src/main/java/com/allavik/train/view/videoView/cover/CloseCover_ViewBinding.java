/*
 * Butterknife binding for CloseCover: the constructor finds the close icon, stores it in the
 * target and sends its clicks to onViewClick; unbind undoes this once.
 */
package com.allavik.train.view.videoView.cover;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavik.train.R;

public class CloseCover_ViewBinding implements Unbinder {
  private CloseCover target;

  private View closeIconView;

  public CloseCover_ViewBinding(final CloseCover target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIcon' and method 'onViewClick'");
    target.mCloseIcon = Utils.castView(view, R.id.iv_close, "field 'mCloseIcon'", ImageView.class);
    closeIconView = view;
    // Debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CloseCover target = this.target;
    // Calling unbind a second time throws, since target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;

    // Removing the listener releases the anonymous class's captured target reference.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}

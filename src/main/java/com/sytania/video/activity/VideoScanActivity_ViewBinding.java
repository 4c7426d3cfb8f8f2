/*
 * Binds VideoScanActivity's mScanZbarview and tvAuthorizationAdd fields to views found by id under
 * a source view, using the window's decor view when no source is given, and clears them on unbind.
 */
package com.sytania.video.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.sytania.video.R;

public class VideoScanActivity_ViewBinding implements Unbinder {
  private VideoScanActivity target;

  public VideoScanActivity_ViewBinding(VideoScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoScanActivity_ViewBinding(VideoScanActivity target, View source) {
    this.target = target;

    target.mScanZbarview = Utils.findRequiredViewAsType(source, R.id.scan_zbarview, "field 'mScanZbarview'", ZBarView.class);
    target.tvAuthorizationAdd = Utils.findRequiredViewAsType(source, R.id.authorization_add, "field 'tvAuthorizationAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoScanActivity target = this.target;
    // A repeated unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanZbarview = null;
    target.tvAuthorizationAdd = null;
  }
}

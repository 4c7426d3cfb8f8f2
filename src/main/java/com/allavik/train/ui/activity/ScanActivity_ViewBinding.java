/*
 * Looks up the scanner view, the light toggle image and the album button under a root view, and
 * stores each in the matching field of ScanActivity. Any missing view or wrong type fails at
 * construction. unbind nulls the same fields and may be called only once.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.allavik.train.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.mScanZbarview = Utils.findRequiredViewAsType(source, R.id.scan_zbarview, "field 'mScanZbarview'", ZBarView.class);
    target.mScanLight = Utils.findRequiredViewAsType(source, R.id.scan_light, "field 'mScanLight'", ImageView.class);
    target.selectFromAlbum = Utils.findRequiredViewAsType(source, R.id.select_from_album, "field 'selectFromAlbum'", Button.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanZbarview = null;
    target.mScanLight = null;
    target.selectFromAlbum = null;
  }
}

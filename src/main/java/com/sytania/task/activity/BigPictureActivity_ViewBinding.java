/*
 * Binds the six view fields of BigPictureActivity to views found by id under a root view, and
 * clears them again in unbind. A binding holds its activity only until unbind, which can succeed
 * once.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.task.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class BigPictureActivity_ViewBinding implements Unbinder {
  private BigPictureActivity target;

  public BigPictureActivity_ViewBinding(BigPictureActivity target) {
    // With no root given, lookups search the activity window's whole decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BigPictureActivity_ViewBinding(BigPictureActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class; the quoted
    // field name goes into that error message.
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", PhotoView.class);
    target.longImg = Utils.findRequiredViewAsType(source, R.id.longImg, "field 'longImg'", SubsamplingScaleImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", TextView.class);
    target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.add_remark, "field 'tvAddRemark'", TextView.class);
    target.tSsaveIntoAlbum = Utils.findRequiredViewAsType(source, R.id.save_into_album, "field 'tSsaveIntoAlbum'", TextView.class);
    target.rlSaveImage = Utils.findRequiredViewAsType(source, R.id.save_image, "field 'rlSaveImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BigPictureActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImage = null;
    target.longImg = null;
    target.tvRemark = null;
    target.tvAddRemark = null;
    target.tSsaveIntoAlbum = null;
    target.rlSaveImage = null;
  }
}

/*
 * Butter Knife binder for CourseDetailsTextActivity: it fills each @BindView field from the given
 * root view and clears them all again in unbind.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavik.train.R;
import com.allavik.train.view.x5WebView.MyX5WebView;

public class CourseDetailsTextActivity_ViewBinding implements Unbinder {
  private CourseDetailsTextActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public CourseDetailsTextActivity_ViewBinding(CourseDetailsTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailsTextActivity_ViewBinding(CourseDetailsTextActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout or the view has the wrong
    // type, so the layout and the fields must stay in step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.bannerMask = Utils.findRequiredView(source, R.id.banner_mask, "field 'bannerMask'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.certificateStatus = Utils.findRequiredViewAsType(source, R.id.certificate_status, "field 'certificateStatus'", TextView.class);
    target.viewCertificate = Utils.findRequiredViewAsType(source, R.id.view_certificate, "field 'viewCertificate'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'webview'", MyX5WebView.class);
    target.llExamResult = Utils.findRequiredViewAsType(source, R.id.ll_exam_result, "field 'llExamResult'", LinearLayout.class);
    target.examResultBtn = Utils.findRequiredViewAsType(source, R.id.exam_result_btn, "field 'examResultBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsTextActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bannerMask = null;
    target.title = null;
    target.certificateStatus = null;
    target.viewCertificate = null;
    target.mLayout = null;
    target.webview = null;
    target.llExamResult = null;
    target.examResultBtn = null;
  }
}

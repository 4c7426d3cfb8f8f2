/*
 * Binds fifteen views of the course video details screen into fields of
 * CourseDetailsVideoActivity, looking each one up by id under the activity's decor view or under a
 * root view given by the caller. unbind later clears every one of those fields, and it may run
 * only once per binding.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.allavik.train.R;

public class CourseDetailsVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. Null afterwards marks this binding as cleared, which
   * unbind checks.
   */
  private CourseDetailsVideoActivity target;

  public CourseDetailsVideoActivity_ViewBinding(CourseDetailsVideoActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailsVideoActivity_ViewBinding(CourseDetailsVideoActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type. The quoted
    // field name is what that error reports.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // layoutContainer is filled from the banner_video id, while mPlayerContainer below comes from
    // playContainer. Both are FrameLayouts.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.banner_video, "field 'layoutContainer'", FrameLayout.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.playContainer, "field 'mPlayerContainer'", FrameLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.courseScore = Utils.findRequiredViewAsType(source, R.id.course_score, "field 'courseScore'", TextView.class);
    target.certificateStatus = Utils.findRequiredViewAsType(source, R.id.certificate_status, "field 'certificateStatus'", TextView.class);
    target.viewCertificate = Utils.findRequiredViewAsType(source, R.id.view_certificate, "field 'viewCertificate'", TextView.class);
    target.llExamResult = Utils.findRequiredViewAsType(source, R.id.ll_exam_result, "field 'llExamResult'", LinearLayout.class);
    target.examResultBtn = Utils.findRequiredViewAsType(source, R.id.exam_result_btn, "field 'examResultBtn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_course_details_video, "field 'rv'", BaseRecyclerViewNoRefresh.class);
    target.bannerWatermark = Utils.findRequiredViewAsType(source, R.id.banner_watermark, "field 'bannerWatermark'", TextView.class);
    target.fullWatermark = Utils.findRequiredViewAsType(source, R.id.full_watermark, "field 'fullWatermark'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsVideoActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even if a later step fails.
    this.target = null;

    // Nulling each field lets the views be released with the activity. Code that touches these
    // fields after unbind sees null.
    target.banner = null;
    target.statusBarView = null;
    target.title = null;
    target.layoutContainer = null;
    target.mPlayerContainer = null;
    target.type = null;
    target.categoryName = null;
    target.courseScore = null;
    target.certificateStatus = null;
    target.viewCertificate = null;
    target.llExamResult = null;
    target.examResultBtn = null;
    target.rv = null;
    target.bannerWatermark = null;
    target.fullWatermark = null;
  }
}

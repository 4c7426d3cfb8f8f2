/*
 * Binds eight views of the course search screen into fields of CourseSearchActivity, looking each
 * up by id under the window's decor view or a given root. unbind clears them and may run only
 * once.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.allavik.train.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks this binding as already cleared.
   */
  private CourseSearchActivity target;

  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    // Lookup under the decor view needs the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public CourseSearchActivity_ViewBinding(CourseSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is missing or the view type
    // differs.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_Img, "field 'emptyImg'", ImageView.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_Hint, "field 'emptyHint'", TextView.class);
    target.emptySubmit = Utils.findRequiredViewAsType(source, R.id.empty_submit, "field 'emptySubmit'", Button.class);
    target.searchRecent = Utils.findRequiredViewAsType(source, R.id.search_recent, "field 'searchRecent'", LinearLayout.class);
    target.searchDel = Utils.findRequiredViewAsType(source, R.id.search_del, "field 'searchDel'", ImageView.class);
    target.flSearchRecent = Utils.findRequiredViewAsType(source, R.id.fl_search_recent, "field 'flSearchRecent'", TagFlowLayout.class);
    target.rvCourseSearch = Utils.findRequiredViewAsType(source, R.id.rv_course_search, "field 'rvCourseSearch'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSearchActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields read null, so code that touches them
    // after unbind must not run.
    target.llEmpty = null;
    target.emptyImg = null;
    target.emptyHint = null;
    target.emptySubmit = null;
    target.searchRecent = null;
    target.searchDel = null;
    target.flSearchRecent = null;
    target.rvCourseSearch = null;
  }
}

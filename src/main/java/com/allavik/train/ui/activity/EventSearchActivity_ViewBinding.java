/*
 * Fills each EventSearchActivity field marked with @BindView with the view found by resource id
 * under a root view, checking its class, and sets those same fields back to null on unbind. The
 * constructor that takes only the activity uses the window's decor view as that root.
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

public class EventSearchActivity_ViewBinding implements Unbinder {
  private EventSearchActivity target;

  /**
   * The decor view holds the layout only after the content view is set, so binding must come after
   * that.
   */
  public EventSearchActivity_ViewBinding(EventSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventSearchActivity_ViewBinding(EventSearchActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails with an exception that names the field
    // through the description string.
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
    EventSearchActivity target = this.target;
    // A second unbind throws; target is cleared before the fields, so the binding keeps no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

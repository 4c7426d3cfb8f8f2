/*
 * Fills the category fragment's filter bar, labels and list fields from the inflated view, and
 * nulls them all on unbind.
 */
package com.allavik.train.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.allavik.train.R;

public class LessonCategoryFragment_ViewBinding implements Unbinder {
  private LessonCategoryFragment target;

  public LessonCategoryFragment_ViewBinding(LessonCategoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so
    // layout ids and these field types must stay in step.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llLarningStatus = Utils.findRequiredViewAsType(source, R.id.ll_learning_status, "field 'llLarningStatus'", LinearLayout.class);
    target.tvLarningStatus = Utils.findRequiredViewAsType(source, R.id.tv_learning_status, "field 'tvLarningStatus'", TextView.class);
    target.tvTypeCourse = Utils.findRequiredViewAsType(source, R.id.tv_type_course, "field 'tvTypeCourse'", TextView.class);
    target.llTypeCourse = Utils.findRequiredViewAsType(source, R.id.ll_type_course, "field 'llTypeCourse'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // tvSort is bound from the id sort rather than a tv_ prefixed id.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'tvSort'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_lesson_category, "field 'rv'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    LessonCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above instead of
    // repeating the clear.
    this.target = null;

    target.llSelect = null;
    target.llLarningStatus = null;
    target.tvLarningStatus = null;
    target.tvTypeCourse = null;
    target.llTypeCourse = null;
    target.llSort = null;
    target.tvSort = null;
    target.rv = null;
  }
}

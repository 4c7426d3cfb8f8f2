/*
 * Connects TaskFragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.sytania.task.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Every view is required, so a missing id fails with a message naming the field.
   * findRequiredViewAsType also checks the view's type.
   */
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.etTaskSearch = Utils.findRequiredViewAsType(source, R.id.task_search, "field 'etTaskSearch'", EditText.class);
    target.tvTaskToggle = Utils.findRequiredViewAsType(source, R.id.task_toggle, "field 'tvTaskToggle'", TextView.class);
    target.tvTaskDate = Utils.findRequiredViewAsType(source, R.id.task_date, "field 'tvTaskDate'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.task_status, "field 'tvTaskStatus'", TextView.class);
    target.tvTaskMy = Utils.findRequiredViewAsType(source, R.id.task_my, "field 'tvTaskMy'", TextView.class);
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'tvTaskCount'", TextView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", BaseRecyclerView.class);
    // The field is a plain View, so the view needs no type check.
    target.viewMyTask = Utils.findRequiredView(source, R.id.view_my_task, "field 'viewMyTask'");
    target.llMyTask = Utils.findRequiredViewAsType(source, R.id.ll_my_task, "field 'llMyTask'", LinearLayout.class);
  }

  /**
   * Bindings can be cleared only once; a second call throws because the target is set to null
   * before the fields are cleared.
   */
  @Override
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTaskSearch = null;
    target.tvTaskToggle = null;
    target.tvTaskDate = null;
    target.tvTaskStatus = null;
    target.tvTaskMy = null;
    target.tvTaskCount = null;
    target.rvTask = null;
    target.viewMyTask = null;
    target.llMyTask = null;
  }
}

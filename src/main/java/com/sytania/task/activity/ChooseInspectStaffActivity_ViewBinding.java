/*
 * Attaches the search box, staff list, select-all controls, count label and confirm button of
 * ChooseInspectStaffActivity to its fields by view id, and detaches them in unbind. Construction
 * needs the layout in place, and unbind succeeds only once.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.R;

public class ChooseInspectStaffActivity_ViewBinding implements Unbinder {
  private ChooseInspectStaffActivity target;

  public ChooseInspectStaffActivity_ViewBinding(ChooseInspectStaffActivity target) {
    // Uses the window decor view as the search root when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseInspectStaffActivity_ViewBinding(ChooseInspectStaffActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw instead of leaving a null field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.task_search, "field 'etSearch'", EditText.class);
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'rvStaff'", BaseRecyclerView.class);
    target.iVAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iVAllSelect'", ImageView.class);
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.all_select, "field 'llAllSelect'", LinearLayout.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'tvSelectCount'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseInspectStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.etSearch = null;
    target.rvStaff = null;
    target.iVAllSelect = null;
    target.llAllSelect = null;
    target.tvSelectCount = null;
    target.tvOk = null;
  }
}

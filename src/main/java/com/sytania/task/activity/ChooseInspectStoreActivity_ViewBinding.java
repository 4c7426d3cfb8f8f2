/*
 * Fills ChooseInspectStoreActivity's six view fields with views looked up by id, either in the
 * activity window's decor view or in a given root, and sets them back to null on unbind.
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

public class ChooseInspectStoreActivity_ViewBinding implements Unbinder {
  private ChooseInspectStoreActivity target;

  /**
   * Uses the window's decor view as the root to search.
   */
  public ChooseInspectStoreActivity_ViewBinding(ChooseInspectStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseInspectStoreActivity_ViewBinding(ChooseInspectStoreActivity target, View source) {
    this.target = target;

    // The label string names the field in the error raised when the view is missing or of another
    // type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.task_search, "field 'etSearch'", EditText.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", BaseRecyclerView.class);
    target.iVAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iVAllSelect'", ImageView.class);
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.all_select, "field 'llAllSelect'", LinearLayout.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'tvSelectCount'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseInspectStoreActivity target = this.target;
    // A second unbind throws; target is cleared first so a later call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvStore = null;
    target.iVAllSelect = null;
    target.llAllSelect = null;
    target.tvSelectCount = null;
    target.tvOk = null;
  }
}

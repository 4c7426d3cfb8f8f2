/*
 * Fills ChooseInspectTableActivity's search field and sheet list by id, from the window's decor
 * view or a given root, and nulls both on unbind.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.R;

public class ChooseInspectTableActivity_ViewBinding implements Unbinder {
  private ChooseInspectTableActivity target;

  public ChooseInspectTableActivity_ViewBinding(ChooseInspectTableActivity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseInspectTableActivity_ViewBinding(ChooseInspectTableActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.task_search, "field 'etSearch'", EditText.class);
    target.rvTable = Utils.findRequiredViewAsType(source, R.id.rv_table, "field 'rvTable'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseInspectTableActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvTable = null;
  }
}

/*
 * Finds the address and modify-address text views of a ModifyAddressActivity in a root view and
 * assigns them to its fields, then sets those fields back to null on unbind. Each view is required
 * and type-checked, and a second unbind throws.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.task.R;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  private ModifyAddressActivity target;

  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    // Without an explicit root, the search runs over the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.tvModifyAddress = Utils.findRequiredViewAsType(source, R.id.modify_address, "field 'tvModifyAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvModifyAddress = null;
  }
}

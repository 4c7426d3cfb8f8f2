/*
 * Binds MyStoreActivity's recycler view field by id from a root view, failing if the view is
 * absent or of another type. unbind sets the field back to null and throws if it is called twice.
 */
package com.sytania.task.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.R;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // The default root is the window decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyStoreActivity_ViewBinding(MyStoreActivity target, View source) {
    this.target = target;

    target.rvMyStore = Utils.findRequiredViewAsType(source, R.id.rv_my_store, "field 'rvMyStore'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyStore = null;
  }
}

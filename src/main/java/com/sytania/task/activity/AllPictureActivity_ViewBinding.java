/*
 * Binds AllPictureActivity's hint row, select row, select icon and picture grid to their layout
 * views, and releases them. The one-argument constructor searches the activity's decor view, and
 * each lookup requires the id to exist with the declared view type. unbind clears the target
 * reference before nulling the fields, so calling it a second time throws IllegalStateException.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.task.R;

public class AllPictureActivity_ViewBinding implements Unbinder {
  private AllPictureActivity target;

  @UiThread
  public AllPictureActivity_ViewBinding(AllPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPictureActivity_ViewBinding(AllPictureActivity target, View source) {
    this.target = target;

    target.llHintView = Utils.findRequiredViewAsType(source, R.id.hint_view, "field 'llHintView'", LinearLayout.class);
    target.llSelectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'llSelectView'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'ivSelect'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHintView = null;
    target.llSelectView = null;
    target.ivSelect = null;
    target.rv = null;
  }
}

/*
 * Binds the four TextViews of AddTaskResultActivity to their layout views and releases them again.
 * The one-argument constructor looks them up in the activity's window decor view, and each lookup
 * requires the id to exist with the TextView type. unbind clears its target reference before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.task.R;

public class AddTaskResultActivity_ViewBinding implements Unbinder {
  private AddTaskResultActivity target;

  @UiThread
  public AddTaskResultActivity_ViewBinding(AddTaskResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskResultActivity_ViewBinding(AddTaskResultActivity target, View source) {
    this.target = target;

    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'tvBtn1'", TextView.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'tvBtn2'", TextView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'tvTxt'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvTxt = null;
    target.tvHint = null;
  }
}

/*
 * Binds the heading TextView and the category RecyclerView of CourseSortsActivity by id, looking
 * them up under the decor view or a given root. unbind nulls both and throws if called twice.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavik.train.R;

public class CourseSortsActivity_ViewBinding implements Unbinder {
  private CourseSortsActivity target;

  public CourseSortsActivity_ViewBinding(CourseSortsActivity target) {
    // Lookup under the decor view needs the activity's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CourseSortsActivity_ViewBinding(CourseSortsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_course_sorts, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSortsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as used, so a repeat call fails at the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
  }
}

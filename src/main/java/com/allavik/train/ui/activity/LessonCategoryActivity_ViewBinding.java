/*
 * Binds the single tab view field of LessonCategoryActivity and clears it again. When only the
 * activity is given, the window's decor view is the lookup root. A second unbind throws
 * IllegalStateException.
 */
package com.allavik.train.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.tabfragmentviews.CustomTab_FragmentView;
import com.allavik.train.R;

public class LessonCategoryActivity_ViewBinding implements Unbinder {
  private LessonCategoryActivity target;

  public LessonCategoryActivity_ViewBinding(LessonCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonCategoryActivity_ViewBinding(LessonCategoryActivity target, View source) {
    this.target = target;

    // Fails if R.id.tab_lesson_category is absent or is not a CustomTab_FragmentView.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lesson_category, "field 'tabLayout'", CustomTab_FragmentView.class);
  }

  @Override
  public void unbind() {
    LessonCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}

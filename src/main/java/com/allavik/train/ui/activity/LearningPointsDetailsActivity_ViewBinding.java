/*
 * Looks up the points list by id, in the activity's decor view or in a given view, and stores it
 * in the activity's rv field. unbind clears that field and drops the activity, so a second unbind
 * throws IllegalStateException.
 */
package com.allavik.train.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.allavik.train.R;

public class LearningPointsDetailsActivity_ViewBinding implements Unbinder {
    private LearningPointsDetailsActivity target;

    public LearningPointsDetailsActivity_ViewBinding(LearningPointsDetailsActivity target) {
      this(target, target.getWindow().getDecorView());
    }

    public LearningPointsDetailsActivity_ViewBinding(LearningPointsDetailsActivity target, View source) {
      this.target = target;

      
        target.rv= Utils.findRequiredViewAsType(source, R.id.rv_lesson_points_detail, "field 'rv'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
      LearningPointsDetailsActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      
        target.rv= null;
    }
}

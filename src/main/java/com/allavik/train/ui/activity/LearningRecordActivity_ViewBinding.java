/*
 * Binds the points label and both record cards of the activity to views by id, taking them from
 * the window's decor view when no source view is passed. Each lookup fails if its view is missing
 * or is not of the expected type. unbind sets the three fields and the stored activity to null, so
 * calling it twice throws IllegalStateException.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavik.train.R;
import com.allavik.train.view.LearningRecordItem.LearningRecordItemView;

public class LearningRecordActivity_ViewBinding implements Unbinder {
    private LearningRecordActivity target;

    public LearningRecordActivity_ViewBinding(LearningRecordActivity target) {
      this(target, target.getWindow().getDecorView());
    }

    public LearningRecordActivity_ViewBinding(LearningRecordActivity target, View source) {
      this.target = target;

      
        target.scores= Utils.findRequiredViewAsType(source, R.id.scores, "field 'scores'", TextView.class);
        target.recordItemview= Utils.findRequiredViewAsType(source, R.id.learning_record_itemview, "field 'recordItemview'", LearningRecordItemView.class);
        target.doingsItemview= Utils.findRequiredViewAsType(source, R.id.doings_itemview, "field 'doingsItemview'", LearningRecordItemView.class);
    }

    @Override
    public void unbind() {
      LearningRecordActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared before the fields, so a later unbind sees null and throws instead of
      // clearing again.
      this.target = null;

      
        target.scores= null;
        target.recordItemview= null;
        target.doingsItemview= null;
    }
}

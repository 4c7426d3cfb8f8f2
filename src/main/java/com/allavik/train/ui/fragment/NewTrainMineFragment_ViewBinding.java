/*
 * Fills the fragment's score text, record card and logout text from the inflated view and nulls
 * them on unbind. Each lookup throws if its id is missing or the view type differs. A second
 * unbind throws IllegalStateException because target is cleared first.
 */
package com.allavik.train.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavik.train.R;
import com.allavik.train.view.LearningRecordItem.LearningRecordItemView;

public class NewTrainMineFragment_ViewBinding implements Unbinder {
  private NewTrainMineFragment target;

  public NewTrainMineFragment_ViewBinding(NewTrainMineFragment target, View source) {
    this.target = target;

    target.scores = Utils.findRequiredViewAsType(source, R.id.scores, "field 'scores'", TextView.class);
    target.recordItemview = Utils.findRequiredViewAsType(source, R.id.learning_record_itemview, "field 'recordItemview'", LearningRecordItemView.class);
    // tvLogout comes from the same id that delayOnclick matches to start the logout dialog.
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTrainMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scores = null;
    target.recordItemview = null;
    target.tvLogout = null;
  }
}

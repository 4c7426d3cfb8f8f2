/*
 * Fills the seven view fields of InspectionProblemActivity with views found by ID under a root
 * view, checking each one's type, and nulls them again on unbind. The two lists are typed
 * differently: the location list is a plain RecyclerView and the problem list is a
 * BaseRecyclerViewNoRefresh. Unbind can run only once per instance.
 */
package com.sytania.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.task.R;

public class InspectionProblemActivity_ViewBinding implements Unbinder {
  private InspectionProblemActivity target;

  public InspectionProblemActivity_ViewBinding(InspectionProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing ID or a view of the wrong class fails here, and the
   * error text names the field.
   */
  public InspectionProblemActivity_ViewBinding(InspectionProblemActivity target, View source) {
    this.target = target;

    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    // The view with ID rv_problem must be a BaseRecyclerViewNoRefresh, not just any RecyclerView.
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", BaseRecyclerViewNoRefresh.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'tvAllScore'", TextView.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.llSelectCorrect = Utils.findRequiredViewAsType(source, R.id.ll_select_correct, "field 'llSelectCorrect'", LinearLayout.class);
    target.ivSelectCorrect = Utils.findRequiredViewAsType(source, R.id.select_correct, "field 'ivSelectCorrect'", ImageView.class);
  }

  @Override
  public void unbind() {
    InspectionProblemActivity target = this.target;
    // A second call throws because target was nulled on the first call, so no field is cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocation = null;
    target.rvProblem = null;
    target.tvAllScore = null;
    target.llTopView = null;
    target.llScore = null;
    target.llSelectCorrect = null;
    target.ivSelectCorrect = null;
  }
}

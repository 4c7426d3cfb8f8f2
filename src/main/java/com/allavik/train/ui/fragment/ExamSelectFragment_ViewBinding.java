/*
 * Fills the fragment's grid field from the inflated view and clears it on unbind;
 * findRequiredViewAsType throws if rv_exam is missing or is not a RecyclerView.
 */
package com.allavik.train.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavik.train.R;

public class ExamSelectFragment_ViewBinding implements Unbinder {
  private ExamSelectFragment target;

  public ExamSelectFragment_ViewBinding(ExamSelectFragment target, View source) {
    this.target = target;

    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rvExam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail the check above.
    this.target = null;

    target.rvExam = null;
  }
}

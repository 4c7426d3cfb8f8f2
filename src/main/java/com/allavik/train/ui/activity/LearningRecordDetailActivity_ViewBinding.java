/*
 * Binds the view fields of LearningRecordDetailActivity to views looked up by id under a root
 * view, and clears them again. The one-argument constructor uses the activity window's decor view
 * as that root. unbind drops the activity reference and nulls every bound field. A second call
 * throws IllegalStateException.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.allavik.train.R;

public class LearningRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Its null value afterwards is how a repeated unbind is
   * detected.
   */
  private LearningRecordDetailActivity target;

  public LearningRecordDetailActivity_ViewBinding(LearningRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearningRecordDetailActivity_ViewBinding(LearningRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: it fails if the id is missing from the view tree or the view has
    // another type. The quoted field name identifies the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.rvLearningPath = Utils.findRequiredViewAsType(source, R.id.rv_learning_path, "field 'rvLearningPath'", BaseRecyclerViewNoRefresh.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.haveLearned = Utils.findRequiredViewAsType(source, R.id.have_learned, "field 'haveLearned'", TextView.class);
    target.learning = Utils.findRequiredViewAsType(source, R.id.learning, "field 'learning'", TextView.class);
    target.allCertificates = Utils.findRequiredViewAsType(source, R.id.all_certificates, "field 'allCertificates'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvCertificates = Utils.findRequiredViewAsType(source, R.id.rv_certificates, "field 'rvCertificates'", BaseRecyclerViewNoRefresh.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and cleared before the fields are nulled, so any later
    // unbind reaches the null check and throws.
    LearningRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mAppBarLayout = null;
    target.rvLearningPath = null;
    target.all = null;
    target.haveLearned = null;
    target.learning = null;
    target.allCertificates = null;
    target.llEmpty = null;
    target.rvCertificates = null;
  }
}

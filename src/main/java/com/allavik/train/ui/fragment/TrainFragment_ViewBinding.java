/*
 * Looks up each view that TrainFragment uses in the inflated root by its id, checks its type, and
 * writes it into the fragment's matching field. Unbinding clears those fields again, and binding
 * is one-shot: a second unbind call is rejected.
 */
package com.allavik.train.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.allavik.train.R;

public class TrainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private TrainFragment target;

  public TrainFragment_ViewBinding(TrainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field from the given description in its message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.rvTrain = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rvTrain'", BaseRecyclerViewNoRefresh.class);
    target.onlineClass = Utils.findRequiredViewAsType(source, R.id.online_class, "field 'onlineClass'", LinearLayout.class);
    target.onlineClassName = Utils.findRequiredViewAsType(source, R.id.online_class_name, "field 'onlineClassName'", TextView.class);
    target.operationsExpert = Utils.findRequiredViewAsType(source, R.id.operations_expert, "field 'operationsExpert'", LinearLayout.class);
    target.operationsExpertName = Utils.findRequiredViewAsType(source, R.id.operations_expert_name, "field 'operationsExpertName'", TextView.class);
    target.socialQuestions = Utils.findRequiredViewAsType(source, R.id.social_questions, "field 'socialQuestions'", LinearLayout.class);
    target.socialQuestionsName = Utils.findRequiredViewAsType(source, R.id.social_questions_name, "field 'socialQuestionsName'", TextView.class);
    target.knowledgeCommunity = Utils.findRequiredViewAsType(source, R.id.knowledge_community, "field 'knowledgeCommunity'", LinearLayout.class);
    target.knowledgeCommunityName = Utils.findRequiredViewAsType(source, R.id.knowledge_community_name, "field 'knowledgeCommunityName'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.haveLearned = Utils.findRequiredViewAsType(source, R.id.have_learned, "field 'haveLearned'", TextView.class);
    target.learning = Utils.findRequiredViewAsType(source, R.id.learning, "field 'learning'", TextView.class);
    target.notlearning = Utils.findRequiredViewAsType(source, R.id.not_learning, "field 'notlearning'", TextView.class);
    target.learningRecord = Utils.findRequiredViewAsType(source, R.id.learning_record, "field 'learningRecord'", LinearLayout.class);
    target.trainingRegistration = Utils.findRequiredViewAsType(source, R.id.training_registration, "field 'trainingRegistration'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    // Once nulled, code in TrainFragment that reads these views sees null, which is why
    // setShowTrainingRegistraion checks trainingRegistration before use.
    target.refreshLayout = null;
    target.mAppBarLayout = null;
    target.rvTrain = null;
    target.onlineClass = null;
    target.onlineClassName = null;
    target.operationsExpert = null;
    target.operationsExpertName = null;
    target.socialQuestions = null;
    target.socialQuestionsName = null;
    target.knowledgeCommunity = null;
    target.knowledgeCommunityName = null;
    target.all = null;
    target.haveLearned = null;
    target.learning = null;
    target.notlearning = null;
    target.learningRecord = null;
    target.trainingRegistration = null;
  }
}

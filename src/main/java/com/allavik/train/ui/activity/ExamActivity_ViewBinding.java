/*
 * Binds the six exam views marked with @BindView into ExamActivity's fields by looking up each id
 * under a root view, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as that root, so the content layout must already be set.
 */
package com.allavik.train.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.allavik.train.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamActivity_ViewBinding(ExamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in its message.
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rvExam'", BaseRecyclerViewNoRefresh.class);
    target.previousQuestion = Utils.findRequiredViewAsType(source, R.id.previous_question, "field 'previousQuestion'", TextView.class);
    target.selectTopic = Utils.findRequiredViewAsType(source, R.id.select_topic, "field 'selectTopic'", LinearLayout.class);
    target.selectTopicTv = Utils.findRequiredViewAsType(source, R.id.select_topic_tv, "field 'selectTopicTv'", TextView.class);
    target.nextQuestion = Utils.findRequiredViewAsType(source, R.id.next_question, "field 'nextQuestion'", TextView.class);
    target.finishUpJob = Utils.findRequiredViewAsType(source, R.id.finish_up_job, "field 'finishUpJob'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExam = null;
    target.previousQuestion = null;
    target.selectTopic = null;
    target.selectTopicTv = null;
    target.nextQuestion = null;
    target.finishUpJob = null;
  }
}

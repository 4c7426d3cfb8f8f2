/*
 * Lists the chapters of a video course. For each row, convert calls setOnCourseStatusListener,
 * which works out the row's state and reports it to an anonymous OnCourseStatusListener that
 * writes texts, colours and the exam button into the views. In a compulsory course the adapter
 * shares one lock position, mLastPosition, across binds. The first bound chapter that is
 * unfinished or not passed sets it, and rows after it are greyed, lose their status text and
 * answer taps with a toast. initLastPosition clears the lock.
 */
package com.allavik.train.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavik.train.R;
import com.allavik.train.ui.activity.ExamActivity;
import com.allavik.train.ui.bean.ChaptersBean;

import java.util.List;

/**
 * 视频课程详情列表adapter
 */
public class CourseDetailsVideoAdapter extends BaseQuickAdapter<ChaptersBean, BaseViewHolder> {

    private final String mCourseId;
    private OnItemClickListener onItemClickListener;
    /**
     * Lock position shared by all rows; -1 means none has been found yet. It is only set while it
     * is -1, so it keeps the first qualifying row in binding order.
     */
    private int mLastPosition = -1;
    /**
     * When true the course is elective, and no row is ever locked.
     */
    private boolean mIsElective;

    public CourseDetailsVideoAdapter(List<ChaptersBean> courses, String courseId, boolean isElective) {
        super(R.layout.item_course_details_video, courses);
        mCourseId = courseId;
        mIsElective = isElective;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaptersBean item) {
        setOnCourseStatusListener(helper, item, mIsElective, mLastPosition, onItemClickListener, new OnCourseStatusListener() {
            @Override
            public void onLastPosition(int lastPosition) {
                mLastPosition = lastPosition;
            }

            @Override
            public void onSetIndexes(String indexes) {
                helper.setText(R.id.item_position, indexes);
            }

            @Override
            public void onSetTitle(String title) {
                helper.setText(R.id.item_title, title);
            }

            @Override
            public void onSetScore(String score) {
                helper.setText(R.id.item_course_score, score);
            }

            @Override
            public void onSetStatus(String status) {
                helper.setText(R.id.item_course_state, status);
            }

            @Override
            public void onSetExam() {
                helper.setVisible(R.id.item_exam_state, true)
                        .setText(R.id.item_exam_state, "去答题")
                        .setTextColor(R.id.item_exam_state, mContext.getResources().getColor(R.color.white))
                        .setBackgroundRes(R.id.item_exam_state, R.drawable.shape_solid_1f8d4d_corners_18)
                        .getView(R.id.item_exam_state).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExamActivity.actionStart(mContext, mCourseId, item.getId() + "");
                    }
                });
            }

            @Override
            public void onExamPass() {
                helper.setVisible(R.id.item_exam_state, true)
                        .setText(R.id.item_exam_state, "已通过")
                        .setTextColor(R.id.item_exam_state, mContext.getResources().getColor(R.color.c_219653))
                        .setBackgroundRes(R.id.item_exam_state, 0)
                        .getView(R.id.item_exam_state).setOnClickListener(null);
            }

            @Override
            public void onExamFail() {
                helper.setVisible(R.id.item_exam_state, true)
                        .setText(R.id.item_exam_state, "未通过")
                        .setTextColor(R.id.item_exam_state, mContext.getResources().getColor(R.color.c_eb5757))
                        .setBackgroundRes(R.id.item_exam_state, 0)
                        .getView(R.id.item_exam_state).setOnClickListener(null);
            }

            @Override
            public void onExamGone() {
                helper.setVisible(R.id.item_exam_state, false)
                        .getView(R.id.item_exam_state).setOnClickListener(null);
            }

            @Override
            public void onProgress() {
                helper.setTextColor(R.id.item_title, mContext.getResources().getColor(R.color.c_219653));
            }

            @Override
            public void onNoLearn() {
                helper.setTextColor(R.id.item_title, mContext.getResources().getColor(R.color.color_250));
            }

            @Override
            public void onCanLearn() {
                helper.setTextColor(R.id.item_title, mContext.getResources().getColor(R.color.color_3));
            }

            @Override
            public void onItemClick(ChaptersBean item, int layoutPosition) {
                // Reads the adapter's current listener. The tap is only routed here if a listener
                // was set when the row was bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, layoutPosition);
                }
            }
        });
    }

    /**
     * The parameters mIsElective, mLastPosition and onItemClickListener shadow the fields and hold
     * their bind-time values. onLastPosition therefore updates the field but not this local copy.
     * The row that sets the lock is never past itself, so it stays open either way.
     */
    private void setOnCourseStatusListener(BaseViewHolder h, ChaptersBean item, boolean mIsElective, int mLastPosition, OnItemClickListener onItemClickListener, OnCourseStatusListener onCourseStatusListener) {
        // Shows the 1-based position padded to two digits: position 0 gives "01", and position 9
        // gives "10".
        onCourseStatusListener.onSetIndexes(h.getLayoutPosition() + 1 < 10 ? ("0" + (h.getLayoutPosition() + 1)) : ((h.getLayoutPosition() + 1) + ""));
        onCourseStatusListener.onSetTitle(item.getTitle());
        onCourseStatusListener.onSetScore("课程积分 : " + item.getScore());
        // Chooses the exam badge. A passed chapter shows "已通过", or nothing when it has no exam. An
        // unpassed chapter with an exam offers "去答题" when answerCount is above zero (unless the
        // row is locked) and shows "未通过" when answerCount is zero.
        if (item.isEnded()) {//（已学完）
            //如果没通过,考试的话,显示去考试，当前显示最小的position的去考试
            if (item.isPassed()) {//已通过
                if (item.isHasExam()) {//有考试的情况
                    onCourseStatusListener.onExamPass();
                } else {
                    onCourseStatusListener.onExamGone();
                }
            } else {//未通过
                if (item.isHasExam()) {//有考试 未通过
                    if (item.getAnswerCount() > 0) {
                        // In a compulsory course, a finished chapter with an unpassed exam becomes
                        // the lock if none is set yet.
                        if (!mIsElective && mLastPosition == -1) {
                            onCourseStatusListener.onLastPosition(h.getLayoutPosition());
                        }
                        // Rows after the lock hide the exam button even when they have answers.
                        if (!mIsElective && mLastPosition != -1 && h.getLayoutPosition() > mLastPosition) {
                            onCourseStatusListener.onExamGone();
                        } else {
                            onCourseStatusListener.onSetExam();
                        }
                    } else {
                        onCourseStatusListener.onExamFail();
                    }
                } else {//没有考试 未通过
                    onCourseStatusListener.onExamGone();
                    if (!mIsElective && mLastPosition == -1) {
                        onCourseStatusListener.onLastPosition(h.getLayoutPosition());
                    }
                }
            }
        } else {//未学完
            onCourseStatusListener.onExamGone();
            // Any unfinished chapter can set the lock too. For example, if rows 0 and 1 are passed
            // and row 2 is unfinished, rows 3 onward are locked.
            if (!mIsElective && mLastPosition == -1) {
                onCourseStatusListener.onLastPosition(h.getLayoutPosition());
            }
        }

        // Status text comes from the learning status: "STUDY_OVER" gives "已学完", "IN_STUDY" gives
        // "正在进行", and any other value leaves it empty.
        String status = "";
        if (ObjectUtils.equals("STUDY_OVER", item.getLearningStatus())) {
            status = "已学完";
        } else if (ObjectUtils.equals("IN_STUDY", item.getLearningStatus())) {
            status = "正在进行";
        }

        // Locked rows show no status at all.
        if (!mIsElective && mLastPosition != -1 && h.getLayoutPosition() > mLastPosition) {
            onCourseStatusListener.onSetStatus("");
        } else {
            onCourseStatusListener.onSetStatus(status);
        }

        // Title colour: c_219653 for an in-progress chapter, color_250 for locked rows, and
        // color_3 otherwise. The in-progress check is made before the lock check.
        if (item.isInProgress()) {
            onCourseStatusListener.onProgress();
        } else {
            if (!mIsElective && mLastPosition != -1 && h.getLayoutPosition() > mLastPosition) {
                onCourseStatusListener.onNoLearn();
            } else {
                onCourseStatusListener.onCanLearn();
            }
        }

        // The tap uses the bind-time lock and listener. If no listener was set at bind time,
        // nothing happens; a locked row shows a toast instead of opening.
        h.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                if (!mIsElective && mLastPosition != -1 && h.getLayoutPosition() > mLastPosition) {
                    ToastUtils.showShort("上一课程没有通过，请通过上一课程");
                } else {
                    onCourseStatusListener.onItemClick(item, h.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Clears the lock, so the next binds look for the first unfinished or unpassed chapter again.
     */
    public void initLastPosition() {
        mLastPosition = -1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks through which setOnCourseStatusListener reports a row's texts, exam badge, title
     * colour and taps to the code that owns the views.
     */
    public interface OnCourseStatusListener {

        void onLastPosition(int position);

        void onSetIndexes(String s);

        void onSetTitle(String s);

        void onSetScore(String s);

        void onSetStatus(String status);

        void onSetExam();

        void onExamPass();

        void onExamFail();

        void onExamGone();

        void onProgress();

        void onNoLearn();

        void onCanLearn();

        void onItemClick(ChaptersBean item, int position);
    }

    public interface OnItemClickListener {

        void onItemClick(ChaptersBean item, int position);
    }
}

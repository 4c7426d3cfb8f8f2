/*
 * Binds training courses in three layouts, chosen by item types 0, 1 and 2. Every row gets the
 * banner, title, type badge and pass badge. A tap either shows why the course is unavailable or
 * opens the text or video detail screen. isAlpha and courseVisibleText decide availability from
 * visibility, status and the deleted flag; learning-path rows also fade and label unavailable
 * courses.
 */
package com.allavik.train.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.utils.glide.GlideUtils;
import com.allavik.train.R;
import com.allavik.train.ui.activity.CourseDetailsTextActivity;
import com.allavik.train.ui.activity.CourseDetailsVideoActivity;
import com.allavik.train.ui.bean.CoursesSearchBean;

import java.util.List;

/**
 * 我的培训
 */
public class TrainAdapter extends BaseMultiItemQuickAdapter<CoursesSearchBean, BaseViewHolder> {

    public TrainAdapter(List<CoursesSearchBean> mData) {
        super(mData);
        // Item types 0, 1 and 2 select these layouts, and convert switches on the same numbers.
        addItemType(0, R.layout.item_train_mail);
        addItemType(1, R.layout.item_train_mail_text);
        addItemType(2, R.layout.item_train_learning_path);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesSearchBean item) {
        if (ObjectUtils.isNotEmpty(item.getContent()) && ObjectUtils.isNotEmpty(item.getContent().getBanner())) {
            GlideUtils.loadWithRoundFitCenter((ImageView) helper.getView(R.id.banner), item.getContent().getBanner(), 4);
        } else {
            // Clears the banner so a recycled row does not keep an earlier course's image.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.banner));
        }

        helper.setText(R.id.title, ObjectUtils.isNotEmpty(item.getContent()) ? item.getContent().getTitle() : null);

        // "DEFAULT" hides the type badge. Any other type shows the elective image for "ELECTIVE"
        // and the compulsory image otherwise.
        if (ObjectUtils.equals("DEFAULT", item.getType())) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setGone(R.id.type, true)
                    .setImageResource(R.id.type, ObjectUtils.equals("ELECTIVE", item.getType()) ? R.mipmap.bg_train_type_elective : R.mipmap.bg_train_type_compulsory);
        }

        //如果学完了显示是否通过
        //如果学完了没有考试显示通过
        if (ObjectUtils.equals("STUDY_OVER", item.getLearningStatus())) {
            // Pass badge for finished courses: a passed course, or one without an exam, shows the
            // ok icon. An unpassed exam hides the badge when answerCount is above zero and shows
            // the no icon when it is zero. Unfinished courses hide the badge.
            if (item.getMeta().isHasExam()) {
                if (item.isPassed()) {
                    helper.setGone(R.id.isPassed, true)
                            .setImageResource(R.id.isPassed, R.mipmap.ic_ispassed_ok);
                } else {
                    if (item.getExamAnswerCount() > 0) {
                        helper.setGone(R.id.isPassed,false);
                    } else {
                        helper.setGone(R.id.isPassed, true)
                                .setImageResource(R.id.isPassed, R.mipmap.ic_ispassed_no);
                    }
                }
            } else {
                helper.setGone(R.id.isPassed, true)
                        .setImageResource(R.id.isPassed, R.mipmap.ic_ispassed_ok);
            }
        } else {
            helper.setGone(R.id.isPassed, false);
        }

        // Both values are computed at bind time and captured by the click listener below.
        String courseVisibleText = courseVisibleText(item);
        boolean isAlpha = isAlpha(item);

        helper.itemView.setOnClickListener(v -> {
            if (isAlpha) {
                ToastUtils.showShort(courseVisibleText);
            } else {
                // Courses with HTML content open the text detail screen; all others open the video
                // detail screen.
                if (ObjectUtils.isNotEmpty(item.getContent()) && ObjectUtils.isNotEmpty(item.getContent().getHtml())) {
                    CourseDetailsTextActivity.actionStart(mContext, item.getId() + "");
                } else {
                    CourseDetailsVideoActivity.actionStart(mContext, item.getId() + "");
                }
            }
        });

        switch (item.getItemType()) {
            case 1://默认文字
                if (ObjectUtils.isNotEmpty(item.getContent()) && ObjectUtils.isNotEmpty(item.getContent().getPreview())) {
                    helper.setVisible(R.id.preview, true)
                            .setText(R.id.preview, item.getContent().getPreview());
                } else {
                    helper.setVisible(R.id.preview, false);
                }
                helper.setText(R.id.course_score, "课程积分 : " + item.getMeta().getCourseScore());
            case 0://默认视频
                helper.setText(R.id.course_score, "课程积分 : " + item.getMeta().getCourseScore());
                break;
            case 2://学习路径
                // Unavailable courses fade title, type and pass badge to 0.6 alpha. Available ones
                // are set back to 1.0, so recycled rows lose the fade.
                helper.setAlpha(R.id.title, isAlpha ? 0.6F : 1.0F)
                        .setAlpha(R.id.type, isAlpha ? 0.6F : 1.0F)
                        .setAlpha(R.id.isPassed, isAlpha ? 0.6F : 1.0F);
                if (ObjectUtils.isNotEmpty(courseVisibleText)) {
                    helper.setGone(R.id.course_visible, true)
                            .setText(R.id.course_visible, courseVisibleText);
                } else {
                    helper.setGone(R.id.course_visible, false);
                }
                break;
        }
    }

    /**
     * A course is unavailable when isVisible is false or its status is "OFF_LINE". A null
     * visibility counts as visible.
     */
    private boolean isAlpha(CoursesSearchBean item) {
        boolean visible = ObjectUtils.isNotEmpty(item.isVisible()) ? item.isVisible() : true;
        boolean offline = ObjectUtils.equals("OFF_LINE", item.getStatus());
        return !visible || offline;
    }

    /**
     * Returns the first matching reason, checked in the order offline, deleted, not visible, or
     * null if none match. Whenever isAlpha is true one of these is set, so the tap toast always
     * has text.
     */
    private String courseVisibleText(CoursesSearchBean item) {
        String alpha = null;
        if (ObjectUtils.equals("OFF_LINE", item.getStatus())) {
            alpha = "课程已下架";
        } else if (item.isDeleted()) {
            alpha = "课程已被清除";
        } else if (ObjectUtils.isNotEmpty(item.isVisible()) && !item.isVisible()) {
            alpha = "课程不可见";
        }
        return alpha;
    }
}

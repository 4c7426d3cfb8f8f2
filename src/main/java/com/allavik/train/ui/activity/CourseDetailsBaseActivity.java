/*
 * Base screen for course detail pages. It reads the course id from the intent, leaves layout,
 * setup and listeners to subclasses, and after storage permission is granted it records a click on
 * the course and fetches the course detail. Each fetch hands its result to the subclass's
 * getCourseDetail, builds the web content only on the first fetch, and refreshes the video list
 * every time. It also offers helpers that style the type badge, certificate row and exam button
 * from a CourseDetailBean. A one-shot timer can report rich-text learning and then reload the
 * detail, and a RESULT_OK from any screen started for a result also triggers a reload.
 */
package com.allavik.train.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.allavik.train.R;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.bean.ChaptersBean;
import com.allavik.train.ui.bean.CourseDetailBean;
import com.allavik.train.ui.bean.RichtextCoursewareLearningBean;
import com.allavik.train.view.dialog.CertificatesDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <pre>
 *     desc   : 课程基类
 * </pre>
 */
public abstract class CourseDetailsBaseActivity extends BaseActivity {

    /**
     * Set from the "course_id" extra in getIntentData and used as the key for the click-rate and
     * detail requests. It is public so subclasses can read it.
     */
    public String courseId;

    /**
     * Holds the pending rich-text learning timer so that onDestroy can cancel it.
     */
    private Timer timer;

    /**
     * Created on the first certificate click and reused for later clicks.
     */
    private CertificatesDialog certificatesDialog;

    @Override
    protected int baseRootViewType() {
        return BASE_ROOTVIEW_TYPE_RELATIVELAYOUT;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    protected Object getIntentData() {
        // Null when the extra is missing. The value is both stored and returned.
        courseId = getIntent().getStringExtra("course_id");
        return courseId;
    }

    @Override
    protected int initLayoutId() {
        return initBaseLayoutId();
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        initBaseConfig(savedInstanceState);
    }

    @Override
    protected void initListener() {
        initBaseListener();
    }

    @Override
    protected void initData() {
        // Detail loading waits for the permission callback below instead of starting here.
        getReadAndWriteExternalStoragePermission();
    }

    /**
     * 初始化布局
     */
    protected abstract int initBaseLayoutId();

    /**
     * 初始化配置
     */
    protected abstract void initBaseConfig(Bundle savedInstanceState);

    /**
     * 初始化监听事件
     */
    protected abstract void initBaseListener();

    /**
     * 加载 详细信息
     *
     * @param bean bean
     */
    protected abstract void getCourseDetail(CourseDetailBean bean, boolean firstGet);

    /**
     * 初始化 课程内容
     *
     * @param course course
     */
    protected void initWebView(CourseDetailBean course) {
    }

    /**
     * Hook called after every successful fetch; firstGet tells a first load from a reload. It does
     * nothing by default.
     */
    protected void initVideoRecyclerView(CourseDetailBean courseDetailBean, boolean firstGet) {
    }

    /**
     * 提示 考试
     */
    protected void showExamHintDialog() {

    }

    @Override
    protected void onReadAndWriteExternalStoragePermission() {
        super.onReadAndWriteExternalStoragePermission();
        // The click-rate request is sent before the detail fetch, and its response is not used.
        getClickrate();
        getCourseDetail(true);
    }

    /**
     * 调用 课程详情点击率统计的接口
     */
    private void getClickrate() {
        api(TrainApiUtils.getInstance().clickrate(courseId), false, new RvCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                return false;
            }

            @Override
            public boolean onLoadView(int i) {
                return false;
            }
        });
    }

    public void getCourseDetail(boolean firstGet) {
        getCourseDetail(firstGet, false);
    }

    /**
     * 加载 详细信息
     *
     * @param firstGet firstGet
     */
    public void getCourseDetail(boolean firstGet, boolean showExamHint) {
        // firstGet is passed to api and also decides whether initWebView runs. showExamHint only
        // leads to showExamHintDialog after a successful load.
        api(TrainApiUtils.getInstance().courseDetail(courseId), firstGet, new RvCallBack<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean courseDetailBean) {
                super.onSuccess(courseDetailBean);
                // Order: the subclass's own handler first, then initWebView on the first load
                // only, then initVideoRecyclerView on every load, then the exam hint if it was
                // requested.
                getCourseDetail(courseDetailBean, firstGet);
                if (firstGet) {
                    initWebView(courseDetailBean);
                }
                initVideoRecyclerView(courseDetailBean, firstGet);

                if (showExamHint) {
                    showExamHintDialog();
                }
            }

            @Override
            public boolean onFailure(Throwable e, ErrorResult errorResult) {
                // For these two codes the screen is closed, and the error still goes on to the
                // default handling.
                if (errorResult.getCode() == 100008 || errorResult.getCode() == 100098) {
                    finish();
                }
                return super.onFailure(e, errorResult);
            }
        });
    }


    /**
     * 启动定时器，10秒后调用富文本学习接口
     */
    public void onRichTextCoursewareLearning(CourseDetailBean data,boolean isCheckExam) {
        // e is true when a certificate has already been issued, using the same test as
        // setCredentialStyle.
        boolean e = ObjectUtils.isNotEmpty(data.getCertTemplate()) && ObjectUtils.isNotEmpty(data.getCertTemplate().getConfig());
        // Example: with isCheckExam true, no certificate config and status "IN_STUDY", the report
        // is scheduled. A status of "STUDY_OVER" or an issued certificate schedules nothing.
        if (isCheckExam && !e &&ObjectUtils.equals("IN_STUDY",data.getLearningStatus())) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the timer's own thread, so the work is moved to the UI
                    // thread and skipped if the screen is already closing.
                    runOnUiThread(() -> {
                        if (!isFinishing()) {
                            richtextCoursewareLearning(data);
                        }
                    });
                }
            };
            timer.schedule(task, 10000);
        }
    }

    /**
     * 富文本课件学习
     */
    private void richtextCoursewareLearning(CourseDetailBean data) {
        List<ChaptersBean> chapters = data.getChapters();
        // Without chapters there is no chapter id to report, so the screen shows a toast and
        // closes instead.
        if (ObjectUtils.isEmpty(chapters)) {
            ToastUtils.showShort("参数异常!");
            finish();
            return;
        }
        // Only the first chapter's id is sent, and both ids are converted to strings.
        api(TrainApiUtils.getInstance().richtextCoursewareLearning(data.getId() + "", chapters.get(0).getId() + ""), false, new RvCallBack<RichtextCoursewareLearningBean>() {
            @Override
            public void onSuccess(RichtextCoursewareLearningBean bean) {
                super.onSuccess(bean);
                // Reloads without firstGet, so the web content is not rebuilt but the subclass
                // views and the video list are updated.
                getCourseDetail(false);
            }

            @Override
            public boolean onLoadView(int i) {
                return false;
            }
        });
    }


    /**
     * @param courseDetailBean
     * @param ivCourseDetailsType
     * @param tvCourseDetailsTitle
     * @param tvCourseDetailsIntegral
     * @return 是否选修
     */
    public boolean setCourseInfo(CourseDetailBean courseDetailBean, ImageView ivCourseDetailsType, TextView tvCourseDetailsTitle, TextView tvCourseDetailsIntegral) {

        // Type "DEFAULT" hides the badge, "ELECTIVE" shows the elective badge, and any other value
        // shows the compulsory one. The method returns true only for "ELECTIVE".
        boolean train_default = ObjectUtils.equals("DEFAULT", courseDetailBean.getType());
        boolean train_elective = false;

        if (train_default) {
            ivCourseDetailsType.setVisibility(View.GONE);
        } else {
            ivCourseDetailsType.setVisibility(View.VISIBLE);
            ivCourseDetailsType.setBackgroundResource(ObjectUtils.equals("ELECTIVE", courseDetailBean.getType()) ? R.mipmap.bg_train_type_elective : R.mipmap.bg_train_type_compulsory);
            train_elective = ObjectUtils.equals("ELECTIVE", courseDetailBean.getType());
        }

        tvCourseDetailsTitle.setText(courseDetailBean.getCategoryName());
        // getMeta() must be non-null here, because it is read without the check that setExamStyle
        // makes.
        tvCourseDetailsIntegral.setText("课程积分 : " + courseDetailBean.getMeta().getCourseScore());

        return train_elective;

    }

    /**
     * @param courseDetailBean
     * @param tvCertificatesTv
     * @param tvMonitorCertificates
     */
    public void setCredentialStyle(CourseDetailBean courseDetailBean, TextView tvCertificatesTv, TextView tvMonitorCertificates) {
        // Same precondition on getMeta(). A certificate counts as obtained when both the template
        // and its config are non-empty, and only then is the view button shown and given a
        // listener.
        if (courseDetailBean.getMeta().isHasCredential()) {//有证书
            tvCertificatesTv.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(courseDetailBean.getCertTemplate()) && ObjectUtils.isNotEmpty(courseDetailBean.getCertTemplate().getConfig())) {//已获得证书
                tvCertificatesTv.setText("已获得课程证书");
                tvMonitorCertificates.setVisibility(View.VISIBLE);
                tvMonitorCertificates.setOnClickListener(v -> {
                    if (certificatesDialog == null) {
                        certificatesDialog = new CertificatesDialog(this);
                    }
                    // At click time the dialog is shown with the certificate template and the
                    // content title, both read from the bean captured when the style was set.
                    certificatesDialog.showDialog(courseDetailBean.getCertTemplate(), courseDetailBean.getContent().getTitle());
                });
            } else {//获取证书
                tvCertificatesTv.setText("可获得课程证书");
                tvMonitorCertificates.setVisibility(View.GONE);
            }
        } else {//没有证书
            tvCertificatesTv.setVisibility(View.GONE);
            tvMonitorCertificates.setVisibility(View.GONE);
        }

    }

    /**
     * @param courseDetailBean
     * @param tvNumberOfExamStudies
     * @param rlToExam
     * @param isCheckExam
     */
    public void setExamStyle(CourseDetailBean courseDetailBean, TextView tvNumberOfExamStudies, LinearLayout rlToExam, boolean isCheckExam) {
        // The same TextView is restyled on every reload, so its background, click listener and
        // alpha are reset first so that earlier states do not carry over.
        tvNumberOfExamStudies.setBackgroundResource(0);
        tvNumberOfExamStudies.setOnClickListener(null);
        tvNumberOfExamStudies.setAlpha(1);

        if (ObjectUtils.isNotEmpty(courseDetailBean.getMeta())) {
            rlToExam.setVisibility(View.VISIBLE);
            if (courseDetailBean.getMeta().isHasExam()) {

                // Branch order: a passed exam shows the score in the pass colours. Otherwise, an
                // exam that is allowed with status "STUDY_OVER" either enables the button or, with
                // no attempts left, shows the failed score. Any other case shows a dimmed button
                // with no listener.
                if (courseDetailBean.isPassed()) {//通过考试
                    SpanUtils.with(tvNumberOfExamStudies)
                            .append(courseDetailBean.getScore() + "分")
                            .setForegroundColor(getResources().getColor(R.color.c_ef8332))
                            .setFontSize(SizeUtils.dp2px(24))
                            .append(" 恭喜，已通过考试")
                            .setForegroundColor(getResources().getColor(R.color.c_f2994a))
                            .setFontSize(SizeUtils.dp2px(13))
                            .create();

                } else {
                    if (courseDetailBean.isCanExam() && ObjectUtils.equals("STUDY_OVER", courseDetailBean.getLearningStatus())) {//可考试
                        // The remaining attempts arrive as a string, and an empty value counts as
                        // 0. For example, "2" gives 2 and enables the exam, while "0" or "" shows
                        // the failed state. A non-numeric value makes Integer.valueOf throw
                        // NumberFormatException.
                        int i = ObjectUtils.isEmpty(courseDetailBean.getExamAnswerCount()) ? 0 : Integer.valueOf(courseDetailBean.getExamAnswerCount());
                        if (i > 0) {//可 多次考试
                            gotoExamActivity(courseDetailBean,tvNumberOfExamStudies,isCheckExam);
                        } else {//次数用完   禁用考试
                            SpanUtils.with(tvNumberOfExamStudies)
                                    .append(courseDetailBean.getScore() + "分")
                                    .setBold()
                                    .setForegroundColor(getResources().getColor(R.color.c_85d30000))
                                    .setFontSize(SizeUtils.dp2px(24))
                                    .append(" 很遗憾，未通过考试")
                                    .setForegroundColor(getResources().getColor(R.color.c_d32626))
                                    .setFontSize(SizeUtils.dp2px(13))
                                    .create();
                        }
                    } else {//禁用考试
                        tvNumberOfExamStudies.setText("结课考试");
                        tvNumberOfExamStudies.setAlpha(0.6F);
                        tvNumberOfExamStudies.setBackgroundResource(R.drawable.shape_solid_1f8d4d_corners_35);
                    }
                }

            } else {//无考试
                rlToExam.setVisibility(View.GONE);
            }
        } else {
            rlToExam.setVisibility(View.GONE);
        }
    }

    /**
     * @param courseDetailBean
     * @param tvNumberOfExamStudies
     */
    public void gotoExamActivity(CourseDetailBean courseDetailBean,TextView tvNumberOfExamStudies,boolean isLearning) {

        // isLearning receives setExamStyle's isCheckExam. The extra check below applies only to
        // "COMPULSORY" courses with that flag set and a non-empty chapter list, and when it fails
        // the button stays dimmed with no listener.
        if ((ObjectUtils.equals("COMPULSORY", courseDetailBean.getType()))) {
            if (isLearning && ObjectUtils.isNotEmpty(courseDetailBean.getChapters())) {
                if (!courseDetailBean.getChapters().get(courseDetailBean.getChapters().size() - 1).isEnded()) {//点击跳转考试再次判断 最后一章文章学习完成后，才可以跳转考试；
                    tvNumberOfExamStudies.setText("结课考试");
                    tvNumberOfExamStudies.setAlpha(0.6F);
                    tvNumberOfExamStudies.setBackgroundResource(com.allavik.train.R.drawable.shape_solid_1f8d4d_corners_35);
                    tvNumberOfExamStudies.setOnClickListener(null);
                    return;
                }
            }
        }
        // In every other case the button is enabled, and a click opens ExamActivity with the
        // course id as a string and null as the last argument.
        tvNumberOfExamStudies.setText("结课考试");
        tvNumberOfExamStudies.setAlpha(1);
        tvNumberOfExamStudies.setBackgroundResource(com.allavik.train.R.drawable.shape_solid_1f8d4d_corners_35);
        tvNumberOfExamStudies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamActivity.actionStart(CourseDetailsBaseActivity.this, courseDetailBean.getId() + "", null);
            }
        });
    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from any screen started for a result
        // reloads the detail without rebuilding the web content.
        if (resultCode == Activity.RESULT_OK) {
            getCourseDetail(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling drops a learning report that is still waiting out its 10-second delay.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

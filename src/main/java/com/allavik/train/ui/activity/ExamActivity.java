/*
 * Runs a course or chapter exam one question at a time. getExam loads the paper, setExamData shows
 * the question at an index, and the adapter callback records each chosen answer in examMap, keyed
 * by question index. examMap, selectPosition and questionNum are shared by navigation, the bottom
 * buttons and the submit check, so submitting only reaches a confirm dialog once every index has
 * an answer. Submitting sends examMap's values and opens the result dialog. That dialog either
 * finishes with RESULT_OK or calls initData, which resets the index and answers and reloads the
 * paper. Backing out asks for confirmation first.
 */
package com.allavik.train.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.TitleBar;
import com.sytania.basesdk.view.dialog.TextDialog;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.allavik.train.R;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.ExamApapter;
import com.allavik.train.ui.bean.ExamBean;
import com.allavik.train.ui.bean.ExamItemResultBean;
import com.allavik.train.ui.bean.SubmitTestPaperBean;
import com.allavik.train.view.dialog.ExamDialogFragment;
import com.allavik.train.view.dialog.ExamResultDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 考试
 */
public class ExamActivity extends BaseActivity {
    @BindView(R.id.rv_exam)
    BaseRecyclerViewNoRefresh rvExam;
    @BindView(R.id.previous_question)
    TextView previousQuestion;
    @BindView(R.id.select_topic)
    LinearLayout selectTopic;
    @BindView(R.id.select_topic_tv)
    TextView selectTopicTv;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.finish_up_job)
    LinearLayout finishUpJob;
    private TitleBar titleBar;
    private ProgressBar pb;
    private List<ExamBean.QuestionBean> questionList;
    private TextDialog textDialog;
    private ExamApapter examApapter;
    /**
     * Zero-based index of the question on screen; setExamData assigns it last, and the answer
     * callback uses it as the examMap key.
     */
    private int selectPosition = 0;
    /**
     * One entry per answered question index, so its size is the answered count; answering the same
     * question again replaces its entry, and each entry holds a single answer index.
     */
    private HashMap<Integer, ExamItemResultBean> examMap;
    private TextView title;
    private String courseId;
    private String chapterId;
    /**
     * Total questions reported by the server; it bounds previous/next navigation and is compared
     * with examMap.size() to decide whether submitting is allowed.
     */
    private int questionNum;
    /**
     * Attempts count from the server; the title shows it minus one, floored at zero when the count
     * is 0, and the result dialog receives it minus one.
     */
    private int examAnswerCount;

    /**
     * @param courseId  课程ID
     * @param chapterId 目录ID
     */
    public static void actionStart(Context mContext, String courseId, String chapterId) {
        // mContext must be a BaseActivity because the launch uses startActivityForResult with
        // request code 1000; the extra keys must match those read in getIntentData.
        Intent intent = new Intent(mContext, ExamActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("chapterId", chapterId);
        ((BaseActivity) mContext).startActivityForResult(intent, 1000);
    }

    @Override
    protected Object getIntentData() {
        // Both IDs are read before getExam sends them; a non-empty chapterId also decides which
        // attempts count getExam uses.
        courseId = getIntent().getStringExtra("course_id");
        chapterId = getIntent().getStringExtra("chapterId");
        return super.getIntentData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_exam;
    }


    @Override
    protected View setNotHideView() {
        // Builds the header that stays visible: a transparent title bar with a default back
        // action, the progress bar (its max is set to the question count later), and the question
        // stem view.
        View notHideView = LayoutInflater.from(this).inflate(R.layout.not_hide_exam, null);
        titleBar = notHideView.findViewById(R.id.title_bar);
        titleBar.setTitleBarBackgroundColor(Color.TRANSPARENT);
        titleBar.getmTitleTv().setVisibility(View.VISIBLE);
        titleBar.setLeftImgDefaultBack(ExamActivity.this);
        pb = notHideView.findViewById(R.id.exam_pb);
        title = notHideView.findViewById(R.id.title);
        title.setMovementMethod(ScrollingMovementMethod.getInstance()); //文字太长,滑动
        return notHideView;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // examMap must exist before initData clears it and before the adapter callback can fire.
        examMap = new HashMap<>();
        rvExam.setLayoutManager(new LinearNoBugLayoutManager(this));
        // The adapter starts with no data; each pick stores a one-element answer array under the
        // current index, overwriting any earlier pick, then refreshes the buttons because the
        // answered count may now equal questionNum.
        examApapter = new ExamApapter(null, (answerId, answerIndex) -> {
            LogUtils.dTag("考试", "答案id---》" + answerId + "---答案索引---》" + answerIndex);
            examMap.put(selectPosition, new ExamItemResultBean(answerId, new int[]{answerIndex}));
            showBottomBtn(selectPosition);
        });
        rvExam.setAdapter(examApapter);
    }

    @Override
    protected void initListener() {
        previousQuestion.setOnClickListener(this);
        selectTopic.setOnClickListener(this);
        nextQuestion.setOnClickListener(this);
        finishUpJob.setOnClickListener(this);
    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void initData() {
        // Resets to the first question and drops all answers before reloading, so a retry from the
        // result dialog starts from an empty answer sheet.
        selectPosition = 0;
        examMap.clear();
        getExam();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.previous_question) {//上一题
            // Keeps selectPosition at or above 0; setExamData then reassigns it to the same value.
            if (selectPosition > 0) {
                selectPosition--;
                setExamData(selectPosition);
            }
        } else if (id == R.id.next_question) {//下一题
            // Keeps the index below questionNum: with 5 questions, next works from indices 0 to 3
            // and does nothing at 4.
            if (selectPosition + 1 < questionNum) {
                selectPosition++;
                setExamData(selectPosition);
            }
        } else if (id == R.id.select_topic) {//选择题目
            showExamDialogFragment();
        } else if (id == R.id.finish_up_job) {//结束做题
            // Submitting needs an answer for every index. For example, 10 questions with 7
            // answered gives no_complete "3", and the dialog tells the user 3 are left.
            if (examMap.size() != questionNum) {
                String no_complete = questionNum - examMap.size() + "";
                String msg = "您还有" + no_complete + "道题未完成,暂不能交卷";
                SpannableStringBuilder builder = new SpannableStringBuilder(msg);

                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#353535"));
                builder.setSpan(redSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#EB5757"));
                // The count starts at index 3, right after the three-character prefix, and covers
                // as many characters as it has digits; for example, "12" covers indices 3 and 4
                // and gets the #EB5757 color.
                builder.setSpan(whiteSpan, 3, no_complete.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.parseColor("#353535"));
                builder.setSpan(redSpan2, no_complete.length() + 3, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // The positive button opens the question picker so unanswered questions can be
                // found; setMsgText then swaps in the colored version of the same text.
                getTextDiaolog().showDialog("提示", msg, "查看题目", "返回",
                        new DialogCallBack() {
                            @Override
                            public boolean doselectOk() {
                                showExamDialogFragment();
                                return super.doselectOk();
                            }
                        });
                getTextDiaolog().setMsgText(builder);
            } else {
                getTextDiaolog().showDialog("提示", "确认提交该试卷吗？", "是", "否",
                        new DialogCallBack() {
                            @Override
                            public boolean doselectOk() {
                                submitTestPaper();

                                return super.doselectOk();
                            }
                        });
            }
        }
    }

    /**
     * 跳转到某个题目
     */
    private void showExamDialogFragment() {
        // The picker receives the count and the answer map so it can show which questions are
        // done; a position of -1 jumps nowhere, and the dialog is dismissed in either case.
        ExamDialogFragment instance = ExamDialogFragment.getInstance(questionNum, examMap);
        instance.setOnOkClickListener(position -> {
            if (position != -1) {
                setExamData(position);
            }
            instance.dismiss();
        });
        instance.showNow(getSupportFragmentManager(), instance.getClass().getSimpleName());
    }

    /**
     * Lazily creates one TextDialog that the unfinished, submit and exit prompts all reuse.
     */
    private TextDialog getTextDiaolog() {
        if (textDialog == null) {
            textDialog = new TextDialog(this);
        }
        return textDialog;
    }

    private void getExam() {
        api(TrainApiUtils.getInstance().exam(courseId, chapterId), new RvCallBack<ExamBean>() {
            @Override
            public void onSuccess(ExamBean data) {
                super.onSuccess(data);
                questionNum = data.getQuestionNum();
                pb.setMax(data.getQuestionNum());
                // A chapter exam (non-empty chapterId) uses answerCount, and any other exam uses
                // examAnswerCount; the title shows one fewer, so 3 shows 2 and 0 shows 0.
                examAnswerCount = ObjectUtils.isNotEmpty(chapterId) ? data.getAnswerCount() : data.getExamAnswerCount();
                int count = examAnswerCount >= 1 ? examAnswerCount - 1 : examAnswerCount;
                SpanUtils.with(titleBar.getmTitleTv())
                        .append("结课考试 (还有").setBold().setForegroundColor(getResources().getColor(R.color.white)).setFontSize(SizeUtils.dp2px(16))
                        .append(" " + count + " ").setBold().setForegroundColor(getResources().getColor(R.color.c_ef8332)).setFontSize(SizeUtils.dp2px(16))
                        .append("次机会）").setBold().setForegroundColor(getResources().getColor(R.color.white)).setFontSize(SizeUtils.dp2px(16))
                        .create();
                questionList = data.getQuestion();
                // With a null or empty list nothing is rendered and selectPosition stays 0.
                if (ObjectUtils.isNotEmpty(questionList)) {
                    setExamData(selectPosition);
                }
            }
        });
    }

    /**
     * 设置题目内容
     */
    private void setExamData(int p) {
        // p must be a valid index into questionList; callers bound it by questionNum, so this
        // relies on questionNum matching the list size.
        ExamBean.QuestionBean questionBean = questionList.get(p);
        pb.setProgress(p + 1);//更新进度
        title.setText(questionBean.getTitle());//更新题干
        examApapter.setExamData(questionBean.getId());//初始化选中项,选中类型
        examApapter.initSelectPosition();
        rvExam.onSuccessNewData(questionBean.getAnswers());//更新题目
        // Shows position and total, each zero-padded to two digits; for example, index 4 of 12
        // reads 05/12.
        SpanUtils.with(selectTopicTv)//更新进度文字信息
                .append((p + 1) < 10 ? "0" + (p + 1) : (p + 1) + "").setForegroundColor(getResources().getColor(R.color.c_1f8d4d))
                .append("/" + (questionNum < 10 ? "0" + questionNum : questionNum + "")).setForegroundColor(getResources().getColor(R.color.color_95))
                .create();

        // INVISIBLE rather than GONE keeps the button's space on the first question.
        previousQuestion.setVisibility(p == 0 ? View.INVISIBLE : View.VISIBLE);

        showBottomBtn(p);

        // Stored last so later answer callbacks record under this index.
        selectPosition = p;
    }

    /**
     * 显示底部按钮 左右切题/交卷
     */
    private void showBottomBtn(int p) {
        // With every question answered, submit shows on every question and next hides only on the
        // last. Otherwise submit appears only on the last question. For example, 5 questions, 3
        // answered, at index 4: next is GONE and submit is VISIBLE.
        if (examMap.size() == questionNum) {
            //如果都做了题目,且有交卷按钮,
            nextQuestion.setVisibility(p + 1 == questionNum ? View.GONE : View.VISIBLE);
            finishUpJob.setVisibility(View.VISIBLE);
        } else {
            //如果到了最后一题,则隐藏下一题,显示交卷
            nextQuestion.setVisibility((p + 1) == questionNum ? View.GONE : View.VISIBLE);
            finishUpJob.setVisibility((p + 1) == questionNum ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 交卷
     */
    private void submitTestPaper() {
        // The answer list is built from examMap's values, so it follows HashMap iteration order
        // rather than question order.
        api(TrainApiUtils.getInstance().submitTestPaper(courseId, chapterId, new ArrayList<>(examMap.values())), new RvCallBack<SubmitTestPaperBean>() {
            @Override
            public void onSuccess(SubmitTestPaperBean data) {
                super.onSuccess(data);
                // Passes the remaining attempts as examAnswerCount - 1. Choosing a result returns
                // RESULT_OK to the actionStart caller and closes the screen; continuing reloads a
                // fresh paper through initData.
                new ExamResultDialog(ExamActivity.this).showDialog(data, examAnswerCount - 1,
                        new ExamResultDialog.OnExamListener() {
                            @Override
                            public void onExamResult(boolean isTrueOrFalse) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onContinueExam() {
                                initData();
                            }
                        });
            }

            @Override
            public boolean onLoadView(int i) {
                return false;
            }
        });
    }

    @Override
    protected boolean addTitleBar() {
        // The base title bar is turned off because setNotHideView supplies its own.
        return false;
    }

    @Override
    protected boolean setOnBack() {
        // Back press asks first; only the positive button calls finish(), which discards the
        // answers held in examMap.
        getTextDiaolog().showDialog("提示", "确认退出本次考试吗？退出后\n将清空填写内容", "是", "否",
                new DialogCallBack() {
                    @Override
                    public boolean doselectOk() {
                        finish();
                        return super.doselectOk();
                    }
                });
        return false;
    }
}

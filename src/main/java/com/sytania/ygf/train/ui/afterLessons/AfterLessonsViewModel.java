/*
 * Runs an after-lesson quiz screen. getPapers fills itemList with one question item per question,
 * and the bottom button command then either submits the chosen options or, once a result is shown,
 * offers a retake or a return. A submit posts the selected option indexes for each question and
 * then always fetches the last result. That result turns each question item into a marked review
 * and sets the button's next action through submitTestAnswersClickJudge. isUpLoadSuccess and
 * enableClickBottomBtn gate the button, and updateCountDown keeps it disabled for a few seconds
 * after each submit. setContext must be called before any request or dialog, since all of them use
 * that activity.
 */
package com.sytania.ygf.train.ui.afterLessons;

import android.annotation.SuppressLint;
import android.app.Application;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.Bean.PapaersBean;
import com.sytania.ygf.train.Bean.PaperLastResultBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.PapersModal;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.util.ErrorCodeUtil;
import com.sytania.ygf.train.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AfterLessonsViewModel extends ToolbarViewModel<PapersModal> {

    /**
     * Counts down from VERIFY_CODE_EXPIRES during the post-submit lock and is reset to it when it
     * reaches zero.
     */
    private int mCountDownSeconds = VERIFY_CODE_EXPIRES;
    private static final int VERIFY_CODE_EXPIRES = 4;
    private CountDownHandler handler;

    /**
     * Attempt limit per paper; the remaining retakes are this minus the answer count reported by
     * the server.
     */
    private static int limtAnswerCount = 3;
    /**
     * Only set in getPapersLastResult.
     */
    private int answersTimeRes;

    private BaseActivity context;

    public int courseId;
    public int paperId;
    public int chapterId;

    public ObservableList<AfterLessonsQuestionItemViewModel> itemList = new ObservableArrayList<>();

    public ItemBinding<AfterLessonsQuestionItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_after_lesson_test_queston);

    /**
     * GONE while answering and VISIBLE once a result has been loaded; a retake hides it again.
     */
    public ObservableInt intoAnswersSnsyc = new ObservableInt(View.GONE);

    public ObservableField<String> bottomButtonText = new ObservableField<>("提交");

    //总分
    public ObservableField<String> score = new ObservableField<>();
    //及格分
    public ObservableField<String> passedScore = new ObservableField<>();
    //总分是否及格
    public ObservableBoolean scoreIsPassed = new ObservableBoolean();

    /**
     * Set when the loaded paper has no questions, which makes the button command do nothing.
     */
    public ObservableBoolean isNullQues = new ObservableBoolean(false);

    public ObservableBoolean isUpLoadSuccess = new ObservableBoolean(true);//上传数据是否成功，默认为成功

    public ObservableBoolean enableClickBottomBtn = new ObservableBoolean(true);//底部按钮可以点击，防止重复点击

    /**
     * 0 submits, 1 retakes, 2 returns after a pass, and 3 returns when no attempts are left. It is
     * set from the last result and reset to 0 on a retake.
     */
    private int submitTestAnswersClickJudge;

    public BindingCommand submitTestAnswersClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!isNullQues.get() && isUpLoadSuccess.get()) {
                String text = "重新答题 (剩余" + String.valueOf(answersTimeRes) + "次)";
                switch (submitTestAnswersClickJudge) {
                    case 1:
                        // A retake clears the items before reloading, because getPapers appends to
                        // itemList and would otherwise duplicate questions.
                        intoAnswersSnsyc.set(View.GONE);
                        itemList.clear();
                        getPapers();
                        bottomButtonText.set("提交");
                        isUpLoadSuccess.set(true);
                        submitTestAnswersClickJudge = 0;
                        break;
                    case 2:
                        onBackPressed();
                        break;
                    case 3:
                        onBackPressed();
                        break;

                    default:
                        if (enableClickBottomBtn.get()) {
                            // count totals every selected option across all questions and compares
                            // it with the number of questions. For example, three questions with
                            // one choice each give 3 and submit, while leaving one question empty
                            // gives 2 and opens the reminder dialog.
                            int count = 0;
                            for (int i = 0; i < itemList.size(); i++) {
                                new ArrayList<>();
                                for (int j = 0; j < itemList.get(i).itemList.size(); j++) {
                                    if (itemList.get(i).itemList.get(j).answersStstus.get()) {
                                        count++;
                                    }
                                }
                            }
                            if (itemList.size() != count) {
                                noAnswersAllQuestion();
                            } else {
                                sendResult();
                            }
                            // Set false on both branches, so further taps are ignored until the
                            // result callback, the dialog's "no" button or the end of the
                            // countdown sets it back to true.
                            isUpLoadSuccess.set(false);
                        }
                        break;
                }
            }
        }
    });

    public AfterLessonsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取试卷
     */
    public void getPapers() {
        // The ids are sent as strings. Each question is appended with its position i, which later
        // indexing by position relies on.
        TrainMainAppApi.getPaper(context, courseId + "", chapterId + "", paperId + "", new ApiCallback<BaseResponse<PapaersBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<PapaersBean> papaersBeanBaseResponse) {
                PapaersBean papaersBean = papaersBeanBaseResponse.data;
                for (int i = 0; i < papaersBean.getQuestions().size(); i++) {
                    itemList.add(new AfterLessonsQuestionItemViewModel(AfterLessonsViewModel.this, papaersBean.getQuestions().get(i), i));
                }

                if (papaersBean.getQuestions().isEmpty()) {
                    isNullQues.set(true);
                }

            }

            @Override
            protected void _onError(BaseThrowableException e) {
                // Only codes present in the TrainConst map produce a message; other errors are
                // dropped. Code 999999 also closes the screen and shows a toast.
                if (TrainConst.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                    if (e.code == 999999) {
                        onBackPressed();
                        ToastUtil4RedMI.showShort(R.string.dg_text_cannot_answers_no_create_paper);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 获取答题结果
     */
    public void getPapersLastResult() {
        TrainMainAppApi.getPaperLastResult(context, courseId + "", chapterId + "", paperId + "", new ApiCallback<BaseResponse<PaperLastResultBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<PaperLastResultBean> paperLastResultBeanBaseResponse) {
                PaperLastResultBean paperLastResultBean = paperLastResultBeanBaseResponse.data;

                // If answerCount is 1, then 3 - 1 = 2 retakes remain. A score at or above the pass
                // mark always picks state 2. Otherwise the button offers a retake, unless all
                // attempts are used.
                answersTimeRes = limtAnswerCount - paperLastResultBean.getAnswerCount();
                //判断按钮再试的次数或者是回到课程
                if (paperLastResultBean.getScore() >= paperLastResultBean.getPaperDetail().getPassedScore()) {
                    bottomButtonText.set("已获得积分,回到课程");
                    submitTestAnswersClickJudge = 2;
                } else {
                    bottomButtonText.set("重新答题 (剩余" + String.valueOf(answersTimeRes) + "次)");
                    submitTestAnswersClickJudge = 1;
                    // Checked only in the failing branch, so a pass shows the return text even on
                    // the last attempt.
                    if (paperLastResultBean.getAnswerCount() == limtAnswerCount) {
                        bottomButtonText.set("回到课程（已无可用答题次数）");
                        submitTestAnswersClickJudge = 3;
                    }
                }

                intoAnswersSnsyc.set(View.VISIBLE);
                score.set(String.valueOf(paperLastResultBean.getScore()));
                passedScore.set(String.valueOf(paperLastResultBean.getPaperDetail().getPassedScore()));
                if (paperLastResultBean.getScore() >= paperLastResultBean.getPaperDetail().getPassedScore()) {
                    scoreIsPassed.set(true);
                } else {
                    scoreIsPassed.set(false);
                }

                // Indexes itemList by the paper-detail position. The result must therefore list
                // the same questions in the same order as the paper loaded by getPapers.
                for (int i = 0; i < paperLastResultBean.getPaperDetail().getQuestions().size(); i++) {
                    itemList.get(i).intoAnswersSnsyc.set(View.VISIBLE);
                    // Removes the answering options; the marked review options go into
                    // itemAnsycAnsersList instead.
                    itemList.get(i).itemList.clear();
                    itemList.get(i).questionTitle.set(String.valueOf(i + 1) + "、" + paperLastResultBean.getPaperDetail().getQuestions().get(i).getTitle() + "  ( " + String.valueOf(paperLastResultBean.getPaperDetail().getQuestions().get(i).getScore()) + "分 )");

                    int count = paperLastResultBean.getPaperDetail().getQuestions().get(i).getAnswers().size();
                    List<Integer> keys = new ArrayList<>();
                    boolean isPassed = false;
                    // Finds the result entry whose qid matches. If there is none, keys stays empty
                    // and isPassed false, so every option gets status -1 and the title status is
                    // left unchanged.
                    for (int j = 0; j < paperLastResultBean.getResultDetail().size(); j++) {

                        if (paperLastResultBean.getResultDetail().get(j).getQid() == paperLastResultBean.getPaperDetail().getQuestions().get(i).getQid()) {
                            keys = paperLastResultBean.getResultDetail().get(j).getKeys();
                            isPassed = paperLastResultBean.getResultDetail().get(j).isIsPassed();
                            if (!isPassed) {
                                itemList.get(i).questionTitleStatus.set(false);
                            }
                        }
                    }

                    for (int j = 0; j < count; j++) {
                        boolean isLast = false;
                        // Only the final option of a question gets isLast set.
                        if (count - 1 == j) {
                            isLast = true;
                        }
                        // -1 means not selected, 1 means selected in a passed question, and 0
                        // means selected in a failed one. For example, with keys [2] and isPassed
                        // false, option 2 gets 0 and the others -1.
                        int status = -1;
                        for (int k = 0; k < keys.size(); k++) {
                            if (j == keys.get(k)) {
                                if (isPassed) {
                                    status = 1;
                                } else {
                                    status = 0;
                                }
                            }
                        }

                        itemList.get(i).itemAnsycAnsersList.add(new AfterLessonsAsnycAnswersOptionsItemViewModel(AfterLessonsViewModel.this, paperLastResultBean.getPaperDetail().getQuestions().get(i).getAnswers().get(j), isLast, status));
                    }

                }

                // Re-enables the button command now that the next action has been chosen.
                isUpLoadSuccess.set(true);

            }

            @Override
            protected void _onError(BaseThrowableException e) {
                // A failed fetch still re-enables the button, so the user is not stuck.
                isUpLoadSuccess.set(true);
                if (TrainConst.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                }

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops pending countdown ticks so the handler stops calling back into a cleared view
        // model.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 提交后倒计时，结束后恢复底部按钮
     */
    public void updateCountDown() {
        // Starting at 4, the first call leaves 3 and queues a tick. The ticks then take it to 2, 1
        // and 0. The lock therefore lasts about three seconds before the value is reset to 4 and
        // the button is re-enabled.
        mCountDownSeconds--;
        enableClickBottomBtn.set(false);
        if (mCountDownSeconds == 0) {
            mCountDownSeconds = VERIFY_CODE_EXPIRES;
            isUpLoadSuccess.set(true);
            enableClickBottomBtn.set(true);
        } else {
            if (handler == null) {
                handler = new CountDownHandler(this);
            }
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @SuppressLint("HandlerLeak")
    private class CountDownHandler extends Handler {
        /**
         * Held weakly so a queued tick does not keep the view model alive.
         */
        private WeakReference<AfterLessonsViewModel> mPresenterRef;

        public CountDownHandler(AfterLessonsViewModel animatePresenter) {
            mPresenterRef = new WeakReference<>(animatePresenter);
        }

        @Override
        public void handleMessage(Message msg) {
            AfterLessonsViewModel viewModel = mPresenterRef.get();
            if (viewModel != null) {
                viewModel.updateCountDown();
            }
        }
    }

    /**
     * 结果提交
     */
    public void sendResult() {
        // Does nothing while the post-submit countdown is running, which blocks double submits,
        // including from the dialog's "yes" button.
        if (enableClickBottomBtn.get()) {
            showDialog();
            HashMap<String, Object> params = new HashMap<>();
            List<Object> results = new ArrayList<>();

            for (int i = 0; i < itemList.size(); i++) {
                HashMap<String, Object> result = new HashMap<>();
                // keys holds option positions within the question's list, the same indexes that
                // getPapersLastResult compares against.
                int qid = itemList.get(i).questionId;
                List<Integer> keys = new ArrayList<>();
                for (int j = 0; j < itemList.get(i).itemList.size(); j++) {
                    if (itemList.get(i).itemList.get(j).answersStstus.get()) {
                        keys.add(j);
                    }
                }
                result.put("keys", keys);
                result.put("qid", qid);

                results.add(result);
            }

            // paperId is sent in the path arguments and again in the body, next to one {keys, qid}
            // map per question.
            params.put("paperId", paperId);
            params.put("results", results);

            TrainMainAppApi.addPaperResult(context, courseId + "", chapterId + "", paperId + "", params, new ApiCallback<Void>(context) {
                @Override
                protected void _onNext(Void aVoid) {
                    dismissDialog();
                    getPapersLastResult();
                    updateCountDown();
                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    dismissDialog();
                    if (TrainConst.errorCode().containsKey(e.code)) {
                        ErrorCodeUtil.showError(e, context);
                    }
                    // The error path also reloads the result and starts the lock, so the screen
                    // shows whatever the server recorded.
                    getPapersLastResult();
                    updateCountDown();
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * Must be set before getPapers, sendResult or the dialog are used, since each of them passes
     * this activity on.
     */
    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Shown when the selection count does not match the number of questions, letting the user go
     * back or submit anyway.
     */
    public void noAnswersAllQuestion() {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.train_dialog_do_not_answer_allquestions, false)
                .show();
        View view = dialog.getCustomView();

        view.findViewById(R.id.train_lesson_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // "No" re-enables the button command so the user can keep answering and submit
                // again.
                isUpLoadSuccess.set(true);

                dismissDialog();
            }
        });
        view.findViewById(R.id.train_lesson_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Yes" submits the partial answers; the result or error callback then reloads the
                // result and starts the lock.
                sendResult();
                dialog.dismiss();
                dismissDialog();
            }
        });
    }

}

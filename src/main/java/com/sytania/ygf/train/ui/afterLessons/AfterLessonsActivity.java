/*
 * Hosts the after-lesson test screen. It reads the course, chapter and paper ids from the
 * launching intent's extras, hands them to the view model, and has the view model load the paper.
 * `initContentView` must run before `initView`, because it captures the extras bundle that
 * `initView` reads. When the chapter flag is set, the last stored result is also requested.
 */
package com.sytania.ygf.train.ui.afterLessons;

import android.os.Bundle;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityAfterLessonAnswerQuestionBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class AfterLessonsActivity extends BaseActivity<TrainActivityAfterLessonAnswerQuestionBinding,AfterLessonsViewModel> {

    private Bundle bundle = new Bundle();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Replaces the empty default bundle with the intent extras, so `initView` later reads the
        // ids from here.
        bundle=getIntent().getExtras();
        return R.layout.train_activity_after_lesson_answer_question;
    }

    @Override
    public void initView() {
        // `Bundle.getInt` yields 0 for any key that is absent.
        viewModel.courseId = bundle.getInt("courseId");
        viewModel.chapterId = bundle.getInt("chapterId");
        viewModel.paperId = bundle.getInt("paperId");
        viewModel.setContext(this);
        // Both branches load the paper. The "chapeterIsPass" flag, which `getBoolean` reads as
        // false when absent, only adds the last-result request.
        if (bundle.getBoolean("chapeterIsPass")){
            viewModel.getPapers();
            viewModel.getPapersLastResult();
        }else {
            viewModel.getPapers();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Runs before the content view is set, so the status bar is configured before the layout
        // is inflated.
        StatusBarUtils.setStatusBar(this,false,false);
    }

}

/*
 * Holds the display state and click handling for one chapter row in a course detail list. The
 * constructor works out remaining quiz attempts, visibility flags and whether answering is
 * enabled, using the chapter bean and the parent view model's `type` flag. One command opens the
 * after-lesson quiz when answering is enabled and otherwise shows a toast. The other command
 * decides whether the chapter may start playing, based on the previous row's study-over state and
 * this chapter's pass, end and paper state. `showChapter` hands the switch to the parent and uses
 * the parent's `updateIsFinished` flag so that only one switch runs at a time.
 */
package com.sytania.ygf.train.ui.coursesDetail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.Bean.ChaptersListBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.ui.afterLessons.AfterLessonsActivity;
import com.sytania.ygf.train.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class CoursesDetailItemViewModel  extends ItemViewModel<CoursesDetailActivityViewModel> {
    // 每个视频答题三次
    private static int limitAnswerCount = 3;

    public ObservableField<String> answerCount = new ObservableField<>();

    public ObservableField<String> playTime = new ObservableField<>();

    public ObservableBoolean isPassed = new ObservableBoolean();

    public ObservableBoolean isEnded = new ObservableBoolean();

    public ObservableBoolean isStudyOver = new ObservableBoolean();

    public ObservableBoolean textColorHint =new ObservableBoolean();

    public ObservableBoolean isOnPlay = new ObservableBoolean();

    /**
     * Starts hidden and becomes visible only once the chapter has at least one recorded answer.
     */
    public ObservableInt showIsPassed = new ObservableInt(View.GONE);

    public ObservableField<String> chapterTitle = new ObservableField<>();

    public ObservableField<String> score = new ObservableField<>();

    /**
     * Decides which branch `intoAfterLessonClick` takes. The constructor sets it through several
     * overriding steps.
     */
    public ObservableBoolean btnAnswers = new ObservableBoolean(false);

    public ObservableInt showAnswersBtn = new ObservableInt(View.VISIBLE);

    public ObservableInt showAnswersCount = new ObservableInt(View.VISIBLE);

    /**
     * `id` is matched against other rows in `showChapter`. `indexs` is this row's position in the
     * parent's `itemList` and is used to look up the previous row.
     */
    private int id;
    private int indexs;
    public ChaptersListBean chaptersListBean;

    //使用单击事件绑定
    public BindingCommand intoAfterLessonClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           // Pauses any playing video, asks the parent to update the chapter, records the chapter
           // id on the parent, then opens the quiz with the course, chapter and paper ids and the
           // current pass flag.
           if(btnAnswers.get()){
               if(viewModel.mVideoView.get()!=null) {
                   viewModel.mVideoView.get().pause();
               }
               viewModel.getChapterInfoUpdate(chaptersListBean.getId(),false);
               Bundle bundle = new Bundle();
               bundle.putInt("courseId", viewModel.courseId);
               bundle.putInt("chapterId", chaptersListBean.getId());
               bundle.putInt("paperId", chaptersListBean.getPaper().getId());
               bundle.putBoolean("chapeterIsPass", isPassed.get());
               viewModel.chapterId.set(chaptersListBean.getId());
               viewModel.startActivity(AfterLessonsActivity.class, bundle);

           }else {
               // Answering is disabled here. A study-over chapter is marked and toasted, a chapter
               // with three answers gets the same toast, and any other case does nothing.
               if("STUDY_OVER".equals(chaptersListBean.getLearningStatus())){
                   isStudyOver.set(true);
                   ToastUtil4RedMI.showShort(R.string.dg_text_cannot_answers_question_study_over);
               }else if(chaptersListBean.getAnswerCount()==3){
                   ToastUtil4RedMI.showShort(R.string.dg_text_cannot_answers_question_study_over);
               }
           }
        }
    });

    //使用单击事件绑定
    public BindingCommand showChapterInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refreshes `isStudyOver` from the bean with the same null and empty guard the
            // constructor uses.
            if(chaptersListBean.getLearningStatus()!=null&&chaptersListBean.getLearningStatus().length()>0&&chaptersListBean.getLearningStatus().equals("STUDY_OVER")){
                isStudyOver.set(true);
            }
            // In `type` mode, a finished previous row unlocks this one straight away and skips the
            // checks below. `indexs>0` keeps the lookup from reading index -1.
            if(viewModel.type.get()&&indexs>0&&viewModel.itemList.get(indexs-1).isStudyOver.get()) {
                showChapter();
                return;
            }
            // The gate applies only in `type` mode, when this row is not already playing,
            // answering is not enabled, and the row is not a study-over first row. Every other
            // case plays directly.
            if(viewModel.type.get()&&!isOnPlay.get()&&!btnAnswers.get()&&
                    !( indexs==0 && isStudyOver.get())){
                // Blocks an unpassed chapter that is unfinished or has a quiz paper, unless it is
                // the first row with no paper. Example: index 2, not passed, not ended, no paper
                // gives a toast; index 0 with the same state plays.
                if( !chaptersListBean.isIsPassed()&& (!chaptersListBean.isIsEnded() || (chaptersListBean.getPaper()!=null && chaptersListBean.getPaper().getId()!=0)) &&
                      (  (chaptersListBean.getPaper()!=null && chaptersListBean.getPaper().getId()!=0) || indexs !=0)  ) {
                    ToastUtil4RedMI.showShort(R.string.please_learning_othercourse_over);
                }else{
                    showChapter();
                }
            }else {
                showChapter();
            }
        }
    });


    /**
     * When `o` is null, every field keeps its initial value.
     */
    public CoursesDetailItemViewModel(@NonNull CoursesDetailActivityViewModel viewModel, ChaptersListBean o, int index) {
        super(viewModel);
        if(o!=null) {
            chaptersListBean = o;
            id = o.getId();
            indexs = index;
            // Example: an answer count of 1 gives "剩余次数：2".
            answerCount.set("剩余次数：" + String.valueOf(limitAnswerCount - o.getAnswerCount()));
            score.set(String.valueOf(o.getContent().getScore()));
            chapterTitle.set(o.getContent().getTitle());
            if(o.getLearningStatus()!=null&&o.getLearningStatus().length()>0&&o.getLearningStatus().equals("STUDY_OVER")){
                isStudyOver.set(true);
            }
            if (o.getAnswerCount() > 0) {
                showIsPassed.set(View.VISIBLE);
            }
            isEnded.set(o.isIsEnded());
            isPassed.set(o.isIsPassed());
            if (limitAnswerCount - o.getAnswerCount() > 0) {
                btnAnswers.set(true);
            }
            // Later steps override earlier ones. In `type` mode an unfinished chapter cannot be
            // answered. With `type` off, the hint colour flag is set instead.
            if (o.isIsEnded() == false && viewModel.type.get() == true) {
                btnAnswers.set(false);
                textColorHint.set(false);
            }else if( !viewModel.type.get() ){
                textColorHint.set(true);
            }
            // Study over, passed, or no attempts left closes answering even if attempts seemed to
            // remain above.
            if (isStudyOver.get() || o.isIsPassed() || limitAnswerCount - o.getAnswerCount() == 0) {
                btnAnswers.set(false);
                showAnswersCount.set(View.GONE);
            }
            // The count's visibility finally follows `btnAnswers`.
            if( !btnAnswers.get()  ) {
                showAnswersCount.set(View.GONE);
            }else {
                showAnswersCount.set(View.VISIBLE);
            }
            // Without a paper, or with paper id 0, the answer button and count are hidden whatever
            // was set above.
            if (o.getPaper() == null || (o.getPaper() != null && o.getPaper().getId() == 0)) {
                showAnswersBtn.set(View.GONE);
                showAnswersCount.set(View.GONE);
            }
        }

    }

    public ChaptersListBean getChaptersListBean(){
        return chaptersListBean;
    }

    public void showChapter(){
        // `updateIsFinished` acts as a latch. It is cleared below, so later calls do nothing until
        // something sets it true again.
        if(viewModel.updateIsFinished.get()) {
            viewModel.chapterTitle.setValue(chapterTitle.get());
            viewModel.updateChapter(indexs,chaptersListBean);
            // Marks as playing every row whose id matches this one and clears the flag on all
            // others.
            for (int i = 0; i < viewModel.itemList.size(); i++) {
                if (viewModel.itemList.get(i).id == id) {
                    viewModel.itemList.get(i).isOnPlay.set(true);
                } else {
                    viewModel.itemList.get(i).isOnPlay.set(false);
                }
            }
            viewModel.updateIsFinished.set(false);
        }
    }



}

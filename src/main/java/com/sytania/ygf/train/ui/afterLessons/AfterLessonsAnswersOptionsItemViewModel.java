/*
 * One selectable answer row of a question. The constructor sets the option name and hides the
 * divider on the last row. A tap clears the selection on every option of the same question, then
 * sets this row's state. Sibling rows are reached through the parent view model's question list at
 * `qustionIndex`.
 */
package com.sytania.ygf.train.ui.afterLessons;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.Bean.PapaersBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class AfterLessonsAnswersOptionsItemViewModel extends ItemViewModel<AfterLessonsViewModel> {
    /**
     * Visible by default and hidden only for the last option of a question.
     */
    public ObservableInt answerItemDivider=new ObservableInt(View.VISIBLE);
    public ObservableBoolean answersStstus=new ObservableBoolean(false);
    public ObservableField<String> answersName=new ObservableField<>();
    public BindingCommand choosenAnswersOptionClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Walks all options of the owning question, including this one, so at most one option
            // is selected afterwards.
            for (int i = 0; i < viewModel.itemList.get(qustionIndex).itemList.size(); i++) {
                viewModel.itemList.get(qustionIndex).itemList.get(i).answersStstus.set(false);
            }
            if (answersStstus.get()){
                answersStstus.set(false);
            }else {
                answersStstus.set(true);
            }
        }
    });
    /**
     * Position of the owning question in `viewModel.itemList`, not the position of this option.
     */
    private int qustionIndex;
    /**
     * `index` must equal the question's position in the parent list, or the click handler clears
     * the options of another question.
     */
    public AfterLessonsAnswersOptionsItemViewModel(@NonNull AfterLessonsViewModel viewModel, PapaersBean.QuestionsBean.AnswersBean answersBean, boolean isLastItem , int index) {
        super(viewModel);
        qustionIndex=index;
        if (isLastItem){
            answerItemDivider.set(View.GONE);
        }
        answersName.set(answersBean.getName());
    }
}

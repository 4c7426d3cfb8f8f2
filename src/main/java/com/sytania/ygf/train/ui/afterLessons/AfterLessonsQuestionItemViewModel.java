/*
 * Builds the view model for one question card from a question bean. It sets a numbered title,
 * keeps the question id, and creates one selectable option row per answer, each told the
 * question's index. It exposes two option lists, each bound to its own row layout: selectable
 * options and result options. The constructor fills only the selectable list.
 */
package com.sytania.ygf.train.ui.afterLessons;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.Bean.PapaersBean;
import com.sytania.ygf.train.R;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AfterLessonsQuestionItemViewModel extends ItemViewModel<AfterLessonsViewModel> {
    public ObservableList<AfterLessonsAnswersOptionsItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * Each option row is inflated from this layout, with the item bound to the `viewModel`
     * variable.
     */
    public ItemBinding<AfterLessonsAnswersOptionsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_after_lesson_test_answer_options);
    public ObservableList<AfterLessonsAsnycAnswersOptionsItemViewModel> itemAnsycAnsersList = new ObservableArrayList<>();
    /**
     * Result rows use a separate layout; this constructor adds nothing to `itemAnsycAnsersList`.
     */
    public ItemBinding<AfterLessonsAsnycAnswersOptionsItemViewModel> itemAnsycAnsersBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_after_lesson_test_ansyc_answer_options);
    public ObservableInt intoAnswersSnsyc=new ObservableInt(View.GONE);
    public ObservableField<String> questionTitle=new ObservableField<>();
    public ObservableBoolean questionTitleStatus=new ObservableBoolean(true);
    /**
     * Copied from the bean's qid.
     */
    public int questionId;
    public AfterLessonsQuestionItemViewModel(@NonNull AfterLessonsViewModel viewModel, PapaersBean.QuestionsBean questionBean, int index) {
        super(viewModel);
        // Numbering starts at 1: index 0 with title "X" yields "1、X".
        questionTitle.set(String.valueOf(index+1)+"、"+questionBean.getTitle());
        questionId=questionBean.getQid();
        // Made visible for every question built through this constructor.
        intoAnswersSnsyc.set(View.VISIBLE);
        if (itemAnsycAnsersList!=null){
            for (int i = 0; i < questionBean.getAnswers().size(); i++) {
                // True only for the final answer; with 4 answers, only i = 3.
                boolean isLastItem=(i == questionBean.getAnswers().size() - 1 ?true:false);
                // Passes the question index, not the answer index, so each option can look up its
                // siblings through `viewModel.itemList.get(index)`.
                itemList.add(new AfterLessonsAnswersOptionsItemViewModel(viewModel,questionBean.getAnswers().get(i),isLastItem,index));
            }
        }
    }
}

/*
 * A read-only answer row for a previously submitted paper. It shows the option name and hides the
 * divider on the last row. It uses `isPassed` to decide whether the result logo appears and which
 * state `answersStatus` takes.
 */
package com.sytania.ygf.train.ui.afterLessons;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.Bean.PaperLastResultBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;

public class AfterLessonsAsnycAnswersOptionsItemViewModel extends ItemViewModel<AfterLessonsViewModel> {
    public ObservableInt answerItemDivider=new ObservableInt(View.VISIBLE);
    /**
     * Hidden unless `isPassed` is 0 or 1.
     */
    public ObservableInt answerReultLogo=new ObservableInt(View.GONE);
    public ObservableBoolean answersStatus=new ObservableBoolean(false);
    public ObservableField<String> answersName=new ObservableField<>();
    /**
     * `isLastItem` is a boxed `Boolean` and is unboxed by the `if` below.
     */
    public AfterLessonsAsnycAnswersOptionsItemViewModel(@NonNull AfterLessonsViewModel viewModel, PaperLastResultBean.PaperDetailBean.QuestionsBean.AnswersBean answersBean, Boolean isLastItem , int isPassed) {
        super(viewModel);
        if (isLastItem){
            answerItemDivider.set(View.GONE);
        }
        answersName.set(answersBean.getName());

        // `default` is listed first but still only matches values other than 0 and 1. For example,
        // `isPassed` 2 hides the logo and leaves `answersStatus` false, while 1 shows the logo
        // with `answersStatus` true.
        switch (isPassed){
            default:
                answerReultLogo.set(View.GONE);
                break;
            case 0:
                answerReultLogo.set(View.VISIBLE);
                answersStatus.set(false);
                break;
            case 1:
                answerReultLogo.set(View.VISIBLE);
                answersStatus.set(true);
                break;
        }
    }
}

/*
 * Binds the options of a single-choice question, where selectPosition names the chosen option and
 * -1 means none. The chosen option shows the enabled or disabled check icon depending on
 * TaskUtils.showEnabledStyle for the outer row. The minus score and the answer are both read from
 * the option at selectPosition.
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.ProblemStatusData;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

public class ProblemSingleAdapter extends BaseQuickAdapter<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options, BaseViewHolder> {
    private int selectPosition = -1;
    private final ProblemStatusData mProblemStatusData;
    /**
     * One list is reused. Each getAnswer call clears and refills it, so a list returned earlier
     * changes too.
     */
    private List<String> answer = new ArrayList<>();
    private final int mLayoutPosition;

    public ProblemSingleAdapter(List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options> data, ProblemStatusData problemStatusData,int layoutPosition) {
        super(R.layout.item_select_problem, data);
        mProblemStatusData = problemStatusData;
        mLayoutPosition = layoutPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options item) {
        helper.setImageResource(R.id.select, (helper.getLayoutPosition() == selectPosition) ?
                ((TaskUtils.showEnabledStyle(mProblemStatusData,mLayoutPosition)) ? R.mipmap.ic_app_select : R.mipmap.ic_app_disabled_select)
                : R.mipmap.ic_app_unselect)
                .setText(R.id.option, item.getOption());
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The icons do not redraw by themselves, so the caller must refresh the adapter after
        // setting this.
        this.selectPosition = selectPosition;
    }


    public int getMinusScore() {
        if (selectPosition != -1)
            return getData().get(selectPosition).getMinusScore();
        return 0;
    }

    public List<String> getAnswer() {
        answer.clear();
        if (selectPosition != -1)
            answer.add(getData().get(selectPosition).getKey()+"");
        return answer;
    }
}

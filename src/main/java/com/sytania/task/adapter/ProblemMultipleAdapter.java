/*
 * Binds the options of a multiple-choice question. selectMap maps an option's position to its key
 * as text. setClickPosition toggles an entry, and the stored keys give both the answer list and
 * the summed minus score, capped at 10. Selected options use the enabled or disabled check icon
 * depending on TaskUtils.showEnabledStyle for the question's outer row position.
 */
package com.sytania.task.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.ProblemStatusData;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.utils.TaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemMultipleAdapter extends BaseQuickAdapter<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options, BaseViewHolder> {
    /**
     * Keyed by option position, with the option key as a String. setMultipleSelectMap swaps in the
     * caller's map object, so both sides share it afterwards.
     */
    private HashMap<Integer, String> selectMap;
    private final ProblemStatusData mProblemStatusData;
    private final int mLayoutPosition;

    public ProblemMultipleAdapter(List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options> data, ProblemStatusData problemStatusData, int layoutPosition) {
        super(R.layout.item_select_problem, data);
        mProblemStatusData = problemStatusData;
        mLayoutPosition = layoutPosition;
        selectMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options item) {
        helper.setImageResource(R.id.select, getImageResId(helper.getLayoutPosition(), mLayoutPosition))
                .setText(R.id.option, item.getOption());
    }
    public HashMap<Integer,String> getSelectMap() {
        return selectMap;
    }

    public void setMultipleSelectMap(HashMap<Integer, String> selectMap){
        this.selectMap = selectMap;
    }

    private int getImageResId(int position,int layoutPosition) {
        String select = selectMap.get(position);
        if (ObjectUtils.isEmpty(select))
            return R.mipmap.ic_app_unselect;
        // A stored value counts as selected only if it still equals the current option's key at
        // that position. Any other value shows the unselected icon.
        if (ObjectUtils.equals(select, getData().get(position).getKey() + ""))
            return (TaskUtils.showEnabledStyle(mProblemStatusData,layoutPosition)) ? R.mipmap.ic_app_select : R.mipmap.ic_app_disabled_select;
        return R.mipmap.ic_app_unselect;
    }

    public void setClickPosition(int position) {
        // An empty or absent entry selects the option by storing its key, and a present entry is
        // removed. Either way the whole list redraws.
        if (ObjectUtils.isEmpty(selectMap.get(position)))
            selectMap.put(position, getData().get(position).getKey() + "");
        else
            selectMap.remove(position);
        notifyDataSetChanged();
    }

    public int getMinusScore() {
        int score = 0;
        for (Map.Entry<Integer, String> entry : selectMap.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                // Positions come from the map, so each key must still be a valid index into the
                // current data.
                score += getData().get(entry.getKey()).getMinusScore();
            }
        }
        // The sum is capped at 10. For example, option scores 4, 5 and 3 give 12, which becomes
        // 10.
        return (score <= 10) ? score : 10;
    }

    public List<String> getAnswer(){
        List<String> answer = new ArrayList<>();
        // The order follows HashMap iteration, not the order in which options were tapped.
        for (Map.Entry<Integer, String> entry : selectMap.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue()))
                answer.add(entry.getValue());
        }
        return answer;
    }
}

/*
 * Shows one inspection question as a single-choice list in a RecyclerView, keeping the adapter's
 * selected position in step with the record's stored position, fail reasons, answer and minus
 * score. setViewData builds the adapter from the question's options and handles taps. Every path
 * that changes the choice ends with setFailHint and notifyData, which copy the adapter's score and
 * answer into the record and report the change. showFailReasonsDialog reopens the fail-reason
 * dialog for the current choice. Both methods use inherited state such as mItem, mItemRecod and
 * mFailreasons.
 */
package com.sytania.task.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.adapter.ProblemSingleAdapter;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.view.dialog.BottomfailReasonDialog;

import java.util.List;

public class ProblemSingleView extends ProblemBaseView {
    /**
     * Created in setViewData; notifyData and showFailReasonsDialog dereference it, so setViewData
     * must run first.
     */
    private ProblemSingleAdapter problemSingleAdapter;

    public ProblemSingleView(Context context) {
        this(context, null);
    }

    public ProblemSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProblemSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors chain here, defaulting to null attributes and zero style values.
     */
    public ProblemSingleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setViewData(boolean isEnable) {
        rv.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        problemSingleAdapter = new ProblemSingleAdapter(mItem.getQuestion().getOptions(), mProblemStatusData,mLayoutPosition);
        // Restores the saved choice; -1 stands for no option selected, as the deselect branch
        // below shows.
        problemSingleAdapter.setSelectPosition(mItemRecod.getSingleSelectPosition());
        problemSingleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When disabled, taps are ignored before anything changes, including the
                // fail-reason flags.
                if(!isEnable){
                    return;
                }
                // Clears the select flag of every child reason in the shared mFailreasons list
                // before any branch runs, even one that only deselects.
                for(int i = 0 ; i<mFailreasons.size();i++){
                    TaskResultNew.FailreasonsBean failreasonsBean = mFailreasons.get(i);
                    for(int j = 0 ; j<failreasonsBean.getChilds().size();j++){
                        TaskResultNew.FailreasonsBean.ChildsBean childsBean = failreasonsBean.getChilds().get(j);
                        childsBean.setSelect(false);
                    }
                }
                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options data = (TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options)adapter.getData().get(position);
                // Tapping the already selected option toggles it off and empties the record's fail
                // reasons.
                if(problemSingleAdapter.getSelectPosition()==position){
                    problemSingleAdapter.setSelectPosition(-1);
                    mItemRecod.getFailReason().clear();
                    mItemRecod.setSingleSelectPosition(-1);
                    setFailHint();
                    notifyData();
                }else if(data.isIsNeedChoiceFailReason()){
                    new BottomfailReasonDialog(mContext,mFailreasons, mItemRecod.getFailReason(), new BottomfailReasonDialog.OnSelectListener() {
                        @Override
                        public void onFailReason(List<List<String>> failReason) {
                            // A required reason returned empty cancels the choice, so tapping
                            // option 2 and confirming nothing leaves the position at -1. The empty
                            // list is still stored below.
                            if(data.isIsFailReasonRequired()&& ObjectUtils.isEmpty(failReason)){//选择失败原因是必须
                                problemSingleAdapter.setSelectPosition(-1);
                                mItemRecod.setSingleSelectPosition(-1);
                            }else{
                                problemSingleAdapter.setSelectPosition(position);
                                mItemRecod.setSingleSelectPosition(position);
                            }
                            mItemRecod.setFailReason(failReason);
                            setFailHint();
                            notifyData();
                        }
                    }).showDialog(data.isIsFailReasonMultiple());
                }else{
                    // Options without fail reasons take the tap at once and drop any reasons kept
                    // from an earlier choice.
                    problemSingleAdapter.setSelectPosition(position);
                    mItemRecod.getFailReason().clear();
                    mItemRecod.setSingleSelectPosition(position);
                    setFailHint();
                    notifyData();
                }

            }
        });
        rv.setAdapter(problemSingleAdapter);
    }
    /**
     * The adapter is refreshed first, then its minus score and answer go to the text field and the
     * record, and the listener is told which row changed.
     */
    private void notifyData(){
        problemSingleAdapter.notifyDataSetChanged();
        etMinusScore.setText(""+problemSingleAdapter.getMinusScore());
        mItemRecod.setAnswer(problemSingleAdapter.getAnswer());
        mItemRecod.setMinusScore(problemSingleAdapter.getMinusScore());
        mOnItemProblemListener.onContentChanges(mLayoutPosition);
    }

    @Override
    protected void showFailReasonsDialog() {
        super.showFailReasonsDialog();
        // The current choice supplies the option settings; the callback restores this same
        // position unless a required reason comes back empty.
        final int selectPosition = problemSingleAdapter.getSelectPosition();
        final TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options data = (TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options)problemSingleAdapter.getData().get(selectPosition);
        new BottomfailReasonDialog(mContext,mFailreasons, mItemRecod.getFailReason(), new BottomfailReasonDialog.OnSelectListener() {
            @Override
            public void onFailReason(List<List<String>> failReason) {
                if(data.isIsFailReasonRequired()&&ObjectUtils.isEmpty(failReason)){//选择失败原因是必须
                    problemSingleAdapter.setSelectPosition(-1);
                    mItemRecod.setSingleSelectPosition(-1);
                }else{
                    problemSingleAdapter.setSelectPosition(selectPosition);
                    mItemRecod.setSingleSelectPosition(selectPosition);
                }
                mItemRecod.setFailReason(failReason);
                setFailHint();
                notifyData();
            }
        }).showDialog(data.isIsFailReasonMultiple());
    }
}

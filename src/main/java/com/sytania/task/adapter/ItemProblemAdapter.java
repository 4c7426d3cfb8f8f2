/*
 * Renders inspection question details as multi-type rows. Item types 0 to 4 each map to a layout
 * that holds one ProblemBaseView subclass. convert hands each view the item, the shared
 * ProblemStatusData, the fail reasons list and its row position, and passes this adapter as the
 * view's listener. Content changes therefore come back here and are relayed to the outer listener.
 * updateImage and deleteImage reach into the view already bound at a row position.
 * setFailreasonsList must run before binding, or the views receive null for the fail reasons.
 */
package com.sytania.task.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.task.R;
import com.sytania.task.bean.ProblemStatusData;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.interfaces.OnItemProblemListener;
import com.sytania.task.view.ProblemBaseView;
import com.sytania.task.view.ProblemPhoyographView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ItemProblemAdapter extends BaseMultiItemQuickAdapter<TaskResultNew.InspectionQuestionsBean.DetailsBean, BaseViewHolder> implements OnItemProblemListener {
    private final ProblemStatusData mProblemStatusData;
    private final OnItemProblemListener mOnProblemListener;
    /**
     * Set only through setFailreasonsList and passed unchanged to every bound row.
     */
    private List<TaskResultNew.FailreasonsBean> mFailreasons;

    public ItemProblemAdapter(List<TaskResultNew.InspectionQuestionsBean.DetailsBean> data, ProblemStatusData problemStatusData, OnItemProblemListener listener) {
        super(data);
        mOnProblemListener = listener;
        mProblemStatusData = problemStatusData;
        // 0 拍照, 1 单选, 2 多选, 3 填空, 4 日期
        addItemType(0, R.layout.item_problem_photograph);
        addItemType(1, R.layout.item_problem_single);
        addItemType(2, R.layout.item_problem_multiple);
        addItemType(3, R.layout.item_problem_fill_blank);
        addItemType(4, R.layout.item_problem_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResultNew.InspectionQuestionsBean.DetailsBean item) {
        ProblemBaseView problemView = null;
        // getItemType must return 0 to 4 so that problemView is assigned before setData is called.
        switch (item.getItemType()) {
            case 0:
                problemView = helper.getView(R.id.phoyograph_view);
                break;
            case 1:
                problemView = helper.getView(R.id.problem_single_view);
                break;
            case 2:
                problemView = helper.getView(R.id.problem_multiple_view);
                break;
            case 3:
                problemView = helper.getView(R.id.problem_fill_blank_view);
                break;
            case 4:
                problemView = helper.getView(R.id.problem_date_view);
                break;
        }
        // Passing this as the listener sends the row's onContentChanges through this adapter to
        // mOnProblemListener.
        problemView.setData(item, mProblemStatusData, mFailreasons, helper.getLayoutPosition(), this);
    }

    public void updateImage(int position, ArrayList<LocalMedia> selectList) {
        ProblemBaseView problemView = null;
        // The type is read from the data at position, so the view id looked up matches the layout
        // that row was inflated with.
        switch (getData().get(position).getItemType()) {
            case 0:
                problemView = (ProblemBaseView) getViewByPosition(position, R.id.phoyograph_view);
                break;
            case 1:
                problemView = (ProblemBaseView) getViewByPosition(position, R.id.problem_single_view);
                break;
            case 2:
                problemView = (ProblemBaseView) getViewByPosition(position, R.id.problem_multiple_view);
                break;
            case 3:
                problemView = (ProblemBaseView) getViewByPosition(position, R.id.problem_fill_blank_view);
                break;
            case 4:
                problemView = (ProblemBaseView) getViewByPosition(position, R.id.problem_date_view);
                break;
        }
        // Hands the picked pictures to the row's own view, which updates its display without
        // rebinding the whole list.
        problemView.updateImage(selectList);
    }

    public void deleteImage(int position, int deletePosition) {
        // Only photograph rows hold deletable images. Calls for rows of other types do nothing.
        if (getData().get(position).getItemType() == 0) {
            ProblemPhoyographView view = (ProblemPhoyographView) getViewByPosition(position, R.id.phoyograph_view);
            view.deleteImage(deletePosition);
        }
    }

    @Override
    public void onContentChanges(int position) {
        // Forwards the row position unchanged.
        mOnProblemListener.onContentChanges(position);
    }

    public void setFailreasonsList(List<TaskResultNew.FailreasonsBean> failreasons) {
        mFailreasons = failreasons;
    }
}

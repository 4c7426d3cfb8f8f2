/*
 * Shows a list of TaskStatusBean choices with cancel and confirm buttons, either as single choice
 * (type 0) or as multi choice with a select-all header row (type 1). The constructor fills the
 * adapter and, for type 1, builds the header and seeds selectList. Row taps and header taps then
 * keep each bean's select flag, selectList and the confirm label's count in step. Confirm closes
 * the popup and hands selectList to OnSelectPopListener when it is not empty; cancel or the empty
 * area just closes it.
 */
package com.sytania.task.view.popupwindow.taskstatusPop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.view.popupwindow.BasePopWindow;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName TaskStatusPop
 * @Description 工单任务/任务执情-订单状态选择全局弹窗
*/

public class TaskStatusPop extends BasePopWindow implements View.OnClickListener {

    private TextView     cancel;
    private TextView     complete;
    private View         emptyView;
    private TextView     tvName;//名称
    private ImageView    ivSelect; //选中的对
    private TaskStatusAdapter taskStatusAdapter;
    /**
     * Holds the beans currently chosen; this same list object is handed to the listener on
     * confirm.
     */
    private ArrayList<TaskStatusBean> selectList = new ArrayList<>();

    private final OnSelectPopListener mOnSelectPopListener;
    private final int  mType;
    /**
     * Row that single-choice mode clears before marking a new one; it starts at 0, so the first
     * tap clears row 0 whichever row was flagged before.
     */
    private       int  singleSelectPosition = 0;

    public TaskStatusPop(Context context, int type, ArrayList<TaskStatusBean> statusList, boolean singleCheck, OnSelectPopListener selectPopListener) {
        super(context, false);
        // Uses complete and taskStatusAdapter, which initView must have set by the time the super
        // constructor returns; inflating the header needs the context to be an Activity.
        if (type == 1) {
            View header = ((Activity) context).getLayoutInflater().inflate(R.layout.item_pop_task_select, null);
            tvName = header.findViewById(R.id.name);
            ivSelect = header.findViewById(R.id.select);
            header.setOnClickListener(v -> {
                // A header tap toggles all rows: when the check mark is showing, every row is
                // cleared and selectList stays empty, otherwise every row is flagged and added.
                // Example with 3 rows and the mark hidden: all 3 are flagged, the mark turns
                // visible and the label reads (已选3个)确定.
                selectList.clear();
                List<TaskStatusBean> list = taskStatusAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (ivSelect.getVisibility() == View.VISIBLE) {
                        list.get(i).setSelect(false);
                    } else {
                        list.get(i).setSelect(true);
                        selectList.add(list.get(i));
                    }
                }
                taskStatusAdapter.notifyDataSetChanged();
                ivSelect.setVisibility(ObjectUtils.isEmpty(selectList)?View.GONE:View.VISIBLE);
                complete.setText(ObjectUtils.isEmpty(selectList) ? "确定" : "(已选" + selectList.size() + "个)确定");
                tvName.getPaint().setFakeBoldText(selectList.size() == taskStatusAdapter.getData().size() ? true : false);
                tvName.setTextColor(selectList.size() == taskStatusAdapter.getData().size() ? mContext.getResources().getColor(R.color.app_style) : mContext.getResources().getColor(R.color.color_40));
            });
            taskStatusAdapter.addHeaderView(header);
            // With singleCheck, only the first flagged bean is seeded into selectList and the
            // header starts unchecked; otherwise every bean is seeded, whatever its own flag.
            if (singleCheck) {
                ivSelect.setVisibility(View.GONE);
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_40));
                for (int i = 0; i < statusList.size(); i++) {
                    if (statusList.get(i).isSelect()) {
                        selectList.add(statusList.get(i));
                        break;
                    }
                }
            } else {
                selectList.addAll(statusList);
            }
            complete.setText(ObjectUtils.isEmpty(selectList) ? "确定" : "(已选" + selectList.size() + "个)确定");
        }
        taskStatusAdapter.setNewData(statusList);
        this.mOnSelectPopListener = selectPopListener;
        this.mType = type;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.pop_task_status;
    }

    @Override
    protected void initView(View view, Context context) {
        cancel = view.findViewById(R.id.cancel);
        complete = view.findViewById(R.id.complete);
        emptyView = view.findViewById(R.id.empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.rv_pop_select);
        recyclerView.setLayoutManager(new LinearNoBugLayoutManager(context));
        taskStatusAdapter = new TaskStatusAdapter(null);
        taskStatusAdapter.setOnItemClickListener((adapter, view1, position) -> {
            TaskStatusBean bean = (TaskStatusBean) adapter.getData().get(position);
            // Clears the bean at the previous single-choice position, then flags the tapped one,
            // so each tap moves the choice from the last tapped row to the new one and selectList
            // holds just that bean.
            if (mType == 0) {//单项选择
                selectList.clear();
                TaskStatusBean taskStatusBean = (TaskStatusBean) adapter.getData().get(singleSelectPosition);
                taskStatusBean.setSelect(false);
                bean.setSelect(true);
                selectList.add(bean);
                singleSelectPosition = position;
            } else {//多项选择
                // Any type other than 0 lands here and uses the header views built only for type
                // 1. A tap toggles the bean in or out of selectList; the header shows as checked
                // and bold only when selectList holds as many beans as the adapter, for example 3
                // of 3.
                boolean select = bean.isSelect();
                if (select) {
                    selectList.remove(bean);
                } else {
                    selectList.add(bean);
                }
                bean.setSelect(!select);
                complete.setText(ObjectUtils.isEmpty(selectList) ? "确定" : "(已选" + selectList.size() + "个)确定");
                ivSelect.setVisibility(selectList.size() == adapter.getData().size() ? View.VISIBLE : View.GONE);
                tvName.getPaint().setFakeBoldText(selectList.size() == adapter.getData().size() ? true : false);
                tvName.setTextColor(selectList.size() == adapter.getData().size() ? mContext.getResources().getColor(R.color.app_style) : mContext.getResources().getColor(R.color.color_40));
            }
            // Redraws every row so that both cleared and newly flagged rows repaint.
            taskStatusAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(taskStatusAdapter);
        cancel.setOnClickListener(this);
        complete.setOnClickListener(this);
        emptyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel || id == R.id.empty_view) {
            dismiss();
        } else if (id == R.id.complete) {
            dismiss();
            // The popup closes before the callback, and an empty selection is never reported, so
            // confirming with nothing chosen acts like cancel.
            if (mOnSelectPopListener != null && ObjectUtils.isNotEmpty(selectList)) {
                mOnSelectPopListener.onParameter(selectList);
            }
        }
    }


    public interface OnSelectPopListener {
        void onParameter(ArrayList<TaskStatusBean> selectList);
    }

}

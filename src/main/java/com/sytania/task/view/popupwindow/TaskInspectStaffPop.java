/*
 * Shows a popup list of TaskStatusBean rows for picking one entry. The list comes in through the
 * constructor, and TaskStatusAdapter draws the rows. A row tap reports the position and bean to
 * OnSelectPopListener, marks that row as the only selected one, and closes the popup. Tapping the
 * empty area around the list closes it without reporting anything.
 */
package com.sytania.task.view.popupwindow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytania.basesdk.view.popupwindow.BasePopWindow;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.view.popupwindow.taskstatusPop.TaskStatusAdapter;
import com.sytania.task.view.popupwindow.taskstatusPop.TaskStatusBean;

import java.util.ArrayList;

/**
 * @ClassName TaskInspectStaffPop
 * Description 工单任务/任务执情-巡检人员选择全局弹窗
*/

public class TaskInspectStaffPop extends BasePopWindow implements View.OnClickListener {

    private TaskStatusAdapter taskStatusAdapter;
    private View emptyView;
    /**
     * Starts at -1, so the first click on any row clears every row's flag and marks the clicked
     * row, whichever row was marked before.
     */
    private int               mSelectLayoutPosition = -1;//记录选中的位置

    private final OnSelectPopListener mOnSelectPopListener;

    public TaskInspectStaffPop(Context context, ArrayList<TaskStatusBean> selectList, OnSelectPopListener selectPopListener) {
        super(context, false);
        // Relies on initView having created the adapter by the time the super constructor returns;
        // the list passed in becomes the adapter's data.
        taskStatusAdapter.setNewData(selectList);
        this.mOnSelectPopListener = selectPopListener;
    }


    @Override
    protected int initLayoutId() {
        return R.layout.pop_task_inspect_staff;
    }

    @Override
    protected void initView(View view, Context context) {
        emptyView = view.findViewById(R.id.empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.rv_pop_select);
        recyclerView.setLayoutManager(new LinearNoBugLayoutManager(context));
        taskStatusAdapter = new TaskStatusAdapter(null);
        taskStatusAdapter.setOnItemClickListener((adapter, view1, position) -> {
            TaskStatusBean bean = (TaskStatusBean) adapter.getData().get(position);
            // Selection marks are only updated when a listener is set, but the popup is dismissed
            // after every row tap either way.
            if (mOnSelectPopListener != null) {
                mOnSelectPopListener.onParameter(position, bean);
                // Tapping the already-marked row again skips the reset; for example, after tapping
                // row 2, another tap on row 2 only reports and dismisses.
                if (mSelectLayoutPosition != position) {
                    //判断点击的位置和上次点击的位置是否相同
                    for (Object item : adapter.getData()) {
                        ((TaskStatusBean) item).setSelect(false);
                    }
                    bean.setSelect(true);
                    taskStatusAdapter.notifyDataSetChanged();
                    mSelectLayoutPosition = position;
                }
            }
            dismiss();
        });
        recyclerView.setAdapter(taskStatusAdapter);
        emptyView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_view) {
            dismiss();
        }
    }

    public interface OnSelectPopListener {
        void onParameter(int position, TaskStatusBean bean);
    }

}

/*
 * Shows a reminder of how many correction tasks are waiting, with a time range the user can search
 * to find them. initView binds the four text views from dialog_need_fix. showDialog opens the base
 * dialog with no title, message or buttons, then fills the count and range text and wires the two
 * buttons. Both buttons close the dialog.
 */
package com.sytania.task.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sytania.basesdk.view.dialog.BaseDialog;
import com.sytania.task.R;

/**
 * 待修改任务提醒弹框
 */
public class NeedFixTaskDialog extends BaseDialog {

    private TextView mTaskCount;
    private TextView mTaskHint;
    private TextView mOk;
    private TextView mViewTasks;

    public NeedFixTaskDialog(Context context) {
        super(context);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_need_fix;
    }

    @Override
    protected void initView(View view, Context context) {
        mTaskCount = view.findViewById(R.id.task_count);
        mTaskHint = view.findViewById(R.id.task_hint);
        mOk = view.findViewById(R.id.ok);
        mViewTasks = view.findViewById(R.id.view_tasks);
    }

    @Override
    protected void initConfig() {

    }

    public void showDialog(int count,String startTime,String endTime,OnViewTaskListener onViewTaskListener) {
        super.showDialog(null,null,null,null,null);
        mTaskCount.setText("您有"+count+"条修正任务，\n请尽快完成！");
        mTaskHint.setText("如想查找这条任务，可搜索时间\n"+startTime+"-"+endTime);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The dialog is dismissed before the callback runs, so the listener acts with the dialog
        // already closed. A null listener throws here on click.
        mViewTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onViewTaskListener.onViewTask();
            }
        });
    }

    public interface OnViewTaskListener{
        void onViewTask();
    }


}

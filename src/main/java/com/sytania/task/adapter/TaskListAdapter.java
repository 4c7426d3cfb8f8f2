/*
 * Renders task rows in one of two modes chosen at construction: type 0 is the own-task list and
 * type 1 is the sync list with a selection icon. In type 0 the status string drives the row
 * styling through setStatusBg, setComTagUI and setMainBtnUI. It also drives the click routing in
 * setItemOnClick, which opens InspectionTaskActivity for initial-status tasks and
 * InspectionProblemActivity for other statuses. A main button showing the sync text opens a
 * SyncDialog, and completion is reported through OnTaskListListener.onSync. A delete button
 * appears for the creator of an initial-status task not marked as the current user's; it deletes
 * on the server, then clears local ContentParamDao data and removes the row.
 */
package com.sytania.task.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.activity.InspectionProblemActivity;
import com.sytania.task.activity.InspectionTaskActivity;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskStyleBean;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.db.dao.ContentParamDao;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.dialog.SyncDialog;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * Mode selector. 0 uses the own-task layout and controls, 1 the sync layout with a select
     * icon. Only the two-argument constructor sets it, so the one-argument constructor keeps 0.
     */
    private int mType = 0;
    /**
     * When true, type-0 rows show the person area and derive ownership from assignees or operator.
     * When false, the current user is presumed to own each row. setIsTeam redraws all rows.
     */
    private boolean isTeam = false;
    /**
     * Chooses getStoreName() (true) or getName() (false) for the row title. The setter does not
     * refresh rows, so set it before binding or refresh the adapter afterwards.
     */
    private boolean isStoreName = true;

    public boolean isStoreName() {
        return isStoreName;
    }

    public void setStoreName(boolean storeName) {
        isStoreName = storeName;
    }

    public void setIsTeam(boolean isTeam){
        this.isTeam=isTeam;
        notifyDataSetChanged();
    }

    public TaskListAdapter(List<TaskBean> datas) {
        super(R.layout.item_task_list,datas);
    }

    /**
     * @param datas
     * @param type  0 我的任务，1 任务同步
     */
    public TaskListAdapter(List<TaskBean> datas,int type) {
        // Type 0 picks item_task_list and any other value picks item_sync_task_list. mType then
        // selects the branch of convert that runs.
        super(type==0 ? R.layout.item_task_list : R.layout.item_sync_task_list, datas);
        mType=type;
    }

    /**
     * Builds the date range, fills the store fields shared by both modes, applies the
     * mode-specific UI, and finally sets the whole-row click listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TaskBean item) {
        String date="";
        // For tasks needing a fix, the range comes from a correction record: the reject record in
        // sync mode, otherwise the first entry of getCorrection(), which must then be non-empty.
        // Only the first 10 characters of each start and end value are kept.
        if(item.getStatus().equals("NEED_FIX")){
            TaskBean.CorrectionBean correctionBean=mType!=0 ? item.getRejectRecord():item.getCorrection().get(0);
            if(correctionBean!=null)
                date=correctionBean.getStartAt().substring(0,10)+"~"+correctionBean.getEndAt().substring(0,10);
            else
                date="";
        }else{
            // Other statuses use the text before the first space of the start and finish dates,
            // joined by '~'.
            date=item.getStartDate().split(" ")[0]+"~"+item.getFinishDate().split(" ")[0];
        }
        // The address is a plain concatenation of province, city, area and address with no
        // separator between parts.
        helper.setText(R.id.name,isStoreName ? item.getTargetStore().getStoreName():item.getTargetStore().getName())
                .setText(R.id.code,item.getTargetStore().getCode())
                .setText(R.id.address,item.getTargetStore().getSignedProvince()+item.getTargetStore().getSignedCity()+item.getTargetStore().getSignedArea()+item.getTargetStore().getSignedAddress())
                .setText(R.id.date,date)
                .setText(R.id.sheet,item.getQuestionnaire());
        switch (mType) {
            case 0:
                boolean myself;
                // In team mode, an initial-status task belongs to the user if their id matches an
                // assignee id compared as strings. Names are joined with '、' and the trailing
                // separator is dropped. For example, assignees A(3), B(7), C(9) with user 7 give
                // "A、B" and myself true. Other statuses show the operator's name with myself
                // false.
                if(isTeam){
                    String namesStr="";
                    if(TaskUtils.isInitialTaskStatus(item.getStatus())){
                        myself=false;
                        for(TaskBean.AssigneesBean assignees: item.getAssignees()){
                            namesStr+=assignees.getName()+"、";
                            // names are collected up to the current user
                            if(ObjectUtils.equals(""+assignees.getId(),BaseSDK.getInstance().getUserId())) {
                                myself=true;
                                break;
                            }
                        }
                        if(namesStr.length()>0)
                            namesStr=namesStr.substring(0,namesStr.length()-1);
                    }else{
                        namesStr=item.getOperator().getName();
                        myself=false;
                    }
                    helper.setText(R.id.tv_person,namesStr);
                    helper.setGone(R.id.ll_task_person,true);
                }else{
                    helper.setGone(R.id.ll_task_person,false);
                    myself=true;
                }
                // An owner flag is narrowed for NEED_UPLOAD and NEED_FIX (not CHECK_NEED_UPLOAD)
                // to whether the operator id equals the user id. For example, in non-team mode a
                // NEED_UPLOAD task run by someone else ends with myself false.
                if (myself) {
                    String startTask = "";
                    if (item.getStatus().equals("NEED_UPLOAD") || item.getStatus().equals("NEED_FIX")) {
                        startTask = BaseSDK.getInstance().getUserId();
                        myself = (item.getOperator().getId() + "").equals(startTask);
                    }
                }
                // The row counts as expired if either the task or its correction period reports
                // EXPIRE. Both getters must be non-null, since equals is called on each.
                boolean isExpire=false;
                if(item.getExpireStatus().equals("EXPIRE") || item.getCorrectionExpireStatus().equals("EXPIRE")){
                    isExpire=true;
                }
                helper.setGone(R.id.expire_task,isExpire);
                // TaskStatusCn maps status and type to the label shown in tv_status.
                TaskStyleBean taskStyleBeen = TaskUtils.TaskStatusCn(mContext, item.getStatus(), item.getType());
                helper.setText(R.id.tv_status, taskStyleBeen.getCn());
                // Visibility of the main button, delete button and upload tag is set anew on every
                // bind, so recycled rows don't keep another task's state. The branches below turn
                // them back on as needed.
                helper.setGone(R.id.btn_main, myself);
                helper.setGone(R.id.del, false);
                helper.setGone(R.id.tv_upload_status, false);
                //任务设置
                if (TaskUtils.isInitialTaskStatus(item.getStatus())) {
                    setStatusBg(helper, 1);
                    if (!myself) {
                        helper.setGone(R.id.btn_main, false);
                        String userId = BaseSDK.getInstance().getUserId();
                        if ((item.getCreator() + "").equals(userId)) {
                            helper.setGone(R.id.del, true).setGone(R.id.btn_main, false)
                                    .getView(R.id.del)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The position is captured at bind time and later
                                            // passed to remove() once the server delete succeeds.
                                            deleteTask(item.getId()+"",helper.getLayoutPosition());
                                        }
                                    });
                        }

                    } else {
                        setMainBtnUI(helper, "做任务", R.color.white, R.drawable.shape_solid_app_style_corners_17);
                    }
                    setComTagUI(helper, false);
                } else {
                    // The first setStatusBg argument is 0 for the fix colour, 1 for the
                    // in-progress colour and 2 for the finished colour. Statuses matching no case
                    // get no status colour or button text from this switch.
                    switch (item.getStatus()) {
                        case "NEED_FIX":
                            setStatusBg(helper, 0);
                            if (!myself) {
                                setMainBtnUI(helper, "查看", R.color.c_f16427, R.drawable.shape_solid_transparent_stroke_f16427_corners_17);
                            } else {
                                //需要同步标记时，修改-》同步按钮
                                if(!TaskUtils.isCorrectCom(item.getCorrection()))
                                    setMainBtnUI(helper, "去修正", R.color.white, R.drawable.shape_solid_f16427_corners_17);
                                else
                                    setMainBtnUI(helper, "同步", R.color.white, R.drawable.shape_solid_ffa500_corners_17);
                            }
                            // The complete or incomplete tag uses the same TaskUtils.isCorrectCom
                            // test that chose between the fix and sync button texts.
                            setComTagUI(helper,TaskUtils.isCorrectCom(item.getCorrection()));
                            break;
                        case "NEED_UPLOAD":
                        case "CHECK_NEED_UPLOAD":
                            setStatusBg(helper, 1);
                            if (!myself) {
                                helper.setGone(R.id.btn_main, false);
                            } else {
                                setMainBtnUI(helper, "同步", R.color.white, R.drawable.shape_solid_ffa500_corners_17);
                            }
                            setComTagUI(helper,true);
                            break;
                        case "UPLOAD":
                        case "CHECK_UPLOAD":
                            setStatusBg(helper, 1);
                            setMainBtnUI(helper, "查看", R.color.app_style, R.drawable.shape_solid_transparent_stroke_app_style_corners_17);
                            break;
                        case "ALREADY_FIX":
                            setStatusBg(helper, 0);
                            setMainBtnUI(helper, "查看", R.color.c_f16427, R.drawable.shape_solid_transparent_stroke_f16427_corners_17);
                            break;
                        case "COMPLETE":
                            setStatusBg(helper, 2);
                            setMainBtnUI(helper, "查看", R.color.color_7d, R.drawable.shape_solid_transparent_stroke_7d_corners_17);
                            break;
                        case "OVERDUE":
                            setStatusBg(helper, 2);
                            helper.setGone(R.id.btn_main, false);
                            break;
                    }
                }
                // The click action is chosen from the text just set on the button. The sync text
                // opens a SyncDialog for this single task and calls onSync only when a listener is
                // registered. Any other text goes through setItemOnClick, with ownership
                // recomputed by TaskUtils.isMySelf instead of the local myself flag.
                final String buttonText = ((TextView) helper.getView(R.id.btn_main)).getText().toString();
                if (ObjectUtils.equals("同步", buttonText)) {
                    ((TextView) helper.getView(R.id.btn_main)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ObjectUtils.equals("同步", buttonText)) {
                                SyncDialog dialog = new SyncDialog(mContext);
                                ArrayList<TaskBean> tasks = new ArrayList<>();
                                tasks.add(item);
                                dialog.showDialog(tasks, new SyncDialog.OnSyncListener() {
                                    @Override
                                    public void onDone() {
                                        if(mOnTaskListListener!=null)
                                            mOnTaskListListener.onSync();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    ((TextView) helper.getView(R.id.btn_main)).setOnClickListener(setItemOnClick(item, TaskUtils.isMySelf(item), helper.getLayoutPosition()));
                }
                break;
            // In sync mode the select icon reflects isSelect(). addOnClickListener sends its taps
            // to the adapter's child-click listener, so selection is handled outside this class.
            case 1:
                helper.setImageResource(R.id.select, item.isSelect() ? R.mipmap.ic_app_select : R.mipmap.ic_app_unselect)
                    .addOnClickListener(R.id.select);
                break;
        }

        // The whole row also opens the task. In sync mode ownership is passed as true, so the only
        // taps blocked in setItemOnClick are those on OVERDUE tasks.
        helper.itemView.setOnClickListener(setItemOnClick(item,
            mType == 0 ? TaskUtils.isMySelf(item) : true, helper.getLayoutPosition()));
    }


    /**
     * Returns a listener that routes by status. Initial-status tasks open InspectionTaskActivity
     * for an owner only. OVERDUE tasks, and NEED_UPLOAD or CHECK_NEED_UPLOAD tasks for non-owners,
     * do nothing. All other tasks open InspectionProblemActivity, which is told whether this is
     * the own-task list.
     */
    private View.OnClickListener setItemOnClick(final TaskBean task, final boolean isMyself, final int position) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TaskUtils.isInitialTaskStatus(task.getStatus())) {
                    if (isMyself)
                        InspectionTaskActivity.actionStart(mContext, task, position);
                    else
                        return;
                } else {
                    if (((task.getStatus().equals("NEED_UPLOAD") || task.getStatus().equals("CHECK_NEED_UPLOAD")) && !isMyself)||task.getStatus().equals("OVERDUE"))
                        return;
                    InspectionProblemActivity.actionStart(mContext, task,mType==0);
                }
            }
        };
        return onClickListener;
    }

    /**
     * @param helper
     * @param type   0待修正 1待同步\进行中 其他 已完成\已过期
     */
    void setStatusBg(BaseViewHolder helper, int type) {
        // Colours three views together: status text, status dot and left bar. 0 uses c_f16427, 1
        // uses app_style and any other value uses color_7d.
        switch (type) {
            case 0:
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.c_f16427));
                helper.setBackgroundRes(R.id.iv_status, R.drawable.vector_round_f16427);
                helper.setBackgroundColor(R.id.left, mContext.getResources().getColor(R.color.c_f16427));
                break;
            case 1:
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.app_style));
                helper.setBackgroundRes(R.id.iv_status, R.drawable.vector_round_app_style);
                helper.setBackgroundColor(R.id.left, mContext.getResources().getColor(R.color.app_style));
                break;
            default:
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_7d));
                helper.setBackgroundRes(R.id.iv_status, R.drawable.vector_round_7d7d7d);
                helper.setBackgroundColor(R.id.left, mContext.getResources().getColor(R.color.color_7d));
                break;
        }
    }

    /**
     * @param helper
     * @param b      false:未完成  true：已完成
     */
    void setComTagUI(BaseViewHolder helper, boolean b) {
        // Each call makes the tag visible. convert hides it before the status branch, so only the
        // states that call this method show it.
        helper.setGone(R.id.tv_upload_status, true);
        helper.setText(R.id.tv_upload_status, b ? "完成" : "未完成");
        helper.setBackgroundRes(R.id.tv_upload_status, b ? R.drawable.shape_solid_ffa500_stroke_10ffa500_corners_2 : R.drawable.shape_solid_app_style_stroke_app_style_1a_corners_2);
        helper.setTextColor(R.id.tv_upload_status, b ? mContext.getResources().getColor(R.color.c_ffa500) : mContext.getResources().getColor(R.color.app_style));
    }

    /**
     * color is a colour resource id resolved through mContext, not a colour value, and bg is a
     * drawable resource id.
     */
    void setMainBtnUI(BaseViewHolder helper, String s, int color, int bg) {
        helper.setText(R.id.btn_main, s);
        helper.setBackgroundRes(R.id.btn_main, bg);
        helper.setTextColor(R.id.btn_main, mContext.getResources().getColor(color));
    }

    /**
     * The server delete runs first, and mContext must be a BaseActivity for the cast to succeed.
     * Only in onSuccess are local records cleared and the row removed.
     */
    private void deleteTask(final String id, final int layoutPosition) {
        ((BaseActivity) mContext).api(TaskApiUtils.getInstance().taskDelete(id), new RvCallBack<Object>() {
            @Override
            public boolean onLoadView(int reqSeq) {
                return false;
            }
            @Override
            public void onSuccess(Object o) {
                // super.onSuccess runs first, then local cleanup for this user and task, then
                // remove(), which drops the item at the bind-time position and notifies the list.
                super.onSuccess(o);
                deleteTask(id);
                remove(layoutPosition);
            }
        });
    }

    /**
     * Created on the first local delete from AppDatabase and reused after that.
     */
    private ContentParamDao contentParamDao;

    /**
     * Calls contentParamDao.deleteTask, scoped by the current user id and the task id.
     */
    private void deleteTask(String id) {
        if (contentParamDao == null) {
            contentParamDao = AppDatabase.getDatabase().contentParamDao();
        }
        contentParamDao.deleteTask(BaseSDK.getInstance().getUserId(), id);
    }

    /**
     * May be null, in which case a completed sync from a row is not reported.
     */
    private OnTaskListListener mOnTaskListListener;

    public void setOnTaskListListener(OnTaskListListener onTaskListListener) {
        this.mOnTaskListListener = onTaskListListener;
    }

    public interface OnTaskListListener {
        void onSync();
    }

}

/*
 * Backs a multi-row form for creating inspection tasks, where each AddTaskBean row picks one of
 * five layouts by its item type and the row's name decides how it binds and reacts to clicks.
 * Every picker, dialog, switch and selector writes into one shared BatchCreateData and into the
 * row's content, then calls notifyDataSetChangedAddCheckData. That call redraws the list and tells
 * the OnDoneListener whether every visible required row has content. Pickers and dialogs are built
 * lazily on first use and cached in fields. getBatchCreateData clears the fields that do not apply
 * to the chosen periodic or one-off mode before handing the object back.
 */
package com.sytania.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.TaskSDK;
import com.sytania.task.activity.ChooseInspectStaffActivity;
import com.sytania.task.activity.ChooseInspectStoreActivity;
import com.sytania.task.activity.ChooseInspectTableActivity;
import com.sytania.task.bean.AddTaskBean;
import com.sytania.task.bean.BatchCreateData;
import com.sytania.task.bean.CycleSelectBean;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.AddTaskDayView;
import com.sytania.task.view.AddTaskTimeView;
import com.sytania.task.view.CycleSelectView;
import com.sytania.task.view.choosedateview.ChooseDateDialogFragment;
import com.sytania.task.view.dialog.BottomMultipleDialog;
import com.sytania.task.view.dialog.BottomSingleDialog;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Item types 0 to 4 map to the text, toggle, cycle, time and day layouts. Several handlers find
 * related rows by index offset from the current row, so the order of rows in the data list is part
 * of the contract.
 */
public class AddTaskAdapter extends BaseMultiItemQuickAdapter<AddTaskBean, BaseViewHolder> {

    /**
     * Read from TaskSDK in the constructor. When true the default task type is SELF_CHECK, the
     * target store is fixed to the manager's own store, and the store row is hidden.
     */
    public boolean isStore = false;
    /**
     * Built once on the first click of the task type row; its two choices never change.
     */
    private BottomSingleDialog bottomSingleDialog;
    private ChooseDateDialogFragment chooseDateDialogFragment;
    /**
     * Called at the end of every notifyDataSetChangedAddCheckData, including the one triggered
     * from the constructor, so it must not be null.
     */
    private final OnDoneListener mOnDoneListener;
    /**
     * The request payload that every row handler fills in. Handlers read this field when the event
     * fires, so an object set through setBatchCreateData receives all later edits.
     */
    private BatchCreateData batchCreateData;
    /**
     * Shared by the start date and end date rows; layoutPosition and mtype tell its callback which
     * row opened it.
     */
    private TimePickerView timePicker;
    /**
     * Adapter position of the date row that last opened timePicker; the callback reads its
     * neighbour at +1 or -1.
     */
    private int layoutPosition;
    /**
     * 0 when the start date row opened timePicker, 1 for the end date row.
     */
    private int mtype;
    private BottomMultipleDialog bottomMultipleWeekdayDialog;
    private BottomMultipleDialog bottomMultipleMonthDialog;
    /**
     * Last list reported by CycleSelectView. Empty means a daily cycle, exactly 7 entries is
     * treated as weekly, and any other size as monthly.
     */
    private ArrayList<CycleSelectBean> cycleSelectData;
    /**
     * Parameters chosen in the weekly dialog, kept so that switching back to the weekly cycle
     * restores them into batchCreateData.
     */
    private int[] weekdayCycleTime;
    /**
     * Same as weekdayCycleTime, for the monthly dialog.
     */
    private int[] monthdayCycleTime;

    /**
     * mOnDoneListener is assigned before setEmptyInspectData(true) runs, because that call ends in
     * notifyDataSetChangedAddCheckData, which calls the listener.
     */
    public AddTaskAdapter(List<AddTaskBean> data, OnDoneListener mOnDoneListener) {
        super(data);
        isStore = TaskSDK.getInstance().isStoreManager();
        addItemType(0, R.layout.item_add_task_text);
        addItemType(1, R.layout.item_add_task_toggle);
        addItemType(2, R.layout.item_add_task_cycle);
        addItemType(3, R.layout.item_add_task_time);
        addItemType(4, R.layout.item_add_task_day);
        this.mOnDoneListener = mOnDoneListener;
        batchCreateData = new BatchCreateData();
        batchCreateData.setTaskType(isStore ? "SELF_CHECK" : "NORMAL");
        batchCreateData.setPeriodicTask(false);
        // A new task starts as one-off, with one required completion, until the toggle and day
        // rows change this.
        batchCreateData.setTargetCompleteTimes(1);
        setEmptyInspectData(true);//设置初始值
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTaskBean item) {
        // In this holder setGone takes a "visible" flag, so rows flagged hidden have both root
        // views set to GONE and take no space.
        helper.setVisible(R.id.is_required, item.isRequired())
                .setText(R.id.name, item.getName())
                .setVisible(R.id.name, ObjectUtils.isNotEmpty(item.getName()))
                .setGone(R.id.root_view1, !item.isHideItem())
                .setGone(R.id.root_view2, !item.isHideItem());
        switch (item.getItemType()) {
            case 0:
                // The arrow is shown only when the row is marked as tappable; setEmptyInspectData
                // sets this flag for the staff row.
                helper.setGone(R.id.arrow, item.isShowArrow());
                TextView view = helper.getView(R.id.content);
                view.setHint(item.getHint());
                // The 巡查时间 row may wrap without limit and the 巡查门店 row up to three lines. Every
                // other text row is cut to one ellipsized line.
                if (item.getName().contains("巡查时间")) {
                    view.setSingleLine(false);
                    view.setMaxLines(Integer.MAX_VALUE);
                    view.setText(item.getContent());
                } else if (item.getName().contains("巡查门店")) {
                    view.setSingleLine(false);
                    view.setMaxLines(3);
                    view.setText(item.getContent());
                } else {
                    view.setSingleLine(true);
                    view.setMaxLines(1);
                    view.setEllipsize(TextUtils.TruncateAt.END);
                    // Date rows show only the text before the first space, so content such as
                    // "yyyy-MM-dd HH:mm" is displayed as just its date part.
                    if (item.getName().contains("开始日期") || item.getName().contains("结束日期")) {
                        if (ObjectUtils.isNotEmpty(item.getContent())) {
                            view.setText(item.getContent().split(" ")[0]);
                        } else {
                            view.setText("");
                        }
                    } else {
                        view.setText(item.getContent());
                    }
                }
                // The switch compares the full name including the trailing " : ", so a row only
                // reacts to clicks if its name equals one of these literals exactly.
                helper.getView(R.id.click_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (item.getName()) {
                            case "任务类型 : ":
                                if (bottomSingleDialog == null) {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add("常规任务");
                                    list.add("自检任务");
                                    bottomSingleDialog = new BottomSingleDialog(mContext, list, "取消", new BottomSingleDialog.OnSelectListener() {
                                        @Override
                                        public void select(String select) {
                                            String taskType;
                                            // Any choice other than 常规任务 maps to SELF_CHECK.
                                            if (ObjectUtils.equals("常规任务", select)) {
                                                taskType = "NORMAL";
                                            } else {
                                                taskType = "SELF_CHECK";
                                            }
                                            // Picking the type that is already set returns early,
                                            // so the chosen staff, sheet and stores are kept.
                                            if (ObjectUtils.equals(taskType, batchCreateData.getTaskType())) {
                                                return;
                                            }
                                            item.setContent(select);
                                            batchCreateData.setTaskType(taskType);
                                            // Staff, sheet and stores depend on the task type, so
                                            // they are reset here and the staff row is moved to
                                            // the position that fits the new type.
                                            setEmptyInspectData(false);
                                            notifyDataSetChangedAddCheckData();
                                        }
                                    });
                                }
                                bottomSingleDialog.showDialog();
                                break;
                            case "开始日期 : ":
                                if (timePicker == null) {
                                    timePicker = getDatePicker(mContext);
                                }
                                // selectDate records this row and mode 0 before showing the shared
                                // picker, so the callback knows to update the start date.
                                selectDate(helper, 0);
                                break;
                            case "结束日期 : ":
                                if (timePicker == null) {
                                    timePicker = getDatePicker(mContext);
                                }
                                selectDate(helper, 1);
                                break;
                            case "循环时间 : ":
                                // Nothing opens until CycleSelectView has reported a weekly or
                                // monthly cycle. Each dialog is built from the cycleSelectData
                                // present at its first opening and is reused afterwards.
                                if (ObjectUtils.isNotEmpty(cycleSelectData)) {
                                    if (cycleSelectData.size() == 7) {
                                        if (bottomMultipleWeekdayDialog == null) {
                                            bottomMultipleWeekdayDialog = getCycleSelectData(0, item);
                                        }
                                        bottomMultipleWeekdayDialog.showDialog();
                                    } else {
                                        if (bottomMultipleMonthDialog == null) {
                                            bottomMultipleMonthDialog = getCycleSelectData(1, item);
                                        }
                                        bottomMultipleMonthDialog.showDialog();
                                    }
                                }
                                break;
                            case "巡  查  表 : ":
                                // An inspection sheet can only be picked once at least one
                                // assignee is set.
                                if (ObjectUtils.isEmpty(batchCreateData.getAssignees())) {
                                    ToastUtils.showShort("请先选择巡查人员!");
                                } else {
                                    ChooseInspectTableActivity.actionStart(mContext, batchCreateData);
                                }
                                break;
                            case "巡查门店 : ":
                                // Self-check tasks pick stores first. Normal tasks must have
                                // assignees before stores can be picked.
                                if (TaskUtils.isSelfCheck(batchCreateData.getTaskType())) {
                                    ChooseInspectStoreActivity.actionStart(mContext, batchCreateData);
                                } else {
                                    if (ObjectUtils.isEmpty(batchCreateData.getAssignees())) {
                                        ToastUtils.showShort("请先选择巡查人员!");
                                    } else {
                                        ChooseInspectStoreActivity.actionStart(mContext, batchCreateData);
                                    }
                                }
                                break;
                            case "巡查人员 : ":
                                // Clicks do nothing unless the arrow flag is set. For self-check
                                // tasks, stores must already be chosen.
                                if (item.isShowArrow()) {
                                    if (TaskUtils.isSelfCheck(batchCreateData.getTaskType())) {
                                        if (ObjectUtils.isEmpty(batchCreateData.getTargetStores())) {
                                            ToastUtils.showShort("请先选择巡查门店!");
                                        } else {
                                            ChooseInspectStaffActivity.actionStart(mContext, batchCreateData);
                                        }
                                    } else {
                                        ChooseInspectStaffActivity.actionStart(mContext, batchCreateData);
                                    }
                                }
                                break;
                            case "巡查时间 : ":
                                // The dialog is built on the first click and keeps the layout
                                // position it was given then; later selections write into that
                                // same row.
                                if (chooseDateDialogFragment == null) {
                                    chooseDateDialogFragment = initDate(helper.getLayoutPosition());
                                }
                                // Assumes the adapter was built with a BaseActivity context; the
                                // cast fails for any other context.
                                BaseActivity activity = (BaseActivity) mContext;
                                chooseDateDialogFragment.showNow(activity.getSupportFragmentManager(), "");
                                break;
                        }
                    }
                });
                break;
            case 1:
                SwitchButton toggle = (SwitchButton) helper.getView(R.id.toggle);
                item.setContent("false");
                toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        batchCreateData.setPeriodicTask(isChecked);
                        // Finds the indexes of the start date row and the 巡查时间 row. If a name
                        // appears more than once, the last match wins.
                        int position1 = -1;
                        int position2 = -1;
                        for (int i = 0; i < getData().size(); i++) {
                            if (ObjectUtils.equals("开始日期 : ", getData().get(i).getName())) {
                                position1 = i;
                            }
                            if (ObjectUtils.equals("巡查时间 : ", getData().get(i).getName())) {
                                position2 = i;
                            }
                        }
                        if (position1 != -1 && position2 != -1) {
                            // Shows the periodic rows only while the switch is on. The cycle time
                            // row also needs a weekly or monthly choice in the cycle selector.
                            for (int j = 0; j < 7; j++) {
                                // Counts on at least seven rows from the start date row onward,
                                // since data.get is called for each of those positions.
                                List<AddTaskBean> data = getData();
                                int position = position1 + j;
                                if (!ObjectUtils.equals("循环时间 : ", data.get(position).getName())) {
                                    getData().get(position).setHideItem(!isChecked);
                                } else {
                                    getData().get(position).setHideItem(!isChecked || ObjectUtils.isEmpty(cycleSelectData));
                                }
                            }
                            // Content becomes "true" or "false", so a required toggle row is never
                            // empty in the done check.
                            item.setContent("" + isChecked);
                            // The one-off 巡查时间 row is shown exactly when the periodic rows are
                            // hidden, and hidden when they are shown.
                            getData().get(position2).setHideItem(isChecked);
                            notifyDataSetChangedAddCheckData();
                        }
                    }
                });
                break;
            case 2:
                CycleSelectView cycleSelectView = helper.getView(R.id.cycle_select);
                // The row right after the cycle row is expected to be the cycle time row; this
                // listener shows, hides and fills it by offset +1.
                cycleSelectView.setOnCycleSelectListener(cycleSelectBeans -> {
                    cycleSelectData = cycleSelectBeans;
                    // No selection means a daily cycle: the label becomes 日, the type becomes DAY,
                    // and the cycle time row is hidden.
                    if (ObjectUtils.isEmpty(cycleSelectData)) {
                        item.setContent("日");
                        batchCreateData.setType("DAY");
                        getData().get(helper.getAdapterPosition() + 1).setHideItem(true);
                    } else {
                        getData().get(helper.getAdapterPosition() + 1).setHideItem(false);
                        String multipleSelect;
                        // Switching kinds puts back that kind's earlier text and cached parameter
                        // array. Before any choice, these may still be null.
                        if (cycleSelectData.size() == 7) {
                            multipleSelect = batchCreateData.getWeekday();
                            batchCreateData.setCycleTime(weekdayCycleTime);
                            item.setContent("周");
                            batchCreateData.setType("WEEKDAY");
                        } else {
                            multipleSelect = batchCreateData.getMonthday();
                            batchCreateData.setCycleTime(monthdayCycleTime);
                            item.setContent("月");
                            batchCreateData.setType("MONTH");
                        }
                        getData().get(helper.getAdapterPosition() + 1).setContent(multipleSelect);
                    }
                    notifyDataSetChangedAddCheckData();
                });
                break;
            case 3:
                AddTaskTimeView addTaskTimeView = helper.getView(R.id.add_task_time);
                addTaskTimeView.setTvHint(item.getHint());
                // Rows whose name lacks 开始 are treated as the end time. Their label is made
                // invisible rather than removed, so it still takes the space of the text set here.
                if (!item.getName().contains("开始")) {
                    helper.setVisible(R.id.name, false)
                            .setText(R.id.name, "巡查开始时间 : ");
                }
                addTaskTimeView.setOnSelectTimeListener(new AddTaskTimeView.OnSelectTimeListener() {
                    @Override
                    public void select(String time) {
                        item.setContent(time);
                        // Converts "HH:mm" to seconds of the day. For example, "08:30" gives
                        // 8*60+30 = 510 minutes, then 30600 seconds. Text without a colon or with
                        // non-numeric parts would make parseInt throw.
                        int dateTime = Integer.parseInt(time.split(":")[0]) * 60 + Integer.parseInt(time.split(":")[1]);
                        int dateTimeS = dateTime * 60;
                        // A name containing 开始 sets the start of the daily window; any other time
                        // row sets the end.
                        if (item.getName().contains("开始")) {
                            batchCreateData.setStartTimeOfDay(dateTimeS);
                        } else {
                            batchCreateData.setEndTimeOfDay(dateTimeS);
                        }
                        notifyDataSetChangedAddCheckData();
                    }
                });
                break;
            case 4:
                AddTaskDayView addTaskDayView = helper.getView(R.id.add_task_day);
                addTaskDayView.setContent(item.getContent());
                // Day rows are unbounded unless the row is the 巡查截止时间 row.
                int maxDay = Integer.MAX_VALUE;
                if (item.getName().contains("巡查截止时间")) {
                    maxDay = 30;//巡查截止时间最多30天
                }
                addTaskDayView.setMaxDay(maxDay);
                addTaskDayView.setTvHint(item.getHint());
                addTaskDayView.setName(item.getName());
                addTaskDayView.setOnSelectDayListener(new AddTaskDayView.OnSelectDayListener() {
                    @Override
                    public void select(int day) {
                        // The 巡查次数 row sets how many completions are required; any other day row
                        // sets endTimeDay.
                        if (item.getName().contains("巡查次数")) {
                            batchCreateData.setTargetCompleteTimes(day);
                        } else {
                            batchCreateData.setEndTimeDay(day);
                        }
                        item.setContent(day + "");
                    }
                });
                break;
        }
    }

    /**
     * 设置初始值
     */
    private void setEmptyInspectData(boolean isFirst) {
        // Captured before anything changes, because the staff row placement at the end depends on
        // the type as it stands on entry.
        boolean isNormal = ObjectUtils.equals("NORMAL", batchCreateData.getTaskType());
        batchCreateData.setAssignees(null);
        // -1 marks that no inspection sheet is chosen.
        batchCreateData.setInspectionSheet(-1);
        if (isStore) {
            // A store manager's task always targets their own store, so the store row is hidden
            // and the store list is filled directly.
            int[] targetStores = {TaskSDK.getInstance().getStoreBean().getId()};
            batchCreateData.setTargetStores(targetStores);
        } else {
            batchCreateData.setTargetStores(null);
        }
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getName().contains("巡  查  表")){
                getData().get(i).setContent("");
            }
            if (getData().get(i).getName().contains("巡查门店")) {
                if (isStore) {
                    getData().get(i).setHideItem(true);//隐藏门店选择
                } else {
                    getData().get(i).setContent("");
                }
            }
            if (getData().get(i).getName().contains("巡查人员")) {
                // For this account type, self-check tasks hide the staff row and other tasks show
                // it again. For other accounts the hide flag is left as it was.
                if (TaskUtils.isYgf() && ObjectUtils.equals("SELF_CHECK", batchCreateData.getTaskType())) {
                    getData().get(i).setHideItem(true);//特定账号自检的时候隐藏选择人
                } else if (TaskUtils.isYgf()) {
                    getData().get(i).setHideItem(false);
                }
                position = i;
                //首次默认巡查人员为当前用户
                String userId = BaseSDK.getInstance().getUserId();
                // Only the constructor's call fills in the current user as the default assignee;
                // the ID must be a numeric string for parseInt. Every later reset clears the staff
                // row.
                if (isFirst && (userId != null && userId.length() > 0)) {
                    int[] assignees = {Integer.parseInt(userId)};
                    batchCreateData.setAssignees(assignees);
                    getData().get(i).setContent(TaskSDK.getInstance().getUserNickName());
                } else {
                    getData().get(i).setContent("");
                }
                //如果是主巡店人，就显示
                if (TaskUtils.isPrimary()) {
                    getData().get(i).setShowArrow(true);
                } else {
                    if(!isStore) {
                        getData().get(i).setShowArrow(!isNormal);
                    }else {
                        getData().get(i).setShowArrow(false);
                    }
                }
            }
            if (getData().get(i).getName().contains("巡查时间")) {
                // The first call sets a default inspection time of today 00:00 to today 18:00. The
                // row shows "today~today 18:00".
                if (isFirst) {
                    String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                    batchCreateData.setStartDate(today + " 00:00");
                    batchCreateData.setFinishDate(today + " 18:00");
                    getData().get(i).setContent(today + "~" + batchCreateData.getFinishDate());
                }
            }
        }
        // The staff row is moved only if it was found at an index above 0. For example, at index 4
        // it moves to 5 for self-check. Switching back to normal moves it from 5 to 4. On the
        // first call for a normal task it is put back in the same place.
        if (position > 0) {
            Log.d("guestid", "setEmptyInspectData: " + position);
            AddTaskBean cacheBean = getData().get(position);
            getData().remove(position);
            //根据当前的类型判断显示位置
            if (isNormal) {
                if (isFirst) {
                    getData().add(position, cacheBean);
                } else {
                    getData().add(position - 1, cacheBean);
                }
            } else {
                getData().add(position + 1, cacheBean);
            }
        }
        notifyDataSetChangedAddCheckData();
    }

    private BottomMultipleDialog getCycleSelectData(int type, AddTaskBean bean) {
        // type 0 is the weekly dialog and type 1 the monthly one; the choice decides which cache
        // and which text field the result goes to.
        BottomMultipleDialog bottomMultipleDialog = new BottomMultipleDialog(mContext, cycleSelectData, "取消", "确定",
                new BottomMultipleDialog.OnSelectListener() {
                    @Override
                    public void select(ArrayList<CycleSelectBean> cycleSelectBeans) {
                        // Sorts the selection by parameter, ascending, so both the array and the
                        // text follow that order. For example, picks with parameters 3 and 1 give
                        // cycleTime [1,3] and the text "title1,title3".
                        Collections.sort(cycleSelectBeans, new Comparator<CycleSelectBean>() {
                            @Override
                            public int compare(CycleSelectBean o1, CycleSelectBean o2) {
                                return o1.getParameter() > o2.getParameter() ? 1 : -1;
                            }
                        });
                        int[] cycleTime = new int[cycleSelectBeans.size()];
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < cycleSelectBeans.size(); i++) {
                            cycleTime[i] = cycleSelectBeans.get(i).getParameter();
                            if (i == cycleSelectBeans.size() - 1) {
                                sb.append(cycleSelectBeans.get(i).getTitle());
                            } else {
                                sb.append(cycleSelectBeans.get(i).getTitle()).append(",");
                            }
                        }
                        // A single cycleTime array serves both the weekday and month modes; each
                        // kind's selection is also kept so switching kinds restores it.
                        batchCreateData.setCycleTime(cycleTime);
                        bean.setContent(sb.toString());
                        if (type == 0) {
                            weekdayCycleTime = cycleTime;
                            batchCreateData.setWeekday(sb.toString());
                        } else {
                            monthdayCycleTime = cycleTime;
                            batchCreateData.setMonthday(sb.toString());
                        }
                        notifyDataSetChangedAddCheckData();
                    }
                });
        return bottomMultipleDialog;
    }

    private void selectDate(BaseViewHolder helper, int type) {
        // Stores the row and mode for the shared picker's callback. Each opening resets the picker
        // to the current date.
        layoutPosition = helper.getLayoutPosition();
        mtype = type;
        timePicker.setDate(Calendar.getInstance());
        timePicker.show();
    }

    private TimePickerView getDatePicker(Context context) {
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            // The picker returns a full date; only its yyyy-MM-dd part is kept.
            String selectDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            if (mtype == 0) {
                getData().get(layoutPosition).setContent(selectDate);
                // The start date is sent as that day at midnight with a literal Z suffix.
                batchCreateData.setReleaseDate(selectDate + "T00:00:00Z");
                // The end date row is expected directly after the start date row.
                String endDate = getData().get(layoutPosition + 1).getContent();
                if (ObjectUtils.isNotEmpty(endDate)) {
                    //开始日期大于结束日期
                    long dateTime = TimeUtils.getTimeSpan(endDate + " 00:00:00", selectDate + " 00:00:00", TimeConstants.DAY);
                    // A negative span means the stored end date is earlier than the new start. In
                    // that case the end is pulled forward to the same day.
                    if (dateTime < 0) {
                        if (ObjectUtils.isNotEmpty(getData().get(layoutPosition + 1).getContent())) {
                            getData().get(layoutPosition + 1).setContent(selectDate);
                            batchCreateData.setEndDate(selectDate + "T23:59:59Z");
                        }
                    }
                }
            } else {
                // The start date row is expected directly before the end date row.
                String startDate = getData().get(layoutPosition - 1).getContent();
                if (ObjectUtils.isNotEmpty(startDate)) {
                    //结束日期不能早于开始日期
                    long dateTime = TimeUtils.getTimeSpan(selectDate + " 00:00:00", startDate + " 00:00:00", TimeConstants.DAY);
                    // An end date earlier than the start is rejected with a toast and nothing is
                    // stored. An equal date is accepted.
                    if (dateTime < 0) {
                        ToastUtils.showShort("结束日期不能早于开始日期");
                    } else {
                        getData().get(layoutPosition).setContent(selectDate);
                        batchCreateData.setEndDate(selectDate + "T23:59:59Z");
                    }
                } else {
                    getData().get(layoutPosition).setContent(selectDate);
                    batchCreateData.setEndDate(selectDate + "T23:59:59Z");
                }
            }
            notifyDataSetChangedAddCheckData();
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        return pvTime;
    }

    private ChooseDateDialogFragment initDate(int layoutPosition) {
        Calendar currentDateTime = Calendar.getInstance();
        Calendar targetDateTime = Calendar.getInstance();
        // Dates can be chosen from today up to 365 days ahead.
        targetDateTime.add(Calendar.DAY_OF_YEAR, 365);
        ChooseDateDialogFragment chooseDateDialogFragment = new ChooseDateDialogFragment(currentDateTime, targetDateTime);
        chooseDateDialogFragment.setChooseDateCompletedListener(new ChooseDateDialogFragment.OnChooseDateCompletedListener() {
            @Override
            public void onChooseDateCompleted(String startDate, String endDate, int startPeriod, int endPeriod) {
                // If the dialog returns no start date, today is used for both the start and the
                // end.
                if (ObjectUtils.isEmpty(startDate)){
                    startDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                    endDate = startDate;
                }
                //特定账号只选日期，结束时间固定为23:59
                if (TaskUtils.isYgf()) {
                    batchCreateData.setStartDate(startDate + " 00:00");
                    batchCreateData.setFinishDate(endDate + " 23:59");
                    getData().get(layoutPosition).setContent(startDate + "~" + batchCreateData.getFinishDate());
                    notifyDataSetChangedAddCheckData();
                } else {
                    // Other accounts then choose an end time of day in a fresh hour-and-minute
                    // picker; the start time stays 00:00.
                    TimePickerView timePicker = getTimePicker(mContext, startDate, endDate, layoutPosition);
                    timePicker.show();
                }
            }
        });
        return chooseDateDialogFragment;
    }

    private TimePickerView getTimePicker(Context context, String startDate, String endDate, int position) {
        // The start date is always midnight. The chosen time applies only to the end date, for
        // example "endDate 17:30".
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            String selectTime = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("HH:mm"));
            batchCreateData.setStartDate(startDate + " 00:00");
            batchCreateData.setFinishDate(endDate + " " + selectTime);
            getData().get(position).setContent(startDate + "~" + batchCreateData.getFinishDate());
            notifyDataSetChangedAddCheckData();
        }).setType(new boolean[]{false, false, false, true, true, false}).build();
        return pvTime;
    }

    public void notifyDataSetChangedAddCheckData() {
        // Redraws every row first, then checks the form. The check runs even when nothing changed.
        notifyDataSetChanged();
        boolean isDone = true;
        for (int i = 0; i < getData().size(); i++) {
            // Hidden rows are skipped, so required fields of the unused periodic or one-off branch
            // do not block completion.
            if (getData().get(i).isHideItem()) {
                continue;
            }
            if (getData().get(i).isRequired() && ObjectUtils.isEmpty(getData().get(i).getContent())) {
                // One visible required row with empty content is enough to stop the scan. An empty
                // list reports done.
                isDone = false;
                break;
            }
        }
        mOnDoneListener.isDone(isDone);
    }

    /**
     * Replaces the shared payload without redrawing, so the rows keep showing the old content
     * until they change.
     */
    public void setBatchCreateData(BatchCreateData batchCreateData) {
        this.batchCreateData = batchCreateData;
    }

    /**
     * Changes and returns the shared object itself. The fields cleared here stay cleared if the
     * form is edited afterwards.
     */
    public BatchCreateData getBatchCreateData() {
        //判断是否是周期
        //判断Type是否空，空则设置为日
        if (batchCreateData.isPeriodicTask()) {
            batchCreateData.setStartDate(null);
            batchCreateData.setFinishDate(null);
            if (batchCreateData.getType() == null) {
                batchCreateData.setType("DAY");
            }
        } else {
            // A one-off task drops the release date, end date, cycle parameters and the daily
            // window, which is marked as unset with -1.
            batchCreateData.setReleaseDate(null);
            batchCreateData.setEndDate(null);
            batchCreateData.setEndTimeOfDay(-1);
            batchCreateData.setStartTimeOfDay(-1);
            batchCreateData.setCycleTime(null);
        }
        return batchCreateData;
    }

    /**
     * Receives true only when every visible required row has non-empty content.
     */
    public interface OnDoneListener {
        void isDone(boolean isDone);
    }

}

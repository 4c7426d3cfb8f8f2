/*
 * Backs the screen for creating a batch inspection task: the user picks inspectors, an inspection
 * sheet, stores, an end time and a completion count, and the toolbar's right-hand text publishes
 * them. The constructor seeds the current user as an inspector, and onCreate loads the group list.
 * Each change of inspectors reloads the available sheets, and the store list is paged by device
 * location and filtered by the chosen inspector IDs. Dialogs open and close through
 * SingleLiveEvent fields the activity observes, while the time picker and API calls use the
 * activity passed to setContext. The fields mAssigneesList, mTargetStores, mInspectionSheet,
 * startDate, endDate and endTime are shared state that postBatchCreate checks and copies into one
 * BatchCreateParam.
 */
package com.telrevo.infowalk.ui.addtask;

import android.app.Application;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.params.BatchCreateParam;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.GroupsUsersBean;
import com.telrevo.infowalk.bean.InspectionsheetsBean;
import com.telrevo.infowalk.bean.StoresBean;
import com.telrevo.infowalk.databinding.ActivityAddTaskBinding;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.sytania.task.utils.MapLocationUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.uichange.SwipeRefreshUIChangeObservable;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.ApiCallBack;
import com.jalmeTec.code.mvvmTrain.http.ResponseThrowable;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

public class AddTaskViewModel extends ToolbarViewModel<TaskModel> {

    /**
     * Reused for every publish; postBatchCreate sets each field it sends just before building the
     * request body.
     */
    public BatchCreateParam param = new BatchCreateParam();

    /**
     * Form text shown on screen. The publish text is enabled only while stores, personnel,
     * selectedDate, surface and count are all non-empty.
     */
    public ObservableField<String> stores = new ObservableField<>("");
    public ObservableField<String> storesId = new ObservableField<>("");
    public ObservableField<String> personnel = new ObservableField<>("");
    public ObservableField<String> selectedDate = new ObservableField<>("");
    /**
     * Defaults to "1" and is parsed as an integer at publish time.
     */
    public ObservableField<String> count = new ObservableField<>("1");
    public ObservableField<String> surface = new ObservableField<>("");

    /**
     * IDs of stores ticked in the store dialog. It is replaced with a new empty list whenever page
     * 1 of stores loads, and selectCompleteClick appends to it.
     */
    private List<Integer> mTargetStores = new ArrayList<>();
    /**
     * Starts with the current user's ID from the constructor and is kept in step with the
     * inspector dialog. It is sent as inspectorIds for both store and sheet queries.
     */
    private List<Integer> mAssigneesList = new ArrayList<>(); // 巡查人员ID
    /**
     * Comma-joined names from personList, copied into personnel after each rebuild.
     */
    private String mCreater = new String(); // 创建人
    /**
     * Both hold "yyyy-MM-dd" text; isExpired reads this format at fixed character offsets.
     */
    public String startDate;
    public String endDate;

    /**
     * Blocks overlapping store requests; each store response callback clears it again.
     */
    private boolean isRequesting = false;
    /**
     * -1 means no sheet is chosen, and publishing is refused in that state.
     */
    private int mInspectionSheet = -1;

    //防抖用，记录上一次点击时间
    private long mLastClickTime = 0;
    //两次点击间隔不能少于5000ms
    private final int MIN_CLICK_INTERVAL = 5000;

    /**
     * Store rows for the store dialog, refilled page by page by getStoreAndShow.
     */
    public ObservableList<AddTaskStoreItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<AddTaskStoreItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_choose_store_owner_list);
    public ObservableField<String> keyWord = new ObservableField<>("");
    /**
     * Events the activity observes to show or hide the store dialog.
     */
    public SingleLiveEvent<Void> showOwnerDialogUC =new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissOwnerDialogUC = new SingleLiveEvent<>();
    public SwipeRefreshUIChangeObservable swipeRefreshUC = new SwipeRefreshUIChangeObservable();

    public ObservableList<AddTaskPersonnelItemViewModel> personnelItems = new ObservableArrayList<>();
    public ItemBinding<AddTaskPersonnelItemViewModel> personnelItemBinding = ItemBinding.of(3, R.layout.item_choose_personnel_group);
    public SingleLiveEvent<Void> showPersonnelDialogUC = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissPersonnelDialogUC = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showTimeDialogUC = new SingleLiveEvent<>();

    public ObservableList<AddTaskSurfaceItemViewModel> surfaceItems = new ObservableArrayList<>();
    public ItemBinding<AddTaskSurfaceItemViewModel> surfaceItemBinding = ItemBinding.of(3, R.layout.item_choose_surface);
    public SingleLiveEvent<Void> showSurfaceDialogUC = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissSurfaceDialogUC = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> completeSurfaceDialogUC = new SingleLiveEvent<>();


    /**
     * Both zero is read as "no location fix yet" by getStores.
     */
    private double lat;
    private double lon;
    /**
     * Next store page to request; it starts at 1 and advances only after a full page of 10
     * arrives.
     */
    public int page = 1;

    private BaseActivity context;
    /**
     * Names of chosen inspectors, kept parallel to mAssigneesList and joined into mCreater.
     */
    private List<String> personList = new ArrayList<>();

    /**
     * Seeds the assignee list with the cached current user ID; Integer.valueOf throws
     * NumberFormatException if that ID is null or not integer text. The date text set here is
     * replaced in onCreate.
     */
    public AddTaskViewModel(Application application) {
        super(application);

        //获取当前时间
        SimpleDateFormat _realTime = new SimpleDateFormat("yyyy-MM-hh");
        selectedDate.set(_realTime.format(new Date()) + "～" + _realTime.format(new Date())  + " 18:00");

        mAssigneesList.add(Integer.valueOf(CacheInfoManager.getInstance().getUserId()));
    }

    /**
     * The publish text starts disabled; the text watchers below switch it on once every field is
     * filled.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.btn_add_new_task);
        setLeftCloseStyle();
        setRightTextVisible(View.VISIBLE);
        setRightTextRes(R.string.publish);
        setRightHasSelect(false);
    }

    //布局监听
    public BindingCommand<TextView> storeChange = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {

            textView.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The count field is read through AddTaskViewModel.this because the callback
                    // parameter named count shadows it.
                    if (!StringUtils.isEmpty(stores.get())
                            && !StringUtils.isEmpty(personnel.get())
                            && !StringUtils.isEmpty(selectedDate.get())
                            && !StringUtils.isEmpty(surface.get()) && !StringUtils.isEmpty(AddTaskViewModel.this.count.get())) {

                        setRightHasSelect(true);
                    } else {
                        setRightHasSelect(false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    });

    /**
     * Same enable rule as the watchers, but the text passed in stands in for the count field.
     */
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            if (!StringUtils.isEmpty(stores.get())
                    && !StringUtils.isEmpty(personnel.get())
                    && !StringUtils.isEmpty(selectedDate.get())
                    && !StringUtils.isEmpty(surface.get())
                    && !StringUtils.isEmpty(s)) {

                setRightHasSelect(true);
            } else {
                setRightHasSelect(false);
            }
        }
    });

    /**
     * Attaches the same five-field check to the count input.
     */
    public BindingCommand<TextView> patrolCount = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!StringUtils.isEmpty(stores.get())
                            && !StringUtils.isEmpty(personnel.get())
                            && !StringUtils.isEmpty(selectedDate.get())
                            && !StringUtils.isEmpty(AddTaskViewModel.this.count.get())
                            && !StringUtils.isEmpty(surface.get())) {

                        setRightHasSelect(true);
                    } else {
                        setRightHasSelect(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    });



    public void setUI(ActivityAddTaskBinding d ) {
    }

    /**
     * Sets start and end to today's "yyyy-MM-dd" and the end time to 18:00, then loads inspector
     * groups through the context field set by setContext.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //初始当前时间
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat zeroDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String zeroDate = zeroDateFormat.format(date);
        startDate = zeroDate;
        endDate = startDate;
        endTime = "18:00";
        selectedDate.set(startDate + "～" + endDate + " " + endTime);
        getGroupUsers(); // 获取组成员
    }

    /**
     * End time of day as "HH:mm"; written only by the picker's confirm button.
     */
    public String endTime = "18:00";
    /**
     * Only raises the event; the picker itself is built in getTimeType.
     */
    public BindingCommand showTimeDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showTimeDialogUC.call();
        }
    });

    public BindingCommand showSurfaceDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showSurfaceDialogUC.call();
        }
    });

    /**
     * Stops the refresh indicator before the sheet dialog closes.
     */
    public BindingCommand dismissSurfaceDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            swipeRefreshUC.finishRefreshing.call();
            dismissSurfaceDialogUC.call();
        }
    });

    /**
     * Copies the ticked sheet into surface and mInspectionSheet. If several are ticked the last
     * one in the list wins; if none are, the previous choice stays.
     */
    public BindingCommand completeSurfaceDialog = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            for (AddTaskSurfaceItemViewModel itemsBean : surfaceItems) {
                if (itemsBean.selectFlag.get()) {
                    surface.set(itemsBean.mData.getName());
                    mInspectionSheet = itemsBean.mData.getId();
                }
            }
            completeSurfaceDialogUC.call();
        }
    });

    /**
     * Syncs the ticks in every group into mAssigneesList and personList, rebuilds the display
     * text, and reloads sheets because the sheets offered depend on the chosen inspectors.
     */
    public BindingCommand completePersonnelDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCreater = "";
            StringBuilder sb = new StringBuilder();
            for (AddTaskPersonnelItemViewModel item : personnelItems) {
                if (personnelItems.indexOf(item) != 0) {
                    sb.append("\t");
                }
                for (int j = 0; j < item.items.size(); j++) {
                    AddTaskPersonnelGroupItemViewModel itemsBean = item.items.get(j);
                    if (itemsBean.itemSelect.get()) {
                        // Adds an ID only once, so ticking the same person in two groups does not
                        // duplicate them, and the name is added at the same time.
                        if (!mAssigneesList.contains(itemsBean.itemData.getId())) {
                            mAssigneesList.add(itemsBean.itemData.getId());
                            personList.add(itemsBean.itemData.getName());
                        }
                    } else { // 不选人员了, 从列表中删除
                        if (mAssigneesList.contains(itemsBean.itemData.getId())) {
                            // The cast makes this remove(Object), dropping the ID value; without
                            // it an int would call remove(index).
                            mAssigneesList.remove((Integer) itemsBean.itemData.getId());
                            if (personList.contains(itemsBean.itemData.getName())) {
                                personList.remove(itemsBean.itemData.getName());
                            }
                        }
                    }
                }

            }
            // Joins names with commas, skipping empty ones; names "A" and "B" give "A,B," before
            // the trailing comma is cut.
            for (String p: personList) {
                if (StringUtils.isEmpty(p))continue;
                mCreater += p + ",";
            }
            if (mCreater.length() > 0) {
                mCreater = mCreater.substring(0, mCreater.length() - 1);
            }
            // The chosen sheet is dropped by getInspectionsheets if it is not offered for the new
            // inspectors.
            getInspectionsheets();
            // A lone tab is shown as empty text.
            personnel.set(mCreater.equals("\t") ? "": mCreater);
            dismissPersonnelDialogUC.call();
        }
    });

    /**
     * Builds a fresh hour-and-minute picker on each call, first dismissing one already showing.
     * The startDate and endDate arguments are committed to the fields only when the user confirms.
     */
    public void getTimeType(String startDate, String endDate) {

        // Until the wheels move, the value the confirm button reads is the picker's initial
        // 18:00.
        endTimeStr = "18:00";

        //时间选择器 ，自定义布局
        Calendar _calendar = Calendar.getInstance();
        // One fixed day at 18:00 is passed as the initial value and as both ends of the range;
        // only the hour and minute wheels are shown.
        _calendar.set(2010, 0, 1, 18, 0, 0);

        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        }
        pvTime = new TimePickerBuilder(context,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        // Both the final selection and every wheel scroll store the time as
                        // "HH:mm", so confirm reads the wheel position even without a selection
                        // event.
                        endTimeStr = format.format(date);
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        endTimeStr = format.format(date);
                    }
                })
                .setLayoutRes(R.layout.pickerview_item_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        //取消按钮

                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the picker and leaves endTime and the dates
                                // unchanged.
                                pvTime.dismiss();
                            }
                        });


                        //确定按钮
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An end less than 30 seconds ahead of now is refused with a toast
                                // and the picker closes without saving anything.
                                if (endDate!= null && endDate.length() > 0 && isExpired(endDate, endTimeStr)) {
                                    ToastUtil4RedMI.showShort("任务结束时间早于现在时间");
                                    pvTime.dismiss();
                                    return;
                                }
                                // An empty scratch value falls back to 18:00.
                                if (endTimeStr.length() == 0) {
                                    AddTaskViewModel.this.endTime = "18:00";
                                } else {
                                    AddTaskViewModel.this.endTime = endTimeStr;
                                }

                                if (endDate!= null && endDate.length() > 0 && isExpired(endDate, endTimeStr)) {
                                    ToastUtil4RedMI.showShort("任务结束时间早于现在时间");
                                    pvTime.dismiss();
                                    return;
                                }
                                // Non-empty arguments replace the stored dates; null or empty ones
                                // keep the previous values.
                                if (endDate!= null && endDate.length() > 0) {
                                    AddTaskViewModel.this.endDate = endDate;
                                }
                                if (startDate != null && startDate.length() > 0) {
                                    AddTaskViewModel.this.startDate = startDate;
                                }

                                // Display form is "start～end HH:mm", matching onCreate.
                                AddTaskViewModel.this.selectedDate.set(AddTaskViewModel.this.startDate + "～" + AddTaskViewModel.this.endDate + " " + AddTaskViewModel.this.endTime);
                                pvTime.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")

                .setDividerColor(ContextCompat.getColor(context, R.color.color_F1F1F1))
                .setContentTextSize(20)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.grey_666666))
                .setDate(_calendar)
                .setRangDate(_calendar, _calendar)
                .setBgColor(ContextCompat.getColor(context, R.color.white_ffffff))
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .build();

        // Shown on the activity passed to setContext; ContextCompat colour lookups above also need
        // that context.
        pvTime.show();


    }


    /**
     * Joins the date and time into "yyyy-MM-dd HH:mm" and reads year 0-4, month 5-7, day 8-10,
     * hour 11-13 and minute 14-16. It returns true when the end is in the past or less than 30000
     * ms ahead: an end 20 seconds away gives 20000 < 30000, so it is expired. Any parse failure
     * returns false; a null endDate yields "null 18:00", which fails on the year.
     */
    public boolean isExpired(String endDate, String endTime) {
        String timeStr = endTime;
        if (endTime == null || endTime.length() == 0) {
            timeStr = "18:00";
        }
        String endDateStr = endDate + " " + timeStr;
        try {
            int year = Integer.valueOf(endDateStr.substring(0, 4));
            int month = Integer.valueOf(endDateStr.substring(5, 7));
            int day = Integer.valueOf(endDateStr.substring(8, 10));
            int hour = Integer.valueOf(endDateStr.substring(11, 13));
            int minute = Integer.valueOf(endDateStr.substring(14, 16));

            Calendar c = Calendar.getInstance();
            // Calendar months are zero-based, so the parsed month is reduced by one.
            c.set(year, month - 1, day, hour, minute, 0);
            long end_time = c.getTimeInMillis();
            long now_time = new Date().getTime();
            if (end_time - now_time < 30000) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * The one picker instance; its buttons refer back to this field to dismiss it.
     */
    private TimePickerView pvTime;

    /**
     * Scratch time written by the picker listeners and copied into endTime only on confirm.
     */
    private String endTimeStr = "";
    /**
     * Store queries filter by the chosen inspectors, so inspectors must be picked first. The list
     * restarts at page 1, and the dialog is shown once the first page arrives.
     */
    public BindingCommand showOwnerDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AddTaskViewModel.this.personnel.get() == null
                    || AddTaskViewModel.this.personnel.get().length() <= 0) {
                ToastUtil4RedMI.showShort("请先选择巡查人员。");
                return;
            }

            page = 1;
            items.clear();
            getStores();

        }
    });

    public BindingCommand dismissOwnerDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismissOwnerDialogUC.call();
        }
    });

    public BindingCommand showPersonnelDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only users whose cached "isPrimary" value is "1" may change inspectors; for others
            // the click does nothing.
            String isPrimary = CacheInfoManager.getInstance().getValue("isPrimary");
            if (!"1".equals(isPrimary)) return;
            showPersonnelDialogUC.call();
        }
    });

    public BindingCommand dismissPersonnelDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismissPersonnelDialogUC.call();
        }
    });

    //加载更多
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            getStores();
        }
    });

    //刷新
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Clears the no-more flag so loading more works again after a refresh from page 1.
            swipeRefreshUC.resetNoMore.setValue(false);
            page = 1;
            items.clear();
            getStores();
        }
    });

    /**
     * Appends the IDs of ticked stores to mTargetStores and builds the display text, one entry per
     * line.
     */
    public BindingCommand selectCompleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The keyword is cleared, so the next store query is unfiltered.
            keyWord.set("");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                AddTaskStoreItemViewModel itemsBean = items.get(i);
                if (itemsBean.selectFlag.get()) {

                    mTargetStores.add(itemsBean.mData.getId());

                    if (i == items.size() - 1) {
                        // Each entry is shown as "legal representative + space + code". Entries
                        // are separated by newlines, and a trailing newline is removed after the
                        // loop.
                        sb.append(itemsBean.mData.getLegalRepresentative() + " " + itemsBean.mData.getCode());
                    } else {
                        sb.append(itemsBean.mData.getLegalRepresentative() + " " + itemsBean.mData.getCode() + "\n");
                    }

                }
            }
            // The last ticked row may not be the last row in the list, so a trailing newline can
            // remain; rows A and B ticked and C not give "A\nB\n", which is trimmed here.
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\n') {
                sb.setLength(sb.length() - 1);
            }
            swipeRefreshUC.finishRefreshing.call();
            dismissOwnerDialogUC.call();

            stores.set(sb.toString());
        }
    });

    /**
     * The toolbar's right-hand text is the publish action.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        postBatchCreate();
    }

    /**
     * The activity used by the time picker, the API calls and error display.
     */
    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Skips the call while a request is in flight. The first call fetches a location fix, and
     * later pages reuse the stored coordinates.
     */
    public void getStores() {
        showDialog();
        if (isRequesting) return;
        isRequesting = true;

        if (lat == 0 && lon == 0) {
            MapLocationUtil.getInstance().getLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    lat = aMapLocation.getLatitude();
                    lon = aMapLocation.getLongitude();
                    getStoreAndShow(lat, lon);
                    // Location updates stop after the first result, and the coordinates kept in
                    // lat and lon serve later pages.
                    MapLocationUtil.getInstance().stopLocation();
                }
            });
        } else {
            getStoreAndShow(lat, lon);
        }


    }

    /**
     * Sends page number, page size 10, keyword, coordinates with six decimals (31.2 becomes
     * "31.200000") and comma-joined inspector IDs.
     */
    private void getStoreAndShow(double lat, double lon) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pn", page + "");
        params.put("pz", "10");
        params.put("keyword", keyWord.get());

        params.put("longitude", String.format("%.6f",  lon));
        params.put("latitude", String.format("%.6f", lat));
        params.put("inspectorIds",getAssingnees());

        MainAppApi.getStores(context, params, new ApiCallback<BaseResponse<StoresBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<StoresBean> response) {
                dismissDialog();
                // No data is treated as the end of the list, and the request flag is cleared so
                // later requests can run.
                if (response.data == null) {
                    swipeRefreshUC.resetNoMore.setValue(true);
                    isRequesting = false;
                    return;
                }
                StoresBean data = response.data;

                List<StoresBean.Stores> records = data.getStores();

                //刷新还是加载
                if (page == 1) {
                    items.clear();
                    mTargetStores = new ArrayList<>();
                    if (records.size() != 10) {
                        swipeRefreshUC.finishRefreshingWithNoMore.call();
                        swipeRefreshUC.resetNoMore.setValue(true);
                    } else {
                        //结束刷新
                        swipeRefreshUC.finishRefreshing.call();
                        page++;
                    }
                } else {
                    //暂无更多
                    if (records.size() != 10) {
                        swipeRefreshUC.finishLoadMore.call();
                        swipeRefreshUC.resetNoMore.setValue(true);
                    } else {
                        //结束加载
                        swipeRefreshUC.finishLoadMore.call();
                        page++;
                    }
                }
                // New rows are appended after any from earlier pages.
                for (StoresBean.Stores record : records) {
                    AddTaskStoreItemViewModel item = new AddTaskStoreItemViewModel(AddTaskViewModel.this, record);
                    items.add(item);
                }
                 isRequesting = false;

                // The store dialog is raised after each successful page, including load-more
                // pages.
                showOwnerDialogUC.call();
            }

            // Known error codes go to ErrorCodeUtil; other errors toast their message unless the
            // code is 0.
            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                isRequesting = false;

                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else if (e.code != 0) {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }

            @Override
            public void onComplete() {
                isRequesting = false;
            }
        });
    }

    /**
     * Joins assignee IDs with commas; IDs 12 and 34 give "12,34", and an empty list gives "".
     */
    private String getAssingnees() {
        StringBuilder sb = new StringBuilder();

        for (Integer assingnee : mAssigneesList) { // 巡查人员
            sb.append(assingnee + ",");
        }
        if (sb.length() >0 ) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
       return sb.toString();
    }

    /**
     * 获取组列表
     */
    private void getGroupUsers() {
        // Loads the groups and their members. Only the current user is added to personList here,
        // once even if listed in several groups, and then the sheets are loaded for the seeded
        // inspector.
        MainAppApi.getGroupsUsers(context, new ApiCallback<BaseResponse<List<GroupsUsersBean>>>(context) {
            @Override
            public void onComplete() {

            }

            @Override
            protected void _onNext(BaseResponse<List<GroupsUsersBean>> response) {
                final List<GroupsUsersBean> data = response.data;

                mCreater = "";
                for (GroupsUsersBean item : data) {
                    List<GroupsUsersBean.UsersBean> users = item.getUsers();

                    for (GroupsUsersBean.UsersBean user : users ) { // 拼接人员
                        // The cached user ID is text, so each member's numeric ID is converted to
                        // a string before comparing.
                        if (CacheInfoManager.getInstance().getUserId() != null
                                && CacheInfoManager.getInstance().getUserId().equals(String.valueOf(user.getId()))) {
                            if (personList != null && personList.contains(user.getName())) {

                            } else {
                                personList.add(user.getName());
                                // A name is appended, tab-separated, only when personnel already
                                // has text.
                                if (personnel.get() != null && !personnel.get().isEmpty()) {
                                    personnel.set(personnel.get() + "\t" + user.getName());
                                }
                            }
                        }
                    }
                    // Each group row gets the personnel text as it stands at that moment.
                    personnelItems.add(new AddTaskPersonnelItemViewModel(AddTaskViewModel.this, item, personnel.get()));
                }


                for (String p: personList) {
                    if (StringUtils.isEmpty(p))continue;
                    mCreater += p + ",";
                }
                getInspectionsheets();

                //去掉最后的逗号
                if (mCreater.length() > 0) {
                    mCreater = mCreater.substring(0, mCreater.length() - 1);
                }
                // personnel ends as the comma-joined names, replacing any tab-joined text set
                // above.
                personnel.set(mCreater.equals("\t") ? "": mCreater);
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }
        });
    }

    /**
     * 获取巡查表列表
     */
    private void getInspectionsheets() {
        // Old sheets are cleared before the request, so the list is empty until the response
        // arrives.
        surfaceItems.clear();
        StringBuilder sb = new StringBuilder();

        for (Integer assingnee : mAssigneesList) { // 巡查人员
            sb.append(assingnee + ",");
        }
        String dataIds = sb.toString();
        // Trims the trailing comma, giving the same form as getAssingnees.
        if (!StringUtils.isEmpty(dataIds)) {
            dataIds = dataIds.substring(0, dataIds.length() - 1);
        }

        HashMap<String, String> muMap = new HashMap<>();
        muMap.put("inspectorIds", dataIds);

        MainAppApi.getInspectionsheets(context, muMap, new ApiCallback<BaseResponse<List<InspectionsheetsBean>>>(context) {
            @Override
            public void onComplete() {

            }

            @Override
            protected void _onNext(BaseResponse<List<InspectionsheetsBean>> response) {
                List<InspectionsheetsBean> data = response.data;
                boolean keepSheet = false;
                for (InspectionsheetsBean itemsBean : data) {

                    AddTaskSurfaceItemViewModel vm = new AddTaskSurfaceItemViewModel(AddTaskViewModel.this, itemsBean);
                    surfaceItems.add(vm);
                    // Notes whether the currently chosen sheet is still offered.
                    if (itemsBean.getId() == mInspectionSheet) {
                        keepSheet = true;
                    }
                }
                // A previously chosen sheet that is not in the new list is dropped.
                if (!keepSheet) {
                    mInspectionSheet = -1;
                    surface.set("");
                }
                // With no sheets offered the sheet text is cleared and the user is told.
                if (surfaceItems.size() == 0) {
                    surface.set("");
                    ToastUtil4RedMI.showShort("没有可用的巡查表。");
                }

            }

            @Override
            protected void _onError(BaseThrowableException e) {
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }
        });
    }

    /**
     * Validates the form and posts one batch-create request, then closes the screen after success.
     */
    private void postBatchCreate() {

        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Every click resets the 5000 ms window, even a rejected one. Clicks at 0, 3000 and 7000
        // ms are all refused because each comes less than 5000 ms after the one before.
        if (currentClickTime - mLastClickTime < MIN_CLICK_INTERVAL) {
            mLastClickTime = currentClickTime;
            return;
        }
        mLastClickTime = currentClickTime;

        // A sheet must be chosen before anything else is checked.
        if (mInspectionSheet == -1) {
            ToastUtil4RedMI.showShort("巡店规则不能为空");
            return;
        }

        // The count must be integer text. Anything else is rejected with a toast, and
        // requireNonNull throws if the field is null.
        int completeTimes;
        try {
            completeTimes = Integer.parseInt(Objects.requireNonNull(count.get()));
        } catch (NumberFormatException e) {
            ToastUtil4RedMI.showShort("完成次数必须大于0");
            return;
        }
        // The count must be at least 1 and at least one store must be ticked.
        if (completeTimes < 1) {
            ToastUtil4RedMI.showShort("完成次数必须大于0");
            return;
        } else if (mTargetStores.size() < 1) {
            ToastUtil4RedMI.showShort("巡查店铺数量必须大于0");
            return;
        }
        if (!mAssigneesList.isEmpty() && mAssigneesList.size() < 1) {
            ToastUtil4RedMI.showShort("巡查人员数量必须大于0");
            return;
        }
        // The stored end date and time must still be at least 30 seconds ahead.
        if (isExpired(endDate, endTime)) {
            ToastUtil4RedMI.showShort("任务结束时间早于现在时间");
            return;
        }


        param.setInspectionSheet(mInspectionSheet);
        param.setTargetCompleteTimes(Integer.parseInt(Objects.requireNonNull(count.get())));
        param.setTargetStores(mTargetStores);
        param.setAssignees(mAssigneesList);
        // The start is midnight of startDate, and the finish combines endDate with the picked
        // time.
        param.setStartDate(startDate + " 00:00"); // 默认按照今天的0点计算
        param.setFinishDate(endDate + " " + endTime);
        param.getBody();

         RequestBody body = param.getBody();

        // On success a toast shows, and after 2000 ms an empty object is posted under the
        // task-created event key and the screen finishes; the Handler runs on the looper of the
        // thread that created it.
        request(model.postBatchcreate(Const.header(), body), new ApiCallBack<Void>() {
            @Override
            protected void onSuccess(Void data, String error) {
                ToastUtil4RedMI.showShort(R.string.toast_content_4);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LiveEventBus
                                .get()
                                .with("LIVE_EVENT_CREATE_NEW_TASK")
                                .post(new Object());

                        finish();
                    }
                }, 2000);
            }

            @Override
            protected void onFailed(ResponseThrowable t) {
                // Known error codes go to ErrorCodeUtil; any other failure toasts its message.
                if (Const.errorCode().containsKey(t.code)) {
                    ErrorCodeUtil.showError(t, context);
                } else {
                    ToastUtil4RedMI.showShort(t.message);
                }
            }
        }, true);
    }
}

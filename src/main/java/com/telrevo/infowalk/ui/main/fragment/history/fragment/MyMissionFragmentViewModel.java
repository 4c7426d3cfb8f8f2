/*
 * Backs a history list screen that shows one of three modes, chosen by `index`: personal tasks
 * (1), team tasks (2) or stores (3). `setIndex` picks the query type and state, resets paging and
 * calls `getData`. `getData` sends a paged request (`pn` is the page, `pz` is fixed at 10) through
 * `MainAppApi` and appends item view models to `itemList`, whose row layout `itemBinding` picks
 * from the same `index`. The left and right tab commands switch the personal list between
 * submitted and unsubmitted tasks, and are ignored while `isR` marks a request in flight. The date
 * range starts as the current month and is replaced by `setSelectDate`, and `sestContext` must run
 * before any fetch because `context` goes into every API call.
 */
package com.telrevo.infowalk.ui.main.fragment.history.fragment;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.SelectDateBean;
import com.telrevo.infowalk.bean.StoresBean;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.bean.TasksBean;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.entity.SubmitParamEntity;
import com.telrevo.infowalk.ui.main.fragment.history.HistoryFragment;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.uichange.SwipeRefreshUIChangeObservable;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyMissionFragmentViewModel extends BaseViewModel<TaskModel> {
    /**
     * Passed to every `MainAppApi` call, to each `ApiCallback` and to `ErrorCodeUtil`; it is set
     * only through `sestContext`, so fetching before that passes null.
     */
    public BaseActivity context;

    private AppDatabase database;

    /**
     * Stays -1 until `setIndex` or `setHeaderVisable` runs; while it is -1, `getData` sends
     * nothing and `itemBinding` sets no layout.
     */
    private int index = -1;

    /**
     * `taskType` and `taskState` go into the general task query in `getData`; the team mode (index
     * 2) sends "SUBMITED" whatever `taskState` holds.
     */
    public String taskType = "PERSON";
    public  String taskState = "COMPLETED";
    /**
     * One-based page number; load-more increments it, a refresh resets it to 1, and failed
     * requests step it back.
     */
    public int page = 1;

    /**
     * True while a `getData` request is outstanding; the tab commands return early while it is
     * set, so one tab switch cannot start while another load runs.
     */
    private boolean isR = false;

    private List<SubmitParamEntity> mSubmitParamEntities = new ArrayList<>();
    /**
     * Header counters for the two tabs, each filled from a response's total with the suffix "个",
     * and only while `isHeadVisable` is set.
     */
    public ObservableField<String> completeCount = new ObservableField<>();
    public ObservableField<String> submitCount = new ObservableField<>();
    /**
     * Two flags for one radio pair: left means submitted and right means unsubmitted. They also
     * decide which of the two summary fetches may rewrite the list.
     */
    public ObservableBoolean leftRadioCheck = new ObservableBoolean(true);
    public ObservableBoolean rightRadioCheck = new ObservableBoolean(false);
    /**
     * True only in personal mode (index 1), and it gates every update of the two counters.
     */
    public ObservableBoolean isHeadVisable = new ObservableBoolean(false);



    //下拉刷新、加载动画UI事件
    public SwipeRefreshUIChangeObservable swipeRefreshUC = new SwipeRefreshUIChangeObservable();

    /**
     * List bound to the view; it is cleared on page 1 or a reset and appended to for later pages.
     */
    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();
    public ObservableList<MultiItemViewModel> tempItemList = new ObservableArrayList<>();


    /**
     * Binds each row to variable id 3 with a layout chosen by `index`; any index other than 1 to 3
     * sets no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel multiItemViewModel) {
            if (index == 1) {
                itemBinding.set(3, R.layout.item_task_history_list);
            }else if (index == 2){
                itemBinding.set(3, R.layout.item_team_history_list);
            }else if (index == 3){
                itemBinding.set(3, R.layout.item_store_task_history_list);
            }

        }
    });

    /**
     * Makes the first personal-mode load fetch both the submitted and the unsubmitted summaries so
     * both header counters fill, and it is cleared after that first use.
     */
    public boolean isFirst =true;

    public @Override
    void onCreate() {
        super.onCreate();
    }

    /**
     * Sets the default range to the whole current month; for a 30-day month 6, for example, it
     * gives "YYYY-06-01" to "YYYY-06-30".
     */
    public MyMissionFragmentViewModel(Application application) {
        super(application);
        Date date = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Each value is read from a fresh `Calendar`. Only the month needs zero-padding, because
        // the last day of any month is 28 or more and so always has two digits.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int lastDay =  Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);

        startDate = year+"-"+(month<10?"0"+month:month)+"-01";
        endDate = year+"-"+(month<10?"0"+month:month)+"-"+lastDay;

        // Starts with load-more enabled.
        swipeRefreshUC.resetNoMore.setValue(false);
    }

    /**
     * Fetches one page of unsubmitted personal tasks in the current range. It may run beside
     * `getCompleteData`: it always updates `submitCount`, but it touches the list and the dialog
     * only while the right tab is active.
     */
    private void getUnSubData(){
        if (rightRadioCheck.get()){
            showDialog();
        }
        HashMap paramMap = new HashMap<>();
        paramMap.put("status","UNSUBMITED");
        paramMap.put("type","PERSON");
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        paramMap.put("pn","" + page);
        paramMap.put("pz","10");
        MainAppApi.getTasks(context,paramMap, new ApiCallback<BaseResponse<TasksBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<TasksBean> response) {
                dismissDialog();
                TasksBean result = response.data;
                List<TaskBean> tasks = result.getTasks();
                if (isHeadVisable.get()){
                    submitCount.set(result.getTotal() + "个");
                }
                if (rightRadioCheck.get()){
                    if (page == 1) {
                        itemList.clear();
                    }
                    int size = tasks.size();
                    if (size > 0) {
                        for (TaskBean task : tasks) {
                            itemList.add(new MyMissionItemViewModel(MyMissionFragmentViewModel.this, task, model));
                        }
                        refreshSwipeUC(size);
                    }else{
                        refreshSwipeUC(size);
                    }
                }
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                // Steps back so the failed page is requested again on the next load-more; page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                dismissDialog();
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, MyMissionFragmentViewModel.this.context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    // a page of 10 items means more may follow
    private void refreshSwipeUC(int size){
        if (page == 1) {
            if (size != 10) {
                swipeRefreshUC.finishRefreshingWithNoMore.call();
                swipeRefreshUC.resetNoMore.setValue(true);
            } else {
                swipeRefreshUC.finishRefreshing.call();
            }
        } else {
            if (size != 10) {
                swipeRefreshUC.resetNoMore.setValue(true);
            } else {
                swipeRefreshUC.finishLoadMore.call();
            }
        }
    }

    /**
     * Mirror of `getUnSubData` for submitted personal tasks: it fills `completeCount`, and it
     * shows the dialog and writes the list only while the left tab is active.
     */
    private void getCompleteData(){
        if (leftRadioCheck.get()){
            showDialog();
        }

        HashMap paramMap = new HashMap<>();
        paramMap.put("status","SUBMITED");
        paramMap.put("type","PERSON");
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        paramMap.put("pn","" + page);
        paramMap.put("pz","10");
        MainAppApi.getTasks(context,paramMap, new ApiCallback<BaseResponse<TasksBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<TasksBean> response) {
                dismissDialog();
                TasksBean result = response.data;
                List<TaskBean> tasks = result.getTasks();
                if (isHeadVisable.get()){
                    completeCount.set(result.getTotal() + "个");
                }
                if (leftRadioCheck.get()){
                    if (page == 1) {
                        itemList.clear();
                    }
                    int size = tasks.size();
                    if (size > 0) {
                        for (TaskBean task : tasks) {
                            itemList.add(new MyMissionItemViewModel(MyMissionFragmentViewModel.this, task, model));
                        }
                        refreshSwipeUC(size);
                    }else{
                        refreshSwipeUC(size);
                    }
                }
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                if (page > 1) {
                    page--;
                }
                dismissDialog();
                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, MyMissionFragmentViewModel.this.context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Dispatches on `index`. Personal and team modes query tasks, the store mode queries stores,
     * and any other index does nothing.
     */
    protected void getData() {

        if (index == 1 || index == 2){
            // `isR` is raised before the fetch and cleared by the callbacks; the first-load branch
            // below clears it at once, so tabs are not blocked during those two summary calls.
            isR = true;
            refreshSubmitList();
            // On the first personal load, both summaries run instead of the single query, so each
            // header counter gets a value and whichever tab is checked receives the rows.
            if (isFirst && index == 1){
                getCompleteData();
                getUnSubData();
                isFirst = false;
                isR = false;
            }else {
                showDialog();
                HashMap paramMap = new HashMap<>();
                // Personal mode sends `taskState`, which the tabs set to "SUBMITED" or
                // "UNSUBMITED"; team mode always sends "SUBMITED".
                paramMap.put("status",index == 2 ? "SUBMITED" : taskState);
                paramMap.put("type",taskType);
                paramMap.put("startDate", startDate);
                paramMap.put("endDate", endDate);
                paramMap.put("pn","" + page);
                paramMap.put("pz","10");
                MainAppApi.getTasks(context,paramMap, new ApiCallback<BaseResponse<TasksBean>>(context) {
                    @Override
                    protected void _onNext(BaseResponse<TasksBean> response) {
                        dismissDialog();
                        if (page == 1) {
                            itemList.clear();
                        }
                        TasksBean result = response.data;

                        // A null body or a null task list counts as an empty page, which ends
                        // paging through `refreshSwipeUC(0)`.
                        if (result == null || result.getTasks() == null) {
                            refreshSwipeUC(0);
                            isR = false;
                            return;
                        }

                        List<TaskBean> tasks = result.getTasks();



                        // Only one tab is checked at a time, so the total of this query goes to
                        // the counter of that tab.
                        if (isHeadVisable.get()){
                            if (leftRadioCheck.get()){
                                completeCount.set(result.getTotal() + "个");
                            }

                            if (rightRadioCheck.get()){
                                submitCount.set(result.getTotal() + "个");
                            }

                        }

                        int size = tasks.size();
                        if (size > 0) {
                            for (TaskBean task : tasks) {
                                // Personal rows also get the model; team rows are built from the
                                // parent view model and the task alone.
                                if (index == 1) {
                                    itemList.add(new MyMissionItemViewModel(MyMissionFragmentViewModel.this, task, model));
                                } else {
                                    itemList.add(new TeamMissionItemViewModel(MyMissionFragmentViewModel.this, task));
                                }
                            }
                            refreshSwipeUC(size);
                        }else{
                            refreshSwipeUC(size);
                        }


                        // Tells listeners to show the sync icon only when the unsubmitted list has
                        // rows, and to hide it otherwise.
                        if (itemList.size() > 0 && taskState == "UNSUBMITED"){
                            LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(View.VISIBLE);
                        }else{
                            LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(View.GONE);
                        }
                        isR = false;
                    }

                    @Override
                    protected void _onError(BaseThrowableException e) {

                        // `failedPage` keeps the page before it is lowered so the right animation
                        // ends. Here the step-back is unconditional, so a failed page 1 leaves
                        // `page` at 0, and the next load-more asks for page 1 again.
                        try {
                            int failedPage = page;
                            page--;
                            dismissDialog();
                            if (Const.errorCode().containsKey(e.code)) {
                                ErrorCodeUtil.showError(e, MyMissionFragmentViewModel.this.context);
                            } else {
                                ToastUtil4RedMI.showShort(e.message);
                            }


                            if (itemList.size() > 0 && taskState == "UNSUBMITED"){
                                LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(View.VISIBLE);
                            }else{
                                LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(View.GONE);
                            }

                            isR = false;

                            if (failedPage == 1) {
                                swipeRefreshUC.finishRefreshing.call();
                            } else {
                                swipeRefreshUC.finishLoadMore.call();
                            }
                        }catch (Exception ex){

                        }
                    }

                    // Repeats the cleanup of the success path (dialog, sync icon, `isR`) for the
                    // stream-completion callback.
                    @Override
                    public void onComplete() {
                        dismissDialog();

                        if (itemList.size() > 0 && taskState == "UNSUBMITED"){
                            LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(View.VISIBLE);
                        }else{
                            LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(View.GONE);
                        }

                        isR = false;
                    }
                });
            }
        }else if (index == 3){
            // Store mode sends only paging parameters; the date range is not part of the query and
            // is handed to each store row instead.
            isR = true;
            HashMap paramMap = new HashMap<>();
            paramMap.put("pn","" + page);
            paramMap.put("pz","10");
            showDialog();
            MainAppApi.getStores(context,paramMap, new ApiCallback<BaseResponse<StoresBean>>(context) {
                @Override
                protected void _onNext(BaseResponse<StoresBean> response) {
                    dismissDialog();

                    if (page == 1) {
                        itemList.clear();
                    }
                    StoresBean result = response.data;
                    // A null or empty store list ends paging. On page 1 it also ends the refresh
                    // animation, and on later pages it ends the load-more animation.
                    if (result == null || result.getStores() == null || result.getStores().size() == 0){
                        if (page == 1) {
                            swipeRefreshUC.finishRefreshingWithNoMore.call();
                            swipeRefreshUC.finishRefreshing.call();
                            swipeRefreshUC.resetNoMore.setValue(true);
                        } else {
                            swipeRefreshUC.resetNoMore.setValue(true);
                            swipeRefreshUC.finishLoadMore.call();
                        }

                    }else{
                        List<StoresBean.Stores> tasks = result.getStores();
                        int size = tasks.size();
                        if (size > 0) {
                            for (StoresBean.Stores task : tasks) {
                                itemList.add(new StoreMissionItemViewModel(MyMissionFragmentViewModel.this, task, model,startDate,endDate));
                            }
                        }
                        refreshSwipeUC(size);
                        isR = false;
                    }
                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    int failedPage = page;
                    page--;
                    dismissDialog();
                    if (Const.errorCode().containsKey(e.code)) {
                        ErrorCodeUtil.showError(e, MyMissionFragmentViewModel.this.context);
                    } else if (e.code != 0){
                        ToastUtil4RedMI.showShort(e.message);
                    }
                    isR = false;
                    if (failedPage == 1) {
                        swipeRefreshUC.finishRefreshing.call();
                    } else {
                        swipeRefreshUC.finishLoadMore.call();
                    }
                }

                @Override
                public void onComplete() {
                    isR = false;
                }
            });
        }
    }

    /**
     * Empty hook that `getData` calls at the start of every personal or team load.
     */
    public void refreshSubmitList(){
    }

    //刷新
    public void doRefresh() {
        swipeRefreshUC.resetNoMore.setValue(false);
        page = 1;
        itemList.clear();
        getData();
    }

    /**
     * Range bounds sent as "yyyy-MM-dd" strings; they are set by the constructor and
     * `setSelectDate`.
     */
    public String startDate ;
    public String endDate;

    /**
     * Every mode starts on "SUBMITED", and the tabs can later switch personal mode to
     * "UNSUBMITED". Paging and rows are reset before the fetch so no rows from the old mode
     * remain.
     */
    public void setIndex(int index){
        this.index = index;
        if (index == 2){
            taskType = "TEAM";
            taskState = "SUBMITED";
        }else if (index == 3){
            taskType = "STORE";
            taskState = "SUBMITED";
        }else if (index == 1){
            taskType = "PERSON";
            taskState = "SUBMITED";
        }
        isHeadVisable.set(index == 1 ? true : false);

        page = 1;
        itemList.clear();
        swipeRefreshUC.resetNoMore.setValue(false);
        getData();
    }

    /**
     * Holds the most recent date selection; the code shown only writes it.
     */
    private SelectDateBean sdb;

    /**
     * Takes either a month ("yyyy-MM") or separate start and end days ("yyyy-MM-dd"), with the
     * month form checked first. Day values are re-emitted zero-padded, so a month or day of 5
     * becomes "05". It does not fetch itself but posts a refresh event for a listener. If parsing
     * throws, the trace is printed, the range may be left partly updated, and the event is still
     * posted.
     */
    public void setSelectDate(SelectDateBean bean){
        sdb = bean;
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cale = Calendar.getInstance();
        try {
            if (!StringUtils.isEmpty(sdb.getMonthDay())){
                cale.setTime(formatter1.parse(bean.getMonthDay()));
                int month = cale.get( Calendar.MONTH) + 1;
                int year = cale.get(Calendar.YEAR);
                int lastDay =  cale.getActualMaximum(Calendar.DAY_OF_MONTH);

                // The month form spans the whole month; a month 2 with 28 days, for example, gives
                // "-02-01" to "-02-28".
                startDate = year+"-"+(month<10?"0"+month:month)+"-01";
                endDate = year+"-"+(month<10?"0"+month:month)+"-"+lastDay;

            }else{
                cale.setTime(formatter2.parse(bean.getStartDay()));

                String syear = String.valueOf(cale.get(Calendar.YEAR));
                String smonth = String.valueOf(cale.get(Calendar.MONTH) + 1);
                String sday = String.valueOf(cale.get(Calendar.DAY_OF_MONTH));

                startDate = syear + "-" +((cale.get(Calendar.MONTH) + 1) < 10 ? "0" + smonth : smonth)+ "-" + (cale.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + sday : sday);

                cale.setTime(formatter2.parse(bean.getEndDay()));
                String eyear = String.valueOf(cale.get(Calendar.YEAR));
                String emonth = String.valueOf(cale.get(Calendar.MONTH) + 1);
                String eday = String.valueOf(cale.get(Calendar.DAY_OF_MONTH));

                endDate = eyear + "-" + ((cale.get(Calendar.MONTH) + 1)< 10 ? "0" + emonth : emonth)+ "-" + (cale.get(Calendar.DAY_OF_MONTH)< 10 ? "0" + eday : eday);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LiveEventBus.get().with("LIVE_EVENT_REFRESH_MYMISSION_HISTORY").post(new Object());
    }

     /**
      * Only stores the state; the caller decides when to fetch.
      */
     public void setTaskState(String state){
         taskState = state;
     }

    //加载更多
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            page++;
            getData();
        }
    });

    //刷新
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            doRefresh();
        }
    });

    //左侧
    public BindingCommand leftTabClick =
            new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    if (isR){
                        return;
                    }
                    isR = true;
                    HistoryFragment.isRightSelected = false;
                    leftRadioCheck.set(true);
                    rightRadioCheck.set(false);
                    page = 1;
                    itemList.clear();
                    setTaskState("SUBMITED");
                    swipeRefreshUC.resetNoMore.setValue(false);
                    getData();
                    LiveEventBus.get().with("LIVE_EVENT_SHOW_SYNC_ICON").post(View.GONE);
                }
            });

    //右侧
    public BindingCommand rightTabClick =
            new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    if (isR){
                        return;
                    }
                    isR = true;
                    HistoryFragment.isRightSelected = true;
                    rightRadioCheck.set(true);
                    leftRadioCheck.set(false);
                    page = 1;
                    itemList.clear();
                    setTaskState("UNSUBMITED");
                    swipeRefreshUC.resetNoMore.setValue(false);
                    getData();

                }
            });

    /**
     * Changes `index` and the header flag without changing `taskType` or fetching, unlike
     * `setIndex`.
     */
    public void setHeaderVisable(int index){
        this.index = index;
        if (index == 1){
            isHeadVisable.set(true);
        }else {
            isHeadVisable.set(false);
        }
    }


    /**
     * Must be called before `setIndex` or any refresh, because each request passes this context
     * on.
     */
    public void sestContext(BaseActivity context) {
        this.context = context;
    }
    public BaseActivity getContext(){
        return this.context;
    }
}

/*
 * Drives the keyword search screen. It loads stored search keywords from the local database into
 * items, sends paged task queries with the filters from setParam, and turns the replies into
 * result rows whose type and layout depend on pageType. Three visibility fields switch between the
 * history list, the result list and the empty message. The page counter is shared by getDataTask,
 * the refresh and load-more commands and refreshSwipeUC. It advances only after a non-empty reply,
 * and a page of fewer than 10 tasks marks the end of the data. The context used for requests comes
 * from setContext.
 */
package com.telrevo.infowalk.ui.search_history.keyword;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.bean.TasksBean;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.uichange.SwipeRefreshUIChangeObservable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchHistoryKeywordViewModel extends ToolbarViewModel<TaskModel> {

    private String status;
    private String startDate;
    private String endDate;
    private String type;
    /**
     * 1-based page number sent as pn. setKeyWord and pull-to-refresh reset it to 1, and each reply
     * that contains tasks increments it.
     */
    private int page = 1;
    private BaseActivity context;
    private int pageType;//1 搜索任务  2 我的任务搜索
    public ObservableField<String> keyWord = new ObservableField<>("");//搜索关键字
    public ObservableInt searchHistory = new ObservableInt(View.VISIBLE);//历史搜索
    public ObservableInt searchResult = new ObservableInt(View.GONE);//搜索结果
    public ObservableInt isEmpty = new ObservableInt(View.GONE);//搜索结果为空
    /**
     * Visibility of the clear button. It is hidden when the text becomes empty on a page type
     * other than 1.
     */
    public ObservableInt clearText = new ObservableInt(View.VISIBLE);
    /**
     * The activity observes these events to stop the refresh and load animations and to set the
     * no-more-data state.
     */
    public SwipeRefreshUIChangeObservable swipeRefreshUC = new SwipeRefreshUIChangeObservable();
    /**
     * Emits the new text so the activity can move the cursor to its end.
     */
    public SingleLiveEvent<String> selectionUC = new SingleLiveEvent<>();

    /**
     * Result rows. Their concrete type follows pageType, and the binding below picks the matching
     * layout for each row.
     */
    public ObservableList<MultiItemViewModel> searchResultItems= new ObservableArrayList<>();

        //按页面类型选择搜索结果的布局
        public ItemBinding<MultiItemViewModel> searchResultItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                if(pageType == 1){
                    itemBinding.set(3, R.layout.item_search_result);
                }else if(pageType == 2){
                    itemBinding.set(3, R.layout.item_mymission_search_result);
                }

            }
        });

    /**
     * History rows: at most the last 10 entries the database query returns.
     */
    public ObservableList<SearchHistoryKeywordItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SearchHistoryKeywordItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_search_history);
    //取消
    public BindingCommand cancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Receives the search box text. On pageType 1 the results stay visible whatever the text. On
     * other page types, an empty box reloads the history from the database and shows it, while any
     * text shows the results and asks the activity to move the cursor.
     */
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            if(pageType == 1){
                searchHistory.set(View.GONE);
                searchResult.set(View.VISIBLE);
            }else if(StringUtils.isEmpty(s)) {
                items.clear();
                initSearchHistoryData();
                searchHistory.set(View.VISIBLE);
                searchResult.set(View.GONE);
                clearText.set(View.GONE);
            }else{
                searchHistory.set(View.GONE);
                searchResult.set(View.VISIBLE);
                selectionUC.setValue(s);
                clearText.set(View.VISIBLE);
            }
        }
    });

    public BindingCommand clearTextClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
                keyWord.set("");
        }
    });

    public BindingCommand delHistory = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Deletes every stored history row from the database, then empties the list on screen.
            AppDatabase.getDatabase().SearchHistoryParamDao().deleteAll();
            items.clear();
        }
    });
    //上拉加载更多
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // page already points past the last page that returned tasks, so this fetches the next
            // one.
            getDataTask();
        }
    });
    //下拉刷新
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Clears the no-more state, the page counter and the current rows before fetching, so
            // the list is rebuilt from the first page.
            swipeRefreshUC.resetNoMore.setValue(false);
            page = 1;
            searchResultItems.clear();
            getDataTask();
        }
    });
    public SearchHistoryKeywordViewModel(@NonNull Application application) {
        super(application);
        // History is loaded as soon as the view model is created, before setParam has supplied
        // pageType.
        initSearchHistoryData();
    }
    public void initSearchHistoryData(){
        // The query runs on the io scheduler and delivers its result on the main thread, where
        // items is updated.
        AppDatabase.getDatabase().SearchHistoryParamDao().getAllHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<SearchHistoryParamEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<SearchHistoryParamEntity> entities) {
                        // 只显示最近的10条
                        List<SearchHistoryParamEntity>list = new ArrayList<>();
                        // Keeps the last 10 entries in the order the DAO returns them. For
                        // example, 15 entries give s = 5, and indices 5 to 14 are copied.
                        if(entities.size()>10) {
                            int s = entities.size() - 10;
                            for (int i = 0; i < 10; i++) {
                                int k = s + i;
                                list.add(entities.get(k));
                            }
                            entities = list;
                        }
                        // Cleared on each load, so a reload replaces the list rather than adding
                        // to it.
                        items.clear();
                        for(SearchHistoryParamEntity entity:entities){
                            SearchHistoryKeywordItemViewModel ItemViewModel = new SearchHistoryKeywordItemViewModel(SearchHistoryKeywordViewModel.this,entity);
                            items.add(ItemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A Toast needs a Looper on the current thread. One is prepared if it
                            // is missing, and any exception while showing the message is
                            // swallowed.
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            ToastUtil4RedMI.showShort("本地数据异常");
                        }catch (Exception ex){

                        }
                    }
                });
    }
    /**
     * Stores the filters for later requests. pageType 1 goes straight to the result view and does
     * not show the history.
     */
    public void setParam(String status,String type,String startDate,String endDate,int pageType){
        this.status = status;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageType = pageType;
        if(pageType == 1) {
            searchHistory.set(View.GONE);
            searchResult.set(View.VISIBLE);
        }
    }
    /**
     * Resetting page makes the next getDataTask start from the first page for the new keyword.
     */
    public void setKeyWord(String keyWord){
        this.keyWord.set(keyWord);
        page=1;
    }

    public void getDataTask(){
        // The dialog is also dismissed five seconds later by a Handler on the calling thread,
        // whether or not a reply has arrived.
        showDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, 5 * 1000);
        // The page size pz is fixed at 10, the same count refreshSwipeUC compares against to
        // decide whether more pages exist.
        Map<String,String> map = new HashMap<>();
        map.put("status",status);//状态
        map.put("startDate",startDate);//计划的开始时间
        map.put("endDate",endDate);//开始的结束时间
        map.put("pn",""+page);//页数
        map.put("pz","10");//每页条数
        // keyword is left out only when null, so an empty keyword is still sent. type is sent only
        // when it is non-empty.
        if(keyWord.get()!=null){
            map.put("keyword",keyWord.get());
        }
        if(type!=null && !type.isEmpty()){
            map.put("type",type);
        }
        MainAppApi.getTasks(context, map, new ApiCallback<BaseResponse<TasksBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<TasksBean> response) {
                dismissDialog();
                TasksBean data = response.data;
                // A missing body or task list is treated as an empty list, so dataList is never
                // null below.
                List<TaskBean> dataList = data != null && data.getTasks() != null ? data.getTasks() : new ArrayList<TaskBean>();
                // An empty first page hides both lists and shows the empty message. An empty later
                // page leaves the results already shown.
                if (page == 1 && (dataList == null || dataList.size() == 0)) {
                    searchHistory.set(View.GONE);
                    searchResult.set(View.GONE);
                    isEmpty.set(View.VISIBLE);

                }
                if (data != null) {
                    // Rows are appended, so earlier pages stay. page advances only when this reply
                    // had tasks, so an empty page is requested again on the next load-more.
                    if (dataList.size() > 0) {
                        isEmpty.set(View.GONE);
                        searchHistory.set(View.GONE);
                        searchResult.set(View.VISIBLE);
                        for (TaskBean bean : dataList) {
                            if(pageType == 1){
                                SearchHistoryResultItemViewModel searchResultItemViewModel = new SearchHistoryResultItemViewModel(SearchHistoryKeywordViewModel.this,bean);
                                searchResultItems.add(searchResultItemViewModel);
                            }else if(pageType == 2){
                                SearchHistoryResultItemMyMissionViewModel searchResultItemViewModel = new SearchHistoryResultItemMyMissionViewModel(SearchHistoryKeywordViewModel.this, bean);
                                searchResultItems.add(searchResultItemViewModel);
                            }

                        }
                        refreshSwipeUC(dataList);
                        page++;
                    } else {
                        refreshSwipeUC(dataList);
                    }
                } else {
                    refreshSwipeUC(dataList);
                }


            }

            @Override
            public void onComplete() {

            }

            @Override
            protected void _onError(BaseThrowableException ex) {
                dismissDialog();
                // Stops the animation that matches the request: refresh for the first page,
                // load-more otherwise. Only codes listed in Const.errorCode() are shown to the
                // user.
                if (page == 1) {
                    swipeRefreshUC.finishRefreshing.call();
                } else {
                    swipeRefreshUC.finishLoadMore.call();
                }
                if(Const.errorCode().containsKey(ex.code)) {
                    ErrorCodeUtil.showError(ex,context);
                }

            }
        });
    }
    /**
     * 刷新swipe的ui
     *
     * @param dataList
     */
    private void refreshSwipeUC(List<TaskBean> dataList) {
        // Exactly 10 tasks means more may follow, and any other count ends paging. On the first
        // page this picks between the two refresh-finish events. On a later page, a short reply
        // (for example 4 tasks on page 3) sets the no-more state through resetNoMore instead of
        // calling finishLoadMore.
        if (page == 1) {
            if (dataList.size() != 10) {
                swipeRefreshUC.finishRefreshingWithNoMore.call();
            } else {
                swipeRefreshUC.finishRefreshing.call();
            }
        } else {
            if (dataList.size() != 10) {
                swipeRefreshUC.resetNoMore.setValue(true);
            } else {
                swipeRefreshUC.finishLoadMore.call();
            }
        }
    }
    /**
     * Empties only the result rows; the page counter is not touched here.
     */
    public void clearSearchResultItems(){
        if(searchResultItems!=null){
            searchResultItems.clear();
        }
    }
    /**
     * The activity set here is passed to getTasks, to ApiCallback and to ErrorCodeUtil.showError.
     */
    public void setContext(BaseActivity context){
        this.context  = context;
    }
}

/*
 * Holds the search screen state: the five newest history keywords, a paged list of course results,
 * and visibility flags that switch between the history, result and empty sections. The constructor
 * loads history at once. The activity then calls setParam, and a submitted or tapped keyword leads
 * to getData, which requests 10 courses per page and appends them. It signals the refresh layout
 * through swipeRefreshUC. The shared page counter is reset to 1 by new keywords, clearing, refresh
 * and empty text, and it advances only after a non-empty response. setContext must run before
 * getData, because the API call and error display use that context.
 */
package com.sytania.ygf.train.ui.searchHistory.keyword;

import android.app.Application;
import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.CourseModel;
import com.sytania.ygf.train.db.TrainAppDatabase;
import com.telrevo.infowalk.db.entity.SearchHistoryParamEntity;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.uiChange.TrainSwipeRefreshUIChangeObservable;
import com.sytania.ygf.train.util.ErrorCodeUtil;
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

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TrainSearchHistoryKeywordViewModel extends ToolbarViewModel<CourseModel> {
    public List<Integer> categoryIds = new ArrayList<>();
    private List<String> types = new ArrayList<>();
    private List<String> statuses = new ArrayList<>();
    private List<String> learningStatuses = new ArrayList<>();
    /**
     * This 1-based page number is sent as "pn" and is advanced only after a non-empty page is
     * received.
     */
    private int page = 1;

    private String onlineTimeLowerBound;
    private String onlineTimeUpperBound;
    public int courseOnlineIds;

    /**
     * Starts as an empty string, so getData sends nothing until a keyword is set.
     */
    public ObservableField<String> keyWord = new ObservableField<>("");
    /**
     * These four values hold View visibility constants bound to the layout. History and result
     * sections are swapped in tandem, and isEmpty is shown only when page 1 is empty.
     */
    public ObservableInt searchHistory = new ObservableInt(View.VISIBLE);
    public ObservableInt searchResult = new ObservableInt(View.GONE);
    public ObservableInt isEmpty = new ObservableInt(View.GONE);
    public ObservableInt clearText = new ObservableInt(View.GONE);
    public TrainSwipeRefreshUIChangeObservable swipeRefreshUC = new TrainSwipeRefreshUIChangeObservable();
    /**
     * A one-shot event that carries the typed text to the activity, which moves the caret to the
     * end and clears the results.
     */
    public SingleLiveEvent<String> selectionUC = new SingleLiveEvent<>();
    public ObservableList<MultiItemViewModel> searchResultItems = new ObservableArrayList<>();

    /**
     * Every result row uses the same layout, whatever the item or position.
     */
    public ItemBinding<MultiItemViewModel> searchResultItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.train_item_search_result);
        }
    });

    public ObservableList<TrainSearchHistoryKeywordItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TrainSearchHistoryKeywordItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_search_history);
    private BaseActivity context;

    public TrainSearchHistoryKeywordViewModel(@NonNull Application application) {
        super(application);
        // History is loaded here, so the list is filled before any keyword is entered.
        initSearchHistoryData();

    }

    public BindingCommand cancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resets page after finishing.
            finish();
            page = 1;
        }
    });

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftIconRes(R.drawable.icon_arrow_back);
        setToolbarBg(R.color.white_ffffff);
        setTitleTextRes(R.string.search_keyword_activity_search_text);
        setTitleFontSize(R.dimen.spacing_16);
    }

    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // When the text empties: reset paging, reload the history from the database, show the
            // history section and hide the clear button. Any other text shows the result section
            // and notifies the activity.
            if (StringUtils.isEmpty(s)) {
                page = 1;
                items.clear();
                initSearchHistoryData();
                searchHistory.set(View.VISIBLE);
                searchResult.set(View.GONE);
                clearText.set(View.GONE);
            } else {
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
            // Only the keyword and page are reset here, and the result list is left as it is.
            keyWord.set("");
            page = 1;
        }
    });
    /**
     * 清除搜索历史
     */
    public BindingCommand delHistory = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Removes every stored keyword and then empties the shown history, while the search
            // results stay as they are.
            TrainAppDatabase.getDatabase().SearchHistoryParamDao().deleteAll();
            items.clear();
        }
    });
    /**
     * 上拉加载
     */
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshlayout) {
            // Uses the current page, which was already advanced past the last loaded page.
            getData();
        }
    });
    /**
     * 下拉刷新
     */
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshlayout) {
            // Re-enables loading more, then restarts at page 1 with an empty list, so the
            // refetched first page does not duplicate rows.
            swipeRefreshUC.resetNoMore.setValue(false);
            page = 1;
            searchResultItems.clear();
            getData();
        }
    });

    public void initSearchHistoryData() {
        TrainAppDatabase.getDatabase().SearchHistoryParamDao().getAllHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<SearchHistoryParamEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<SearchHistoryParamEntity> searchHistoryParamEntities) {
                        List<SearchHistoryParamEntity> result = new ArrayList<>();
                        // The list is read from the end backwards, so the last-stored entries come
                        // first. With 7 entries at indexes 0 to 6, result holds 6, 5, 4, 3, 2.
                        // With 3 entries loopSize becomes 3, and with none the shown list ends up
                        // empty.
                        int startIndex = searchHistoryParamEntities.size() - 1;
                        int loopSize = 5;
                        if (loopSize > searchHistoryParamEntities.size()) {
                            loopSize = searchHistoryParamEntities.size();
                        }
                        //截取最新的5条数据显示
                        for (int i = 0; i < loopSize; i++) {
                            result.add(searchHistoryParamEntities.get(startIndex - i));
                        }
                        items.clear();
                        for (SearchHistoryParamEntity bean : result) {
                            items.add(new TrainSearchHistoryKeywordItemViewModel(TrainSearchHistoryKeywordViewModel.this, bean));
                        }
                        //显示搜索历史
                        searchHistory.set(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a read error the stack trace is printed and the shown history is left
                        // unchanged.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Stores the lists by reference rather than copying them, then switches to the result section.
     */
    public void setParam(List<Integer> categoryIds, List<String> types, List<String> statuses, List<String> learningStatuses, String onlineTimeLowerBound, String onlineTimeUpperBound, int courseOnlineIds) {
        this.categoryIds = categoryIds;
        this.types = types;
        this.statuses = statuses;
        this.learningStatuses = learningStatuses;
        this.onlineTimeLowerBound = onlineTimeLowerBound;
        this.onlineTimeUpperBound = onlineTimeUpperBound;
        this.courseOnlineIds = courseOnlineIds;
        searchHistory.set(View.GONE);
        searchResult.set(View.VISIBLE);
    }

    public void setKeyWord(String keyword) {
        this.keyWord.set(keyword);
        page = 1;
    }

    public void getData() {
        // An empty keyword skips the request, the dialog and the list changes entirely.
        if (!keyWord.get().equals("")) {
            showDialog();
            // The dialog is dismissed after 5000 ms even if no response has arrived. Both
            // callbacks also dismiss it when the call finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 5000);
            HashMap<String, Object> params = new HashMap<>();
            //已学状态
            //NOT_LEARNING:未学,IN_STUDY:学习中,STUDY_OVER:已学完
            learningStatuses.clear();
            learningStatuses.add("NOT_LEARNING");
            learningStatuses.add("IN_STUDY");
            learningStatuses.add("STUDY_OVER");
            //课程类型
            types.clear();
            types.add("COMPULSORY");
            types.add("ELECTIVE");
            //已上线课程状态
            List<String> statuses = new ArrayList<>();
            statuses.add("ON_LINE");
            params.put("categoryIds", categoryIds);
            // The page size of 10 is the number refreshSwipeUC compares against to decide whether
            // more pages exist.
            params.put("pz", 10);
            params.put("pn", page);
            params.put("orderBy", "updatedAt");
            params.put("orderDir", "DESC");
            params.put("keyword", keyWord.get());
            params.put("types", "");
            params.put("statuses", "");
            params.put("learningStatuses", learningStatuses);
            TrainMainAppApi.getCourses(context, params, new ApiCallback<BaseResponse<List<CoursesBean>>>(context) {
                @Override
                protected void _onNext(BaseResponse<List<CoursesBean>> o) {
                    dismissDialog();
                    List<CoursesBean> coursesBean = o.data;
                    if (o != null && coursesBean != null) {
                        // Only an empty first page shows the empty state. An empty later page
                        // keeps the rows already loaded.
                        if (page == 1 && (coursesBean == null || coursesBean.size() == 0)) {
                            searchHistory.set(View.GONE);
                            searchResult.set(View.GONE);
                            isEmpty.set(View.VISIBLE);
                        }
                        if (coursesBean != null && coursesBean.size() > 0) {
                            //隐藏暂无搜索结果
                            isEmpty.set(View.GONE);
                            searchHistory.set(View.GONE);
                            searchResult.set(View.VISIBLE);
                            // Each non-empty page is appended to the list. A refresh clears the
                            // list before loading page 1.
                            for (CoursesBean coursesBeanItem : coursesBean) {
                                // OFF_LINE courses are skipped but still count toward the page
                                // size. For example, if 10 courses come back and 2 are OFF_LINE, 8
                                // rows are added and loading more stays enabled.
                                if (coursesBeanItem.getStatus().equals("OFF_LINE")) {
                                    continue;
                                }
                                TrainSearchHistoryResultItemViewModel item = new TrainSearchHistoryResultItemViewModel(TrainSearchHistoryKeywordViewModel.this, coursesBeanItem);
                                searchResultItems.add(item);
                            }
                            // Called before page++, so refreshSwipeUC sees the number of the page
                            // just loaded.
                            refreshSwipeUC(coursesBean);
                            page++;
                        } else {
                            refreshSwipeUC(coursesBean);
                        }
                    }
                }


                @Override
                public void onComplete() {

                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    dismissDialog();
                    // Only error codes listed in TrainConst.errorCode() are shown to the user, and
                    // any other code only dismisses the dialog.
                    if (TrainConst.errorCode().containsKey(e.code)) {
                        ErrorCodeUtil.showError(e, context);
                    }
                }
            });
        }
    }

    /**
     * The first page ends the refresh, and later pages end load-more. A count other than 10 means
     * no more data. For example, page 1 with 7 courses fires finishRefreshingWithNoMore, and page
     * 3 with 10 courses fires finishLoadMore.
     */
    private void refreshSwipeUC(List<CoursesBean> coursesBeans) {
        if (page == 1) {
            if (coursesBeans.size() != 10) {
                swipeRefreshUC.finishRefreshingWithNoMore.call();
            } else {
                swipeRefreshUC.finishRefreshing.call();
            }
        } else {
            if (coursesBeans.size() != 10) {
                swipeRefreshUC.resetNoMore.setValue(true);
            } else {
                swipeRefreshUC.finishLoadMore.call();
            }
        }
    }

    public void clearSearchResultItems() {
        if (searchResultItems != null) {
            searchResultItems.clear();
        }
    }

    public void setContext(BaseActivity baseActivity) {
        // This activity is the context passed to the course API and to error display, so getData
        // depends on it being set first.
        context = baseActivity;
    }

    public Context getContext() {
        return context;
    }
}

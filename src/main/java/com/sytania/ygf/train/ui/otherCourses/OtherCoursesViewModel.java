/*
 * Drives the course list screen: it builds the request for one page of courses, turns each
 * returned course into an OtherCoursesItemViewModel and signals the screen through one-shot events
 * when a refresh or load-more ends. A refresh resets page to 1 and clears itemList before
 * fetching, a load-more fetches the current page, and each successful reply advances page. Sort
 * order and type come from static fields of OtherCoursesActivity. setContext must run before
 * getCategoryList, getData or the item images use the activity, and initToolbar picks the row
 * layout, column count and course id from the type name.
 */
package com.sytania.ygf.train.ui.otherCourses;

import android.app.Application;
import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.CourseModel;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.searchHistory.keyword.TrainSearchHistoryKeywordActivity;
import com.sytania.ygf.train.util.ErrorCodeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import fj.dropdownmenu.lib.pojo.DropdownItemObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OtherCoursesViewModel extends ToolbarViewModel<CourseModel> {
    //当前页数
    private int page = 1;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> toolTitle = new ObservableField<>();
    /**
     * Activity passed in through setContext; getCategoryList, getData and the item images read it,
     * so it must be set first.
     */
    private BaseActivity context;
    private String courseName;
    private int typeId;
    /**
     * Set only by initToolbar (2, 3 or 4 by type) and passed on by searchOnClick; stays 0 for any
     * other type name.
     */
    private int courseId;

    public SingleLiveEvent<List<DropdownItemObject>> categoryList = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DropdownItemObject>> orderList = new SingleLiveEvent<>();
    //下拉刷新完成
    public SingleLiveEvent<Void> finishRefreshing = new SingleLiveEvent<>();
    //下拉刷新完成, 没有更多数据
    public SingleLiveEvent<Void> finishRefreshingWithNoMore = new SingleLiveEvent<>();
    //上拉加载完成
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>();
    //上拉加载完成, 没有更多数据
    public SingleLiveEvent<Void> finishLoadMoreWithNoMore = new SingleLiveEvent<>();
    //没有新的数据可以加载
    public SingleLiveEvent<Void> noMore = new SingleLiveEvent<>();
    //重置没有更多数据（只有刷新才能恢复）
    public SingleLiveEvent<Boolean> resetNoMore = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<OtherCoursesItemViewModel> itemList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<OtherCoursesItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_other_courses);
    //暂无数据页面
    public ObservableInt showData = new ObservableInt(View.GONE);

    /**
     * One column by default; initToolbar swaps in a two-column manager for the knowledge type.
     */
    public ObservableField<StaggeredGridLayoutManager> gridSum =
            new ObservableField<>(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    public OtherCoursesViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 初始化toolbar
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        // A switch on a String throws NullPointerException when typeName is null; an unknown name
        // matches no case and keeps the defaults from the field initializers.
        switch (OtherCoursesActivity.typeName) {
            case "expert":
                courseId = 2;
                gridSum.set(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                // Each case picks its own row layout, and all three bind the row under
                // BR.viewModel.
                itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_other_courses);
                title.set("回到运营专家");
                break;
            case "community":
                courseId = 3;
                gridSum.set(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_other_courses_community);
                title.set("回到社交百问");
                break;
            case "knowledge":
                courseId = 4;
                gridSum.set(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_other_courses_knowledge);
                title.set("回到知识社区");
                break;
        }
    }
    public void setCourseName(String courseName) {
        this.courseName = courseName;
        // The course name doubles as the toolbar title.
        toolTitle.set(courseName);
    }
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    protected void rightIconOnClick() {
        Bundle bundle = new Bundle();
        // The static allCourseIds outlives this view model, so the check keeps 1 from being added
        // twice across screens.
        if (!allCourseIds.contains(1)) {
            allCourseIds.add(1);
        }
        // The cast holds because allCourseIds is created as an ArrayList; the other filters go out
        // empty.
        bundle.putIntegerArrayList("categoryIds", (ArrayList<Integer>) allCourseIds);
        bundle.putStringArrayList("types", new ArrayList<String>());
        bundle.putStringArrayList("statuses", new ArrayList<String>());
        bundle.putStringArrayList("learningStatuses", new ArrayList<String>());
        bundle.putString("onlineTimeLowerBound", "");
        bundle.putString("onlineTimeUpperBound", "");
        startActivity(TrainSearchHistoryKeywordActivity.class, bundle);
    }

    /**
     * Static and shared by every instance; in this class only rightIconOnClick adds to it.
     */
    public static List<Integer> allCourseIds = new ArrayList<>();
    //构建排序下拉菜单的选项
    public void getCategoryList() {
        List<DropdownItemObject> itemOrder = new ArrayList<>();
        // Each option carries an id, a label from string resources and a value; the value becomes
        // OtherCoursesActivity.orderMenuId when picked and is sent as orderBy.
        DropdownItemObject OrderObj = new DropdownItemObject(0, context.getString(R.string.click_order), "clicks");
        itemOrder.add(OrderObj);
        itemOrder.add(new DropdownItemObject(-1, context.getString(R.string.time_order), "updatedAt"));
        // Only the sort menu is posted here; categoryList receives nothing from this method.
        orderList.setValue(itemOrder);
    }

    public BindingCommand backToStudyCentre = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Goes through this class's override, so orderMenuId is reset as well.
            OtherCoursesViewModel.this.onBackPressed();
        }
    });
    /**
     * Sends one page request: categoryIds holds only typeId, pz fixes the page size at 10 and pn
     * is the current page. For example, with page 3 and sort by clicks the map carries pn 3,
     * orderBy clicks, orderDir DESC and empty filter strings.
     */
    private void getData(List<Integer> selectCategoryId) {
        HashMap<String, Object> map = new HashMap<>();
        List<Integer> mapCategryids = new ArrayList<>();
        mapCategryids.add(typeId);
        map.put("categoryIds", mapCategryids);
        map.put("pz", 10);
        map.put("pn", page);
        map.put("orderBy", OtherCoursesActivity.orderMenuId);
        map.put("orderDir", "DESC");
        map.put("keyword", "");
        map.put("types", "");
        map.put("statuses", "");
        map.put("learningStatuses","");
        map.put("onlineTimeLowerBound","");
        map.put("onlineTimeUpperBound","");
        TrainMainAppApi.getCourses(context, map, new ApiCallback<BaseResponse<List<CoursesBean>>>(context) {

            @Override
            protected void _onError(BaseThrowableException exception) {
                // On failure the empty view is shown and the running spinner is stopped, judged by
                // page: 1 means a refresh, anything higher a load-more.
                showData.set(View.VISIBLE);
                if (page == 1) {
                    finishRefreshing.call();
                } else {
                    finishLoadMore.call();
                }
                // Only codes listed in TrainConst.errorCode() produce a message; other failures
                // only stop the spinner.
                if (TrainConst.errorCode().containsKey(exception.code)) {
                    ErrorCodeUtil.showError(exception, OtherCoursesViewModel.this.context);
                }
            }
            @Override
            protected void _onNext(BaseResponse<List<CoursesBean>> o) {
                List<CoursesBean> coursesBean = o.data;
                int chaptersSize ;
                if (o != null && coursesBean != null ){
                    chaptersSize = coursesBean.size();
                    if (chaptersSize > 0 ){
                        showData.set(View.GONE);
                        for (CoursesBean bean : coursesBean) {
                            // Courses with status OFF_LINE are left out of the list but still
                            // count toward chaptersSize.
                            if (bean.getStatus().equals("OFF_LINE")){
                            }else {
                                itemList.add(new OtherCoursesItemViewModel(OtherCoursesViewModel.this, bean));
                            }
                        }
                        // The raw size, not the number added, decides whether more pages exist: a
                        // page of 10 with 2 OFF_LINE courses adds 8 rows yet still counts as full,
                        // so load-more stays enabled.
                        refreshSwipeUC(chaptersSize);
                        // Advanced only after refreshSwipeUC, which needs the page number the
                        // reply belongs to.
                        page++;

                    }else {
                        showData.set(View.VISIBLE);
                        // An empty page still goes through refreshSwipeUC with 0, which marks no
                        // more data, and page advances here too.
                        refreshSwipeUC(chaptersSize);
                        page++;
                    }

                    // The final visibility follows the whole list, so an empty later page keeps
                    // earlier rows on screen.
                    if (itemList.size() > 0 ){
                        showData.set(View.GONE);
                    }else {
                        showData.set(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Requests the current page, which the last successful reply has already advanced.
            getData(OtherCoursesActivity.categoryMenuId);
        }
    });
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Clears an earlier no-more-data mark so load-more works again after a refresh.
            resetNoMore.setValue(false);
            // page must be reset before getData so the request asks for page 1 and the reply is
            // handled as a refresh.
            page = 1;
            itemList.clear();
            getData(OtherCoursesActivity.categoryMenuId);
        }
    });

    //处理完刷新/加载的事件,通知Ui
    private void refreshSwipeUC(int tasksSize) {
        // A page counts as full only when exactly 10 entries return, matching pz in getData. On
        // page 1 a full reply ends the refresh normally and a short one ends it with no more data;
        // on later pages a full reply ends the load-more and a short one sets the no-more-data
        // mark. Example: a refresh gets 10, so finishRefreshing fires and page becomes 2; the next
        // load gets 4, so resetNoMore carries true.
        if (page == 1) {
            if (tasksSize != 10) {
                finishRefreshingWithNoMore.call();
            } else {
                finishRefreshing.call();
            }
        } else {
            if (tasksSize != 10) {
                resetNoMore.setValue(true);
            } else {
                finishLoadMore.call();
            }
        }
    }

    public void setContext(BaseActivity baseActivity) {
        context = baseActivity;
    }

    public Context getContext() {
        return context;
    }

    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the activity's back handling, which also resets orderMenuId to clicks.
            context.onBackPressed();
        }
    });

    public final BindingCommand searchOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            List<Integer> mapCategryids = new ArrayList<>();
            mapCategryids.add(typeId);
            // Search stays inside this type: categoryIds holds only typeId, and courseId is the
            // value chosen by initToolbar.
            bundle.putIntegerArrayList("categoryIds", (ArrayList<Integer>) mapCategryids);
            bundle.putInt("courseId", courseId);
            bundle.putStringArrayList("types", new ArrayList<String>());
            bundle.putStringArrayList("statuses", new ArrayList<String>());
            bundle.putStringArrayList("learningStatuses", new ArrayList<String>());
            bundle.putString("onlineTimeLowerBound", "");
            bundle.putString("onlineTimeUpperBound", "");
            startActivity(TrainSearchHistoryKeywordActivity.class, bundle);
        }
    });

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After leaving, the shared sort order is set to clicks; OtherCoursesActivity.initView
        // sets it back to updatedAt when the screen reopens.
        OtherCoursesActivity.orderMenuId = "clicks";
    }
}

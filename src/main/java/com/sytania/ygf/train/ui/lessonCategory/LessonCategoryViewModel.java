package com.sytania.ygf.train.ui.lessonCategory;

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
import com.sytania.ygf.train.Bean.CategoryBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model behind the lesson category screen. It fetches the categories for caId through
 * TrainMainAppApi and splits them into a single-column list and a two-column grid of item view
 * models. The activity must call setTypeName, set caId and call setContext before getCategoryList,
 * because the request, its callbacks, the back command and the item view models use the stored
 * context and type name. Refresh reruns the same request, and the search command forwards the
 * collected category ids to the keyword search screen.
 */
public class LessonCategoryViewModel extends ToolbarViewModel<CourseModel> {

    /**
     * Activity set by setContext. It is used for the API call, error display, back navigation and
     * item image loading, and is null until then.
     */
    private BaseActivity context;
    private String typeName="";
    /**
     * Reset to 1 on refresh; refreshSwipeUC reads it to tell a refresh from a load-more.
     */
    private int page =1;
    public int caId;
    /**
     * Ids of every category from the last successful response, in response order; they are passed
     * to search as categoryIds.
     */
    public List<Integer> allCourseIds = new ArrayList<>();
    public SingleLiveEvent<Void> finishRefreshing = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshingWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetNoMore = new SingleLiveEvent<>();

    /**
     * Set to VISIBLE when the response has no categories and to GONE otherwise.
     */
    public ObservableInt showData = new ObservableInt(View.GONE);

    //设置列表展示样式
    public ObservableList<LessonCategoryItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<LessonCategoryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_lession_category);
    /**
     * Span count 1 with orientation 1, which is VERTICAL in StaggeredGridLayoutManager, gives a
     * single column for itemList.
     */
    public ObservableField<StaggeredGridLayoutManager> gridSum = new ObservableField<StaggeredGridLayoutManager>(new StaggeredGridLayoutManager(1,1));
    //设置列表展示样式
    public ObservableList<LessonCategoryItemViewModel> itemList2 = new ObservableArrayList<>();
    public ItemBinding<LessonCategoryItemViewModel> itemBinding2 = ItemBinding.of(BR.viewModel, R.layout.train_item_lession_category);
    /**
     * Two vertical columns for itemList2.
     */
    public ObservableField<StaggeredGridLayoutManager> gridSum2 = new ObservableField<StaggeredGridLayoutManager>(new StaggeredGridLayoutManager(2,1));


    public LessonCategoryViewModel(@NonNull Application application) {
        super(application);

    }

    public ObservableField<String> toolTitle=new ObservableField<>();

    /**
     * 返回按钮点击
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Needs setContext to have run, as context is null before that.
            context.onBackPressed();
        }
    });

    /**
     * 右边图标点击
     */
    @Override
    protected void rightIconOnClick() {
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }
    /**
     * Also sets the toolbar title, and the value is passed into each item view model created
     * afterwards.
     */
    public void setTypeName(String tp){
        this.typeName = tp;
        toolTitle.set(tp);
    }

    public void getCategoryList(){
        HashMap<String,String> maps = new HashMap<>();
        // caId is sent as a string under categoryType; it stays 0 unless the activity found a
        // non-zero caId.
        maps.put("categoryType", caId+"");
        TrainMainAppApi.getCategory(context, maps, new ApiCallback<BaseResponse<List<CategoryBean>>>(context) {
            @Override
            protected void _onNext(BaseResponse<List<CategoryBean>> o) {
                List<CategoryBean> bean = o.data;
                // All three collections are cleared first, so a reload replaces the lists instead
                // of appending to them.
                allCourseIds.clear();
                itemList.clear();
                itemList2.clear();
                if(bean.size()==0){
                    showData.set(View.VISIBLE);
                }else{
                    showData.set(View.GONE);
                }
                for(int i = 0;i<bean.size();i++){
                    allCourseIds.add(bean.get(i).getId());
                }
                // With fewer than three categories, all of them go to the single-column list as
                // large (type 1) items. Otherwise the first is the large item and the rest go to
                // the two-column grid as type 0, e.g. 5 categories give 1 + 4.
                if(bean.size()<3){
                    for (int i = 0; i < bean.size(); i++) {
                        LessonCategoryItemViewModel itemViewModel = new LessonCategoryItemViewModel(LessonCategoryViewModel.this, bean.get(i), caId, 1,typeName);
                        itemList.add(itemViewModel);
                    }
                }else{
                    LessonCategoryItemViewModel itemViewModel = new LessonCategoryItemViewModel(LessonCategoryViewModel.this, bean.get(0), caId, 1,typeName);
                    itemList.add(itemViewModel);
                    for (int i = 1; i < bean.size(); i++) {
                        LessonCategoryItemViewModel itemViewModel2 = new LessonCategoryItemViewModel(LessonCategoryViewModel.this, bean.get(i), caId, 0,typeName);
                        itemList2.add(itemViewModel2);
                    }
                }
            }
            @Override
            protected void _onError(BaseThrowableException e) {
                // Errors are shown only for codes present in TrainConst.errorCode(); other codes
                // produce no message.
                if (TrainConst.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 刷新
     */
    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Clears the no-more flag and restarts from page 1; the request sends only
            // categoryType, so the whole list reloads.
            resetNoMore.setValue(false);
            page = 1;
            getCategoryList();
        }
    });

    /**
     * 加载更多
     */
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
        }
    });

    /**
     * Picks which refresh-layout event to fire from the result size. On page 1, exactly 10 items
     * ends the refresh normally and any other count ends it with no more data. On later pages, 10
     * ends the load-more and any other count posts true to resetNoMore.
     */
    private void refreshSwipeUC(int size) {
        if (page == 1) {
            if (size != 10) {
                finishRefreshingWithNoMore.call();
            } else {
                finishRefreshing.call();
            }
        } else {
            if (size != 10) {
                resetNoMore.setValue(true);
            } else {
                finishLoadMore.call();
            }
        }
    }

    public final BindingCommand searchOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
       Bundle bundle1 = new Bundle();
       // The cast holds because allCourseIds is created as an ArrayList. The filters go out empty,
       // and caId travels under the key allCourseIds.
       bundle1.putIntegerArrayList("categoryIds", (ArrayList<Integer>) allCourseIds);
            bundle1.putStringArrayList("types",new ArrayList<String>());
            bundle1.putStringArrayList("statuses",new ArrayList<String>());
            bundle1.putStringArrayList("learningStatuses",new ArrayList<String>());
            bundle1.putString("onlineTimeLowerBound","");
            bundle1.putString("onlineTimeUpperBound","");
            bundle1.putInt("allCourseIds",caId);

        startActivity(TrainSearchHistoryKeywordActivity.class, bundle1);

        }
    });

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    public Context getContext(){
        return context;
    }

    /**
     * Calls the inherited onBackPressed rather than the activity's method, unlike backOnClick.
     */
    public BindingCommand backToStudyCentre = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
}

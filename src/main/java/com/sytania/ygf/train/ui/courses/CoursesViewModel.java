/*
 * Backs a course list screen for one category. It pages courses from TrainMainAppApi, ten at a
 * time, into itemLessonsList, which the layout shows through itemBindingLessons. It also raises
 * SingleLiveEvents that tell the view how to end its pull-to-refresh or load-more gesture. Refresh
 * and load-more both go through getCourseList, which canUpload gates so only one list request runs
 * at a time, and which requestGeneration tags so a refresh discards answers to older requests.
 * getCourseInfo re-reads a single course and patches the learning status of the matching rows in
 * place, and setCourse and setContext supply the category id and activity that every request uses.
 */
package com.sytania.ygf.train.ui.courses;

import android.annotation.SuppressLint;
import android.app.Application;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import android.os.Bundle;
import androidx.annotation.NonNull;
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
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CoursesViewModel extends ToolbarViewModel<CourseModel> {

    /**
     * Number of the next page to request; getCourseList sends it as pn and each handled response
     * advances it by one, while onRefreshListener and setMenuVisibilyty set it back to 1.
     */
    public int page = 1;
    public List<Integer> catagoryIdList = new ArrayList<>();
    private List<Integer> allCourseIds = new ArrayList<>();
    private List<String> types = new ArrayList<>();

    /**
     * Passed to the search screen as its statuses list; it is created as an ArrayList, which the
     * cast in searchOnClick relies on.
     */
    public List<String> statuses = new ArrayList<>();
    /**
     * Learning-status filter sent with every list request; the constructor fills it with all three
     * states, so by default no learning status is excluded.
     */
    public List<String> learningStatuses = new ArrayList<>();

    /**
     * Sent as orderBy and always paired with orderDir DESC, so by default the most recently
     * updated courses come first.
     */
    public String orderMenuId = "updatedAt";
    public ObservableField<String> title = new ObservableField<>();

    /**
     * One-shot signals for the refresh layout; refreshSwipeUC, the null-body path and the error
     * path pick one from the current page and the number of rows returned, and resetNoMore carries
     * true when a later page comes back short.
     */
    public SingleLiveEvent<Void> finishRefreshing = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshingWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetNoMore = new SingleLiveEvent<>();

    public ObservableList<CoursesCategoryItemViewModel> itemList = new ObservableArrayList<>();
    public ObservableList<CoursesCategoryItemViewModel> itemListTypeChoosen = new ObservableArrayList<>();
    public ObservableList<CoursesCategoryItemViewModel> itemListchoosenCategories = new ObservableArrayList<>();
    public ObservableList<CoursesCategoryItemViewModel> itemListchoosenStatus = new ObservableArrayList<>();
    public ItemBinding<CoursesCategoryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.train_item_courses_category);


    public ObservableList<CoursesItemViewModel> itemLessonsList = new ObservableArrayList<>();
    public ItemBinding<CoursesItemViewModel> itemBindingLessons = ItemBinding.of(BR.viewModel, R.layout.train_item_courses_list_item);

    public ObservableInt ryChoosenItemVisible = new ObservableInt(View.GONE);
    public ObservableField<String> typeChoosen = new ObservableField<>("全部类型");
    /**
     * An empty string means no type filter, and getCourseList then sends both COMPULSORY and
     * ELECTIVE; any other value is sent as the only type.
     */
    public ObservableField<String> courseType = new ObservableField<>("");
    public ObservableField<String> typeChoosenCategories = new ObservableField<>("按发布时间排序");

    public ObservableField<String> typeChoosenStatus = new ObservableField<>("全部状态");
    public ObservableField<List<Integer>> categryId = new ObservableField<>();
    public ObservableBoolean showChoosenItem = new ObservableBoolean(false);
    /**
     * When nonzero, onResume reloads this course's detail so its row shows the current learning
     * status.
     */
    public ObservableInt itemCourseId = new ObservableInt();
    public ObservableInt showData = new ObservableInt(View.GONE);
    //影响xml的属性
    public ObservableBoolean showChoosenCategoriesItem = new ObservableBoolean(false);
    public ObservableBoolean showChoosenStutusItem = new ObservableBoolean(false);

    public ObservableBoolean textColor = new ObservableBoolean(false);
    /**
     * Gate for getCourseList: cleared while a list request is in flight and set again when it
     * returns or fails, so repeated load-more gestures do not send overlapping requests for the
     * same page.
     */
    public ObservableBoolean canUpload = new ObservableBoolean(true);
    public ObservableBoolean showHasLoading = new ObservableBoolean(true);

    public ObservableBoolean onClickCategoryBtn = new ObservableBoolean(false);


    public SingleLiveEvent<Bundle> trainlessonDetailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> typeChoosenEvent = new SingleLiveEvent<>();


    @SuppressLint("StaticFieldLeak")
    public BaseActivity context;
    private String caName;
    /**
     * The single category id sent as categoryIds in list requests and passed to the search screen;
     * setCourse assigns it.
     */
    private int caId;

    private String onlineTimeLowerBound;
    private String onlineTimeUpperBound;

    @SuppressLint("StaticFieldLeak")
    private Banner banner;
    /**
     * When true, closing the menus through setMenuVisibilyty clears it and reloads the list from
     * page 1.
     */
    public boolean isShowLearnStatus = false;
    /**
     * Counter captured by each list request; onRefreshListener increments it, and a callback whose
     * captured value no longer matches returns without touching the list, page or canUpload.
     */
    private int requestGeneration = 0;

    public CoursesViewModel(@NonNull Application application) {
        super(application);

        // Default learning-status filter for list requests: all three states.
        learningStatuses.add("NOT_LEARNING");
        learningStatuses.add("STUDY_OVER");
        learningStatuses.add("IN_STUDY");

        getCategoryList();
        if (itemCourseId.get() != 0) {
            getCourseInfo(itemCourseId.get());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the remembered course when the screen comes back, so a row whose status
        // changed elsewhere is updated without reloading the whole list.
        if (itemCourseId.get() != 0) {
            getCourseInfo(itemCourseId.get());
        }
    }

    /**
     * Sets the category used by getCourseList and searchOnClick and shows its name as the title;
     * it does not itself load anything.
     */
    public void setCourse(int courseId,String courseName) {
        this.caId = courseId;
        this.caName = courseName;
        title.set(caName);
    }

    /**
     * Fetches one course's detail and writes it into every row of itemLessonsList whose id
     * matches, mapping the status code to a label and two background flags; rows are patched in
     * place, so list order and size are kept, and nothing changes if no row matches.
     */
    public void getCourseInfo(int cousrseId) {
        TrainMainAppApi.getCourseDetail(context, cousrseId + "", new ApiCallback<BaseResponse<CoursesBean>>(context) {
            @Override
            protected void _onNext(BaseResponse<CoursesBean> response) {
                CoursesBean data = response.data;
                if (data != null) {
                    for (int i = 0; i < itemLessonsList.size(); i++) {
                        if (itemLessonsList.get(i).mData.getId() == cousrseId) {
                            itemLessonsList.get(i).mData = response.data;
                            // A null or empty status leaves the row's label and flags as they
                            // were, though mData has already been replaced.
                            if (response.data.getLearningStatus() != null && response.data.getLearningStatus().length() > 0) {
                                switch (response.data.getLearningStatus()) {
                                    case "NOT_LEARNING":
                                        itemLessonsList.get(i).learningStatus.set("未学习");
                                        itemLessonsList.get(i).learningStatusBackground.set(false);
                                        itemLessonsList.get(i).learningStatusBackgroundColor.set(true);

                                        break;
                                    case "IN_STUDY":
                                        itemLessonsList.get(i).learningStatus.set("学习中");
                                        itemLessonsList.get(i).learningStatusBackground.set(false);
                                        itemLessonsList.get(i).learningStatusBackgroundColor.set(false);

                                        break;
                                    // This case sets only learningStatusBackground, leaving
                                    // learningStatusBackgroundColor at whatever the row held
                                    // before.
                                    case "STUDY_OVER":
                                        itemLessonsList.get(i).learningStatus.set("已学习");
                                        itemLessonsList.get(i).learningStatusBackground.set(true);

                                        break;
                                    // Unknown status codes leave the label and flags unchanged.
                                    default:
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            protected void _onError(BaseThrowableException exception) {
                // Codes listed in TrainConst.errorCode() are shown through ErrorCodeUtil; any
                // other code is dropped with no message.
                if (!TrainConst.errorCode().containsKey(exception.code)) {
                } else {
                    ErrorCodeUtil.showError(exception, context);
                }
            }
        });
    }


    /**
     * Requests the page held in page for category caId and either replaces the list (page 1) or
     * appends to it; does nothing while canUpload is false. For example, after two full pages page
     * is 3, so the next load-more sends pn 3.
     */
    public void getCourseList() {
        if (canUpload.get()) {

            ArrayList<String> typeArr = new ArrayList<>();
            if (courseType.get().equals("")) {
                typeArr.add("COMPULSORY");
                typeArr.add("ELECTIVE");
            } else {
                typeArr.add(courseType.get());
            }

            HashMap<String, Object> category = new HashMap<>();

            ArrayList<String> statusS = new ArrayList<>();
            statusS.add("ON_LINE");

            int pn = page;

            List<Integer> mapCategryids = new ArrayList<>();
            mapCategryids.add(caId);
            category.put("categoryIds", mapCategryids);
            // Page size 10 must match the 10 in refreshSwipeUC, which treats any other size as the
            // last page.
            category.put("pz", 10);
            category.put("pn", pn);
            category.put("orderBy", orderMenuId);
            category.put("orderDir", "DESC");
            category.put("types", typeArr);
            category.put("statuses", statusS);
            category.put("learningStatuses", learningStatuses);

            // Cleared before the call and restored on every path of a current-generation callback.
            canUpload.set(false);
            final int generation = requestGeneration;

            TrainMainAppApi.getCourses(context, category, new ApiCallback<BaseResponse<List<CoursesBean>>>(context) {
                @Override
                protected void _onNext(BaseResponse<List<CoursesBean>> response) {
                    // An answer to a request sent before the latest refresh is dropped, so it
                    // cannot mix old rows into the refreshed list.
                    if (generation != requestGeneration) {
                        return;
                    }
                    if (response != null && response.data != null) {

                        int responseSize = response.data.size();
                        int cousrseNumes = 0;
                        // Page 1 replaces earlier rows; later pages append.
                        if (page == 1) {
                            itemLessonsList.clear();
                        }
                        if (responseSize > 0) {

                            for (CoursesBean item : response.data) {
                                cousrseNumes = cousrseNumes + 1;
                                CoursesItemViewModel coursesListViewModel = new CoursesItemViewModel(CoursesViewModel.this, item);
                                itemLessonsList.add(coursesListViewModel);
                            }
                            // refreshSwipeUC reads page, so it has to run before page++.
                            refreshSwipeUC(responseSize);
                            // cousrseNumes counts loop passes, so here it equals responseSize and
                            // the empty-state check runs after every non-empty page too.
                            if (cousrseNumes == responseSize) {
                                hideHackToStudyCenter();
                            }
                            page++;
                        } else {
                            // An empty page reports no more data (0 is not 10) and still advances
                            // page.
                            refreshSwipeUC(responseSize);
                            hideHackToStudyCenter();
                            page++;
                        }
                        canUpload.set(true);
                    } else {
                        canUpload.set(true);
                        if (page == 1) {
                            finishRefreshing.call();
                        } else {
                            finishLoadMore.call();
                        }
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                protected void _onError(BaseThrowableException exception) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    if (!TrainConst.errorCode().containsKey(exception.code)) {
                        // Code 1007 from outside the known-error map only triggers the empty-state
                        // check; other unlisted codes show nothing.
                        if (exception.code == 1007) {
                            hideHackToStudyCenter();
                        }
                    } else {
                        ErrorCodeUtil.showError(exception, context);
                    }
                    canUpload.set(true);

                    // A failure on page 1 ends the refresh as having no more data; on a later page
                    // it calls finishRefreshing and reopens loading, and page is not advanced, so
                    // the same page is requested again.
                    if (page == 1) {
                        finishRefreshingWithNoMore.call();
                    } else {
                        finishRefreshing.call();
                        resetNoMore.setValue(false);
                    }
                }
            });
        }
    }

    /**
     * Shows the empty-state view and hides the chosen-item list when itemLessonsList has no rows;
     * otherwise hides the empty-state view.
     */
    public void hideHackToStudyCenter() {

        if (itemLessonsList.isEmpty()) {
            showData.set(View.VISIBLE);
            ryChoosenItemVisible.set(View.GONE);
        } else {
            showData.set(View.GONE);
        }
    }

    public void getCategoryList() {
    }

    /**
     * Picks the end-of-gesture event from the page just requested and its row count. Examples:
     * page 1 with 10 rows fires finishRefreshing and resetNoMore(false); page 1 with 4 rows fires
     * finishRefreshingWithNoMore; page 3 with 10 rows fires finishLoadMore; page 3 with 0 rows
     * sets resetNoMore to true.
     */
    private void refreshSwipeUC(int coursesListSize) {
        if (page == 1) {
            if (coursesListSize != 10) {
                finishRefreshingWithNoMore.call();
            } else {
                finishRefreshing.call();
                resetNoMore.setValue(false);

            }
        } else {
            if (coursesListSize != 10) {
                resetNoMore.setValue(true);
            } else {
                finishLoadMore.call();
            }
        }
    }

    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Closes the activity directly with finish, whereas backOnClick goes through onBackPressed.
     */
    public final BindingCommand backToCenterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Opens the keyword search screen with a filter matching this list: caId as the only category,
     * both course types and all three learning statuses, with allCourseIds and courseId fixed at 1
     * and the online-time bounds passed as they stand.
     */
    public final BindingCommand searchOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();

            // This local shadows the allCourseIds field; the bundle gets the constant 1.
            int allCourseIds = 1;

            List<String> learningS = new ArrayList<>();
            learningS.add("NOT_LEARNING");
            learningS.add("STUDY_OVER");
            learningS.add("IN_STUDY");

            ArrayList<String> typeS = new ArrayList<>();
            typeS.add("COMPULSORY");
            typeS.add("ELECTIVE");

            bundle.putInt("allCourseIds", allCourseIds);

            List<Integer> mapCategryids = new ArrayList<>();
            mapCategryids.add(caId);

            bundle.putIntegerArrayList("categoryIds", (ArrayList<Integer>)mapCategryids);
            bundle.putInt("courseId", 1);
            bundle.putStringArrayList("types", typeS);
            bundle.putStringArrayList("statuses", (ArrayList<String>) statuses);
            bundle.putStringArrayList("learningStatuses", (ArrayList<String>) learningS);
            bundle.putString("onlineTimeLowerBound", onlineTimeLowerBound);
            bundle.putString("onlineTimeUpperBound", onlineTimeUpperBound);

            startActivity(TrainSearchHistoryKeywordActivity.class, bundle);

        }
    });

    //上拉下拉
    public BindingCommand<RefreshLayout> onLoadMoreListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // page already points past the last loaded page, and the canUpload gate drops this
            // call while a request is pending.
            getCourseList();
        }
    });

    public BindingCommand<RefreshLayout> onRefreshListener = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // The order matters: clear no-more state and rows, restart at page 1, then bump the
            // generation before calling getCourseList.
            resetNoMore.setValue(false);
            page = 1;
            itemLessonsList.clear();
            // Bumping the generation makes any request still in flight drop its answer, and
            // setting canUpload afterwards lets this request through even though the older one
            // never reopened the gate.
            requestGeneration++;
            canUpload.set(true);
            getCourseList();
        }
    });

    public BindingCommand setMenuVisibilyty = new
            BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    // Hides the category and status menus and the chosen-item list, then reloads
                    // only if isShowLearnStatus was set.
                    ryChoosenItemVisible.set(View.GONE);
                    showChoosenCategoriesItem.set(false);
                    showChoosenStutusItem.set(false);
                    showChoosenItem.set(false);

                    if (isShowLearnStatus) {
                        isShowLearnStatus = false;
                        // The list is not cleared here; the page-1 response empties
                        // itemLessonsList before adding rows.
                        page = 1;
                        getCourseList();
                    }
                }
            });

    /**
     * Supplies the activity that getCourseInfo and getCourseList pass to the API and to error
     * display, so it is called before either of them runs.
     */
    public void setContext(BaseActivity activity){
        context = activity;
    }

}

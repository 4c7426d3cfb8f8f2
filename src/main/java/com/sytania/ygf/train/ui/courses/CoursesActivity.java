/*
 * Lists the courses of one category and offers three filter buttons: type, sort order and learning
 * status. All three share one dropdown list and its visibility flags in the view model. goTo packs
 * the course id and name into intent extras. initView reads them, passes them to the view model,
 * wires the filter buttons and starts a refresh. Each filter click clears the shared list, hides
 * the other two panels, toggles its own panel and rebuilds the entries. The type and status
 * filters cache their first-built entries and reuse them on later openings. initViewObservable
 * forwards view-model events to paging resets, navigation and the refresh widget.
 */
package com.sytania.ygf.train.ui.courses;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainActivityCoursesBinding;
import com.sytania.ygf.train.ui.coursesDetail.CoursesDetailActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

import java.util.ArrayList;

public class CoursesActivity extends BaseActivity<TrainActivityCoursesBinding, CoursesViewModel> {
    //点击类型筛选的view
    private LinearLayout lyChoosenType;
    //点击标签筛选的view
    private LinearLayout lyChoosenCategories;
    //点击状态筛选的view
    private LinearLayout lyChoosenStatus;
    //传递到viewModel中的ca_id值
    public static String CA_ID = "ca_id2";
    public static String CA_NAME = "ca_name";
    //课程ID
    private int caId = 1;
    private String caName = "在线课堂";
    //内部跳过来时，判断首次进入时需要默认被点亮的筛选按钮
    private boolean startFromDc;

    /**
     * ca_id is stored as an int because initView reads it back with getInt; an extra of another
     * type would be read as 0.
     */
    public static void goTo(Context context, int ca_id, String ca_name) {
        Intent intent = new Intent(context, CoursesActivity.class);
        intent.putExtra(CA_ID, ca_id);
        intent.putExtra(CA_NAME, ca_name);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.train_activity_courses;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initView() {
        super.initView();

        //页面跳转时传递的ca_id
        Bundle bundle = getIntent().getExtras();
        // startFromDc stays false on both sides of the bundle read, so the type filter highlights
        // its first entry, "全部类型", rather than the second.
        startFromDc = false;
        if (bundle != null) {
            // If a bundle exists but lacks CA_ID, getInt yields 0 and overwrites the default 1. A
            // missing CA_NAME instead falls back to "在线课堂".
            caId = bundle.getInt(CA_ID);
            caName = bundle.getString(CA_NAME, "在线课堂");
            // setCourse is only called when extras exist; without them the view model keeps
            // whatever course state it already had.
            viewModel.setCourse(caId, caName);
        }
        startFromDc = false;
        StatusBarUtils.setStatusBar(this, false, false);
        // These three layouts act as the filter buttons; each listener below reuses the single
        // shared itemList and ryChoosenItemVisible.
        lyChoosenType = findViewById(R.id.ly_lessons_onlone_choose_type);
        lyChoosenCategories = findViewById(R.id.ly_lessons_onlone_choose_lesson);
        lyChoosenStatus = findViewById(R.id.ly_lessons_onlone_choose_status);


        //标签类型筛选
        lyChoosenType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared list is cleared before the isEmpty check, so the branch below runs on
                // every click and rebuilds the dropdown for this filter.
                viewModel.itemList.clear();
                if (viewModel.itemList.isEmpty()) {
                    // Closing the other two panels keeps at most one dropdown marked open at a
                    // time.
                    viewModel.showChoosenCategoriesItem.set(false);
                    viewModel.showChoosenStutusItem.set(false);
                    // Leaving the learning-status filter resets paging to page 1 and reloads the
                    // course list.
                    if (viewModel.isShowLearnStatus) {
                        viewModel.isShowLearnStatus = false;
                        //重置
                        viewModel.page = 1;
                        viewModel.getCourseList();
                    }
                    // The click acts as a toggle. With the panel closed, it shows the list and
                    // marks the panel open; a second click hides it and clears the flag.
                    if (viewModel.showChoosenItem.get() == false) {
                        viewModel.ryChoosenItemVisible.set(View.VISIBLE);
                        viewModel.showChoosenItem.set(true);

                    } else if (viewModel.showChoosenItem.get() == true) {
                        viewModel.showChoosenItem.set(false);
                        viewModel.ryChoosenItemVisible.set(View.GONE);

                    }
                    ArrayList<String> data = new ArrayList<>();
                    data.add("全部类型");
                    data.add("必修课");
                    data.add("选修课");
                    // viewModel.textColor is set just before each entry is created with viewModel.
                    // With startFromDc false, it is true for i == 0, false for i == 1 and i == 2,
                    // and ends false.
                    for (int i = 0; i < data.size(); i++) {
                        //首次进入
                        if (startFromDc) {
                            if (i == 1) {
                                viewModel.textColor.set(true);
                            } else {
                                viewModel.textColor.set(false);
                            }
                        } else {
                            if (i == 0) {
                                viewModel.textColor.set(true);
                            } else {
                                viewModel.textColor.set(false);
                            }
                        }
                        viewModel.itemList.add(new CoursesCategoryItemViewModel(viewModel, data.get(i), 0));
                    }
                    startFromDc = false;
                    // On the first opening the cache is empty, so the three fresh entries are
                    // copied into itemListTypeChoosen. Every later opening discards the fresh
                    // entries and shows the cached objects instead, so any state set on them
                    // carries over.
                    if (!viewModel.itemListTypeChoosen.isEmpty()) {
                        viewModel.itemList.clear();

                        for (int i = 0; i < viewModel.itemListTypeChoosen.size(); i++) {
                            viewModel.itemList.add(viewModel.itemListTypeChoosen.get(i));
                        }
                    } else {
                        viewModel.itemListTypeChoosen.clear();
                        for (int i = 0; i < viewModel.itemList.size(); i++) {
                            viewModel.itemListTypeChoosen.add(viewModel.itemList.get(i));
                        }
                    }
                }
            }
        });
        //课时分类筛选
        lyChoosenCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.itemList.clear();
                // Opening the sort filter while the status filter is active leaves status mode and
                // reloads from page 1.
                if (viewModel.isShowLearnStatus) {
                    //隐藏学习状态，并重置
                    viewModel.isShowLearnStatus = false;
                    viewModel.page = 1;
                    viewModel.getCourseList();
                }
                viewModel.onClickCategoryBtn.set(false);
                viewModel.onClickCategoryBtn.set(false);
                if (viewModel.itemList.isEmpty()) {
                    viewModel.showChoosenItem.set(false);
                    viewModel.showChoosenStutusItem.set(false);

                    // Same open/close toggle as the type filter, driven by
                    // showChoosenCategoriesItem.
                    if (viewModel.showChoosenCategoriesItem.get() == false) {
                        viewModel.ryChoosenItemVisible.set(View.VISIBLE);
                        viewModel.showChoosenCategoriesItem.set(true);
                    } else if (viewModel.showChoosenCategoriesItem.get() == true) {
                        viewModel.showChoosenCategoriesItem.set(false);
                        viewModel.ryChoosenItemVisible.set(View.GONE);

                    }
                    // The sort entries are not cached and are rebuilt on every click.
                    ArrayList<String> data = new ArrayList<>();
                    data.add("按点击率排序");
                    data.add("按发布时间排序");
                    for (int i = 0; i < data.size(); i++) {
                        // j picks the entry to highlight. If orderMenuId is "clicks", j is 0 and
                        // "按点击率排序" is lit; any other value leaves j at 1 and lights "按发布时间排序".
                        int j = 1;
                        if (viewModel.orderMenuId.equals("clicks")) {
                            j = 0;
                        }
                        if (i == j) {
                            //当前排序方式对应的子项高亮
                            viewModel.textColor.set(true);
                        } else {
                            viewModel.textColor.set(false);
                        }
                        viewModel.itemList.add(new CoursesCategoryItemViewModel(viewModel, data.get(i), 0));
                    }
                }
            }
        });
        //学习状态筛选
        lyChoosenStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.itemList.clear();
                if (viewModel.itemList.isEmpty()) {
                    viewModel.showChoosenItem.set(false);
                    viewModel.showChoosenCategoriesItem.set(false);
                    // Opening this panel only sets isShowLearnStatus; the list reload happens when
                    // the panel is closed, or when another filter is opened while status mode is
                    // on.
                    if (viewModel.showChoosenStutusItem.get() == false) {
                        viewModel.ryChoosenItemVisible.set(View.VISIBLE);
                        viewModel.showChoosenStutusItem.set(true);
                        //1.学习状态栏打开
                        viewModel.isShowLearnStatus = true;

                    } else if (viewModel.showChoosenStutusItem.get() == true) {
                        viewModel.showChoosenStutusItem.set(false);
                        viewModel.ryChoosenItemVisible.set(View.GONE);
                        //2.关闭学习状态，重置课时页面
                        viewModel.isShowLearnStatus = false;
                        viewModel.page = 1;
                        viewModel.getCourseList();
                    }
                    ArrayList<String> data = new ArrayList<>();
                    data.add("全部状态");
                    data.add("未学习");
                    data.add("学习中");
                    data.add("已学习");
                    // All four status entries are created while textColor is true.
                    for (int i = 0; i < data.size(); i++) {
                        viewModel.textColor.set(true);
                        viewModel.itemList.add(new CoursesCategoryItemViewModel(viewModel, data.get(i), 0));
                    }
                    //学习状态选项缓存
                    if (!viewModel.itemListchoosenStatus.isEmpty()) {
                        viewModel.itemList.clear();

                        for (int i = 0; i < viewModel.itemListchoosenStatus.size(); i++) {
                            CoursesCategoryItemViewModel data1 = viewModel.itemListchoosenStatus.get(i);
                            if (viewModel.typeChoosenStatus.get().equals("全部状态")) {
                                data1.checkboxStatus.set(0);
                                data1.textColor.set(true);
                            }
                            viewModel.itemList.add(data1);
                        }
                    } else {
                        viewModel.itemListchoosenStatus.clear();
                        for (int i = 0; i < viewModel.itemList.size(); i++) {
                            viewModel.itemListchoosenStatus.add(viewModel.itemList.get(i));
                        }

                    }
                }


            }
        });
        // Runs last in initView, after setCourse and the filter wiring, so any refresh it starts
        // sees the course id and name taken from the intent.
        binding.swipeRefresh.autoRefresh();//第一次进入触发自动刷新
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hands this activity to the view model before the observers are registered.
        viewModel.setContext(this);
        //筛选后，刷新页面
        viewModel.typeChoosenEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A filter change restarts paging at page 1 before reloading, so the filtered
                // results replace the old list from the first page.
                viewModel.page = 1;
                viewModel.getCourseList();
            }
        });
        //进入课堂,跳转课时列表
        viewModel.trainlessonDetailEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                // The view model builds the Bundle, and it is passed unchanged as extras to
                // CoursesDetailActivity.
                startActivity(CoursesDetailActivity.class, bundle);
            }
        });
        // These events finish the load-more spinner. finishLoadMore allows further paging, while
        // finishLoadMoreWithNoMore also marks the end of the data.
        viewModel.finishLoadMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMore();
            }
        });
        viewModel.finishLoadMoreWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        });

        // The refresh counterparts: finishRefreshingWithNoMore also flags that no further pages
        // exist.
        viewModel.finishRefreshing.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefresh();
            }
        });
        viewModel.finishRefreshingWithNoMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.finishRefreshWithNoMoreData();
            }
        });

        // noMore always sets the end-of-data flag, while resetNoMore sets it to whatever Boolean
        // is posted.
        viewModel.noMore.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.swipeRefresh.setNoMoreData(true);
            }
        });
        viewModel.resetNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The posted value is unboxed for setNoMoreData, so it must not be null; false
                // lets load-more run again after a reset.
                binding.swipeRefresh.setNoMoreData(aBoolean);
            }
        });
    }


}

/*
 * Lists online courses of one category in a paged recycler view, filtered by learning status and
 * course type and sorted by a chosen field. Each of these choices comes from a drop-down popup.
 * The arguments carry the category and a parent type string; for types "3" and "4" both filter
 * bars are hidden and the sort labels use the latest-time wording. A popup selection stores its
 * value in a field and calls initData, which reloads from the first page. The recycler's load-more
 * and refresh callback reuses the same fields with its own page index.
 */
package com.allavik.train.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseFragment;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.TrainAdapter;
import com.allavik.train.ui.bean.CategoryBean;
import com.allavik.train.ui.bean.CoursesSearchBean;
import com.allavik.train.view.popupwindow.selectPop.ParameterBean;
import com.allavik.train.view.popupwindow.selectPop.SelectBean;
import com.allavik.train.view.popupwindow.selectPop.SelectPopWwindow;

import java.util.ArrayList;
import java.util.List;

public class LessonCategoryFragment extends BaseFragment {
    @BindView(R2.id.ll_select)
    LinearLayout llSelect;
    @BindView(R2.id.ll_learning_status)
    LinearLayout llLarningStatus;
    @BindView(R2.id.tv_learning_status)
    TextView tvLarningStatus;
    @BindView(R2.id.tv_type_course)
    TextView tvTypeCourse;
    @BindView(R2.id.ll_type_course)
    LinearLayout llTypeCourse;
    @BindView(R2.id.ll_sort)
    LinearLayout llSort;
    @BindView(R2.id.sort)
    TextView tvSort;
    @BindView(R2.id.rv_lesson_category)
    BaseRecyclerView rv;

    private TrainAdapter trainAdapter;
    private CategoryBean categoryBean;
    private SelectPopWwindow learningStatusesPop;
    private SelectPopWwindow coursePop;
    private SelectPopWwindow sortPop;

    /**
     * Both filters start as null and are passed unchanged to the search call until the matching
     * popup replaces them.
     */
    private String[] types = null;
    private String[] learningStatuses = null;
    /**
     * The default sort field matches the first entry of the sort popup.
     */
    private String orderBy = "updatedAt";
    private String superCategorytype;

    public static LessonCategoryFragment getInstance(CategoryBean categoryBean, String superCategorytype){
        LessonCategoryFragment lessonCategoryFragment = new LessonCategoryFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("data",categoryBean);
        bundle.putString("categorytype",superCategorytype);
        lessonCategoryFragment.setArguments(bundle);

        return lessonCategoryFragment;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_lesson_category;
    }

    @Override
    protected Object getIntentData() {
        categoryBean = (CategoryBean) getArguments().getSerializable("data");
        superCategorytype = getArguments().getString("categorytype");
        return categoryBean;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        setShowSelectStyle();

        // The adapter starts without data; rows arrive later through rv.onSuccess in
        // getCoursesSearch.
        trainAdapter = new TrainAdapter(null);
        rv.setLayoutManager(new LinearNoBugLayoutManager(getContext()));
        // The recycler view supplies the page index, so paging and refresh share getCoursesSearch
        // with initData.
        rv.setmOnLoadMoreOronRefresh((page) -> getCoursesSearch(page));
        rv.setAdapter(trainAdapter);
    }

    @Override
    protected void initListener() {
        llLarningStatus.setOnClickListener(this);
        llTypeCourse.setOnClickListener(this);
        llSort.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Always requests the recycler's first page, which is why popup callbacks call this to
        // reload after a filter change.
        getCoursesSearch(rv.getFirstPage());
    }

    private void setShowSelectStyle(){
        // superCategorytype must not be null: a switch on a null String throws
        // NullPointerException. Any value other than "3" or "4" keeps the default layout.
        switch (superCategorytype){
            case "3":
            case "4":
                llLarningStatus.setVisibility(View.GONE);
                llTypeCourse.setVisibility(View.GONE);
                tvSort.setText("按最新时间排序");
                break;
        }
    }

    @Override
    protected void delayOnclick(View view) {
        int id = view.getId();
        // Each branch builds its popup only on the first click and then reuses it, so the
        // selection state persists. Every popup drops down under llSelect; the status and type
        // popups are multi-select and the sort popup is single-select.
        if (id == R.id.ll_learning_status) {
            if (null == learningStatusesPop) {
                ArrayList<SelectBean> datas = new ArrayList<>();
                datas.add(new SelectBean("全选", "ALL", true, true));
                datas.add(new SelectBean("未学习", "NOT_LEARNING", true));
                datas.add(new SelectBean("学习中", "IN_STUDY", true));
                datas.add(new SelectBean("已学习", "STUDY_OVER", true));

                learningStatusesPop = getSelectPopWwindow(datas, true, id);
            }

            learningStatusesPop.showAsDropDown(llSelect);

        } else if (id == R.id.ll_type_course) {
            if (null == coursePop) {
                ArrayList<SelectBean> datas = new ArrayList<>();

                datas.add(new SelectBean("全选", "ALL", true, true));
                datas.add(new SelectBean("必修", "COMPULSORY", true));
                datas.add(new SelectBean("选修", "ELECTIVE", true));

                coursePop = getSelectPopWwindow(datas, true, id);
            }
            coursePop.showAsDropDown(llSelect);

        } else if (id == R.id.ll_sort) {
            if (null == sortPop) {
                ArrayList<SelectBean> datas = new ArrayList<>();

                // For types "3" and "4" the second, latest-wording label is used; otherwise it is
                // the plain label.
                datas.add(new SelectBean(getSingleSelectName("按时间排序", "按最新时间排序"), "updatedAt", true));
                datas.add(new SelectBean(getSingleSelectName("按点击率排", "按高点击率排序"), "clicks", false));

                sortPop = getSelectPopWwindow(datas, false, id);
            }

            sortPop.showAsDropDown(llSelect);

        }
    }

    /**
     * ObjectUtils.equals compares without throwing on null, so a null type simply returns name.
     */
    private String getSingleSelectName(String name, String name1){
        if (ObjectUtils.equals("3", superCategorytype) || ObjectUtils.equals("4", superCategorytype)) {
            return name1;
        }
        return name;
    }

    /**
     * The captured id decides which field the callbacks update. onParameter serves the
     * multi-select popups and onSingleChoice serves the sort popup.
     */
    private SelectPopWwindow getSelectPopWwindow(ArrayList<SelectBean> datas, boolean isMultiple, int id) {
        return new SelectPopWwindow(getContext(), datas, isMultiple, new SelectPopWwindow.OnSelectPopListener() {
            @Override
            public void onParameter(ParameterBean parameterBean) {
                if (id == R.id.ll_learning_status) {
                    learningStatuses = parameterBean.getParameters();
                    // When the popup reports the all-selected name, the bar shows its placeholder
                    // label instead of the selection.
                    tvLarningStatus.setText(ObjectUtils.equals("全部", parameterBean.getName()) ? "学习状态" : parameterBean.getName());

                } else if (id == R.id.ll_type_course) {
                    types = parameterBean.getParameters();
                    tvTypeCourse.setText(ObjectUtils.equals("全部", parameterBean.getName()) ? "课程类型" : parameterBean.getName());
                }

                // Reloads from the first page on any confirmed selection, even if the id matched
                // neither branch.
                initData();
            }

            @Override
            public void onSingleChoice(SelectBean selectBean) {
                if (id == R.id.ll_sort){
                    orderBy = selectBean.getParameter();
                    tvSort.setText(selectBean.getName());
                }

                initData();
            }
        });
    }

    private void getCoursesSearch(int pageIndex) {
        // Sends the category id as a one-element array, a fixed "ON_LINE" status, and the current
        // types, learningStatuses and orderBy fields. Results are handed to the recycler view.
        api(TrainApiUtils.getInstance().coursesSearch(null, new int[]{categoryBean.getId()}, null, new String[]{"ON_LINE"}, types, learningStatuses, orderBy, pageIndex), new RvCallBack<List<CoursesSearchBean>>() {
            @Override
            public void onSuccess(List<CoursesSearchBean> coursesSearchBeans) {
                super.onSuccess(coursesSearchBeans);
                rv.onSuccess(coursesSearchBeans);
            }

            @Override
            public boolean onLoadView(int code) {
                return false;
            }
        });
    }

}

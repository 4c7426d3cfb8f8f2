/*
 * Shows the course categories of one category type as tabs, each holding a LessonCategoryFragment.
 * The type and the page title arrive as intent extras read in getIntentData. initData asks the
 * server for the categories. A non-empty answer builds tab titles, fragments and a categoryIds
 * array, all in the same order. An extra view from setNotHideView opens course search over all
 * these ids once they have loaded. A position returned to onActivityResult switches the visible
 * tab.
 */
package com.allavik.train.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.tabfragmentviews.CustomTab_FragmentView;
import com.allavik.train.R;
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.bean.CategoryBean;
import com.allavik.train.ui.fragment.LessonCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class LessonCategoryActivity extends BaseActivity {

    /**
     * Both extras are read back in getIntentData under the same keys, "categorytype" and "title".
     */
    public static void actionStart(Context context, String categorytype, String title) {
        Intent intent = new Intent(context, LessonCategoryActivity.class);
        intent.putExtra("categorytype", categorytype);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @BindView(R2.id.tab_lesson_category)
    CustomTab_FragmentView tabLayout;

    private String categorytype;
    private String title;

    /**
     * Category ids in tab order. The field stays null until the categories arrive, so the search
     * view does nothing before then.
     */
    private int[] categoryIds;

    /**
     * Fragment list for the tabs, built again on each non-empty category response.
     */
    private ArrayList fragments;

    /**
     * Returns categorytype as the intent data. title is stored alongside it for the title bar,
     * course search and the sort screen.
     */
    @Override
    protected Object getIntentData() {
        categorytype = getIntent().getStringExtra("categorytype");
        title = getIntent().getStringExtra("title");
        return categorytype;
    }

    @Override
    protected View setNotHideView() {
        @SuppressLint("InflateParams") View notHideView = LayoutInflater.from(this).inflate(R.layout.not_hide_lesson_category, null);
        notHideView.setOnClickListener(v -> {
            // isNotEmpty is false for a null or zero-length array, so clicks before the categories
            // load do nothing.
            if (ObjectUtils.isNotEmpty(categoryIds)) {
                CourseSearchActivity.actionStart(LessonCategoryActivity.this, this.categoryIds, title);
            }
        });
        return notHideView;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_lesson_category_new;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText(title);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        //获取课程分类数据
        getCategories(categorytype);
    }

    //获取课程分类数据
    private void getCategories(String categorytype) {
        api(TrainApiUtils.getInstance().categories(categorytype), new RvCallBack<List<CategoryBean>>() {

            @Override
            public void onSuccess(List<CategoryBean> result) {
                super.onSuccess(result);
                if (ObjectUtils.isNotEmpty(result)) {
                    // Titles, ids and fragments are filled at the same index, so tab i,
                    // categoryIds[i] and fragment i describe the same category. An empty or null
                    // result leaves the tabs unchanged.
                    String[] tabTitles = new String[result.size()];
                    int[] categoryIds = new int[result.size()];
                    fragments = new ArrayList();
                    for (int i = 0; i < result.size(); i++) {
                        tabTitles[i] = result.get(i).getName();
                        categoryIds[i] = result.get(i).getId();
                        CategoryBean cb = result.get(i);
                        fragments.add(LessonCategoryFragment.getInstance(cb, categorytype));
                    }
                    // The ids become visible to the search view only after the whole array is
                    // filled.
                    LessonCategoryActivity.this.categoryIds = categoryIds;
                    tabLayout.setTabTitles(tabTitles);
                    tabLayout.setFragments(fragments, getSupportFragmentManager());
                    tabLayout.setCurrentItem(0);
                    // The sort screen receives the title, all tab titles and the index of the
                    // current page.
                    tabLayout.setOnMagicMoreListener(v -> CourseSortsActivity.actionStart(LessonCategoryActivity.this, title, tabTitles, tabLayout.getView_pager().getCurrentItem()));
                }
            }
        });
    }

    @Override
    protected void delayOnclick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK answer carrying a "position" extra switches tabs; the request code is not
        // checked. A value of -1, meaning the extra is missing, or the current index is ignored.
        // Example: on page 0, a returned position 3 moves to the fourth tab.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int position = data.getIntExtra("position", -1);
            int oldPosition = tabLayout.getView_pager().getCurrentItem();
            if (position != -1 && position != oldPosition) {
                tabLayout.setCurrentItem(position);
            }
        }
    }

}

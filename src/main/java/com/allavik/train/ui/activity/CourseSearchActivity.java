/*
 * Course search screen. A query typed in the editor of the bar view, or picked from the
 * recent-search tags, goes through serch. serch stores the query in mSearchContent, moves it to
 * the front of a history of at most ten entries saved as JSON under "search_course_tag", and
 * requests the first page of results. The recycler asks for further pages with the same stored
 * query. showViewStyle switches between three panels: results list, empty hint or recent tags. The
 * tag adapter and the history share one list instance. initConfig relies on title from
 * getIntentData, and initListener relies on the editor views inflated in setNotHideView.
 */
package com.allavik.train.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.allavik.train.R;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.TrainAdapter;
import com.allavik.train.ui.bean.CoursesSearchBean;
import com.allavik.train.ui.bean.SearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：搜索界面
 */
public class CourseSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher {
    @BindView(R.id.empty_Img)
    ImageView emptyImg;
    @BindView(R.id.empty_Hint)
    TextView emptyHint;
    @BindView(R.id.empty_submit)
    Button emptySubmit;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.search_recent)
    LinearLayout searchRecent;
    @BindView(R.id.search_del)
    ImageView searchDel;
    @BindView(R.id.fl_search_recent)
    TagFlowLayout flSearchRecent;
    @BindView(R.id.rv_course_search)
    BaseRecyclerView rvCourseSearch;
    /**
     * Wraps the same list object as searchList, so changing that list in place and then calling
     * notifyDataChanged redraws the tags.
     */
    private TagAdapter searchBeanTagAdapter;
    /**
     * Taken from the inflated bar view rather than from the bindings, as courseSearch is too.
     */
    ImageView searchDelete;
    private EditText courseSearch;
    /**
     * Search history, newest first, capped at ten entries. It is rewritten to preferences after
     * each search.
     */
    private List<SearchBean> searchList;
    private String title;
    private TrainAdapter trainAdapter;
    /**
     * Category filter read from the intent and passed unchanged to every search request.
     * getIntArrayExtra yields null when the extra is absent.
     */
    private int[] categoryIds;
    /**
     * Set only by serch, so load-more pages repeat the last submitted query even if the editor
     * text has changed since.
     */
    private String mSearchContent;//搜索的内容

    /**
     * The extras use the same keys that getIntentData reads back.
     */
    public static void actionStart(Context context, int[] categoryIds,String title) {
        Intent intent = new Intent(context, CourseSearchActivity.class);
        intent.putExtra("category_ids",categoryIds);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected Object getIntentData() {
        categoryIds = getIntent().getIntArrayExtra("category_ids");
        title = getIntent().getStringExtra("title");
        return categoryIds;
    }

    @Override
    protected View setNotHideView() {
        // Inflated with no parent, so the layout params of the root XML element are not applied
        // here.
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(this).inflate(R.layout.not_hide_course_search, null);
        courseSearch = inflate.findViewById(R.id.course_search);
        searchDelete = inflate.findViewById(R.id.search_delete);
        return inflate;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_course_search;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText(title);
        //展示搜索标签
        String string = SPUtils.getInstance().getString("search_course_tag");
        if (ObjectUtils.isNotEmpty(string)) {
            // The TypeToken carries the generic element type that erasure would otherwise lose, so
            // Gson builds SearchBean objects.
            searchList = new Gson().fromJson(string, new TypeToken<List<SearchBean>>() {}.getType());
            // Both arguments null shows the recent-tags panel.
            showViewStyle(null, null);
        } else {
            searchList = new ArrayList<>();
            showViewStyle(null, "暂时没有搜索数据哦~");
        }
        // initAdapter keeps this exact list reference for the tags and for tag clicks.
        searchBeanTagAdapter = initAdapter(flSearchRecent, searchList);

        //初始化列表
        trainAdapter = new TrainAdapter(null);
        rvCourseSearch.setLayoutManager(new LinearNoBugLayoutManager(this));
        // The recycler calls back with a page number for refresh and load-more, and each call
        // issues a new request.
        rvCourseSearch.setmOnLoadMoreOronRefresh(this::getCoursesSearch);
        rvCourseSearch.setAdapter(trainAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        courseSearch.setOnEditorActionListener(this);
        courseSearch.addTextChangedListener(this);
        // Both delete icons use this activity as their click listener, and delayOnclick tells them
        // apart by id.
        searchDel.setOnClickListener(this);
        searchDelete.setOnClickListener(this);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an emptied editor changes the panels; typing never triggers a search. For example,
        // erasing the query after results appear brings back the tags, or the empty hint when
        // there is no history.
        if (ObjectUtils.isEmpty(s)) {

            if (ObjectUtils.isNotEmpty(searchList)) {
                showViewStyle(null, null);
            } else {
                showViewStyle(null, "暂时没有搜索数据哦~");
            }
        }
    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.search_del) {
            // With no history, this click does nothing, and the editor text is also left alone.
            if (ObjectUtils.isNotEmpty(searchList)) {
                searchList.clear();
                // Removing the key as well means the next launch of the screen starts with no
                // history.
                SPUtils.getInstance().remove("search_course_tag");
                searchBeanTagAdapter.notifyDataChanged();
                showViewStyle(null, "暂时没有搜索数据哦~");
                courseSearch.setText("");
            }
        }
        // This is a separate check rather than an else branch, but the two ids differ, so at most
        // one branch runs.
        if (v.getId() == R.id.search_delete) {
            courseSearch.setText("");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard's send action or to an Enter key event. Returning true consumes
        // both.
        if (actionId == EditorInfo.IME_ACTION_SEND || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            // An Enter key produces a down event and an up event, so searching only on up, or when
            // no event exists, runs one search per press.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                serch(courseSearch.getText().toString().trim());
            }
            return true;
        }
        return false;
    }

    private void serch(String s) {
        // The text arrives trimmed, so a blank or all-space query only shows a toast and changes
        // nothing.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        mSearchContent = s;
        // The history is updated before the request, so the term is kept even if the request
        // fails.
        saveSPAndRefresh(s);
        // This mirrors a tapped tag in the editor and puts the cursor at its end. The text is not
        // empty, so onTextChanged leaves the panels alone.
        courseSearch.setText(s);
        courseSearch.setSelection(s.length());
        // While the first page loads, the recent-tags panel is shown; the result callback replaces
        // it.
        showViewStyle(null, null);
        getCoursesSearch(rvCourseSearch.getFirstPage());
    }

    private void saveSPAndRefresh(String s) {
        //已存在相同内容时先删除旧记录
        for (Iterator<SearchBean> iterator = searchList.iterator(); iterator.hasNext(); ) {
            SearchBean next = iterator.next();
            if (TextUtils.equals(s, next.getSearchContent())) {
                iterator.remove();
            }
        }
        //最新保存的在第一个
        searchList.add(0, new SearchBean(s));
        //如果大于10个就移除尾部最早添加的
        if (searchList.size() > 10) {
            searchList.remove(searchList.size() - 1);
        }
        // The whole list is serialized again on every search, replacing the stored JSON.
        SPUtils.getInstance().put("search_course_tag", new Gson().toJson(searchList));
        searchBeanTagAdapter.notifyDataChanged();
    }

    private void getCoursesSearch(int page) {
        // The page number is compared with the literal 1 to decide whether the panels should be
        // switched.
        final boolean isFirstPage = page == 1;
        // Sends the stored query and categories, the status "ON_LINE", sort field "updatedAt" and
        // the page; the other filters are passed as null.
        api(TrainApiUtils.getInstance().coursesSearch(mSearchContent, categoryIds, null,new String[]{"ON_LINE"}, null, null, "updatedAt", page), new RvCallBack<List<CoursesSearchBean>>() {
            @Override
            public void onSuccess(List<CoursesSearchBean> coursesList) {
                super.onSuccess(coursesList);
                // Every page is handed to the recycler. Only the first page below also decides
                // which panel shows.
                rvCourseSearch.onSuccess(coursesList);
                // An empty or null first page shows the "no related data" hint instead of the list.
                if (isFirstPage) {
                    // A non-empty first page shows the list. Pages after the first never change
                    // the panels.
                    showViewStyle(coursesList, "抱歉，没有相关活动数据~");
                }
            }

            @Override
            public boolean onLoadView(int page) {
                return false;
            }
        });
    }

    private TagAdapter<SearchBean> initAdapter(TagFlowLayout flowLayout, List<SearchBean> lists) {
        TagAdapter<SearchBean> tagAdapter = new TagAdapter<SearchBean>(lists) {
            @Override
            public View getView(FlowLayout parent, int position, SearchBean searchBean) {
                @SuppressLint("InflateParams")
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(CourseSearchActivity.this).inflate(R.layout.item_course_search_fl, null);
                TextView viewById = inflate.findViewById(R.id.tv_item);
                viewById.setText(searchBean.getSearchContent());
                return inflate;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            // Reads from the shared history list, so the tapped term is searched again and moves
            // to the front.
            serch(lists.get(position).getSearchContent());
            return true;
        });
        return tagAdapter;
    }

    /**
     * A non-empty data list shows results. Otherwise a non-empty hint shows the empty panel with
     * that text on a grey background, and with neither the recent tags show. emptySubmit is hidden
     * in every case.
     */
    private void showViewStyle(List<CoursesSearchBean> data, String strHint) {

        if (ObjectUtils.isNotEmpty(data)) {
            llEmpty.setVisibility(View.GONE);
            searchRecent.setVisibility(View.GONE);
            rvCourseSearch.setVisibility(View.VISIBLE);
            emptySubmit.setVisibility(View.GONE);
        } else {
            if (ObjectUtils.isNotEmpty(strHint)) {
                llEmpty.setVisibility(View.VISIBLE);
                llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5));
                searchRecent.setVisibility(View.GONE);
                rvCourseSearch.setVisibility(View.GONE);
                emptyHint.setText(strHint);
                emptySubmit.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                searchRecent.setVisibility(View.VISIBLE);
                rvCourseSearch.setVisibility(View.GONE);
                emptySubmit.setVisibility(View.GONE);
            }
        }
    }
}

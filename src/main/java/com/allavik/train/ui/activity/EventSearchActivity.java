/*
 * Lets the user search offline training events in one of two modes, chosen by the "type" extra:
 * "0" runs the general event search filtered by the passed category ids, and any other value
 * searches the user's own events. The screen switches between three states through showViewStyle:
 * a recent-search tag cloud, an empty-hint panel, or the paged result list. A search can start
 * from the keyboard or from a tap on a history tag, and either way goes through serch. serch
 * records the term in a history of at most ten entries, saved as JSON in SPUtils under a key for
 * the current mode, then requests the first page. Paging requests reuse the term kept in
 * mSearchContent, and each non-empty result page restarts a delayed message on eventHandler, which
 * the lifecycle methods cancel or resend.
 */
package com.allavik.train.ui.activity;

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
import com.allavik.train.R2;
import com.allavik.train.net.TrainApiUtils;
import com.allavik.train.ui.adapter.TrainingRegistrationAdapter;
import com.allavik.train.ui.bean.EventSearchBean;
import com.allavik.train.ui.bean.SearchBean;
import com.allavik.train.ui.utils.EventHandler;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Desc: 搜索线下培训
 */
public class EventSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher {
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.empty_Img)
    ImageView emptyImg;
    @BindView(R2.id.empty_Hint)
    TextView emptyHint;
    @BindView(R2.id.empty_submit)
    Button emptySubmit;
    @BindView(R2.id.search_recent)
    LinearLayout searchRecent;
    @BindView(R2.id.search_del)
    ImageView searchDel;
    @BindView(R2.id.fl_search_recent)
    TagFlowLayout flSearchRecent;
    @BindView(R2.id.rv_course_search)
    BaseRecyclerView rvCourseSearch;

    private EditText eventSearch;
    ImageView searchDelete;
    private int[] categoryIds;
    /**
     * Recent search history, newest first, capped at ten entries; the same list object backs the
     * tag adapter and the tag click handler, so it is changed in place and never replaced after
     * initConfig.
     */
    private List<SearchBean> searchList;
    private TagAdapter<SearchBean> searchBeanTagAdapter;
    /**
     * The last submitted term; paging requests read it, so loading more pages keeps using it even
     * if the box has since been edited.
     */
    private String mSearchContent;
    private TrainingRegistrationAdapter trainingRegistrationAdapter;
    private EventHandler eventHandler;

    @Override
    protected void initData() {

    }

    /**
     * 跳转方法
     */
    public static void actionStart(Context context, int[] categoryIds, String type) {
        Intent intent = new Intent(context, EventSearchActivity.class);
        intent.putExtra("category_ids", categoryIds);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private String styleType;

    @Override
    protected Object getIntentData() {
        categoryIds = getIntent().getIntArrayExtra("category_ids");
        styleType = getIntent().getStringExtra("type");
        return categoryIds;
    }

    @Override
    protected View setNotHideView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.not_hide_event_search, null);
        eventSearch = inflate.findViewById(R.id.event_search);
        searchDelete = inflate.findViewById(R.id.search_delete);
        return inflate;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_event_search;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("线下培训报名");

        // The two modes keep separate histories under different keys, each stored as a JSON array
        // of SearchBean.
        String search_event_tag = SPUtils.getInstance().getString(isDefault() ? "search_event_tag" : "search_mine_event_tag");
        if (ObjectUtils.isNotEmpty(search_event_tag)) {
            searchList = new Gson().fromJson(search_event_tag, new TypeToken<List<SearchBean>>() {
            }.getType());
            // With history present and no results yet, showViewStyle(null, null) falls through to
            // the recent-search panel.
            showViewStyle(null, null);
        } else {
            searchList = new ArrayList<>();
            showViewStyle(null, "暂时没有搜索数据哦~");
        }
        searchBeanTagAdapter = initAdapter(flSearchRecent, searchList);
        //初始化RV
        trainingRegistrationAdapter = new TrainingRegistrationAdapter(null);
        rvCourseSearch.setLayoutManager(new LinearNoBugLayoutManager(this));
        // Load-more and refresh pass the page number to the request for the current mode.
        rvCourseSearch.setmOnLoadMoreOronRefresh(page -> {
            if (isDefault()) {
                getEventSearch(page);
            } else {
                getEventMine(page);
            }
        });
        rvCourseSearch.setAdapter(trainingRegistrationAdapter);

        // Created only after the adapter and list view exist, because it takes both.
        eventHandler = new EventHandler(this, trainingRegistrationAdapter, rvCourseSearch);
    }

    @Override
    protected void initListener() {
        eventSearch.setOnEditorActionListener(this);
        eventSearch.addTextChangedListener(this);
        searchDel.setOnClickListener(this);
        searchDelete.setOnClickListener(this);
    }

    @Override
    protected void delayOnclick(View v) {
        // Clearing acts only when history exists; emptying the box afterwards fires onTextChanged,
        // which again picks the empty-hint panel because the list is now empty.
        if (v.getId() == R.id.search_del) {
            if (ObjectUtils.isNotEmpty(searchList)) {
                searchList.clear();
                SPUtils.getInstance().remove(isDefault() ? "search_event_tag" : "search_mine_event_tag");
                searchBeanTagAdapter.notifyDataChanged();
                showViewStyle(null, "暂时没有搜索数据哦~");
                eventSearch.setText("");

            }
        } else if (v.getId() == R.id.search_delete) {
            eventSearch.setText("");
        }

    }

    /**
     * 键盘监听
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 键盘的发送键或回车键触发搜索
        boolean isEnter = actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        // Returning false for other actions leaves them to the default handling.
        if (!isEnter) {
            return false;
        }
        // A hardware Enter produces a down and an up event; searching only on the up, or on an IME
        // action that comes with no event, while consuming both, keeps it to one search per press.
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            serch(eventSearch.getText().toString().trim());
        }
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * 输入框清空时，显示搜索历史或空提示
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only an empty box changes the view; typing alone never hides results or starts a search.
        if (ObjectUtils.isEmpty(charSequence)) {
            showViewStyle(null, ObjectUtils.isNotEmpty(searchList) ? null : "暂时没有搜索数据哦~");
        }
    }

    /**
     * 点击搜索按钮
     */
    private void serch(String search) {
        // Input that is blank after the caller's trim shows a toast and leaves history and results
        // untouched.
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }

        mSearchContent = search;
        saveSPAndRefresh(search);

        // Writes the term back so a tag tap also fills the box, with the cursor at the end; the
        // text is non-empty, so onTextChanged changes nothing.
        eventSearch.setText(search);
        eventSearch.setSelection(search.length());

        // Hides both panels until the response arrives; the result list becomes visible only
        // through showViewStyle in the callback.
        showViewStyle(null, null);
        if (isDefault()) {
            getEventSearch(rvCourseSearch.getFirstPage());
        } else {
            getEventMine(rvCourseSearch.getFirstPage());
        }
    }


    // 保存搜索内容

    /**
     * @param search 保存搜索标签集合，并刷新标签
     *               数据是大于10条，删除最后一条数据
     */
    private void saveSPAndRefresh(String search) {
        // Drops any earlier copy of the same term so it moves to the front instead of appearing
        // twice. For example, history [b, a] and a search for "a" gives [a, b] with the size
        // unchanged; with ten entries and a new term the size reaches eleven and the oldest, at
        // the end, is removed.
        Iterator<SearchBean> iterator = searchList.iterator();
        while (iterator.hasNext()) {
            SearchBean next = iterator.next();
            if (TextUtils.equals(search, next.getSearchContent())) {
                iterator.remove();
            }
        }

        SearchBean searchBean = new SearchBean(search);
        searchList.add(0, searchBean);

        if (searchList.size() > 10) {
            searchList.remove(searchList.size() - 1);

        }

        // Saved on every search, then the tag cloud is redrawn from the changed list.
        SPUtils.getInstance().put(isDefault() ? "search_event_tag" : "search_mine_event_tag", new Gson().toJson(searchList));
        searchBeanTagAdapter.notifyDataChanged();
    }


    // 处理网络请求

    /**
     * 搜索线下培训
     */
    private void getEventSearch(int first) {
        api(TrainApiUtils.getInstance().eventSearch(mSearchContent, categoryIds, null,
                first), new RvCallBack<List<EventSearchBean>>() {
            @Override
            public void onSuccess(List<EventSearchBean> eventSearchBeanList) {
                super.onSuccess(eventSearchBeanList);
                // The list view takes the page first; the state switch after it decides what is
                // visible.
                rvCourseSearch.onSuccess(eventSearchBeanList);
                // On page 1 the view is updated even for an empty result, which shows the
                // no-matching-events hint; an empty later page is ignored, so earlier results stay
                // on screen.
                if (first == 1 || ObjectUtils.isNotEmpty(eventSearchBeanList)) {
                    showViewStyle(eventSearchBeanList, "抱歉，没有相关活动数据~");
                }
                // Each non-empty page cancels pending messages and schedules message 1 after 1000
                // ms, so only the latest schedule survives.
                if (ObjectUtils.isNotEmpty(eventSearchBeanList) && eventHandler != null) {
                    eventHandler.removeCallbacksAndMessages(null);
                    eventHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            @Override
            public boolean onLoadView(int loadType) {
                return false;
            }
        });

    }

    private void getEventMine(int first) {
        // Same flow as getEventSearch, but against the own-events request, which takes no third
        // filter argument.
        api(TrainApiUtils.getInstance().eventsMine(mSearchContent, categoryIds, first), new RvCallBack<List<EventSearchBean>>() {
            @Override
            public void onSuccess(List<EventSearchBean> eventSearchBeanList) {
                super.onSuccess(eventSearchBeanList);
                rvCourseSearch.onSuccess(eventSearchBeanList);
                if (first == 1 || ObjectUtils.isNotEmpty(eventSearchBeanList)) {
                    showViewStyle(eventSearchBeanList, "抱歉，没有相关活动数据~");
                }
                if (ObjectUtils.isNotEmpty(eventSearchBeanList) && eventHandler != null) {
                    eventHandler.removeCallbacksAndMessages(null);
                    eventHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            @Override
            public boolean onLoadView(int loadType) {
                return false;
            }
        });
    }


    // 处理UI

    /**
     * 标签流式布局
     */
    private TagAdapter<SearchBean> initAdapter(TagFlowLayout tflCourseSearch, List<SearchBean> list) {
        TagAdapter<SearchBean> searchBeanTagAdapter = new TagAdapter<SearchBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, SearchBean searchBean) {
                // Each tag inflates its own item view and shows the stored search text.
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(EventSearchActivity.this).inflate(R.layout.item_course_search_fl, null);
                TextView tvItem = inflate.findViewById(R.id.tv_item);
                tvItem.setText(searchBean.getSearchContent());
                return inflate;
            }
        };
        tflCourseSearch.setAdapter(searchBeanTagAdapter);

        // Reads from the list passed in, which is searchList itself, so the position matches the
        // current history order; the tap reruns the search and moves that term to the front.
        tflCourseSearch.setOnTagClickListener((view, position, parent) -> {
            serch(list.get(position).getSearchContent());
            return true;
        });
        return searchBeanTagAdapter;
    }

    /**
     * 界面样式
     *
     * @param dataList
     * @param msg
     */
    private void showViewStyle(List<EventSearchBean> dataList, String msg) {
        // Checks run in this order: non-empty data wins, then a non-empty message shows the empty
        // panel, otherwise the history panel is shown; emptySubmit stays hidden in all three
        // cases.
        if (ObjectUtils.isNotEmpty(dataList)) {
            llEmpty.setVisibility(View.GONE);
            searchRecent.setVisibility(View.GONE);
            rvCourseSearch.setVisibility(View.VISIBLE);
            emptySubmit.setVisibility(View.GONE);
        } else if (ObjectUtils.isNotEmpty(msg)) {
            llEmpty.setVisibility(View.VISIBLE);
            llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5));
            searchRecent.setVisibility(View.GONE);
            rvCourseSearch.setVisibility(View.GONE);
            emptyHint.setText(msg);
            emptySubmit.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            searchRecent.setVisibility(View.VISIBLE);
            rvCourseSearch.setVisibility(View.GONE);
            emptySubmit.setVisibility(View.GONE);
        }
    }

    private boolean isDefault() {
        return ObjectUtils.equals(styleType, "0");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending messages are dropped while the screen is not in the foreground.
        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
            // On return, message 1 is sent at once instead of waiting for a new page.
            eventHandler.sendEmptyMessage(1);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
            // Set to null after cancelling, so a response that arrives later skips the handler
            // through its null check.
            eventHandler = null;
        }
    }
}

/*
 * Lets the user pick the stores a batch task will inspect, listing them page by page after the
 * device location is known, with the coordinates, an optional search keyword and, outside
 * self-check mode, the task's assignees sent with each request. In self-check mode
 * (TaskUtils.isSelfCheck on the task type) exactly one store can be chosen and select-all is
 * hidden; otherwise rows toggle freely or all at once. A selection is kept twice, as the select
 * flag on each store row and as an entry in selectStoreList, and setSelectCount reads both to
 * refresh the count text and select-all icon. Confirming writes the chosen ids and a short name
 * summary into the BatchCreateData from the intent and returns it as the result. Stores whose ids
 * already sit in its targetStores are preselected as pages arrive.
 */
package com.sytania.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.adapter.TaskInspectStoreAdapter;
import com.sytania.task.bean.BatchCreateData;
import com.sytania.task.bean.StoresBean;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.MapLocationUtil;
import com.sytania.task.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseInspectStoreActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(2729)
    EditText etSearch;
    @BindView(2630)
    BaseRecyclerView rvStore;
    @BindView(2440)
    ImageView iVAllSelect;
    @BindView(2227)
    LinearLayout llAllSelect;
    @BindView(2669)
    TextView tvSelectCount;
    @BindView(2548)
    TextView tvOk;
    /**
     * The click handler adds and removes the adapter's own row objects here, and its size is
     * compared with the adapter's row count to decide the select-all icon and toggle.
     */
    private ArrayList<StoresBean.Stores> selectStoreList = new ArrayList<>();
    //选中的门店集合
    private int selectPosition = -1;//自检时只会选中一个
    private TaskInspectStoreAdapter taskInspectStoreAdapter;
    /**
     * Null until the first search is submitted in onEditorAction; sent with every store request
     * after that.
     */
    private String keyWord;
    /**
     * Read from the intent in getIntentData; initConfig, the click handler, getStores and
     * setSelectCount all read it, so it has to be set before they run.
     */
    private BatchCreateData mbatchCreateData;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException; the
     * caller gets the result under request code 3001.
     */
    public static void actionStart(Context content, BatchCreateData batchCreateData) {
        Intent intent = new Intent(content, ChooseInspectStoreActivity.class);
        intent.putExtra("data", batchCreateData);
        ((Activity) content).startActivityForResult(intent, 3001);
    }

    @Override
    protected Object getIntentData() {
        mbatchCreateData = (BatchCreateData) getIntent().getSerializableExtra("data");

        return mbatchCreateData;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_choose_inspect_store;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("选择巡查门店");

        // Select-all makes no sense when only one store may be picked, so its row is hidden.
        if (TaskUtils.isSelfCheck(mbatchCreateData.getTaskType())) {
            //自检
            llAllSelect.setVisibility(View.GONE);
        }
        rvStore.setLayoutManager(new LinearNoBugLayoutManager(this));
        // Starts with no data; rows are supplied through rvStore.onSuccess in getStores.
        taskInspectStoreAdapter = new TaskInspectStoreAdapter(null);
        taskInspectStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoresBean.Stores stores = (StoresBean.Stores) adapter.getData().get(position);

                // Single choice: tapping the chosen row again does nothing, so it cannot be
                // deselected. Example: row 2 chosen, row 5 tapped: row 2's flag is cleared, the
                // list is emptied, row 5 is flagged and added, selectPosition becomes 5.
                if (TaskUtils.isSelfCheck(mbatchCreateData.getTaskType())) {
                    //自检
                    if (selectPosition == position) {
                        return;
                    }
                    if (selectPosition != -1) {

                        ((StoresBean.Stores) adapter.getData().get(selectPosition)).setSelect(false);
                    }
                    selectStoreList.clear();
                    stores.setSelect(true);
                    selectPosition = position;
                    selectStoreList.add(stores);
                } else {
                    // Multi choice: each tap flips the row's flag and keeps the list in step.
                    if (stores.isSelect()) {
                        //取消选中
                        stores.setSelect(false);
                        selectStoreList.remove(stores);
                    } else {
                        stores.setSelect(true);
                        selectStoreList.add(stores);
                    }
                }
                setSelectCount();
                // The whole list is redrawn because in single choice an earlier row's flag changes
                // too.
                taskInspectStoreAdapter.notifyDataSetChanged();
            }
        });
        rvStore.setmOnLoadMoreOronRefresh(new BaseRecyclerView.onLoadMoreOronRefresh() {
            @Override
            public void OnLoadMoreOronRefresh(int page) {
                getStores(page);
            }
        });

        rvStore.setAdapter(taskInspectStoreAdapter);

    }

    @Override
    protected void initListener() {
        llAllSelect.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {
        // Store loading starts from onLocationPermission once a location fix arrives, not here.
        getLocationPermission();
    }

    @Override
    protected void delayOnclick(View view) {
        // ints keeps every selected id in selection order, but the text shows at most two names,
        // each followed by a newline unless it is the last, then "……" once. Example: A, B, C, D
        // gives "A\nB\n……"; A, B gives "A\nB". Names come from getName when TaskUtils.isYgf() is
        // true, otherwise getStoreName.
        if (view.getId() == R.id.ok) {
            StringBuffer buffer = new StringBuffer();
            int[] ints = new int[selectStoreList.size()];
            for (int i = 0; i < selectStoreList.size(); i++) {
                ints[i] = selectStoreList.get(i).getId();
                if (i < 2) {
                    buffer.append((TaskUtils.isYgf() ? selectStoreList.get(i).getName() : selectStoreList.get(i).getStoreName()) + (i == selectStoreList.size() - 1 ? "" : "\n"));
                } else {
                    if (i == 2) {
                        buffer.append("……");
                    }

                }
            }
            mbatchCreateData.setContent(buffer.toString());
            mbatchCreateData.setTargetStores(ints);
            // The launching intent is reused as the result so the caller gets back the updated
            // data plus a title.
            Intent intent = getIntent();
            intent.putExtra("data", mbatchCreateData);
            intent.putExtra("title", "巡查门店");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (view.getId() == R.id.all_select) {
                List<StoresBean.Stores> data = taskInspectStoreAdapter.getData();
                // Only rows loaded so far count. Example: 20 rows loaded and 20 selected clears
                // all; 20 loaded and 7 selected replaces the list with all 20.
                if (selectStoreList.size() == data.size()) {
                    selectStoreList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    iVAllSelect.setImageResource(R.mipmap.ic_app_unselect);
                } else {
                    selectStoreList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(true);
                        selectStoreList.add(data.get(i));
                    }
                    iVAllSelect.setImageResource(R.mipmap.ic_app_select);
                }
                taskInspectStoreAdapter.notifyDataSetChanged();
                setSelectCount();
            }
        }
    }

    @Override
    protected void onLocationPermission() {
        super.onLocationPermission();

        MapLocationUtil.getInstance().getLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                // Only the first fix is used: coordinates start at 0, so this branch runs once,
                // stores the fix, stops updates and loads the first page; later callbacks fall
                // through.
                if (mLatitude == 0 && mLongitude == 0) {
                    mLatitude = aMapLocation.getLatitude();//获取纬度
                    mLongitude = aMapLocation.getLongitude();//获取经度
                    MapLocationUtil.getInstance().stopLocation();
                    ChooseInspectStoreActivity.this.getStores(rvStore.getFirstPage());
                }
            }
        });
    }

    /**
     * Both stay 0 until the first fix and are sent with every store request.
     */
    private double mLatitude, mLongitude;

    //自检时不按负责人筛选门店
    private void getStores(final int page) {
        // A first-page load replaces the rows, so the old selection and index are dropped before
        // the response repopulates them.
        if (page == 1) {
            selectStoreList.clear();
            selectPosition = -1;
        }
        api(TaskApiUtils.getInstance().getStores(page, keyWord, mLongitude, mLatitude, TaskUtils.isSelfCheck(mbatchCreateData.getTaskType()) ? null : TaskUtils.getAssingnees(mbatchCreateData.getAssignees())), new RvCallBack<StoresBean>() {
            @Override
            public void onSuccess(StoresBean storesBean) {
                super.onSuccess(storesBean);

                // Preselects stores whose ids are in targetStores from an earlier pick. j is the
                // index within this response; when several match, the last one sets
                // selectPosition, offset by the rows already loaded.
                int offset = page == 1 ? 0 : taskInspectStoreAdapter.getData().size();
                int[] targetStores = mbatchCreateData.getTargetStores();
                if (ObjectUtils.isNotEmpty(targetStores)) {
                    for (int i = 0; i < targetStores.length; i++) {
                        for (int j = 0; j < storesBean.getStores().size(); j++) {
                            if (targetStores[i] == storesBean.getStores().get(j).getId()) {
                                selectPosition = offset + j;
                                storesBean.getStores().get(j).setSelect(true);
                                selectStoreList.add(storesBean.getStores().get(j));
                            }
                        }
                    }
                }

                rvStore.onSuccess(storesBean.getStores());
                // Runs after the rows are handed over so the count and icon compare against the
                // new data size.
                setSelectCount();
            }
        });
    }

    /**
     * Self-check shows the chosen store's name when selectPosition is inside the loaded rows, else
     * "无"; otherwise it shows the list size. The icon shows selected whenever the list size equals
     * the row count, including 0 and 0.
     */
    private void setSelectCount() {
        if (TaskUtils.isSelfCheck(mbatchCreateData.getTaskType())) {
            if (selectPosition >= 0 && taskInspectStoreAdapter.getData().size() > 0 && taskInspectStoreAdapter.getData().size() > selectPosition) {
                StoresBean.Stores stores = taskInspectStoreAdapter.getData().get(selectPosition);
                SpanUtils.with(tvSelectCount).append("已选").setForegroundColor(getResources().getColor(R.color.color_4f)).append(stores.getStoreName()).setForegroundColor(getResources().getColor(R.color.app_style)).create();
            } else {
                SpanUtils.with(tvSelectCount).append("已选").setForegroundColor(getResources().getColor(R.color.color_4f)).append("无").setForegroundColor(getResources().getColor(R.color.app_style)).create();

            }
        } else {
            SpanUtils.with(tvSelectCount).append("已选").setForegroundColor(getResources().getColor(R.color.color_4f)).append(" " + selectStoreList.size() + " ").setForegroundColor(getResources().getColor(R.color.app_style)).append("个").setForegroundColor(getResources().getColor(R.color.color_4f)).create();
        }

        iVAllSelect.setImageResource(selectStoreList.size() == taskInspectStoreAdapter.getData().size() ? R.mipmap.ic_app_select : R.mipmap.ic_app_unselect);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Matches the send action or an Enter key; a key-down is consumed without acting so only
        // the key-up triggers the search, and the keyword is stored before reloading from the
        // first page.
        if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode())) {
            if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            } else {
                keyWord = etSearch.getText().toString();
                etSearch.clearFocus();
                getStores(rvStore.getFirstPage());
                return true;
            }
        }
        return false;
    }
}

/*
 * Lets the user choose one inspection sheet for a batch task. The whole list for the task's
 * assignees arrives in one request and is kept in mData; search filters that copy locally by name,
 * with no new request. Tapping a row writes the sheet's name and id into the BatchCreateData from
 * the intent and returns it with RESULT_OK at once.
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
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.adapter.TaskInspectTableAdapter;
import com.sytania.task.bean.BatchCreateData;
import com.sytania.task.bean.InspectionsheetsBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseInspectTableActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(2729)
    EditText etSearch;
    @BindView(2633)
    BaseRecyclerView rvTable;
    private ArrayList<TaskBean> selectTaskList = new ArrayList<>();
    private TaskInspectTableAdapter taskInspectTableAdapter;
    /**
     * Full unfiltered list from the last response, null before it arrives; every filter starts
     * from it so earlier searches don't narrow later ones.
     */
    private List<InspectionsheetsBean> mData;

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException; results
     * come back under request code 3001.
     */
    public static void actionStart(Context content, BatchCreateData batchCreateData) {
        Intent intent = new Intent(content, ChooseInspectTableActivity.class);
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
        return R.layout.activity_choose_inspect_table;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("选择巡查表");

        rvTable.setLayoutManager(new LinearNoBugLayoutManager(this));
        taskInspectTableAdapter = new TaskInspectTableAdapter(null);
        taskInspectTableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // One tap ends the screen, so only one sheet can be chosen.
                InspectionsheetsBean inspectionsheetsBean = (InspectionsheetsBean) adapter.getData().get(position);
                mbatchCreateData.setContent(inspectionsheetsBean.getName());

                mbatchCreateData.setInspectionSheet(inspectionsheetsBean.getId());
                Intent intent = getIntent();
                intent.putExtra("title", "巡  查  表");
                intent.putExtra("data", mbatchCreateData);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Every refresh or load-more reloads the full list whatever the page.
        rvTable.setmOnLoadMoreOronRefresh(new BaseRecyclerView.onLoadMoreOronRefresh() {
            @Override
            public void OnLoadMoreOronRefresh(int page) {
                getInspectionsheets();
            }
        });
        rvTable.setAdapter(taskInspectTableAdapter);

    }

    @Override
    protected void initListener() {
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {
        getInspectionsheets();
    }

    private void getInspectionsheets() {
        rvTable.getFirstPage();

        api(TaskApiUtils.getInstance().getInspectionsheets(TaskUtils.getAssingnees(mbatchCreateData.getAssignees())), new RvCallBack<List<InspectionsheetsBean>>() {
            @Override
            public void onSuccess(List<InspectionsheetsBean> inspectionsheetsBeans) {
                super.onSuccess(inspectionsheetsBeans);
                mData = inspectionsheetsBeans;
                rvTable.onSuccess(inspectionsheetsBeans, 1);
            }
        });
    }

    @Override
    protected void delayOnclick(View view) {
        view.getId();
    }

    /**
     * Set by getIntentData; item clicks and the sheet request both read it.
     */
    private BatchCreateData mbatchCreateData;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Key-down events are consumed without acting so the filter runs once, on key-up or the
        // send action.
        if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode())) {
            if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            } else {

                etSearch.clearFocus();
                KeyboardUtils.hideSoftInput(ChooseInspectTableActivity.this);
                String name = etSearch.getText().toString();
                // An empty query restores the full list. Otherwise a case-sensitive substring
                // match on the name keeps rows; e.g. "A" keeps "Area" but not "area". If no
                // response has arrived yet, the result is empty.
                if (ObjectUtils.isEmpty(name)) {
                    taskInspectTableAdapter.setNewData(mData);
                } else {
                    ArrayList<InspectionsheetsBean> inspectionsheetsBeans = new ArrayList<>();
                    for (int i = 0; mData != null && i < mData.size(); i++) {
                        boolean contains = mData.get(i).getName().contains(name);
                        if (contains)
                            inspectionsheetsBeans.add(mData.get(i));
                    }
                    taskInspectTableAdapter.setNewData(inspectionsheetsBeans);
                }
                return true;
            }
        }
        return false;
    }
}

/*
 * Shows the stores in a paged BaseRecyclerView. initConfig hands the list view a callback that
 * calls getStores with whichever page it asks for, on refresh or load-more. initData requests the
 * list's first page. Each successful response's store list goes back to the list view through its
 * onSuccess.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.adapter.TaskStoreAdapter;
import com.sytania.task.bean.StoresBean;
import com.sytania.task.net.TaskApiUtils;

public class MyStoreActivity extends BaseActivity {



    @BindView(R2.id.rv_my_store)
    BaseRecyclerView rvMyStore;

    private TaskStoreAdapter taskStoreAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_task_my_store;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("管辖门店");

        rvMyStore.setLayoutManager(new LinearNoBugLayoutManager(this));
        // The adapter starts without items; rows arrive only through rvMyStore.onSuccess after a
        // response.
        taskStoreAdapter = new TaskStoreAdapter(null);
        // Must be set before the first request so that later refresh and load-more pages reach
        // getStores.
        rvMyStore.setmOnLoadMoreOronRefresh(page -> getStores(page));
        rvMyStore.setAdapter(taskStoreAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getStores(rvMyStore.getFirstPage());
    }

    /**
     * The page number comes from the list view, getFirstPage() at start and its own callback
     * afterwards, and is passed straight to the stores request.
     */
    private void getStores(int page){
        api(TaskApiUtils.getInstance().getStores(page), new RvCallBack<StoresBean>() {
            @Override
            public void onSuccess(StoresBean result) {
                super.onSuccess(result);
                rvMyStore.onSuccess(result.getStores());
            }

        });
    }

    @Override
    protected void delayOnclick(View view) {

    }
}

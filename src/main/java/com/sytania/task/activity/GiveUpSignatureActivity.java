/*
 * Lets the user give up on a signature by picking one reason from a short list, then completes the
 * task on the server and records the choice locally. The task id and pid arrive as extras from
 * actionStart and are read in getIntentData; initConfig uses mPid to decide which reasons to
 * offer. The item click listener and delayOnclick share selectPosition and abandonReason: the
 * listener writes them and confirm reads them. After the completeTask request succeeds, the stored
 * submit record for the current user and task gets the reason and remark and an empty contact
 * signature. The flow then opens AddTaskResultActivity and closes this screen.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.adapter.GiveUpSignatureAdapter;
import com.sytania.task.bean.GiveUpSignatureBean;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.db.dao.SubmitParamDao;
import com.sytania.task.db.entity.SubmitParamEntity;
import com.sytania.task.net.TaskApiUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GiveUpSignatureActivity extends BaseActivity {
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.remark)
    EditText etRemark;
    @BindView(R2.id.confirm)
    TextView tvConfirm;


    private String mTaskId;
    /**
     * Defaults to 0 when the "pid" extra is absent; any value above 0 adds the objection reason to
     * the list.
     */
    private int mPid;

    /**
     * -1 means no reason is chosen yet, and delayOnclick refuses to confirm while it stays -1.
     */
    private int selectPosition = -1; //选中位置
    private String abandonReason;//选中的理由名称

    /**
     * Both values must be passed here, because getIntentData reads them back under the keys
     * "taskId" and "pid".
     */
    public static void actionStart(Context context, String taskId, int pid) {
        Intent intent = new Intent(context, GiveUpSignatureActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    @Override
    protected Object getIntentData() {
        mTaskId = getIntent().getStringExtra("taskId");
        mPid = getIntent().getIntExtra("pid", 0);
        return mTaskId;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_task_give_up_signature;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

        getmTitleBar().setTitleText("放弃签字");

        ArrayList<GiveUpSignatureBean> list = new ArrayList<>();
        list.add(new GiveUpSignatureBean("法人不在门店"));
        // The list has three entries when mPid > 0 and two otherwise, so the position of "其他原因" is
        // 2 or 1.
        if (mPid > 0) { //有巡查结果
            list.add(new GiveUpSignatureBean("对巡查结果存在异议"));
        }
        list.add(new GiveUpSignatureBean("其他原因"));


        GiveUpSignatureAdapter giveUpSignatureAdapter = new GiveUpSignatureAdapter(list);
        giveUpSignatureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected reason returns early, so its state and any typed
                // remark stay as they are.
                if (selectPosition == position) {//重复选择的相同选项
                    return;
                }
                // Unmarks the previous bean so at most one item is flagged as selected at a time.
                if (selectPosition != -1) {
                    GiveUpSignatureBean zero = (GiveUpSignatureBean) adapter.getData().get(selectPosition);
                    zero.setSelect(false);
                }

                GiveUpSignatureBean remove = (GiveUpSignatureBean) adapter.getData().get(position);
                remove.setSelect(true);
                selectPosition = position;
                // A full refresh is used because two rows change at once, the old one and the new
                // one.
                giveUpSignatureAdapter.notifyDataSetChanged();
                abandonReason = remove.getName();

                // The remark box appears only for "其他原因"; any other choice empties it first, so a
                // remark typed earlier is not saved with a different reason.
                if (ObjectUtils.equals("其他原因", abandonReason)) {
                    etRemark.setVisibility(View.VISIBLE);
                } else {
                    etRemark.setText("");
                    etRemark.setVisibility(View.GONE);
                }
            }
        });


        recyclerView.setLayoutManager(new LinearNoBugLayoutManager(this));
        recyclerView.setAdapter(giveUpSignatureAdapter);
    }

    @Override
    protected void initListener() {
        tvConfirm.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.confirm) {
            if (selectPosition == -1) {
                ToastUtils.showShort("请选择取消原因");
                return;
            }

            // The remark is sent as an empty string when the box was hidden or left blank.
            completeTask(abandonReason,etRemark.getText().toString());
        }
    }


    private void completeTask(String abandonReason,String remark) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The request carries only the task id; the reason and remark are written only to
                // the local database once the request succeeds.
                api(TaskApiUtils.getInstance().completeTask(mTaskId), new RvCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        final SubmitParamDao submitParamDao = AppDatabase.getDatabase().SubmitParamDao();

                        // The query and its observer both run on the IO scheduler, so the DAO
                        // update below runs off the main thread.
                        submitParamDao.querySubmitDetail(BaseSDK.getInstance().getUserId(), mTaskId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(new SingleObserver<SubmitParamEntity>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(SubmitParamEntity submitParamEntity) {
                                        //杀死前一个页面
                                        ActivityUtils.finishActivity(StoreFrontSignatureActivity.class);

                                        //更新本地数据库
                                        submitParamEntity.setAbandonReason(abandonReason);
                                        submitParamEntity.setRemark(remark);
                                        // Saved as an empty string, since no contact signature is
                                        // taken on this path.
                                        submitParamEntity.setContactSign("");
                                        submitParamDao.updateSubmitParam(submitParamEntity);
                                        AddTaskResultActivity.actionStart(GiveUpSignatureActivity.this, mTaskId);
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On a query error the local record keeps its old values
                                        // and the result screen is not opened; this screen just
                                        // closes.
                                        ToastUtils.showShort("本地数据库保存报错");
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public boolean onLoadView(int state) {
                        return false;
                    }
                });
            }
        });
    }
}

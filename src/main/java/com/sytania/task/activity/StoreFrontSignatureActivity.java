/*
 * Collects the storefront contact's signature for a task; PatrolSignatureActivity opens it after
 * the inspector signs. It reads task id, score, total and pid from extras and shows the score when
 * valid. A title-bar button opens GiveUpSignatureActivity with the task id and pid. On confirm the
 * drawing is saved as a PNG in internal app storage and its path is written to the task's local
 * SubmitParamEntity as the contact signature, creating the row if the lookup fails. Then the
 * complete-task API is called, and on success AddTaskResultActivity opens and this page closes.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.db.dao.SubmitParamDao;
import com.sytania.task.db.entity.SubmitParamEntity;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.view.SignatureView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 店面签字
 */

public class StoreFrontSignatureActivity extends BaseActivity {
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.ll_score)
    LinearLayout llScore;
    @BindView(R2.id.score)
    TextView tvScore;
    @BindView(R2.id.all_score)
    TextView tvAllScore;
    @BindView(R2.id.signature)
    SignatureView signature;
    @BindView(R2.id.clear)
    TextView tvClear;
    @BindView(R2.id.confirm)
    TextView tvConfirm;
    @BindView(R2.id.img_tip)
    ImageView ivImgTip;

    private SubmitParamDao mSubmitParam;
    private String mTaskId;
    private int mScore;
    private int mAllScore;

    /**
     * Not used here except to be passed to GiveUpSignatureActivity.
     */
    private int mPid;

    public static void actionStart(Context context, String taskId, int score, int allScore, int pid) {
        Intent intent = new Intent(context, StoreFrontSignatureActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("score", score);
        intent.putExtra("all_score", allScore);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    @Override
    protected Object getIntentData() {
        mTaskId = getIntent().getStringExtra("taskId");
        // -1 when absent. initConfig hides the score row unless the score is set and the total is
        // positive.
        mScore = getIntent().getIntExtra("score", -1);
        mAllScore = getIntent().getIntExtra("all_score", -1);
        mPid = getIntent().getIntExtra("pid", 0);
        return mTaskId;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_task_store_front_signature;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("店面签字");

        // Example: score 8 with total 10 shows "8" and "/10". A total of 0 hides the row.
        if (mScore != -1 && mAllScore > 0) {
            llScore.setVisibility(View.VISIBLE);
            tvScore.setText("" + mScore);
            tvAllScore.setText("/" + mAllScore);
        } else {
            llScore.setVisibility(View.GONE);
        }

        getmTitleBar().setRightText("放弃签字");
        TextView tvSkip = getmTitleBar().getmRightText();
        tvSkip.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(4), SizeUtils.dp2px(15), SizeUtils.dp2px(4));
        tvSkip.setTextColor(getResources().getColor(R.color.white));
        tvSkip.setBackgroundResource(R.drawable.shape_solid_app_style_corners_4);
        // This page is not finished here, so it stays on the stack beneath the give-up page.
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳到放弃签字页面
                GiveUpSignatureActivity.actionStart(StoreFrontSignatureActivity.this, mTaskId, mPid);
            }
        });
    }

    @Override
    protected void initListener() {
        tvClear.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        signature.setOnSignListener(new SignatureView.onSignListener() {
            @Override
            public void onSign(boolean isSigned) {
                // The tip, hint and confirm alpha all follow the same signed state. Alpha 1 is
                // what delayOnclick checks before saving.
                ivImgTip.setVisibility(isSigned ? View.GONE : View.VISIBLE);
                tvHint.setVisibility(!isSigned?View.VISIBLE:View.GONE);
                tvConfirm.setAlpha(isSigned ? 1f : 0.6f);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void delayOnclick(View v) {
        int i = v.getId();
        if (i == R.id.clear) {
            signature.clear();
        } else if (i == R.id.confirm) {
            // Any alpha other than 1 means the pad is unsigned, so nothing is written.
            if (v.getAlpha() != 1f) {
                ToastUtils.showShort("请先签字!");
                return;
            }

            // Same directory scheme as the inspector page, with a timestamp file name such as
            // <millis>.png.
            String path = PathUtils.getInternalAppDataPath() + "/files/infowalks/";
            if (FileUtils.createOrExistsDir(path)) {
                try {
                    path += System.currentTimeMillis() + ".png";
                    // On IOException only a toast is shown; the database is untouched and the task
                    // is not completed.
                    signature.save(path);
                    saveSubmitParam(path, mTaskId);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败!");
                }
            } else {
                ToastUtils.showShort("保存失败!");
            }
        }
    }

    /**
     * The lookup and the callbacks run on the IO scheduler, so DAO calls stay off the main thread
     * and completeTask hops back to the UI thread.
     */
    protected void saveSubmitParam(final String path, final String taskId) {
        if (mSubmitParam == null) {
            mSubmitParam = AppDatabase.getDatabase().SubmitParamDao();
        }
        mSubmitParam.querySubmitDetail(BaseSDK.getInstance().getUserId(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<SubmitParamEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SubmitParamEntity submitParamEntity) {
                        // Only the contact signature path changes; the score stored by the
                        // inspector step is kept.
                        submitParamEntity.setContactSign(path);
                        mSubmitParam.updateSubmitParam(submitParamEntity);
                        completeTask();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the lookup fails, a new row with the user, path and parsed task id is
                        // saved, read back and passed to onSuccess. Unlike the inspector page it
                        // sets no score. A non-numeric task id or any database error shows a toast
                        // and closes the page.
                        try {
                            SubmitParamEntity signParam = new SubmitParamEntity();
                            signParam.setCreateBy(BaseSDK.getInstance().getUserId());
                            signParam.setContactSign(path);
                            signParam.setTaskId(Integer.parseInt(taskId));
                            mSubmitParam.saveSubmitParam(signParam);
                            onSuccess(mSubmitParam.querySubmitDetailSyncly(BaseSDK.getInstance().getUserId(), taskId));
                        } catch (Exception ex) {
                            ToastUtils.showShort("本地数据库保存报错");
                            finish();
                        }
                    }
                });
    }

    /**
     * Called from the IO-thread observer, so it wraps the request in runOnUiThread.
     */
    private void completeTask() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                api(TaskApiUtils.getInstance().completeTask(mTaskId), new RvCallBack<Object>() {
                    @Override
                    public boolean onLoadView(int loadType) {
                        return false;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        // The page closes only when completion succeeds.
                        AddTaskResultActivity.actionStart(StoreFrontSignatureActivity.this, mTaskId);
                        finish();
                    }
                });
            }
        });
    }

}

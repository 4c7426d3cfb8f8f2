/*
 * Collects the inspector's handwritten signature for a task and can show the task score. Task id,
 * score, total, pid and whether a storefront signature follows arrive as intent extras read in
 * getIntentData. On confirm the drawing is saved as a timestamped PNG in internal app storage. The
 * file path and the score are then written to the task's local SubmitParamEntity, and the row is
 * created if the lookup fails. Afterwards the code either opens StoreFrontSignatureActivity or
 * calls the complete-task API and opens AddTaskResultActivity. The confirm button's alpha, set by
 * the signature listener, serves as the "has signed" flag.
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
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.SignatureView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 巡查签字
 * */

public class PatrolSignatureActivity extends BaseActivity {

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


    /**
     * Fetched lazily on the first save and reused afterwards.
     */
    private SubmitParamDao mSubmitParam;
    private String mTaskId;
    /**
     * -1 when the extra is absent. Together with mAllScore it decides whether the score row is
     * shown.
     */
    private int mScore;
    private int mAllScore;

    /**
     * Not used here except to be forwarded to StoreFrontSignatureActivity.
     */
    private int mPid;
    /**
     * True means a storefront signature step follows this one instead of completing the task right
     * away.
     */
    private boolean mIsSignature;

    public static void actionStart(Context context, String taskId, int score, int allScore, boolean isSignature, int pid) {
        Intent intent = new Intent(context, PatrolSignatureActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("score", score);
        intent.putExtra("all_score", allScore);
        intent.putExtra("isSignature", isSignature);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    @Override
    protected Object getIntentData() {
        mTaskId = getIntent().getStringExtra("taskId");
        mScore = getIntent().getIntExtra("score", -1);
        mAllScore = getIntent().getIntExtra("all_score", -1);
        mPid = getIntent().getIntExtra("pid", 0);
        // When TaskUtils.isYgf() is true, the extra is ignored and confirm always completes the
        // task directly.
        if(TaskUtils.isYgf()) {
            mIsSignature = false;
        } else {
            mIsSignature = getIntent().getBooleanExtra("isSignature", true);
        }
        return mTaskId;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_task_patrol_signature;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText("巡查签字");

        // Example: a score of 8 with a total of 10 shows "8" and "/10". A total of 0 or -1 hides
        // the row even if a score was passed.
        if (mScore != -1 && mAllScore > 0) {
            llScore.setVisibility(View.VISIBLE);
            tvScore.setText("" + mScore);
            tvAllScore.setText("/" + mAllScore);
        } else {
            llScore.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        tvClear.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        signature.setOnSignListener(new SignatureView.onSignListener() {
            @Override
            public void onSign(boolean isSigned) {
                // Alpha 1 marks a signed pad. delayOnclick compares against exactly this value, so
                // the two must change together.
                ivImgTip.setVisibility(isSigned?View.GONE:View.VISIBLE);
                tvConfirm.setAlpha(isSigned?1f:0.6f);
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
            // Any alpha other than 1, such as 0.6 after clearing, means no signature yet, and
            // nothing is saved.
            if (v.getAlpha() != 1f) {
                ToastUtils.showShort("请先签字!");
                return;
            }

            // The file is named after the current millisecond timestamp, for example
            // .../files/infowalks/<millis>.png. If the directory cannot be created, only a failure
            // toast is shown.
            String path = PathUtils.getInternalAppDataPath() + "/files/infowalks/";
            if (FileUtils.createOrExistsDir(path)) {
                try {
                    path += System.currentTimeMillis() + ".png";
                    // If the save throws IOException, the catch shows a toast and no database
                    // write happens.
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
     * The query and both callbacks run on the IO scheduler, so all DAO calls stay off the main
     * thread. For the same reason completeTask posts its request back to the UI thread.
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
                        // Only the inspector signature path and the score are overwritten; other
                        // fields of the existing row are kept.
                        submitParamEntity.setInspectorSign(path);
                        submitParamEntity.setScore(mScore);
                        mSubmitParam.updateSubmitParam(submitParamEntity);
                        if(mIsSignature) {
                            //跳转商家签字页面
                            StoreFrontSignatureActivity.actionStart(PatrolSignatureActivity.this, taskId, mScore, mAllScore, mPid);
                            // Finishing here means going back from the storefront page skips this
                            // screen.
                            finish();
                        } else {
                            completeTask();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fallback when the lookup fails: a new row is built for this user and
                        // task with the path and score. It is saved, read back synchronously, and
                        // passed into onSuccess so the same update and navigation run. A
                        // non-numeric task id makes parseInt throw, and that or any later failure
                        // shows a toast and closes the page.
                        try {
                            SubmitParamEntity signParam = new SubmitParamEntity();
                            signParam.setCreateBy(BaseSDK.getInstance().getUserId());
                            signParam.setInspectorSign(path);
                            signParam.setTaskId(Integer.parseInt(taskId));
                            signParam.setScore(mScore);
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
     * Called from the IO-thread observer, so it wraps the API call in runOnUiThread.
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
                        // Only a successful completion opens the result page and closes this one.
                        AddTaskResultActivity.actionStart(PatrolSignatureActivity.this, mTaskId);
                        finish();
                    }
                });
            }
        });
    }
}

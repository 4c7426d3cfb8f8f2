/*
 * Runs the screen for abandoning a signature: the user picks a reason from radio buttons, may type
 * a remark, then confirms. On confirm it reads the local submit record for the current user and
 * task on an IO thread. If isReload is true it updates the record at once; otherwise it first
 * calls taskComplete on the server and updates the record only if that succeeds. After each
 * successful save it fires goSyncUC. setTaskId and setContext supply the task id and the activity
 * used to show error details.
 */
package com.telrevo.infowalk.ui.signature.give_up;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.dao.SubmitParamDao;
import com.telrevo.infowalk.db.entity.SubmitParamEntity;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.http.ApiCallBack;
import com.jalmeTec.code.mvvmTrain.http.ResponseThrowable;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiveUpSignatureViewModel extends ToolbarViewModel<TaskModel> {
    /**
     * Set from outside. When true, the confirm path skips the server request and only rewrites the
     * local record.
     */
    public boolean isReload = false;
    public ObservableInt editVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> editContent = new ObservableField<>("");
    private String mTaskId, mAbandonReason;
    public ObservableInt disagreeVis = new ObservableInt(View.VISIBLE);

    /**
     * A one-shot signal with no payload. It fires after the abandon reason has been written to the
     * local record.
     */
    public SingleLiveEvent<Void> goSyncUC = new SingleLiveEvent<>();
    private final SubmitParamDao submitParamDao;
    private int taskPid;//是否子任务
    /**
     * Used only to show detailed server errors in the failure callback.
     */
    private BaseActivity context;

    public GiveUpSignatureViewModel(@NonNull Application application) {
        super(application);
        submitParamDao = AppDatabase.getDatabase().SubmitParamDao();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppDatabase.getDatabase();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.give_up_signature_activity_title);
    }

    protected void setTaskId(String id) {
        mTaskId = id;
    }

    public void setTaskPid(int pId){
        taskPid=pId;
        // A positive pid hides the disagree option; zero or a negative pid shows it.
        if(pId>0){
            disagreeVis.set(View.GONE);
        }else{
            disagreeVis.set(View.VISIBLE);
        }
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    //取消原因的单选事件监听
    public BindingCommand<RadioButton> onChangedCommand = new BindingCommand<>(new BindingConsumer<RadioButton>() {
        @Override
        public void call(RadioButton button) {
            // The reason comes from the button's tag, not its text, so each reason button needs a
            // String tag or this cast fails.
            mAbandonReason = (String) button.getTag();
            // Only the option whose text matches give_up_signature_activity_reason_2 shows the
            // free-text box. Choosing any other option hides the box and clears its text, so an
            // earlier remark is not saved with the new reason.
            if (button.getText().toString().equals(ContextUtils.getContext().getString(R.string.give_up_signature_activity_reason_2))) {
                editVisibility.set(View.VISIBLE);
            } else {
                editVisibility.set(View.GONE);
                editContent.set("");
            }

        }
    });

    public BindingCommand onConfirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no reason chosen, a toast is shown and nothing is read or written.
            if (StringUtils.isEmpty(mAbandonReason)) {
                ToastUtil4RedMI.showShort("请选择取消原因");
                return;
            }
            // The query runs on the IO scheduler and the callbacks run on the main thread, which
            // is where the observables and goSyncUC are touched.
            submitParamDao.querySubmitDetail(CacheInfoManager.getInstance().getUserId(), mTaskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SubmitParamEntity>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull SubmitParamEntity submitParamEntity) {
                    if (isReload) {
                        submitParamEntity.setAbandonReason(mAbandonReason);
                        submitParamEntity.setRemark(editContent.get());
                        // Abandoning also clears the stored contact signature to an empty string.
                        submitParamEntity.setContactSign("");
                        submitParamDao.updateSubmitParam(submitParamEntity);
                        goSyncUC.call();
                    } else {
                        // Here the local record changes only after the server accepts
                        // taskComplete. On failure the record is left as it was and goSyncUC does
                        // not fire.
                        request(model.taskComplete(Const.header(), mTaskId) ,new ApiCallBack(){
                            @Override
                            protected void onSuccess(Object data, String msg) {
                                submitParamEntity.setAbandonReason(mAbandonReason);
                                submitParamEntity.setRemark(editContent.get());
                                submitParamEntity.setContactSign("");
                                submitParamDao.updateSubmitParam(submitParamEntity);
                                goSyncUC.call();
                            }

                            @Override
                            protected void onFailed(ResponseThrowable th) {
                                // Error codes listed in Const.errorCode() are shown in detail. Any
                                // other failure shows a general message.
                                if(Const.errorCode().containsKey(th.code)){
                                    ErrorCodeUtil.showError(th,context);
                                } else {
                                    ToastUtil4RedMI.showShort("提交失败，请重试");
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // If the lookup fails, a new record holding the task, user, reason and remark
                    // is saved with no server request, and sync is still triggered.
                    SubmitParamEntity submitParamEntity = new SubmitParamEntity();
                    // mTaskId must hold a decimal integer here, or parseInt throws
                    // NumberFormatException.
                    submitParamEntity.taskId = Integer.parseInt(mTaskId);
                    // createBy is set to the current user so that a later querySubmitDetail for
                    // this user and task can find the record.
                    submitParamEntity.createBy = CacheInfoManager.getInstance().getUserId();
                    submitParamEntity.setAbandonReason(mAbandonReason);
                    submitParamEntity.setRemark(editContent.get());
                    // A new record is inserted with saveSubmitParam, whereas the success paths
                    // rewrite an existing one with updateSubmitParam.
                    submitParamDao.saveSubmitParam(submitParamEntity);
                    goSyncUC.call();
                }
            });

        }
    });

}

/*
 * ViewModel for the sync screen that loads a stored task from the local database and sends it to
 * the server. setContext must run first, because it creates the handler and gives the dialogs
 * their context. setTaskId then loads the task's content rows and its submit entity. A sync click
 * runs sync(), which stamps and uploads each row's images, then uploads the inspector signature
 * and the optional contact signature, and finally submits the task. Each step ends by sending a
 * numbered message to MyHandler, which shows a toast and closes the loading dialog; on success it
 * also deletes the local files collected in resultList2 and the task's database rows.
 */
package com.telrevo.infowalk.ui.sync;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.ClientAppApi;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.ImageBean;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.dao.ContentParamDao;
import com.telrevo.infowalk.db.dao.SubmitParamDao;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.db.entity.SubmitParamEntity;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.main.MainActivity;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ImageUtils;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.telrevo.infowalk.view.LoadingPopupwindow;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.http.util.RequestBodyUtil;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.KLog;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The screen binds goback and syncClick as commands; the toolbar title comes from initToolbar.
 */
public class SyncTaskViewModel extends ToolbarViewModel<TaskModel> {
    /**
     * Fired by the goback command and when the user declines syncing off WiFi; the observing
     * screen decides what going back means.
     */
    public SingleLiveEvent<Void> goBack = new SingleLiveEvent();
    /**
     * Null until setContext runs; the network check, the dialogs and every API callback use it, so
     * syncing before setContext fails.
     */
    private BaseActivity context;
    /**
     * Full-screen loading dialog created lazily by showGDialog; each handler case from 1 to 7
     * dismisses it if it exists.
     */
    public Dialog loadingUtils;
    // guards against starting a second sync while one is running
    private boolean isUpling = false;
    /**
     * Already checked local image files, keyed by path.
     */
    private Map<String, File> compressFileMap = new HashMap<>();
    /**
     * Holds the last message sent; each send site builds a new Message, because a Message already
     * queued belongs to the handler and must not be sent a second time.
     */
    private Message m = Message.obtain();

    /**
     * Bound prompt text; setTaskPid replaces it with one of two fixed texts.
     */
    public ObservableField<String> tipTxt = new ObservableField<>("\u606d\u559c\u5b8c\u6210\u672c\u6b21\u5de1\u67e5\n\u662f\u5426\u76f4\u63a5\u540c\u6b65\u5de1\u67e5\u4fe1\u606f");
    /**
     * Shared stop flag for the image pipeline. sync() resets it; it is set by the handler's
     * outcome cases, by stopImageSync and when a local image is missing. Once it is set, pending
     * images are not uploaded and late upload results are ignored.
     */
    private boolean isStop2 = false;

    /**
     * The DAOs are kept for the two queries in setTaskId and for deleteTask after a successful
     * sync.
     */
    public SyncTaskViewModel(Application application) {
        super(application);
        AppDatabase db = AppDatabase.getDatabase();
        contentParamDao = db.contentParamDao();
        submitParamDao = db.SubmitParamDao();
    }

    /**
     * Needs context, so it only works after setContext. Outside touches do not close the dialog,
     * and requireNonNull throws if the dialog has no window.
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(context, R.style.CommonDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView textView = contentView.findViewById(R.id.id_tv_loading_dialog_text);
        textView.setText("\u5f00\u59cb\u4e0a\u4f20\uff0c\u8bf7\u4e0d\u8981\u9000\u51faapp,\u5426\u5219\u4f1a\u5bfc\u81f4\u5931\u8d25\u3002");
        dialog.setContentView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return dialog;
    }

    /**
     * A positive id selects the first prompt; zero or a negative id restores the default prompt,
     * which is the same as the field's initial value.
     */
    public void setTaskPid(int id) {
        if (id > 0) {
            tipTxt.set("\u606d\u559c\u5b8c\u6210\u672c\u6b21\u53cd\u9988\n\u662f\u5426\u76f4\u63a5\u540c\u6b65\u53cd\u9988\u4fe1\u606f");
        } else {
            tipTxt.set("\u606d\u559c\u5b8c\u6210\u672c\u6b21\u5de1\u67e5\n\u662f\u5426\u76f4\u63a5\u540c\u6b65\u5de1\u67e5\u4fe1\u606f");
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.common_space);
    }

    LoadingPopupwindow pop;

    /**
     * Deletes each local path that the last sync added to resultList2: the uploaded image files
     * and the signature files. Before the first sync the list is null and nothing happens; paths
     * that no longer exist are skipped, and the result of delete is ignored.
     */
    private void deleteImages() {

        if (resultList2 != null) {
            for (int i = 0; i < resultList2.size(); i++) {
                String path = resultList2.get(i);
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the inherited composite disposable; the image pipeline's disposable is stored
        // in the application-level composite instead.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * Whether the active network is WiFi.
     */
    private boolean isWifi(Context mContext) {

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Only fires goBack; navigation is left to whoever observes it.
     */
    public BindingCommand goback = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            goBack.call();
        }
    });

    /**
     * isUpling blocks a second click while the non-WiFi dialog is open, and tapping either button
     * clears it. sync() only starts work whose results arrive in callbacks, so on WiFi the flag is
     * cleared as soon as sync() returns.
     */
    public BindingCommand syncClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isUpling) {
                return;
            }
            isUpling = true;
            if (!isWifi(context)) {
                // Tapping yes syncs anyway and tapping no goes back; the return below keeps sync()
                // from running before the user chooses.
                final MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .customView(R.layout.dialog_save_task_not_wifi_tip, false)
                        .show();
                View customView = dialog.getCustomView();
                customView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        sync();
                        isUpling = false;
                    }
                });
                customView.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        goBack.call();
                        isUpling = false;
                    }
                });

                return;
            }
            sync();
            isUpling = false;
        }
    });
    /**
     * Used as the path value in submitTask and as the key when deleting the task's rows; empty
     * until setTaskId.
     */
    private String taskId = "";
    /**
     * Filled asynchronously by setTaskId; while it is still null, sync() treats the data as
     * incomplete and sends code 5.
     */
    private List<ContentParamEntity> mContentParamEntities;
    private final ContentParamDao contentParamDao;
    private final SubmitParamDao submitParamDao;

    /**
     * Holds the signature paths, remark and abandon reason; null until its query succeeds, which
     * also makes sync() send code 5.
     */
    private SubmitParamEntity mSubmitParamEntity;
    /**
     * Local files to delete after a successful submit; sync() rebuilds it, and images and
     * signatures are added as they are queued for upload.
     */
    ArrayList<String> resultList2;

    /**
     * Second stage, reached once every image has uploaded or when there are no images. The
     * inspector signature is required: an empty path or a missing file sends code 3 and stops
     * without submitting. The one-element array lets the anonymous callback pass the uploaded
     * value on to uploadStore.
     */
    private void uploadSingleAndSubmitTask(final ContentParamEntity[] array, boolean mHasImgEntity) {
        final String[] inspectorSign = new String[1];
        String localInsS = mSubmitParamEntity.getInspectorSign();
        if (!StringUtils.isEmpty(localInsS)) {
            File file2 = new File(localInsS);
            if (!file2.exists()) {
                ToastUtil4RedMI.showShort("\u672c\u5730\u7b7e\u540d\u4e0d\u5b58\u5728");
                m = new Message();
                m.what = 3;
                loadingHandler.sendMessage(m);
                return;
            }
            // The path is recorded before the upload starts, so deleteImages removes the signature
            // file after a successful submit.
            resultList2.add(mSubmitParamEntity.getInspectorSign());
            ClientAppApi.uploadFile(context, mSubmitParamEntity.getInspectorSign(), new ApiCallback<BaseResponse<String>>(context) {
                @Override
                protected void _onNext(BaseResponse<String> baseResponse) {
                    inspectorSign[0] = baseResponse.data;
                    uploadStore(array, inspectorSign);
                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    m = new Message();
                    m.what = 3;
                    loadingHandler.sendMessage(m);

                    // Every error sends code 3; code 1003 shows no further toast, codes listed in
                    // Const.errorCode() go through ErrorCodeUtil, and any other code shows the
                    // server message.
                    if (e.code != 1003) {
                        if (Const.errorCode().containsKey(e.code)) {
                            ErrorCodeUtil.showError(e, context);
                        } else {
                            ToastUtil4RedMI.showShort(e.message);
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
            return;
        }
        // Reached only when the inspector signature path is empty: the sync stops with the
        // signature failure code.
        m = new Message();
        m.what = 3;
        loadingHandler.sendMessage(m);
    }

    /**
     * Third stage. The inspector signature result must be longer than 3 characters, so a
     * 3-character value such as "abc" stops with code 3. The contact signature is optional: with
     * no path, submitFinal gets null and sends an empty string. With a path, the file must exist
     * and its upload result must also be longer than 3 characters.
     */
    public void uploadStore(ContentParamEntity[] array, String[] inspectorSign) {
        if (inspectorSign[0] == null || inspectorSign[0].length() <= 3) {
            m = new Message();
            m.what = 3;
            loadingHandler.sendMessage(m);
            return;
        }
        final String[] contactSign = new String[1];
        if (!StringUtils.isEmpty(mSubmitParamEntity.getContactSign())) {
            File file2 = new File(mSubmitParamEntity.getContactSign());
            if (!file2.exists()) {
                ToastUtil4RedMI.showShort("\u672c\u5730\u5e97\u4e3b\u7b7e\u540d\u4e0d\u5b58\u5728");
                m = new Message();
                m.what = 3;
                loadingHandler.sendMessage(m);
                return;
            }
            // Recorded for deletion after success, in the same way as the inspector signature.
            resultList2.add(mSubmitParamEntity.getContactSign());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file2);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file2.getName(), requestFile);


            ClientAppApi.uploadFile(context, mSubmitParamEntity.getContactSign(), new ApiCallback<BaseResponse<String>>(context) {
                @Override
                protected void _onNext(BaseResponse<String> baseResponse) {
                    contactSign[0] = baseResponse.data;
                    if (null == contactSign[0] || contactSign[0].length() <= 3) {
                        m = new Message();
                        m.what = 3;
                        loadingHandler.sendMessage(m);
                    } else {
                        submitFinal(array, inspectorSign, contactSign);
                    }
                }


                @Override
                protected void _onError(BaseThrowableException e) {
                    m = new Message();
                    m.what = 3;
                    loadingHandler.sendMessage(m);

                    // Error handling matches the inspector signature upload: code 3 in every case,
                    // with toasts for any code other than 1003.
                    if (e.code != 1003) {
                        if (Const.errorCode().containsKey(e.code)) {
                            ErrorCodeUtil.showError(e, context);
                        } else {
                            ToastUtil4RedMI.showShort(e.message);
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            submitFinal(array, inspectorSign, null);
        }
    }

    /**
     * Final stage. Content is built from the shared array, whose entities now hold uploaded image
     * values instead of local paths. A null abandon reason or remark is sent as "", and a null
     * contactSign array becomes "".
     */
    private void submitFinal(ContentParamEntity[] array, String[] inspectorSign, String[] contactSign) {
        Map<String, Object> params = new HashMap<>();

        params.put("content", ContentParamEntity.MapList(array));
        params.put("abandonReason", mSubmitParamEntity.getAbandonReason() == null ? "" : mSubmitParamEntity.getAbandonReason());
        params.put("remark", mSubmitParamEntity.getRemark() == null ? "" : mSubmitParamEntity.getRemark());
        params.put("inspectorSign", inspectorSign[0]);
        params.put("contactSign", contactSign == null ? "" : contactSign[0]);
        RequestBodyUtil.getBody((Object) params);

        MainAppApi.submitTask(context, "" + taskId, params, new ApiCallback<BaseResponse>(context) {
            @Override
            protected void _onNext(BaseResponse responses) {

                // On success, local files are deleted, code 1 makes the handler delete the task's
                // database rows, and the events tell other screens to refresh the history and to
                // finish.
                deleteImages();
                m = new Message();
                m.what = 1;
                loadingHandler.sendMessage(m);
                LiveEventBus.get().with("LIVE_EVENT_REFRESH_MYMISSION_HISTORY").post(new Object());
                LiveEventBus.get().with("LIVE_EVENT_FINISH_ACTIVITY").post("");

                finish();
            }


            @Override
            protected void _onError(BaseThrowableException e) {
                // On failure, code 2 closes the dialog and the local rows and files are left in
                // place; the history is still told to refresh.
                m = new Message();
                m.what = 2;
                loadingHandler.sendMessage(m);

                if (Const.errorCode().containsKey(e.code)) {
                    ErrorCodeUtil.showError(e, context);
                } else {
                    ToastUtil4RedMI.showShort(e.message);
                }
                LiveEventBus.get().with("LIVE_EVENT_REFRESH_MYMISSION_HISTORY").post(new Object());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uploads the task's images and signatures, then submits the task.
     */
    private void sync() {
        // Without loaded content rows or without a submit entity, the task is reported with code
        // 5 and the screen closes without uploading.
        if (mContentParamEntities == null || mSubmitParamEntity == null) {
            m = new Message();
            m.what = 5;
            loadingHandler.sendMessage(m);

            LiveEventBus.get().with("LIVE_EVENT_REFRESH_MYMISSION_HISTORY").post(new Object());
            LiveEventBus.get().with("LIVE_EVENT_FINISH_ACTIVITY").post("");
            finish();
            return;
        }

        // The array holds the same entity objects as the list, so setImage on an entity during the
        // pipeline changes what submitFinal later sends.
        int size = mContentParamEntities.size();
        ContentParamEntity[] array = mContentParamEntities.toArray(new ContentParamEntity[size]);
        // Code 0 makes the handler show the loading dialog and start the 20-minute timeout check.
        m = new Message();
        m.what = 0;
        loadingHandler.sendMessage(m);

        {
            // Total image count over all rows, held in one-element arrays so the anonymous
            // consumers can update it; for rows with 2, 0 and 3 images the total is 5.
            int[] hasTotalImageEntity = {0};

            for (ContentParamEntity entity : mContentParamEntities) {
                if (entity.getImage() != null && entity.getImage().size() > 0) {
                    hasTotalImageEntity[0] += entity.getImage().size();
                }
            }
            // Counts images finished so far; the signature stage starts when it reaches the total.
            int[] hasImageEntity = {0};
            resultList2 = new ArrayList<>();

            // Cleared here so that a stop from an earlier sync does not block this one.
            isStop2 = false;
            // Pairs each image path with the remark and time at the same index, and leaves them
            // unset when those lists are shorter; with 3 images and 2 remarks, the third image has
            // no remark.
            for (ContentParamEntity entity : mContentParamEntities) {
                ArrayList<ImageBean> imgs = new ArrayList<>();
                for (int j = 0; entity.image != null && j < entity.image.size(); j++) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImg(entity.image.get(j));
                    if (entity.imgRemarks != null && entity.imgRemarks.size() > j) {
                        imageBean.setRemark(entity.imgRemarks.get(j));
                    }
                    if (entity.imgTimes != null && entity.imgTimes.size() > j) {
                        imageBean.setTime(entity.imgTimes.get(j));
                    }
                    imgs.add(imageBean);
                }
                entity.imageInfos = imgs;
            }
            // Rows are grouped by their imageInfos list. Empty ArrayLists are equal, so all rows
            // without images fall into one group; when the task has no images at all, that single
            // group starts the signature stage exactly once.
            IFApplication.mDisposable1 = Observable.fromArray(array)
                    .groupBy(new Function<ContentParamEntity, List<ImageBean>>() {
                        @Override
                        public List<ImageBean> apply(ContentParamEntity stringStringMap) throws Exception {
                            return stringStringMap.imageInfos;
                        }
                    })
                    .subscribe(new Consumer<GroupedObservable<List<ImageBean>, ContentParamEntity>>() {
                        @Override
                        public void accept(GroupedObservable<List<ImageBean>, ContentParamEntity> listStringMapGroupedObservable) throws Exception {
                            int size = listStringMapGroupedObservable.getKey().size();
                            // When the task has no images, skip straight to the signature stage.
                            if (hasTotalImageEntity[0] <= 0) {
                                uploadSingleAndSubmitTask(array, true);
                            } else {
                                // When other rows have images, a row without images adds nothing
                                // to the count.
                                if (size == 0) {
                                    return;
                                }
                                final ImageBean[] images = listStringMapGroupedObservable.getKey().toArray(new ImageBean[size]);
                                listStringMapGroupedObservable.subscribe(new Consumer<ContentParamEntity>() {
                                    @Override
                                    public void accept(ContentParamEntity entity) throws Exception {
                                        // A failure in another row stops this row before any of
                                        // its images are processed.
                                        if (isStop2) {
                                            return;
                                        }
                                        // Collects this row's results in the order they arrive,
                                        // and replaces the row's image list once all of them are
                                        // in.
                                        ArrayList<String> resultList = new ArrayList<String>();
                                        Observable.fromArray(images)
                                                .subscribe(new Consumer<ImageBean>() {
                                                    @Override
                                                    public void accept(ImageBean imageBean) throws Exception {
                                                        // A result not starting with "/" is taken as final
                                                        // and stored without upload; a result starting with
                                                        // "/" is a local file that must be uploaded.
                                                        String s = ImageUtils.drawInPath(context, imageBean.getImg(), imageBean.getRemark(), imageBean.getTime());
                                                        if (!s.startsWith("/")) {
                                                            resultList.add(s);
                                                            // With a total of 5, a row of 2 brings the counter
                                                            // to 2 and a row of 3 brings it to 5; that matches
                                                            // the total, so the counter is reset and the
                                                            // signature stage starts.
                                                            if (resultList.size() == images.length) {
                                                                entity.setImage(resultList);
                                                                hasImageEntity[0] += resultList.size();
                                                                KLog.e(hasImageEntity[0] + "," + hasTotalImageEntity[0]);
                                                                if (hasImageEntity[0] == hasTotalImageEntity[0]) {
                                                                    hasImageEntity[0] = 0;
                                                                    uploadSingleAndSubmitTask(array, true);
                                                                }
                                                            }
                                                        } else {
                                                            File file1 = new File(s);
                                                            File file = null;

                                                            // Paths are cached so that a path seen earlier skips
                                                            // the existence check, but it is still queued in this
                                                            // sync's resultList2.
                                                            if (compressFileMap.containsKey(s)) {
                                                                file = compressFileMap.get(s);
                                                                if (!resultList2.contains(s)) resultList2.add(s);
                                                            } else {
                                                                file = file1;
                                                                // Only files longer than 1 byte are cached and
                                                                // queued for deletion.
                                                                if (file.exists() && file.length() > 1) {
                                                                    compressFileMap.put(s, file);
                                                                    resultList2.add(s);
                                                                }
                                                            }
                                                            RequestBody requestFile =
                                                                    RequestBody.create(MediaType.parse("image/*"), file);

                                                            // MultipartBody.Part is used to send also the actual file name
                                                            MultipartBody.Part body =
                                                                    MultipartBody.Part.createFormData("file", file1.getName(), requestFile);
                                                            // A missing or near-empty file stops every row,
                                                            // sends code 7 and closes the screen; the caller has
                                                            // already set the stop flag, so case 7 does not set
                                                            // it.
                                                            if (file == null || !file.exists() || file.length() <= 1) {
                                                                // local image is missing: abort the sync
                                                                isStop2 = true;
                                                                ToastUtil4RedMI.showShort(s.substring(0, s.lastIndexOf(".")) + "\u672c\u5730\u56fe\u7247\u88ab\u5220\u9664");
                                                                m = new Message();
                                                                m.what = 7;
                                                                loadingHandler.sendMessage(m);
                                                                LiveEventBus.get().with("LIVE_EVENT_REFRESH_MYMISSION_HISTORY").post(new Object());
                                                                LiveEventBus.get().with("LIVE_EVENT_FINISH_ACTIVITY").post("");
                                                                finish();
                                                                return;
                                                            }
                                                            // Checked again just before the upload, so once any
                                                            // image has failed, no new uploads start.
                                                            if (isStop2) return;
                                                            ClientAppApi.uploadFile(context, s, new ApiCallback<BaseResponse<String>>(context) {
                                                                @Override
                                                                protected void _onNext(BaseResponse<String> baseResponse) {
                                                                    // Results that arrive after a stop are dropped, so
                                                                    // they cannot start the signature stage.
                                                                    if (isStop2) {
                                                                        return;
                                                                    }
                                                                    String data = baseResponse.data;
                                                                    // A result must be longer than 1 character; it is
                                                                    // counted the same way as a result that was not
                                                                    // uploaded.
                                                                    if (data != null && data.length() > 1) {
                                                                        resultList.add(data);
                                                                        if (resultList.size() == images.length) {
                                                                            entity.setImage(resultList);
                                                                            hasImageEntity[0] += resultList.size();
                                                                            KLog.e(hasImageEntity[0] + "," + hasTotalImageEntity[0]);
                                                                            if (hasImageEntity[0] == hasTotalImageEntity[0]) {
                                                                                hasImageEntity[0] = 0;
                                                                                uploadSingleAndSubmitTask(array, true);
                                                                            }
                                                                        }

                                                                    } else {
                                                                        // A missing, empty or 1-character result stops all
                                                                        // image work with code 4.
                                                                        isStop2 = true;
                                                                        if (data == null || data.equals("")) {
                                                                            m = new Message();
                                                                            m.what = 4;
                                                                            loadingHandler.sendMessage(m);
                                                                            return;
                                                                        } else {
                                                                            m = new Message();
                                                                            m.what = 4;
                                                                            loadingHandler.sendMessage(m);
                                                                        }
                                                                    }
                                                                }


                                                                @Override
                                                                protected void _onError(BaseThrowableException e) {
                                                                    Log.d("123", "onFailed: " + 2);
                                                                    // Every failure stops the sync and sends code 4.
                                                                    // Only unknown codes other than 1003 also show the
                                                                    // upload toasts.
                                                                    if (Const.errorCode().containsKey(e.code)) {
                                                                        ErrorCodeUtil.showError(e, context);
                                                                    } else {
                                                                        if (e.code != 1003) {
                                                                            ToastUtil4RedMI.showShort("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25");
                                                                            ToastUtil4RedMI.showShort(e.message);
                                                                        }
                                                                    }
                                                                    stopImageSync();
                                                                }

                                                                @Override
                                                                public void onComplete() {

                                                                }
                                                            });
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    // An exception while stamping or preparing an image
                                                    // stops the sync with code 4.
                                                    @Override
                                                    public void accept(Throwable e) throws Exception {
                                                        stopImageSync();
                                                    }
                                                });

                                    }

                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        // An error in a group's stream stops the sync in the same
                                        // way.
                                        stopImageSync();
                                    }
                                }, new Action() {
                                    @Override
                                    public void run() throws Exception {

                                    }
                                });

                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // An error in the grouping stream itself also stops the sync with code
                            // 4.
                            stopImageSync();
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    });
            // Stored in application-level fields, so the pipeline is held outside this view
            // model's own disposables.
            IFApplication.mCompositeDisposable1.add(IFApplication.mDisposable1);

        }

    }

    /**
     * Shared stop path for image failures: later image work is skipped and the handler shows the
     * image failure outcome.
     */
    private void stopImageSync() {
        isStop2 = true;
        m = new Message();
        m.what = 4;
        loadingHandler.sendMessage(m);
    }

    /**
     * Besides the base handling, asks other screens to finish, opens MainActivity and closes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        gotoTaskListActivity();
    }

    private void gotoTaskListActivity() {
        LiveEventBus.get().with("LIVE_EVENT_FINISH_ACTIVITY").post("");
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Shows the loading dialog and starts two independent queries on the io scheduler, with
     * results delivered on the main thread. Only the submit query's success closes the dialog. A
     * sync started before both queries succeed finds a null field and gets code 5.
     */
    protected void setTaskId(String taskId) {
        this.taskId = taskId;
        showDialog();
        contentParamDao.queryContentList(CacheInfoManager.getInstance().getUserId(), taskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ContentParamEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<ContentParamEntity> contentParamEntities) {
                mContentParamEntities = contentParamEntities;
            }

            @Override
            public void onError(Throwable e) {
                // A failed content query closes the dialog but leaves the content rows null.
                if (loadingUtils != null) {
                    loadingUtils.dismiss();
                }
                KLog.e(e.toString());
            }
        });
        submitParamDao.querySubmitDetail(CacheInfoManager.getInstance().getUserId(), taskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SubmitParamEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(SubmitParamEntity submitParamEntity) {
                mSubmitParamEntity = submitParamEntity;
                // Exceptions thrown while closing the dialogs are ignored, so the loaded entity is
                // kept anyway.
                try {
                    dismissDialog();
                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }
                } catch (Exception e2) {
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (loadingUtils != null) {
                    loadingUtils.dismiss();
                }
            }
        });

    }

    /**
     * Turns sync message codes into UI outcomes on the Looper of the thread that created it: 0
     * start, 1 success, 2 submit failed, 3 signature failed, 4 image failed, 5 incomplete local
     * data, 7 missing local image. Cases 1, 2, 5, 6 and 7 clear the activity reference, so any
     * later message is ignored.
     */
    public class MyHandler extends Handler {
        /**
         * Weak, so a queued message does not keep the activity alive.
         */
        WeakReference<BaseActivity> activityWeakReference;
        /**
         * Set only in case 1 and read by the timeout check.
         */
        private boolean isSuccess = false;

        MyHandler(BaseActivity subActivity) {
            activityWeakReference = new WeakReference<BaseActivity>(subActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Nothing happens once the activity has been collected or the reference cleared by an
            // earlier outcome.
            if (activityWeakReference == null || activityWeakReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    showGDialog("\u5f00\u59cb\u4e0a\u4f20\uff0c\u8bf7\u4e0d\u8981\u9000\u51faapp,\u5426\u5219\u4f1a\u5bfc\u81f4\u5931\u8d25\u3002");

                    // report a timeout if the sync has not finished after 20 minutes
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isSuccess && !isStop2) {
                                LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());
                                ToastUtil4RedMI.showShort("\u540c\u6b65\u8d85\u65f6");
                            }
                        }
                    }, 20 * 60 * 1000);

                    break;
                case 1:
                    // The stop flag makes late upload results be ignored. The task's local files
                    // and database rows are then removed.
                    isStop2 = true;
                    isSuccess = true;
                    ToastUtil4RedMI.showShort("\u540c\u6b65\u6210\u529f");
                    deleteImages();
                    deleteTask();
                    activityWeakReference.clear();
                    LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());

                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }
                    break;
                case 2:
                    isStop2 = true;
                    ToastUtil4RedMI.showShort("\u540c\u6b65\u5931\u8d25!");
                    activityWeakReference.clear();
                    LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());

                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }

                    break;
                case 3:
                    isStop2 = true;
                    ToastUtil4RedMI.showShort("\u4e0a\u4f20\u7b7e\u540d\u5931\u8d25!");
                    LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());

                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }
                    break;
                case 4:
                    isStop2 = true;
                    ToastUtil4RedMI.showShort("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25");
                    LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());

                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }
                    break;
                case 5:
                    isStop2 = true;
                    ToastUtil4RedMI.showShort("\u672c\u5730\u6570\u636e\u4e0d\u5b8c\u6574");
                    activityWeakReference.clear();
                    LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());

                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }
                    break;

                case 6:
                    isStop2 = true;
                    ToastUtil4RedMI.showShort("\u653e\u5f03\u539f\u56e0\u548c\u6cd5\u4eba\u7b7e\u540d\u4e0d\u80fd\u540c\u65f6\u4e3a\u7a7a\u3002");
                    activityWeakReference.clear();
                    LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());

                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }
                    break;
                // Needs no stop flag here, because the missing-image path sets it before sending
                // this code.
                case 7:

                    activityWeakReference.clear();
                    LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").post(new Object());

                    if (loadingUtils != null) {
                        loadingUtils.dismiss();
                    }
                    break;

            }
        }


    }

    /**
     * Null until setContext; every stage of the sync sends its outcome here.
     */
    private Handler loadingHandler;

    /**
     * Must run before setTaskId or a sync. The handler is created with the default constructor, so
     * it delivers on the calling thread's Looper.
     */
    public void setContext(BaseActivity context) {
        this.context = context;
        loadingHandler = new MyHandler(context);
    }

    /**
     * The dialog is built on first use and reused for later syncs.
     */
    private void showGDialog(String info) {
        if (loadingUtils == null) {
            loadingUtils = initDialog();
        }
        loadingUtils.show();
    }

    /**
     * Removes the task's submit and content rows for the current user; both ids are converted to
     * strings by concatenation. Called only after a successful submit.
     */
    public void deleteTask() {
        submitParamDao.deleteTask("" + CacheInfoManager.getInstance().getUserId(), "" + taskId);
        contentParamDao.deleteTask("" + CacheInfoManager.getInstance().getUserId(), "" + taskId);
    }
}

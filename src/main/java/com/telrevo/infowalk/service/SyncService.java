/*
 * Uploads one task's locally stored answers when started with a task id, a list of
 * ContentParamEntity and a SubmitParamEntity in the intent. onStartCommand walks the entities,
 * uploads each image path under "/storage/emulated" and replaces each entity's image list with the
 * returned values. Once the collected image count reaches the total, it calls
 * uploadSingleAndSubmitTask, which uploads the inspector signature, then the contact signature,
 * then posts the submit request with the entities as JSON. Results appear as toasts through
 * loadingHandler, using its own what codes, and are broadcast on LiveEventBus. The message field
 * m, the path list resultList2 and the counters in one-element arrays are shared by all these
 * callbacks.
 */
package com.telrevo.infowalk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.db.entity.SubmitParamEntity;
import com.telrevo.infowalk.event.EventKeys;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.http.ApiCallBack;
import com.jalmeTec.code.mvvmTrain.http.ResponseThrowable;
import com.jalmeTec.code.mvvmTrain.http.util.RequestBodyUtil;
import com.jalmeTec.code.mvvmTrain.utils.KLog;
import com.jalmeTec.code.mvvmTrain.utils.RxUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/******************************************
 * 类 描 述：同步service
 *******************************************/
public class SyncService extends Service {
    /**
     * Entities read from the intent. The array made from them in onStartCommand holds the same
     * objects, so setImage on an array element also changes the entities in this list.
     */
    private List<ContentParamEntity> mContentParamEntities;
    private SubmitParamEntity mSubmitParamEntity;
    private Context context;
    /**
     * Is -1 when the intent has no "taskId" extra; onStartCommand then stops before any work.
     */
    private int taskId;
    public CompositeDisposable mCompositeDisposable;
    private TaskModel model = new TaskModel();
    /**
     * These codes are posted on LIVE_EVENT_SYNC_SERVICE, or on "sync_service" for
     * SERVICE_DATA_ERROR. They are separate from the handler's what codes: a failed image upload
     * sends what 4 to the handler but posts SERVICE_IMAGE_FAILED, which is 3.
     */
    public static final Integer SERVICE_SUCCESS = 1;
    public static final Integer SERVICE_FAILED = 2;
    public static final Integer SERVICE_IMAGE_FAILED = 3;
    public static final Integer SERVICE_DATA_ERROR = 4;

    /**
     * A new Message is built before every send, because a Message already in the queue cannot be
     * sent again until it is handled.
     */
    private Message m;

    /**
     * The no-argument constructor binds the handler to the looper of the constructing thread,
     * which is the main thread when the system creates a Service, so the toasts run there.
     */
    private Handler loadingHandler = new Handler() {
        // Only a what 1 message sets this, and nothing clears it, so after one success in this
        // service instance every later timeout check stays silent.
        private boolean isSuccess = false;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent only after the submit request succeeds, so local photos are deleted only
                // once the server has accepted the task.
                case 1:
                    isSuccess = true;
                    ToastUtil4RedMI.showShort("同步成功");
                    deleteImages();
                    break;
                case 2:
                    ToastUtil4RedMI.showShort("同步失败!");
                    break;
                // Sent at the start of each sync. It schedules a check 1,000,000 ms (about 16.7
                // minutes) later that shows the timeout toast only if no success message has
                // arrived by then.
                case 0:
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (!isSuccess)
                                ToastUtil4RedMI.showShort("同步超时.");
                        }
                    }, 1000000);
                    break;
                case 3:
                    ToastUtil4RedMI.showShort("上传签名失败!");
                    break;
                case 4:
                    ToastUtil4RedMI.showShort("上传图片失败");
                    break;
                // Sent when there is no contact signature and the abandon reason is empty; in that
                // case nothing is submitted.
                case 6:
                    ToastUtil4RedMI.showShort("放弃原因和法人签名不能同时为空。");
                    break;
            }
        }
    };
    /**
     * Local file paths handed to upload during the current start, kept so deleteImages can remove
     * those files after a successful submit; onStartCommand replaces it with a new list each time.
     */
    ArrayList<String> resultList2;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 删除本地图片
     */
    private void deleteImages() {
        //同步成功之后删除本地保存的图片
        if (resultList2 != null) {
            // Walks every collected path by index; a file that no longer exists is skipped, so a
            // path listed twice causes no extra work.
            for (int i = 0; i < resultList2.size(); i++) {
                File storePhotoPath = new File(resultList2.get(i));
                if (storePhotoPath.exists()) {
                    storePhotoPath.delete();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the three extras, rejects incomplete input, then starts the image upload pass. Every
     * path returns START_NOT_STICKY, so the system does not recreate the service after killing it.
     * A missing task id ends silently, while a null or empty entity list or a missing submit
     * entity posts SERVICE_DATA_ERROR on the "sync_service" key and shows a toast.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = getApplicationContext();
        taskId = intent.getIntExtra("taskId", -1);
        mContentParamEntities = (List<ContentParamEntity>) intent.getSerializableExtra("contententity");
        mSubmitParamEntity = (SubmitParamEntity) intent.getSerializableExtra("submitentity");
        if (taskId == -1) {
            return START_NOT_STICKY;
        } else if ((mContentParamEntities == null || mContentParamEntities.size() <= 0) || mSubmitParamEntity == null) {
            LiveEventBus.get()
                    .with("sync_service")
                    .post(SERVICE_DATA_ERROR);
            ToastUtil4RedMI.showShort("本地数据不完整");
            return START_NOT_STICKY;
        } else {
            int size = mContentParamEntities.size();
            // The array feeds Observable.fromArray and is the same array serialized later for
            // submission, so image lists replaced during uploads are the ones sent.
            ContentParamEntity[] array = mContentParamEntities.toArray(new ContentParamEntity[size]);
            m = new Message();
            m.what = 0;
            loadingHandler.sendMessage(m);

            // Sums the sizes of all non-empty image lists, so entities with 2 and 3 images give 5.
            // One-element arrays let the anonymous callbacks change the value, since captured
            // locals must be effectively final.
            final int[] totalHasImageEntityCount = {0};
            for (ContentParamEntity entity : mContentParamEntities) {
                if (entity.getImage() != null && entity.getImage().size() > 0) {
                    totalHasImageEntityCount[0] = totalHasImageEntityCount[0] + entity.getImage().size();
                }
            }

            // Running count of image values collected by finished entities; it is compared with
            // the total above and reset to 0 just before the submit starts.
            final int[] hasImageEntity = {0};
            resultList2 = new ArrayList<>();
            IFApplication.mDisposable1 =
                    Observable.fromArray(array)
                            .groupBy(new Function<ContentParamEntity, List<String>>() {
                                @Override
                                public List<String> apply(ContentParamEntity contentParamEntity) throws Exception {
                                    return contentParamEntity.getImage();
                                }
                            })
                            .subscribe(new Consumer<GroupedObservable<List<String>, ContentParamEntity>>() {
                                @Override
                                public void accept(final GroupedObservable<List<String>, ContentParamEntity> contentParamEntityGroupedObservable) throws Exception {
                                    final int keyCount = contentParamEntityGroupedObservable.getKey().size();
                                    // When no entity has any image, each group goes straight to
                                    // the submit step, once per group.
                                    if (totalHasImageEntityCount[0] > 0) {
                                        // When other entities do have images, a group keyed by an
                                        // empty list is skipped; its entities are sent with empty
                                        // image lists and add nothing to either counter.
                                        if (keyCount != 0) {
                                            final String[] images = contentParamEntityGroupedObservable.getKey().toArray(new String[keyCount]);
                                            contentParamEntityGroupedObservable
                                                    .subscribe(new Consumer<ContentParamEntity>() {
                                                        @Override
                                                        public void accept(final ContentParamEntity o) throws Exception {
                                                            // Collects this entity's final image values. Remote
                                                            // paths are added at once, but uploaded files are
                                                            // added as their responses arrive, so the order
                                                            // follows completion rather than the original list.
                                                            final ArrayList<String> resultList = new ArrayList<>();
                                                            if (resultList2 == null) resultList2 = new ArrayList<>();
                                                            Observable
                                                                    .fromArray(images)
                                                                    .subscribe(new Consumer<String>() {
                                                                        @Override
                                                                        public void accept(final String s) throws Exception {
                                                                            // A path outside "/storage/emulated" is taken as
                                                                            // already on the server and kept unchanged; only
                                                                            // paths with that prefix are uploaded as files.
                                                                            if (!s.startsWith("/storage/emulated")) {
                                                                                resultList.add(s);
                                                                                if (resultList.size() == images.length) {
                                                                                    o.setImage(resultList);
                                                                                    hasImageEntity[0] = hasImageEntity[0] + resultList.size();
                                                                                    KLog.e(hasImageEntity[0] + "," + totalHasImageEntityCount[0]);
                                                                                    // Submits only once every image of every entity has
                                                                                    // a value. For example, two entities that both hold
                                                                                    // ["a","b"] share one group and the total is 4. Each
                                                                                    // finished entity adds 2, so the second one brings
                                                                                    // the count to 4 and triggers the submit.
                                                                                    if (hasImageEntity[0] == totalHasImageEntityCount[0]) {
                                                                                        hasImageEntity[0] = 0;
                                                                                        uploadSingleAndSubmitTask(array, true);
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                File file = new File(s);
                                                                                // The path is recorded before the upload result is
                                                                                // known; the list is read only by deleteImages after
                                                                                // a successful submit.
                                                                                resultList2.add(s);
                                                                                RequestBody requestFile =
                                                                                        RequestBody.create(MediaType.parse("image/*"), file);

                                                                                MultipartBody.Part body =
                                                                                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                                                                request(model.postUpload(Const.header(), body), new ApiCallBack<String>() {
                                                                                    @Override
                                                                                    protected void onSuccess(String data, String msg) {
                                                                                        // The response data string becomes the image value
                                                                                        // that replaces the local path when the entity's
                                                                                        // list is swapped in.
                                                                                        resultList.add(data);
                                                                                        if (resultList.size() == images.length) {
                                                                                            o.setImage(resultList);
                                                                                            hasImageEntity[0] = hasImageEntity[0] + resultList.size();
                                                                                            KLog.e(hasImageEntity[0] + "," + totalHasImageEntityCount[0]);
                                                                                            if (hasImageEntity[0] == totalHasImageEntityCount[0]) {
                                                                                                hasImageEntity[0] = 0;
                                                                                                uploadSingleAndSubmitTask(array, true);
                                                                                            }
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    protected void onFailed(ResponseThrowable e) {
                                                                                        // A failed image upload leaves the count short of
                                                                                        // the total, so no submit happens for this start.
                                                                                        // The user sees the what 4 toast and listeners
                                                                                        // receive SERVICE_IMAGE_FAILED.
                                                                                        m = new Message();
                                                                                        m.what = 4;
                                                                                        loadingHandler.sendMessage(m);
                                                                                        LiveEventBus.get()
                                                                                                .with(EventKeys.LIVE_EVENT_SYNC_SERVICE)
                                                                                                .post(SERVICE_IMAGE_FAILED);
                                                                                    }
                                                                                }, "", true);
                                                                            }
                                                                        }
                                                                    });

                                                        }
                                                    }, new Consumer<Throwable>() {
                                                        @Override
                                                        public void accept(Throwable throwable) throws Exception {
                                                            // An error raised while handling a group's entities
                                                            // ends the sync through syncFailed.
                                                            syncFailed();
                                                        }
                                                    }, new Action() {
                                                        @Override
                                                        public void run() throws Exception {
                                                        }
                                                    });
                                        }
                                    } else {
                                        // There is nothing to upload, so the entities are
                                        // submitted with their image lists unchanged.
                                        uploadSingleAndSubmitTask(array, true);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // An error in the outer grouping stream also ends the sync
                                    // through syncFailed.
                                    syncFailed();
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {
                                }
                            });
            // The outer subscription is stored in application-wide fields and added to the
            // composite held there, not to this service's mCompositeDisposable.
            IFApplication.mCompositeDisposable1.add(IFApplication.mDisposable1);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is used only through startService; returning null refuses binding.
        return null;
    }

    /**
     * Ends the sync as failed: message 2 to the loading handler and SERVICE_FAILED on the event bus.
     */
    private void syncFailed() {
        m = new Message();
        m.what = 2;
        loadingHandler.sendMessage(m);
        LiveEventBus.get()
                .with(EventKeys.LIVE_EVENT_SYNC_SERVICE)
                .post(SERVICE_FAILED);
    }

    /**
     * RxJava添加进队列
     *
     * @param disposable 任务
     */
    private void addSubscribe(Disposable disposable) {
        // The composite is created on first use, so adding works even if nothing else has set it
        // up.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Chains the signature uploads and the submit, each step starting in the previous call's
     * onComplete so they run one after another. The uploaded signature values are stored by
     * onSuccess in one-element arrays and read when the body is built. Nothing at all happens
     * unless the inspector signature path is non-empty, and the isLoading argument is not read.
     */
    private void uploadSingleAndSubmitTask(ContentParamEntity[] array, boolean isLoading) {
        final String[] inspectorSign = new String[1];
        final String[] contactSign = new String[1];
        if (!StringUtils.isEmpty(mSubmitParamEntity.getInspectorSign())) {
            File file = new File(mSubmitParamEntity.getInspectorSign());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);

            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            request(model.postUpload(Const.header(), body), new ApiCallBack<String>() {
                @Override
                protected void onSuccess(String data, String msg) {
                    inspectorSign[0] = data;
                }

                @Override
                protected void onFailed(ResponseThrowable e) {
                    m = new Message();
                    m.what = 3;
                    loadingHandler.sendMessage(m);
                    LiveEventBus.get()
                            .with(EventKeys.LIVE_EVENT_SYNC_SERVICE)
                            .post(SERVICE_IMAGE_FAILED);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // With a contact signature, the method uploads it and then submits both
                    // signatures. Without one, an abandon reason is required before submitting.
                    if (!StringUtils.isEmpty(mSubmitParamEntity.getContactSign())) {
                        File file = new File(mSubmitParamEntity.getContactSign());
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/*"), file);

                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        request(model.postUpload(Const.header(), body), new ApiCallBack<String>() {
                            @Override
                            protected void onSuccess(String data, String msg) {
                                contactSign[0] = data;
                            }

                            @Override
                            protected void onFailed(ResponseThrowable e) {
                                m = new Message();
                                m.what = 3;
                                loadingHandler.sendMessage(m);
                                LiveEventBus.get()
                                        .with(EventKeys.LIVE_EVENT_SYNC_SERVICE)
                                        .post(SERVICE_IMAGE_FAILED);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                Map map = new HashMap();
                                // The content is Gson-serialized from the entity fields, not from
                                // toMap, so keys are field names such as imgRemarks and
                                // minusScore, the replaced image lists are included, and null
                                // fields are left out under Gson's defaults.
                                map.put("content", new Gson().toJsonTree(Arrays.asList(array), new TypeToken<List<ContentParamEntity>>() {
                                }.getType()).getAsJsonArray());
                                map.put("abandonReason", mSubmitParamEntity.getAbandonReason());
                                map.put("remark", mSubmitParamEntity.getRemark());
                                // These hold whatever the earlier onSuccess callbacks stored, read
                                // only now after both uploads have completed.
                                map.put("inspectorSign", inspectorSign[0]);
                                map.put("contactSign", contactSign[0]);
                                RequestBody body = RequestBodyUtil.getBody((Object) map);
                                if (!StringUtils.isEmpty(taskId + ""))
                                    request(model.submit(Const.header(), taskId + "", body), new ApiCallBack() {
                                        @Override
                                        protected void onSuccess(Object data, String msg) {
                                            // Success sends what 1, which deletes the uploaded
                                            // local photos, and posts SERVICE_SUCCESS.
                                            m = new Message();
                                            m.what = 1;
                                            loadingHandler.sendMessage(m);
                                            LiveEventBus.get()
                                                    .with(EventKeys.LIVE_EVENT_SYNC_SERVICE)
                                                    .post(SERVICE_SUCCESS);
                                        }

                                        @Override
                                        protected void onFailed(ResponseThrowable e) {
                                            syncFailed();
                                        }
                                    }, "", false);
                            }
                        }, "", false);
                    } else {
                        Map map = new HashMap();
                        map.put("content", new Gson().toJsonTree(Arrays.asList(array), new TypeToken<List<ContentParamEntity>>() {
                        }.getType()).getAsJsonArray());
                        // Without a contact signature, an empty abandon reason sends what 6 and
                        // returns before any request, so the rule is enforced only on this branch.
                        if (StringUtils.isEmpty(mSubmitParamEntity.getAbandonReason())) {
                            m = new Message();
                            m.what = 6;
                            loadingHandler.sendMessage(m);
                            return;
                        } else
                            map.put("abandonReason", mSubmitParamEntity.getAbandonReason());
                        map.put("remark", mSubmitParamEntity.getRemark());
                        map.put("inspectorSign", inspectorSign[0]);
                        // The contact signature goes out as an empty string rather than an
                        // uploaded value.
                        map.put("contactSign", "");
                        RequestBody body = RequestBodyUtil.getBody((Object) map);
                        if (!StringUtils.isEmpty(taskId + ""))
                            request(model.submit(Const.header(), taskId + "", body), new ApiCallBack() {
                                @Override
                                protected void onSuccess(Object data, String msg) {
                                    m = new Message();
                                    m.what = 1;
                                    loadingHandler.sendMessage(m);
                                    // This branch posts the strings "s" and "f" on the same key
                                    // where other paths post the Integer codes, so observers of
                                    // that key receive both types.
                                    LiveEventBus.get()
                                            .with(EventKeys.LIVE_EVENT_SYNC_SERVICE)
                                            .post("s");
                                }

                                @Override
                                protected void onFailed(ResponseThrowable e) {
                                    // On failure this branch sends what 2 and posts "f" itself
                                    // instead of calling syncFailed.
                                    m = new Message();
                                    m.what = 2;
                                    loadingHandler.sendMessage(m);
                                    LiveEventBus.get()
                                            .with(EventKeys.LIVE_EVENT_SYNC_SERVICE)
                                            .post("f");
                                }
                            }, "", false);
                    }
                }
            }, "", true);
        }

    }

    /**
     * Applies RxUtils.schedulersTransformer and subscribes mCallBack, which alone receives the
     * result. The hooks contain no statements, so loadingMessage and isLoading change nothing, and
     * the subscription is added to no composite.
     */
    public <T> void request(Observable<T> observable, ApiCallBack mCallBack, String loadingMessage, boolean isLoading) {
        observable
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    if (isLoading && !StringUtils.isEmpty(loadingMessage)) {
                    }
                })
                .doOnComplete(() -> {
                })
                .doOnError(throwable -> {
                })
                .subscribe(mCallBack);
    }
}

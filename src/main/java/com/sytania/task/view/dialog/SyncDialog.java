/*
 * Uploads locally saved task data to the server one task at a time, while a modal progress bar
 * counts each finished step. showDialog works on the IO pool. It checks that pending local images
 * still resolve to files, loads each task's content rows and optional submit row into maps keyed
 * by task id, and counts the expected steps: one per image, one per non-empty signature and one
 * per submission of a task with content rows. setProgress uses that count as the bar maximum and
 * starts a callback chain that goes task by task, row by row and image by image, then handles the
 * signatures and finally submits the task. Each step starts the next only from its success
 * callback, so network calls run strictly in sequence and the first failure stops the chain. Once
 * a task is accepted, its local content and submit rows are deleted.
 */
package com.sytania.task.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.ErrorResult;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.sytania.task.R;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.db.dao.ContentParamDao;
import com.sytania.task.db.dao.SubmitParamDao;
import com.sytania.task.db.entity.ContentParamEntity;
import com.sytania.task.db.entity.SubmitParamEntity;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.PictureSelectorUtils;
import com.sytania.task.utils.TaskImageUtils;
import com.sytania.task.utils.TaskUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SyncDialog extends BaseDialog {

    private ProgressBar mProgressBar;
    private BaseActivity mActivity;
    private TextView tvProgressText;

    /**
     * These are assigned in showDialog, and every later sync step reads and writes local rows
     * through them. showDialog must therefore run before any sync method.
     */
    private ContentParamDao contentParamDao;
    private SubmitParamDao submitParamDao;

    public SyncDialog(Context context) {
        super(context);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_sync;
    }

    @Override
    protected void initView(View view, Context context) {
        // The context must be a BaseActivity, or this cast throws. Every upload and submit request
        // goes through this activity's api helper.
        mActivity = (BaseActivity) context;
        mProgressBar = view.findViewById(R.id.progress_bar);
        tvProgressText = view.findViewById(R.id.progress_bar_text);
    }

    @Override
    protected void initConfig() {
        // The dialog can't be closed by the back key or an outside touch. It closes only through
        // the dismiss calls on completion, on failure or when local data is missing.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public void showDialog(ArrayList<TaskBean> taskIds, OnSyncListener onSyncListener) {
        // A null or empty list returns before anything is shown. This is also what lets syncData
        // read index 0 without checking.
        if (ObjectUtils.isEmpty(taskIds)) {
            return;
        }
        super.showDialog(null, null, null, null, null);

        AppDatabase db = AppDatabase.getDatabase();
        contentParamDao = db.contentParamDao();
        submitParamDao = db.SubmitParamDao();

        // Database reads and file checks run on the IO pool. UI work resumes through runOnUiThread
        // once the counting is done.
        ThreadUtils.getIoPool().submit(new Runnable() {
            @Override
            public void run() {
                HashMap<String, List<ContentParamEntity>> listHashMap = new HashMap<>();
                HashMap<String, SubmitParamEntity> submitParamEntityHashMap = new HashMap<>();
                int imageCount = 0;
                for (int i = 0; i < taskIds.size(); i++) {
                    // Rows are looked up by the current user id and the task id as a string. That
                    // same string is the key in both maps.
                    List<ContentParamEntity> list = contentParamDao.queryContentListSyncly(BaseSDK.getInstance().getUserId(), taskIds.get(i).getId() + "");
                    listHashMap.put(taskIds.get(i).getId() + "", list);
                    for (int j = 0; j < list.size(); j++) {
                        List<String> imgs = list.get(j).getImage();
                        for (int k = 0; k < imgs.size(); k++) {
                            String s = imgs.get(k);
                            // A string that is not yet an uploaded path is parsed as LocalMedia
                            // JSON. If it can't be parsed, or its path is neither uploaded nor an
                            // existing file, the whole sync is dropped with a toast before any
                            // upload starts.
                            if (!PictureSelectorUtils.isUploaded(s)) {
                                try {
                                    String path = PictureSelectorUtils.getPath(GsonUtils.fromJson(s, LocalMedia.class));
                                    if (!PictureSelectorUtils.isUploaded(path) && !FileUtils.isFileExists(path)) {
                                        dismiss();
                                        ToastUtils.showShort("本地存储数据遗失");
                                        return;
                                    }
                                } catch (Exception e) {
                                    dismiss();
                                    ToastUtils.showShort("本地存储数据遗失");
                                    return;
                                }
                            }
                            // Each image counts whether or not it is already uploaded, because
                            // upload() advances the bar for already-uploaded paths too.
                            imageCount++;
                        }
                    }
                    SubmitParamEntity submitParamEntity = submitParamDao.querySubmitDetailSyncly(BaseSDK.getInstance().getUserId(), taskIds.get(i).getId() + "");
                    if (submitParamEntity != null) {
                        // Each non-empty signature adds one upload step. Empty signatures are
                        // passed through by syncInspectorSign and syncContactSign without moving
                        // the bar.
                        if (ObjectUtils.isNotEmpty(submitParamEntity.getInspectorSign())) {
                            imageCount++;
                        }
                        if (ObjectUtils.isNotEmpty(submitParamEntity.getContactSign())) {
                            imageCount++;
                        }
                        // A task without a submit row gets no entry here. The later map lookup
                        // then yields null, which sends submitTask down the correction path.
                        submitParamEntityHashMap.put(taskIds.get(i).getId() + "", submitParamEntity);
                    }
                    // Adds one step for the submission itself. Submission only happens when the
                    // task has content rows, because syncSingleData skips tasks that have none.
                    if (ObjectUtils.isNotEmpty(list)) {
                        imageCount++;
                    }
                }

                // Example: take three tasks where two have no content rows and no signatures, and
                // the third has one row with no images. That gives a count of 1, which is below 3,
                // so the sync is dropped.
                if (imageCount < taskIds.size()) {
                    dismiss();
                    ToastUtils.showShort("本地存储数据遗失");
                    return;
                }

                int finalImageCount = imageCount;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgress(finalImageCount,taskIds, listHashMap, submitParamEntityHashMap, onSyncListener);
                    }
                });
            }
        });
    }

    /**
     * Counts the steps finished so far. It is changed only on the UI thread and is also used as
     * the bar's starting value in setProgress.
     */
    private int mProgress = 0;

    /**
     * Posted to the UI thread because network callbacks call it. The count is capped at the bar
     * maximum. The percentage uses double division so it doesn't truncate to 0: with max 8 and
     * progress 3, 3 / 8.0 * 100 = 37.5, shown as 37%.
     */
    private void updateProgress() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgress++;
                if (mProgress > mProgressBar.getMax()) {
                    mProgress = mProgressBar.getMax();
                }
                mProgressBar.setProgress(mProgress);
                int progress = (int) ((mProgress / (double) mProgressBar.getMax()) * 100);
                tvProgressText.setText(progress + "%");
            }
        });
    }

    /**
     * Runs on the UI thread once counting has finished. max is the step total worked out in
     * showDialog.
     */
    private void setProgress(int max,
                             ArrayList<TaskBean> taskIds,
                             HashMap<String, List<ContentParamEntity>> contentParamMap,
                             HashMap<String, SubmitParamEntity> submitParamMap,
                             OnSyncListener onSyncListener) {

        mProgressBar.setMax(max);
        mProgressBar.setProgress(mProgress);
        tvProgressText.setText("0%");

        // On failure the dialog closes and the pending count is refreshed; onSyncListener is not
        // called, and tasks not yet submitted keep their local rows.
        syncData(taskIds, contentParamMap, submitParamMap, new OnSyncAllListener() {
            @Override
            public void onDone() {
                dismiss();
                TaskUtils.refreshNeedsubmitcount();
                onSyncListener.onDone();
            }

            @Override
            public void onFailure(Throwable e, ErrorResult errorResult) {
                dismiss();
                TaskUtils.refreshNeedsubmitcount();
            }
        });

    }

    /**
     * Starts with task 0. The listener receives itself, so onSuccess can start task position + 1
     * with the same instance until the last index succeeds and onDone fires. Any failure goes
     * straight to onFailure and leaves later tasks untouched.
     */
    private void syncData(ArrayList<TaskBean> taskIds,
                          HashMap<String, List<ContentParamEntity>> contentParamMap,
                          HashMap<String, SubmitParamEntity> submitParamEntityHashMap,
                          OnSyncAllListener onSyncAllListener) {
        syncSingleData(0, taskIds.get(0), contentParamMap.get(taskIds.get(0).getId() + ""), submitParamEntityHashMap.get(taskIds.get(0).getId() + ""),
                new OnSyncSingleListener() {
                    @Override
                    public void onSuccess(int position, OnSyncSingleListener onSyncSingleListener) {
                        if (position + 1 < taskIds.size()) {
                            syncSingleData(position + 1, taskIds.get(position + 1), contentParamMap.get(taskIds.get(position + 1).getId() + ""),
                                    submitParamEntityHashMap.get(taskIds.get(position + 1).getId() + ""), onSyncSingleListener);
                        } else {
                            onSyncAllListener.onDone();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, ErrorResult errorResult) {
                        onSyncAllListener.onFailure(e, errorResult);
                    }
                });
    }

    private void syncSingleData(int position, TaskBean taskBean,
                                List<ContentParamEntity> contentParamEntities,
                                SubmitParamEntity submitParamEntity,
                                OnSyncSingleListener onSyncSingleListener) {
        // A task with no content rows reports success at once and is never submitted. This matches
        // showDialog, which counts no submission step for it.
        if (ObjectUtils.isEmpty(contentParamEntities)) {
            onSyncSingleListener.onSuccess(position, onSyncSingleListener);
            return;
        }

        // Here imagePosition is the index of the content row, not of an image. All of a row's
        // images are uploaded before the next row begins.
        syncSingleImage(0, contentParamEntities.get(0).getImage(), contentParamEntities.get(0).getImgRemarks(),
                new OnSyncSingleImageListener() {
                    @Override
                    public void onSuccess(int imagePosition, OnSyncSingleImageListener onSyncSingleImageListener) {
                        // Each row is written back as soon as its images finish, before the chain
                        // moves on to the next row or to the signatures.
                        contentParamDao.updateContentParam(contentParamEntities.get(imagePosition));
                        if (imagePosition + 1 < contentParamEntities.size()) {
                            syncSingleImage(imagePosition + 1,
                                    contentParamEntities.get(imagePosition + 1).getImage(),
                                    contentParamEntities.get(imagePosition + 1).getImgRemarks(),
                                    onSyncSingleImageListener);
                        } else {

                            // With no submit row there are no signatures, so the task goes
                            // straight to submitTask with null, which selects the correction
                            // endpoint.
                            if (submitParamEntity == null) {
                                submitTask(taskBean, contentParamEntities, null, new OnSubmitTaskListener() {
                                    @Override
                                    public void onDone() {
                                        onSyncSingleListener.onSuccess(position, onSyncSingleListener);
                                    }

                                    @Override
                                    public void onFailure(Throwable e, ErrorResult errorResult) {
                                        onSyncSingleListener.onFailure(e, errorResult);
                                    }
                                });
                            } else {
                                // Signatures go in a fixed order: inspector, then contact, then
                                // submission. Each returned value is stored on the submit row and
                                // saved before the next call.
                                syncInspectorSign(submitParamEntity.getInspectorSign(), new OnUploadInspectorListener() {
                                    @Override
                                    public void onImageSuccess(String inspectorSign) {
                                        submitParamEntity.setInspectorSign(inspectorSign);
                                        submitParamDao.updateSubmitParam(submitParamEntity);

                                        syncContactSign(submitParamEntity.getContactSign(), new OnUploadContactListener() {
                                            @Override
                                            public void onImageSuccess(String contactSign) {
                                                submitParamEntity.setContactSign(contactSign);
                                                submitParamDao.updateSubmitParam(submitParamEntity);
                                                submitTask(taskBean, contentParamEntities, submitParamEntity, new OnSubmitTaskListener() {
                                                    @Override
                                                    public void onDone() {
                                                        onSyncSingleListener.onSuccess(position, onSyncSingleListener);
                                                    }

                                                    @Override
                                                    public void onFailure(Throwable e, ErrorResult errorResult) {
                                                        onSyncSingleListener.onFailure(e, errorResult);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailure(Throwable e, ErrorResult errorResult) {
                                                onSyncSingleListener.onFailure(e, errorResult);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Throwable e, ErrorResult errorResult) {
                                        onSyncSingleListener.onFailure(e, errorResult);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, ErrorResult errorResult) {
                        onSyncSingleListener.onFailure(e, errorResult);
                    }
                });
    }

    /**
     * Uploads one row's images in sequence. Inside the upload callback, position is the image
     * index, while imagePosition stays the row index and is passed back when the row is done. Each
     * uploaded path replaces its entry in the image list. If there are fewer remarks than images,
     * the extra images get an empty remark. For example, with 3 images and 1 remark, image 0 gets
     * remark 0 and images 1 and 2 get empty strings.
     */
    private void syncSingleImage(int imagePosition, List<String> image, List<String> imgRemark, OnSyncSingleImageListener onSyncSingleImageListener) {
        if (ObjectUtils.isEmpty(image)) {
            onSyncSingleImageListener.onSuccess(imagePosition, onSyncSingleImageListener);
            return;
        }
        upload(0, getImagePath(image.get(0), imgRemark.isEmpty() ? "" : imgRemark.get(0)), new OnUploadImageListener() {
            @Override
            public void onImageSuccess(int position, String path, OnUploadImageListener onUploadImageListener) {
                image.set(position, path);
                if (position + 1 < image.size()) {
                    if (position + 1 < imgRemark.size()) {
                        upload(position + 1, getImagePath(image.get(position + 1), imgRemark.get(position + 1)), onUploadImageListener);
                    } else {
                        upload(position + 1, getImagePath(image.get(position + 1), ""), onUploadImageListener);
                    }
                } else {
                    onSyncSingleImageListener.onSuccess(imagePosition, onSyncSingleImageListener);
                }
            }

            @Override
            public void onFailure(Throwable e, ErrorResult errorResult) {
                onSyncSingleImageListener.onFailure(e, errorResult);
            }
        });
    }

    private interface OnSyncSingleImageListener {
        void onSuccess(int position, OnSyncSingleImageListener onSyncSingleImageListener);

        void onFailure(Throwable e, ErrorResult errorResult);
    }

    /**
     * Uploaded paths come back unchanged. Any other string is parsed as LocalMedia JSON and
     * resolved to a file path. If that path is not uploaded, it is passed through
     * TaskImageUtils.drawInPath with the remark. If parsing or drawing throws, the last value
     * assigned to s is returned, which may still be the raw JSON.
     */
    private String getImagePath(String s, String remark) {
        if (PictureSelectorUtils.isUploaded(s)) {
            return s;
        }
        try {
            s = PictureSelectorUtils.getPath(GsonUtils.fromJson(s, LocalMedia.class));
            if (!PictureSelectorUtils.isUploaded(s)) {
                s = TaskImageUtils.drawInPath(getContext(), s, remark, "");
            }
        } catch (Exception e) {
            // keep the last path that could be resolved
        }
        return s;
    }

    /**
     * A string that is already an uploaded path counts as a success with no request, but it still
     * moves the bar, so the step total from showDialog still holds.
     */
    private void upload(int position, String s, OnUploadImageListener onUploadImageListener) {
        if (PictureSelectorUtils.isUploaded(s)) {
            updateProgress();
            onUploadImageListener.onImageSuccess(position, s, onUploadImageListener);
        } else {
            mActivity.api(TaskApiUtils.getInstance().uploadFile(s), false, new RvCallBack<String>() {

                @Override
                public void onSuccess(String path) {
                    super.onSuccess(path);
                    updateProgress();
                    onUploadImageListener.onImageSuccess(position, path, onUploadImageListener);
                }

                @Override
                public boolean onFailure(Throwable e, ErrorResult errorResult) {
                    onUploadImageListener.onFailure(e, errorResult);
                    return super.onFailure(e, errorResult);
                }

                @Override
                public boolean onLoadView(int status) {
                    return false;
                }
            });
        }
    }

    private interface OnUploadImageListener {
        void onImageSuccess(int position, String path, OnUploadImageListener onUploadImageListener);

        void onFailure(Throwable e, ErrorResult errorResult);
    }

    /**
     * An empty or null signature is passed through unchanged and adds no progress step, matching
     * showDialog, which counts only non-empty signatures.
     */
    private void syncInspectorSign(String inspectorSign, OnUploadInspectorListener onUploadInspectorListener) {
        if (ObjectUtils.isEmpty(inspectorSign)) {
            onUploadInspectorListener.onImageSuccess(inspectorSign);
        } else {
            // Position -1 marks an upload that isn't tied to a list index. The callback below
            // ignores it.
            upload(-1, inspectorSign, new OnUploadImageListener() {
                @Override
                public void onImageSuccess(int position, String path, OnUploadImageListener onUploadImageListener) {
                    onUploadInspectorListener.onImageSuccess(path);
                }

                @Override
                public void onFailure(Throwable e, ErrorResult errorResult) {
                    onUploadInspectorListener.onFailure(e, errorResult);
                }
            });
        }
    }

    private interface OnUploadInspectorListener {
        void onImageSuccess(String inspectorSign);

        void onFailure(Throwable e, ErrorResult errorResult);
    }

    /**
     * Follows the same pattern as syncInspectorSign, for the contact signature.
     */
    private void syncContactSign(String contactSign, OnUploadContactListener onUploadContactListener) {
        if (ObjectUtils.isEmpty(contactSign)) {
            onUploadContactListener.onImageSuccess(contactSign);
        } else {
            upload(-1, contactSign, new OnUploadImageListener() {
                @Override
                public void onImageSuccess(int position, String path, OnUploadImageListener onUploadImageListener) {
                    onUploadContactListener.onImageSuccess(path);
                }

                @Override
                public void onFailure(Throwable e, ErrorResult errorResult) {
                    onUploadContactListener.onFailure(e, errorResult);
                }
            });
        }
    }

    private interface OnUploadContactListener {
        void onImageSuccess(String contactSign);

        void onFailure(Throwable e, ErrorResult errorResult);
    }

    /**
     * Picks the endpoint by whether a submit row exists. On success, both local rows for this user
     * and task are deleted and one progress step is counted, so the task is no longer pending on
     * the device.
     */
    private void submitTask(TaskBean taskBean, List<ContentParamEntity> contentParamEntities, SubmitParamEntity submitParamEntity, OnSubmitTaskListener onSubmitTaskListener) {
        if (submitParamEntity == null) {
            mActivity.api(TaskApiUtils.getInstance().correctionSubmit(taskBean, contentParamEntities), false, new RvCallBack<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody responseBody) {
                    super.onSuccess(responseBody);
                    try {
                        // The correction endpoint answers with a raw body. Exactly the text ok
                        // means success. Any other body is parsed as an ErrorResult and reported
                        // as a failure with a null throwable.
                        String s = new String(responseBody.bytes());
                        if (ObjectUtils.equals("ok", s)) {
                            contentParamDao.deleteTask(BaseSDK.getInstance().getUserId() + "", taskBean.getId() + "");
                            submitParamDao.deleteTask(BaseSDK.getInstance().getUserId() + "", taskBean.getId() + "");
                            updateProgress();
                            onSubmitTaskListener.onDone();
                        } else {
                            ErrorResult errorResult = GsonUtils.fromJson(s, ErrorResult.class);
                            onSubmitTaskListener.onFailure(null, errorResult);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body that can't be read is reported as error code -1 with a
                        // network-error message.
                        ErrorResult errorResult = new ErrorResult(-1, "网络错误");
                        onSubmitTaskListener.onFailure(null, errorResult);
                    }
                }

                @Override
                public boolean onFailure(Throwable e, ErrorResult errorResult) {
                    onSubmitTaskListener.onFailure(e, errorResult);
                    return super.onFailure(e, errorResult);
                }

                @Override
                public boolean onLoadView(int status) {
                    return false;
                }
            });
        } else {
            // The full submit path takes any successful response as acceptance and doesn't inspect
            // its content.
            mActivity.api(TaskApiUtils.getInstance().submitTask(taskBean, contentParamEntities, submitParamEntity), false, new RvCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    contentParamDao.deleteTask(BaseSDK.getInstance().getUserId() + "", taskBean.getId() + "");
                    submitParamDao.deleteTask(BaseSDK.getInstance().getUserId() + "", taskBean.getId() + "");
                    updateProgress();
                    onSubmitTaskListener.onDone();
                }

                @Override
                public boolean onFailure(Throwable e, ErrorResult errorResult) {
                    onSubmitTaskListener.onFailure(e, errorResult);
                    return super.onFailure(e, errorResult);
                }

                @Override
                public boolean onLoadView(int status) {
                    return false;
                }
            });
        }

    }

    public interface OnSubmitTaskListener {
        void onDone();

        void onFailure(Throwable e, ErrorResult errorResult);
    }

    /**
     * Each success passes the listener itself back, so the caller can start the next position with
     * the same instance.
     */
    private interface OnSyncSingleListener {
        void onSuccess(int position, OnSyncSingleListener onSyncSingleListener);

        void onFailure(Throwable e, ErrorResult errorResult);
    }

    public interface OnSyncAllListener {
        void onDone();

        void onFailure(Throwable e, ErrorResult errorResult);
    }

    public interface OnSyncListener {
        void onDone();
    }

}

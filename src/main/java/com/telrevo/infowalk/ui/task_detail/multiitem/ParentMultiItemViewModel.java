/*
 * Backs one question row on a task-detail screen: single or multiple choice, fill-in-blank, short
 * answer or image. It holds the observable fields the layout binds to, and getDataBack fills them
 * either from the server values on the question or from a locally stored ContentParamEntity. Edits
 * are written back through getEntity, which copies the current fields into the shared entity, and
 * viewModel.saveTaskWithNoToast. isAnswerCompleted and isAnswerFilled check answers, photos and
 * failure reasons by question type. A row is editable only when isStartInspection is true and
 * either the parent status is not "CORRECTION" or the question's isNeedCorrect flag is set.
 */
package com.telrevo.infowalk.ui.task_detail.multiitem;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.telrevo.infowalk.IFApplication;
import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.event.param.PictureParam;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsChildsItemViewModel;
import com.telrevo.infowalk.ui.view_picture.PicDetailActivity;
import com.telrevo.infowalk.ui.view_picture.UploadImgsActivity;
import com.telrevo.infowalk.ui.view_picture.ViewPictureActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;
import com.jalmeTec.code.mvvmTrain.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel中设置任务内容(选择题,填空题)之间的公共Item
 */
public abstract class ParentMultiItemViewModel extends MultiItemViewModel<TaskDetailViewModel> {
    /**
     * Bundle key for the PictureParam parcel sent to ViewPictureActivity and UploadImgsActivity.
     * PicDetailActivity does not read this key; it gets its PictureParam through a static field
     * instead.
     */
    protected static final String KEY_PIC_PATH = "PIC_PATH";
    /**
     * Set by setFailReasonListVisable to VISIBLE when at least one selected option is marked as
     * needing a failure-reason choice.
     */
    public ObservableInt failReasonStrVisable = new ObservableInt(View.GONE);

    /**
     * For choice questions, each entry is a selected option index as a decimal string, such as "0"
     * or "2". The checks below parse these entries back with Integer.valueOf. For fill-in and
     * short-answer items, getEntity rebuilds the list from the text fields.
     */
    public ObservableList<String> answer = new ObservableArrayList<>();//答案

    /**
     * Refreshed from mData.isIsRequired() at the start of isImageRequiredReal, isAnswerCompleted
     * and isAnswerFilled, so it only holds a current value after one of those runs.
     */
    boolean isReuried; //题目必答

    /**
     * Set first in the constructor, then reloaded from the question by each of the checks that
     * also reload isReuried.
     */
    boolean isImageRequired; //题目拍照

    /**
     * Built in the constructor. For scored questions, a grey, smaller score suffix follows the
     * question title.
     */
    public ObservableField<SpannableString> titleTxt = new ObservableField<>(new SpannableString("")); //题目标题

    public ObservableField<Integer> titleColor = new ObservableField<>(IFApplication.getApplication().getResources().getColor(R.color.black_202a2d)); //题目颜色

    public ObservableField<Integer> isRequire = new ObservableField<>(View.GONE); //题目是否显示必答 ‘*’ ‘0’ 显示, ‘8’隐藏

    /**
     * Updated by checkIR from isImageRequiredReal, so the photo asterisk follows the currently
     * selected options.
     */
    public ObservableField<Integer> isImageRequire = new ObservableField<>(View.GONE); //是否显示‘拍照’ ‘拍照’栏是其中一项只是要判断拍照是不是必须

    /**
     * VISIBLE exactly when imagePaths is non-empty. It is recomputed after every load and in the
     * imagePaths change callback.
     */
    public ObservableInt imagePreview = new ObservableInt(View.GONE);

    public List<TaskDetailFailreasonsChildsItemViewModel> childsItemList = new ArrayList<>();

    /**
     * VISIBLE only when the question has a score above zero; set once in the constructor.
     */
    public ObservableField<Integer> enableScore = new ObservableField<>(0);

    public ObservableField<Integer> pointLineVis = new ObservableField<>(0);

    /**
     * The completion checks read photos through valuesBean.getImage(), not imagePaths directly.
     * setValues and the imagePaths callback therefore keep it pointed at the current lists.
     */
    public TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean valuesBean = new TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean();

    /**
     * The single record persisted for this question. getDataBack replaces it with the database
     * row, or with a fresh instance on error. getEntity then overwrites its fields from the UI
     * state before each save.
     */
    public ContentParamEntity entity = new ContentParamEntity();

    public ObservableList<String> imagePaths = new ObservableArrayList<>();//照片路径

    /**
     * Parallel to imagePaths by index. Loading pads it with "" so there is one remark per image.
     */
    public ArrayList<String> imgRemarks = new ArrayList<>();//照片问题备注

    /**
     * Parallel to imagePaths by index, like imgRemarks. It is rebuilt as blanks when loaded from
     * server values and padded when loaded from the database.
     */
    public ArrayList<String> imgTimes = new ArrayList<>();//拍摄照片标识

    public ObservableInt roundSize = new ObservableInt(4);

    public ObservableField<String> remarkTest = new ObservableField<>("");//备注

    /**
     * Points deducted. The score watcher clamps typed values to at most mData.getScore(), and an
     * empty field counts as 0.
     */
    public ObservableField<Integer> minusScoreTest = new ObservableField<>(0);//分值

    /**
     * In each inner list, element 0 is a failure-reason group id and the remaining elements are
     * child ids; getFaileResonString resolves both kinds through maps on the parent view model.
     */
    public List<List<String>> failReasonList = new ArrayList<>();//失败原因

    /**
     * Toggled by checkIR from mData.isIsNeedAttachImage(); it shows or hides the camera strip
     * under a question.
     */
    public ObservableInt isNeedAttachImage = new ObservableInt(View.GONE); //是否显示 选择题 下方 相机 栏

    /**
     * fillText, selectText and answerText are all seeded with the first stored answer. getEntity
     * then chooses among them in a fixed priority order.
     */
    public ObservableField<String> fillText = new ObservableField("");

    public ObservableField<String> selectText = new ObservableField("");

    public ObservableField<String> answerText = new ObservableField();

    /**
     * Read-only text of the deduction. It is shown instead of the edit box when the row is not
     * editable.
     */
    public ObservableField<String> pointText = new ObservableField("0");

    /**
     * Together with pointTextVis, this switches between the editable deduction box and the
     * read-only text; the constructor and pointView always set the two to opposite values.
     */
    public ObservableField<Integer> pointEdTextVis = new ObservableField(0);

    public ObservableField<Integer> pointTextVis = new ObservableField(View.GONE);

    public ObservableField<Integer> isNeedCorrect = new ObservableField<>(View.GONE);

    /**
     * Becomes true when the score is edited under "CORRECTION" status, or when a loaded row has
     * isOperated > 0. getEntity stores it as 1 or 0, and getDataBack prefers server values for
     * rows still at 0.
     */
    public boolean isOperated = false;

    /**
     * Opens the photo viewer with the current photo lists. The "isStartInspection" flag uses the
     * shared editability rule. Example: status "CORRECTION" with isNeedCorrect false gives false,
     * so the viewer opens read-only.
     */
    public BindingCommand viewPicUC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转和传值
            Bundle bundle = new Bundle();
            PictureParam pictureParam = new PictureParam();
            pictureParam.setId(mData.getId());
            // imagePaths is copied into a plain ArrayList, while the remark and time lists are
            // passed as the same instances this item holds.
            pictureParam.setImageList(new ArrayList<>(imagePaths));
            pictureParam.setRemarkList(imgRemarks);
            pictureParam.setTimeList(imgTimes);
            bundle.putParcelable(KEY_PIC_PATH, pictureParam);
            bundle.putInt("maxImageCounts", mData.getImageSizeMax());
            bundle.putBoolean("isStartInspection", isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            bundle.putString("imageSource", mData.getImageSource());
            viewModel.startActivity(ViewPictureActivity.class, bundle);
        }
    });

    /**
     * Opens the detail page on the newest photo (index size - 1). With five photos, viewPicFir,
     * viewPicSec and viewPicThir pass indexes 4, 3 and 2.
     */
    public BindingCommand viewPicFir = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转和传值
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartInspection", isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            bundle.putInt("index", imagePaths.size() - 1);
            PictureParam pictureParam = new PictureParam();
            pictureParam.setId(mData.getId());
            pictureParam.setImageList(new ArrayList<>(imagePaths));
            pictureParam.setRemarkList(imgRemarks);
            pictureParam.setTimeList(imgTimes);
            // The detail activity receives its photo data through this static field rather than
            // the bundle, so the field must be assigned before startActivity is called.
            PicDetailActivity.mPicPaths = pictureParam;
            viewModel.startActivity(PicDetailActivity.class, bundle);
        }
    });

    public BindingCommand viewPicSec = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转和传值
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartInspection", isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            bundle.putInt("index", imagePaths.size() - 2);
            PictureParam pictureParam = new PictureParam();
            pictureParam.setId(mData.getId());
            pictureParam.setImageList(new ArrayList<>(imagePaths));
            pictureParam.setRemarkList(imgRemarks);
            pictureParam.setTimeList(imgTimes);
            PicDetailActivity.mPicPaths = pictureParam;
            viewModel.startActivity(PicDetailActivity.class, bundle);
        }
    });

    public BindingCommand viewPicThir = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转和传值
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartInspection", isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            bundle.putInt("index", imagePaths.size() - 3);
            PictureParam pictureParam = new PictureParam();
            pictureParam.setId(mData.getId());
            pictureParam.setImageList(new ArrayList<>(imagePaths));
            pictureParam.setRemarkList(imgRemarks);
            pictureParam.setTimeList(imgTimes);
            PicDetailActivity.mPicPaths = pictureParam;
            viewModel.startActivity(PicDetailActivity.class, bundle);
        }
    });


    //选择图片
    public BindingCommand getPicture = new BindingCommand<>(new BindingAction() {
        // Does nothing when the row is not editable. Otherwise it requests the CAMERA runtime
        // permission and opens the upload screen only after the permission is granted; a denial
        // just shows a toast.
        @Override
        public void call() {
            if (isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect)) {
                AndPermission.with(viewModel.context)
                        .runtime()
                        .permission("android.permission.CAMERA")
                        .onDenied(permissions -> ToastUtils.showShort("打开相机出错，请确认权限是否开启"))
                        .onGranted(permissions -> {
                            Bundle bundle = new Bundle();
                            PictureParam pictureParam = new PictureParam();
                            pictureParam.setId(mData.getId());
                            pictureParam.setImageList(new ArrayList<>(imagePaths));
                            pictureParam.setRemarkList(imgRemarks);
                            pictureParam.setTimeList(imgTimes);
                            bundle.putParcelable(KEY_PIC_PATH, pictureParam);
                            bundle.putInt("maxImageCounts", mData.getImageSizeMax());
                            bundle.putBoolean("isStartInspection", isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
                            bundle.putString("imageSource", mData.getImageSource());
                            viewModel.startActivity(UploadImgsActivity.class, bundle);
                        })
                        .start();
            }
        }
    });

    //扣分生效
    public final BindingCommand<EditText> pointView = new BindingCommand<>(new BindingConsumer<EditText>() {
        // Runs when the deduction EditText is bound. It sets focusability and enabled state from
        // the editability rule. For an editable row it shows the edit box seeded with the stored
        // deduction; otherwise it shows the read-only text.
        @Override
        public void call(EditText editText) {
            editText.setFocusableInTouchMode(isStartInspection && (!"CORRECTION".equals(viewModel.status)|| mData.isNeedCorrect));
            editText.setFocusable(isStartInspection && (!"CORRECTION".equals(viewModel.status)|| mData.isNeedCorrect));
            editText.setEnabled(isStartInspection && (!"CORRECTION".equals(viewModel.status)|| mData.isNeedCorrect));
            if (isStartInspection && (!"CORRECTION".equals(viewModel.status)|| mData.isNeedCorrect)){
                pointTextVis.set(View.GONE);
                pointEdTextVis.set(View.VISIBLE);
                // getEntity also rebuilds answer for fill-in and short-answer items as a side
                // effect, not just returning the entity.
                ContentParamEntity entity = getEntity();
                if (entity != null) {
                    // This setText runs before any TextWatcher is attached, so seeding the field
                    // does not trigger a save.
                    editText.setText(entity.getMinusScore()+"");
                }
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Edits are ignored for unscored questions. Example with score 5: typing
                        // "8" saves 5, clearing the field saves 0, and text that fails to parse
                        // returns without saving.
                        if (mData.getScore() > 0){
                            int minusScore = 0;
                            if (editText.getText() != null && editText.getText().length() > 0){
                                try {
                                    minusScore = Integer.parseInt(editText.getText().toString());
                                }catch (Exception e){
                                    return;
                                }
                                if (minusScore > mData.getScore()){
                                    minusScore = mData.getScore();
                                }
                            }
                            minusScoreTest.set(minusScore);
                            ContentParamEntity entity = getEntity();
                            // Under "CORRECTION" status, the edit marks the row as operated, so
                            // the next getDataBack restores this local row instead of the server
                            // values.
                            if ("CORRECTION".equals(viewModel.status)){
                                entity.isOperated = 1;
                                isOperated = true;
                            }
                            entity.setMinusScore(minusScore);
                            // Each accepted keystroke persists the whole entity immediately.
                            viewModel.saveTaskWithNoToast(entity);
                        }
                    }
                };
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // The watcher is attached only while the field has focus, so programmatic
                        // text changes made while unfocused never reach the save path.
                        if (b){
                            editText.addTextChangedListener(textWatcher);
                        }else {
                            editText.removeTextChangedListener(textWatcher);
                        }
                    }
                });
            }else {
                // Non-editable rows show only the plain deduction text.
                pointTextVis.set(View.VISIBLE);
                pointEdTextVis.set(View.GONE);
            }
        }
    });

    /**
     * Works only on editable rows. It scans the selected options to learn whether failure reasons
     * allow several choices and whether one is required, stopping once both are true. It then
     * hands this item to the parent through currentItemVM and choiceFailreasonsUC.
     */
    public BindingCommand getFailReasonClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect)) {
                boolean isFailM = false;
                boolean isFailRequired = false;
                for (int i = 0; i < mData.getQuestion().getOptions().size(); i++) {
                    // An option counts as selected when answer holds its index as a string.
                    // Example: answer ["1","3"], with option 1 allowing multiple reasons and
                    // option 3 requiring one, sets both flags.
                    if (!answer.isEmpty() && answer.contains(String.valueOf(i))) {
                        TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options option = mData.getQuestion().getOptions()
                                .get(i);
                        if (option.isIsFailReasonMultiple()) {
                            isFailM = true;
                        }
                        if (option.isIsFailReasonRequired()) {
                            isFailRequired = true;
                        }
                        if (isFailM && isFailRequired){
                            break;
                        }
                    }
                }
                ParentMultiItemViewModel.this.isFailM = isFailM;
                ParentMultiItemViewModel.this.isFailRequired = isFailRequired;
                // Clears any option left over from an earlier click before the item is passed to
                // the parent.
                option = null;
                viewModel.currentItemVM = ParentMultiItemViewModel.this;
                viewModel.choiceFailreasonsUC.setValue(ParentMultiItemViewModel.this);
            }
        }
    });

    /**
     * True when getDataBack took the local-database path, false when it used server values
     * directly.
     */
    boolean isDataFromDB;

    //点击失败原因时失败原因是否多选
    public boolean isFailM;
    //点击失败原因时失败原因是否必选
    public boolean isFailRequired;

    //点击失败原因时的选项
    public TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options option;

    /**
     * Passed in by the constructor. Every editability check combines it with the parent status and
     * mData.isNeedCorrect.
     */
    public boolean isStartInspection;

    /**
     * The question definition together with any server-side answer values. The constructor assigns
     * it, and the offline load branch may replace its values.
     */
    public TaskResultNew.InspectionQuestionsBean.DetailsBean mData;

    /**
     * 获取题目数据(在线数据或本地数据库数据),完成后回调
     */
    public void getDataBack(callbackFunction function) {
        // The local database is used when the question has no server values, or when it is being
        // corrected under "CORRECTION" status; otherwise server values are applied synchronously.
        // On the database path, onSuccess, onError and function.func() run on an io scheduler
        // thread, because observeOn is also Schedulers.io().
        if (mData.getValues() == null || (viewModel.status.equals("CORRECTION") && mData.isNeedCorrect)) {
            isDataFromDB = true;
            AppDatabase.getDatabase().contentParamDao()
                    .queryContentDetail(CacheInfoManager.getInstance().getUserId(), String.valueOf(viewModel.mTaskId), String.valueOf(mData.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver<ContentParamEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(ContentParamEntity contentParamEntity) {
                            // The loaded row becomes the shared entity, and its question id is
                            // re-stamped from mData.
                            entity = contentParamEntity;
                            entity.setQuestionId(mData.getId());
                            // Server values win only when they exist and the stored row was never
                            // operated on. imgTimes is then rebuilt as blanks, one per image; for
                            // example, three images give ["", "", ""].
                            if (mData.getValues() != null && entity.isOperated == 0) {//获取在线数据
                                setValuesWithOnlineData();
                                setFailReasonShow();
                                imgTimes = new ArrayList<>();
                                if (imgTimes.size() < imagePaths.size()) {
                                    for (int i = imgTimes.size(); i < imagePaths.size(); i++) {
                                        imgTimes.add("");
                                    }
                                }
                            } else {//获取离线数据
                                // This branch also covers rows loaded when the question has no
                                // server values. The row is turned into a ValuesBean stored on
                                // mData, and its photos, remarks and times replace the in-memory
                                // lists.
                                TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean valuesBean = transContentParamEntity2ValuesBean(entity);
                                mData.setValues(valuesBean);
                                imagePaths.clear();
                                imagePaths.addAll(entity.getImage());
                                imgRemarks.clear();
                                imgTimes.clear();
                                isOperated = entity.isOperated > 0;
                                if (entity.getImgRemarks() != null) {
                                    imgRemarks.addAll(entity.getImgRemarks());
                                } else {
                                    imgRemarks = new ArrayList<>();
                                }
                                // Pads remarks to the image count. Example: four images and two
                                // stored remarks get two "" entries appended.
                                if (imgRemarks.size() < entity.getImage().size()) {
                                    for (int i = imgRemarks.size(); i < entity.getImage().size(); i++) {
                                        imgRemarks.add("");
                                    }
                                }
                                if (entity.getImgTimes() != null) {
                                    imgTimes.addAll(entity.getImgTimes());
                                } else {
                                    imgTimes = new ArrayList<>();
                                }
                                if (imgTimes.size() < entity.getImage().size()) {
                                    for (int i = imgTimes.size(); i < entity.getImage().size(); i++) {
                                        imgTimes.add("");
                                    }
                                }
                                // Stored failure reasons are appended to failReasonList; the list
                                // is not cleared first.
                                failReasonList.addAll(entity.getFailReason());
                                minusScoreTest.set(entity.getMinusScore());
                                setFailReasonShow();
                                // Text fields, the remark and answer are restored only when the
                                // stored answer list is non-empty, so a stored remark with no
                                // answer is not shown.
                                if (!entity.getAnswer().isEmpty()) {
                                    fillText.set(entity.getAnswer().get(0));
                                    selectText.set(entity.getAnswer().get(0));
                                    answerText.set(entity.getAnswer().get(0));
                                    Log.d("123", "onSuccess: " + entity.getAnswer().get(0));
                                    remarkTest.set(entity.getRemark());
                                    answer.addAll(entity.getAnswer());
                                }
                                Log.d("123", "onSuccess: "+entity.getMinusScore());
                                pointText.set(entity.getMinusScore() + "");
                                // Points valuesBean at the freshly loaded lists so that the
                                // completion checks see them.
                                setValues();
                                imagePreview.set(imagePaths.size() <= 0 ? View.GONE : View.VISIBLE);
                                Log.d("123", "onSuccess: " + imagePaths.size());
                            }
                            // The callback runs once at the end of either branch of onSuccess.
                            function.func();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Any query failure leaves a fresh entity stamped with the question
                            // id. Only when a correction is needed are server values loaded;
                            // otherwise the row starts blank.
                            entity = new ContentParamEntity();
                            entity.setQuestionId(mData.getId());
                            if (viewModel.status.equals("CORRECTION") && mData.isNeedCorrect) {
                                setValuesWithOnlineData();
                                setFailReasonShow();
                                imgTimes = new ArrayList<>();
                                if (imgTimes.size() < imagePaths.size()) {
                                    for (int i = imgTimes.size(); i < imagePaths.size(); i++) {
                                        imgTimes.add("");
                                    }
                                }
                            }
                            function.func();
                        }
                    });
        } else {//获取在线数据
            // Server-value path: no database access, and the callback runs on the calling thread
            // before getDataBack returns.
            isDataFromDB = false;
            setValuesWithOnlineData();
            function.func();
        }
    }

    /**
     * Copies the server values into the bound fields. imagePaths, failReasonList and answer are
     * appended to without clearing, while imgRemarks is replaced only when the server sends
     * remarks. It ends by refreshing the preview visibility and valuesBean.
     */
    private void setValuesWithOnlineData() {
        if (mData.getValues() != null
                && mData.getValues().getImage() != null) {
            if (mData.getValues().getImage().size() > 0) {
                for (String pathS : mData.getValues().getImage()) {
                    imagePaths.add("http://" + pathS);
                }
            }
        }
        if (mData.getValues() != null
                && mData.getValues().getFailReason() != null) {
            if (mData.getValues().getFailReason().size() > 0) {
                failReasonList.addAll(mData.getValues().getFailReason());
            }
        }
        if (mData.getValues() != null
                && mData.getValues().getImageRemark() != null) {
            if (mData.getValues().getImageRemark().size() > 0) {
                imgRemarks.clear();
                imgRemarks.addAll(mData.getValues().getImageRemark());
            }

        }
        // Example: with three images and one remark, missingCount is 2, so two "" remarks are
        // added to keep the lists parallel.
        if (imgRemarks.size() < imagePaths.size()) {
            int missingCount = imagePaths.size() - imgRemarks.size();
            for (int i = 0; i < missingCount; i++) {
                imgRemarks.add("");
            }
        }
        if (mData.getValues() != null) {
            // pointText is only taken from the server for scored questions; unscored ones keep
            // "0".
            if (mData.getScore() > 0) {
                pointText.set(mData.getValues().getMinusScore() + "");
            }
            if (mData.getValues().getAnswer() != null) {
                if (mData.getValues().getAnswer().size() > 0) {
                    fillText.set(mData.getValues().getAnswer().get(0));
                    selectText.set(mData.getValues().getAnswer().get(0));
                    answerText.set(mData.getValues().getAnswer().get(0));

                    answer.addAll(mData.getValues().getAnswer());
                    // The remark is restored only inside the non-empty-answer branch, the same as
                    // on the offline path.
                    remarkTest.set(mData.getValues().getRemark());
                }
            }
        }
        imagePreview.set(imagePaths.size() <= 0 ? View.GONE : View.VISIBLE);
        setValues();
    }

    public ParentMultiItemViewModel(TaskDetailViewModel viewModel,
                                    TaskResultNew.InspectionQuestionsBean.DetailsBean mData, boolean isStartInspection) {
        super(viewModel);

        this.isStartInspection = isStartInspection;
        // The Handler is created without a Looper argument, so the constructor must run on a
        // thread that has one. The dialog is dismissed 1000 ms later, whether or not loading has
        // finished.
        viewModel.showDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.dismissDialog();
            }
        }, 1000);

        // Uses the constructor parameter mData; the field is assigned on the next line.
        entity.setQuestionId(mData.getId());
        this.mData = mData;

        isRequire.set(mData.isIsRequired() ? View.VISIBLE : View.GONE);

        isImageRequired = mData.isIsImageRequired();

        // Example: title "Door" with score 5 becomes "Door(5分)". The grey colour and the 28-pixel
        // size span run from index 4 to 8, covering only the suffix. AbsoluteSizeSpan with false
        // means the size is in pixels, not dip.
        if (this.mData.getScore() > 0) {
            String titleTxt = mData.getQuestion().getTitle() + "(" + mData.getScore() + "分)";
            SpannableString string = new SpannableString(titleTxt);
            int color = IFApplication.getApplication().getResources().getColor(R.color.grey_999999);
            string.setSpan(new ForegroundColorSpan(color), mData.getQuestion().getTitle().length(),
                    titleTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new AbsoluteSizeSpan(28, false), mData.getQuestion().getTitle().length(),
                    titleTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.titleTxt.set(string);
            enableScore.set(View.VISIBLE);
        }else {
            String titleTxt = mData.getQuestion().getTitle();
            SpannableString string = new SpannableString(titleTxt);
            this.titleTxt.set(string);
            enableScore.set(View.GONE);
        }

        // Same editability rule as the commands. pointView applies it again when the EditText is
        // bound.
        if(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect)){
            pointTextVis.set(View.GONE);
            pointEdTextVis.set(View.VISIBLE);
        }else {
            pointTextVis.set(View.VISIBLE);
            pointEdTextVis.set(View.GONE);
        }

        isNeedCorrect.set(mData.isNeedCorrect?View.VISIBLE:View.GONE);

        // Registers the imagePaths listener. Each construction adds one callback to this item's
        // list.
        visibilityUI();
    }

    //存数据相关
    public void setValues() {
        // Copies the current lists and the text, score and reason fields into valuesBean. The
        // completion checks read images from valuesBean, so this must run after the images are
        // loaded.
        valuesBean.setImage(imagePaths);

        valuesBean.setAnswer(answer);
        valuesBean.setRemark(remarkTest.get());
        valuesBean.setFailReason(failReasonList);
        valuesBean.setMinusScore(minusScoreTest.get());
    }

    /**
     * Maps only image, answer, remark, failure reasons and deduction into a new ValuesBean; the
     * row's image remarks and times are not carried into it.
     */
    private TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean transContentParamEntity2ValuesBean(ContentParamEntity contentParamEntity) {
        TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean valuesBean = new TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean();
        valuesBean.setImage(contentParamEntity.image);
        valuesBean.setAnswer(contentParamEntity.answer);
        valuesBean.setRemark(contentParamEntity.remark);
        valuesBean.setFailReason(contentParamEntity.failReason);
        valuesBean.setMinusScore(contentParamEntity.minusScore);
        return valuesBean;
    }

    /**
     * 获取ContentParamEntity实体
     */
    public ContentParamEntity getEntity() {

        // 当前type为fillInBlank 与 shortAnswer 答案要看哪个有值 要严格按照顺序判断
        if (this instanceof FillBlanksItemViewModel || this instanceof ShortAnswerItemViewModel) {
            // For fill-in and short-answer items, answer is rebuilt in priority order. selectText
            // is used if set; fillText only if selectText was empty; a non-empty answerText
            // overrides both; and a non-null answerChangeT overrides everything. Example:
            // selectText "A", fillText "B", answerText "" and answerChangeT null give ["A"]. If
            // none applies, answer becomes [""].
            boolean temp = false;
            if (!StringUtils.isEmpty(selectText.get())) {
                answer.clear();
                answer.add(selectText.get());
                temp = true;
            }
            if (!StringUtils.isEmpty(fillText.get())) {
                if (!temp) {
                    answer.clear();
                    answer.add(fillText.get());
                    temp = true;
                }
            }
            if (!StringUtils.isEmpty(answerText.get())) {
                answer.clear();
                answer.add(answerText.get());
                temp = true;
            }
            // Any non-null answerChangeT wins, even an empty string.
            if (answerChangeT != null) {
                answer.clear();
                answer.add(answerChangeT);
                temp = true;
            }

            if (!temp) {
                answer.clear();
                answer.add("");
            }
        }

        // Every field of the shared entity is overwritten here. Choice items keep answer exactly
        // as the selections left it.
        entity.setMinusScore(minusScoreTest.get());
        entity.setTaskId(viewModel.mTaskId);
        entity.setCreateBy(CacheInfoManager.getInstance().getUserId());
        entity.setImage(imagePaths);
        entity.setImgTimes(imgTimes);
        entity.setAnswer(answer);
        entity.setImgRemarks(imgRemarks);
        entity.setRemark(remarkTest.get());
        // A non-null remarkChangeT replaces the remark taken from remarkTest.
        if (remarkChangeT != null) {
            entity.setRemark(remarkChangeT);
        }
        entity.setFailReason(failReasonList);
        // Stored as the integer 1 or 0; getDataBack later reads it back with > 0 and == 0 checks.
        entity.isOperated = isOperated ? 1 : 0;

        return entity;
    }

    //不为空时覆盖保存的答案/备注
    public String answerChangeT, remarkChangeT;

    public boolean isImageRequiredReal() {
        // Decides whether the photo asterisk is shown. The result is always false when the
        // question has no photo strip. For choice questions, photos are required when the question
        // flag or any selected option demands them. A required single choice with nothing selected
        // falls back to the question flag.
        boolean isNeedAttachImage = mData.isIsNeedAttachImage();
        if (!isNeedAttachImage) return false;

        isReuried = mData.isIsRequired();
        isImageRequired = mData.isIsImageRequired();
        String type = mData.getType();

        if (type.equals("SingleChoice") || type.equals("MultipleChoice")){
            if (isReuried){
                if (type.equals("SingleChoice")){
                    if (answer == null || answer.size() <= 0){
                        return isImageRequired;
                    }
                    // Uses the first entry of answer as the single-choice option index.
                    if (!getAnswerRequiredImg(Integer.valueOf(answer.get(0)), mData.getQuestion().getOptions())
                            && !isImageRequired){
                        return false;
                    }
                }else {
                    // Counts the selected options that need a photo. With none selected, the count
                    // is 0, so the question flag alone decides.
                    int rightCount = getAnswerRequiredImg(answer, mData.getQuestion().getOptions());
                    if (rightCount <= 0 && !isImageRequired){
                        return false;
                    }
                }
            }else {
                // An optional choice question with nothing selected never asks for a photo.
                if (answer == null || answer.size() <= 0){
                    return false;
                }
                if (type.equals("SingleChoice")){
                    if (!getAnswerRequiredImg(Integer.valueOf(answer.get(0)), mData.getQuestion().getOptions())
                            && !isImageRequired){
                        return false;
                    }
                }else {
                    // Example: answer ["0","2"], option 2 needs a photo and the question flag is
                    // false, so the count is 1 and the method returns true.
                    int rightCount = getAnswerRequiredImg(answer, mData.getQuestion().getOptions());
                    if (rightCount <= 0 && !isImageRequired){
                        return false;
                    }
                }
            }
            return true;
        }else if ("Image".equals(type)){
            return isImageRequired;
        }else if ("FillInBlank".equals(type)){
            return isImageRequired;
        }else if ("ShortAnswer".equals(type)){
            return isImageRequired;
        }else {
            return false;
        }
    }

    /**
     * 判断实体类是否完成,为任务提交前的判断.
     */
    public boolean isAnswerCompleted() {
        // Pre-submission check: optional questions mostly pass. The exception is an optional
        // choice question with a photo strip, which still needs its demanded photos and failure
        // reasons. Required questions need an answer, valid photos where demanded, and failure
        // reasons where a selected option requires them.
        isReuried = mData.isIsRequired();
        isImageRequired = mData.isIsImageRequired();
        boolean isNeedAttachImage = mData.isIsNeedAttachImage();
        String type = mData.getType();

        if (type.equals("SingleChoice") || type.equals("MultipleChoice")) {
            // Without a photo strip, a required choice needs a selection and any required failure
            // reasons; an optional one always passes.
            if (!isNeedAttachImage) {
                if (isReuried) {
                    return !isListStringEmpty(answer) ? isAnswerFailResonisFinish() : false;
                } else {
                    return true;
                }
            } else {//需要照片
                if (isReuried) {
                    boolean is = false;

                    if (type.equals("SingleChoice")){
                        if (answer == null || answer.size() == 0){
                            is = false;
                        }else{
                            // When a photo is demanded, images must be non-empty and every entry
                            // valid. Otherwise, invalid entries still fail, but an empty image
                            // list passes.
                            if (getAnswerRequiredImg(Integer.valueOf(answer.get(0)), mData.getQuestion().getOptions())
                                    || isImageRequired){
                                is = !isListImgEmpty(valuesBean.getImage()) && !isListStringEmpty(answer);
                            }else {
                                is = !isListStringEmpty(answer) && !isListImgLack(valuesBean.getImage());
                            }
                        }
                    }else{
                        if (answer == null || answer.size() == 0){
                            is = false;
                        }else{
                            // Each photo-demanding selected option needs at least one image.
                            // Example: two such options and one image gives false, even if that
                            // image is valid.
                            int rightCount = getAnswerRequiredImg(answer, mData.getQuestion().getOptions());
                            if ((rightCount > 0 || isImageRequired)){
                                is = valuesBean.getImage().size() > 0 && !isListStringEmpty(answer);
                                if (is && rightCount > 0){
                                    is = valuesBean.getImage().size() >= rightCount;
                                }
                                if (is){
                                    is = !isListImgEmpty(valuesBean.getImage());
                                }
                            }else {
                                is = !isListStringEmpty(answer) && !isListImgLack(valuesBean.getImage());
                            }
                        }
                    }
                    // Failure-reason completeness is checked only after the answer and photo
                    // checks pass.
                    if (is){
                        is = isAnswerFailResonisFinish();
                    }
                    return is;
                } else {
                    boolean is;
                    if (type.equals("SingleChoice")){
                        // Optional single choice with no selection: the photo checks are skipped,
                        // and only the failure-reason check runs on the empty answer list.
                        if (answer.size() <= 0){
                            is = true;
                        }else {
                            // When a photo is demanded, there must be at least one image and every
                            // entry must be valid; otherwise no entry may be invalid.
                            if (getAnswerRequiredImg(Integer.valueOf(answer.get(0)), mData.getQuestion().getOptions())
                                    || isImageRequired){
                                is = isListImgEmpty(valuesBean.getImage());
                            }else {
                                is = isListImgLack(valuesBean.getImage());
                            }
                            is = !is;
                        }
                    }else {
                        // With no selection the count is 0, so only the question flag decides
                        // whether an image is demanded.
                        int rightCount = getAnswerRequiredImg(answer, mData.getQuestion().getOptions());
                        if ((rightCount > 0 || isImageRequired)){
                            is = valuesBean.getImage().size() > 0 && !isListImgEmpty(valuesBean.getImage());
                        }else {
                            is = !isListImgLack(valuesBean.getImage());
                        }
                    }
                    if (is){
                        is = isAnswerFailResonisFinish();
                    }
                    return is;
                }
            }

        } else if ("Image".equals(type)) {
            // Required image questions need a non-empty list whose entries are all valid.
            if (!isReuried) {
                return true;
            } else {
                return !isListImgEmpty(valuesBean.getImage());
            }
        } else if ("FillInBlank".equals(type)) {
            if (!isReuried) {
                return true;
            }
            // Reads the date and time flags from the first style entry. Photos are checked only
            // for plain text fill-ins.
            boolean checkYear = ((TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean) mData.getQuestion().getStyle().get(0)).isIsDate();
            boolean checkTime = ((TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean) mData.getQuestion().getStyle().get(0)).isIsTime();
            // The answer counts when its first element is a non-empty string.
            boolean isHasAnswer = (answer != null && answer.size() > 0 && answer.get(0).length() > 0);
            if (!checkYear && !checkTime){
                // Photos are checked only when an answer exists and the question requires an
                // image; with no answer, the result is already false.
                if (isHasAnswer && isImageRequired){
                    isHasAnswer = !isListImgEmpty(valuesBean.getImage());
                }
            }
            return isHasAnswer;
        } else if ("ShortAnswer".equals(type)) {
            if (!isReuried) {
                return true;
            }
            // Short answers are judged only by answerText, not by the answer list.
            boolean isHasNotEmptyText = !StringUtils.isEmpty(answerText.get());
            if (isHasNotEmptyText && isImageRequired){
                isHasNotEmptyText = !isListImgEmpty(valuesBean.getImage());
            }
            return isHasNotEmptyText;
        }
        return false;
    }

    public boolean isAnswerFilled() {
        // Same rules as isAnswerCompleted, but the required flag is not used, so it reports
        // whether something was actually entered. Example: an optional image question with no
        // photos returns false here but true in isAnswerCompleted.
        isReuried = mData.isIsRequired();
        isImageRequired = mData.isIsImageRequired();
        boolean isNeedAttachImage = mData.isIsNeedAttachImage();
        String type = mData.getType();

        if (type.equals("SingleChoice") || type.equals("MultipleChoice")) {
            if (!isNeedAttachImage) {
                return !isListStringEmpty(answer) ? isAnswerFailResonisFinish() : false;
            } else {//需要照片
                boolean is = false;
                if (type.equals("SingleChoice")){
                    if (answer == null || answer.size() == 0){
                        is = false;
                    }else{
                        // The expression is negated on the next step. It is true only when both an
                        // answer and valid photos are present, or, with no demanded photo, when no
                        // listed image is invalid.
                        if (getAnswerRequiredImg(Integer.valueOf(answer.get(0)), mData.getQuestion().getOptions())
                                || isImageRequired){
                            is = isListImgEmpty(valuesBean.getImage()) || isListStringEmpty(answer);
                        }else {
                            is = isListStringEmpty(answer) || isListImgLack(valuesBean.getImage());
                        }
                        is = !is;
                    }
                }else{
                    if (answer == null || answer.size() == 0){
                        is = false;
                    }else{
                        int rightCount = getAnswerRequiredImg(answer, mData.getQuestion().getOptions());
                        if ((rightCount > 0 || isImageRequired)){
                            is = valuesBean.getImage() != null && valuesBean.getImage().size() > 0 && !isListStringEmpty(answer);
                            if (is && rightCount > 0){
                                is = valuesBean.getImage().size() >= rightCount;
                            }
                            if (is){
                                is = !isListImgEmpty(valuesBean.getImage());
                            }
                        }else {
                            is = !isListStringEmpty(answer) && !isListImgLack(valuesBean.getImage());
                        }
                    }
                }
                if (is){
                    is = isAnswerFailResonisFinish();
                }
                return is;
            }

        } else if ("Image".equals(type)) {
            // An image question is filled only when at least one photo exists and every entry is
            // valid.
            return !isListImgEmpty(valuesBean.getImage());
        } else if ("FillInBlank".equals(type)) {
            boolean checkYear = ((TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean) mData.getQuestion().getStyle().get(0)).isIsDate();
            boolean checkTime = ((TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean) mData.getQuestion().getStyle().get(0)).isIsTime();
            boolean isHasAnswer = (answer != null && answer.size() > 0 && answer.get(0).length() > 0);
            if (!checkYear && !checkTime){
                if (isHasAnswer && isImageRequired){
                    isHasAnswer = !isListImgEmpty(valuesBean.getImage());
                }
            }
            return isHasAnswer;
        } else if ("ShortAnswer".equals(type)) {
            boolean isHasNotEmptyText = !StringUtils.isEmpty(answerText.get());
            if (isHasNotEmptyText && isImageRequired){
                isHasNotEmptyText = !isListImgEmpty(valuesBean.getImage());
            }
            return isHasNotEmptyText;
        }
        return false;
    }

    private boolean isAnswerFailResonisFinish() {
        // Returns false only when a selected option requires a failure reason and failReasonList
        // is empty. Any non-empty list satisfies every option, so the loop stops early. An index
        // beyond the options list makes the method return true.
        boolean isFinish = true;
        for (String answerIndexStr : answer) {
            // The index is parsed outside the try block, so only an out-of-range index, not a
            // malformed one, is absorbed by the catch.
            int answerIndex = Integer.valueOf(answerIndexStr);
            try {
                boolean isNeedFailRes = mData.getQuestion().getOptions() != null
                        && mData.getQuestion().getOptions().size() > 0
                        && mData.getQuestion().getOptions().get(answerIndex).isIsFailReasonRequired();
                if (isNeedFailRes) {
                    if (failReasonList == null || failReasonList.size() <= 0) {
                        isFinish = false;
                    } else {
                        isFinish = true;
                        break;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                return true;
            }
        }
        return isFinish;
    }

    //判断答案是否要求照片
    private boolean getAnswerRequiredImg(int answer, List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options> option) {
        // Looks up the option at the given index and returns its per-option image flag.
        return option.get(answer).isIsImageRequired();
    }

    private int getAnswerRequiredImg(List<String> answer, List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options> option) {
        // Example: answer ["0","1","3"] with options 0 and 3 flagged returns 2. An empty or null
        // answer returns 0 without touching option.
        int count = 0;
        if (answer == null || answer.size() == 0) return count;
        for (String answerStr : answer){
            if (option.get(Integer.parseInt(answerStr)).isIsImageRequired()){
                count ++;
            }
        }
        return count;
    }

    //答案列表是否为空
    private boolean isListStringEmpty(List<String> checkList) {
        // A list with exactly one blank element, such as [""], counts as empty; ["", "a"] does
        // not.
        return (checkList == null || checkList.size() == 0 ||
                (checkList.size() == 1 && StringUtils.isEmpty(checkList.get(0))));
    }

    //判断填选空编辑框是否正确
    private boolean isFillBlankEditNull(ObservableField<String> editIC) {
        // Returns true when the text in editIC meets the required and image flags. Both flags set
        // need text and photos; required alone needs text; image alone needs at least one photo;
        // with neither, any state passes.
        boolean is;
        if (isImageRequired && isReuried) {
            boolean hasQuestionText = !StringUtils.isEmpty(editIC.get());
            boolean hasPic = !isListStringEmpty(valuesBean.getImage());
            is = hasQuestionText && hasPic;
        } else if (!isImageRequired && isReuried) {
            is = !StringUtils.isEmpty(editIC.get());
        } else if (isImageRequired && !isReuried) {
            is = valuesBean.getImage().size() > 0;
        } else {
            is = true; //无需图片,也不必答,是否填写无关紧要
        }
        return is;
    }

    //获得失败原因string
    public String getFaileResonString() {
        // Each group is rendered as its group name, ":  ", then each child name followed by ";",
        // and a newline. Example: [["g","c1","c2"]] with names Door, Broken and Dirty gives "Door:
        // Broken;Dirty;\n". Dropping the last two characters leaves "Door:  Broken;Dirty". An id
        // missing from a map is appended as "null".
        if (failReasonList != null && failReasonList.size() > 0) {
            StringBuilder failReasonLImg = new StringBuilder();
            for (List<String> idItem : failReasonList) {
                String idFailGroup = idItem.get(0);
                if (viewModel.groupFailReasionMap != null && viewModel.groupFailReasionMap.size() > 0) {
                    failReasonLImg.append(viewModel.groupFailReasionMap.get(idFailGroup)).append(":  ");
                    for (int i = 0; i < idItem.size(); i++) {
                        if (i != 0) {
                            String idFailItem = idItem.get(i);
                            if (viewModel.childFailReasionMap != null && viewModel.childFailReasionMap.size() > 0) {
                                failReasonLImg.append(viewModel.childFailReasionMap.get(idFailItem)).append(";");
                            }
                        }
                    }
                }
                // A group still adds a newline when the group map is empty. Two such groups give
                // "\n\n", which trims to an empty string.
                failReasonLImg.append("\n");
            }
            String substring = failReasonLImg.length() >= 2 ? failReasonLImg.substring(0, failReasonLImg.length() - 2) : "";
            return substring;
        }
        return "";
    }

    //图片列表是否为空或含无效图片
    private boolean isListImgEmpty(List<String> needCheckList) {
        // Returns true for a null or empty list, or a single blank entry. It also returns true
        // when any entry is blank or any non-"http" path names a file that does not exist.
        boolean is = false;
        if (needCheckList == null || needCheckList.size() == 0 || (needCheckList.size() == 1 && StringUtils.isEmpty(needCheckList.get(0)))){
            is = true;
        }
        if (is){
            return is;
        }
        for (String path : needCheckList) {
            if (StringUtils.isEmpty(path)) {
                is = true;
                break;
            }
            // Remote entries are accepted without any network check.
            if (path.startsWith("http")) {
                continue;
            }
            File f = new File(path);
            if (!f.exists()) {
                is = true;
                break;
            }
        }
        return is;
    }

    //图片列表是否含无效图片,空列表视为不缺
    private boolean isListImgLack(List<String> needCheckList) {
        // Unlike isListImgEmpty, a null or empty list returns false here (nothing is missing);
        // otherwise the same blank-entry and missing-file tests apply.
        boolean is = false;
        if (needCheckList == null || needCheckList.size() == 0){
            is = true;
        }
        if (is){
            return !is;
        }
        for (String path : needCheckList) {
            if (StringUtils.isEmpty(path)) {
                is = true;
                break;
            }
            if (path.startsWith("http")) {
                continue;
            }
            File f = new File(path);
            if (!f.exists()) {
                is = true;
                break;
            }
        }
        return is;
    }

    //图片是否完整
    public boolean isAnswerImgCompleted() {
        // True when no listed photo is blank or missing on disk. An empty photo list also counts
        // as complete.
        return !isListImgLack(valuesBean.getImage());
    }

    //监听列表数据变化,改变UI界面及更新数据库数据
    public void visibilityUI() {
        // Only onChanged does any work: it re-points valuesBean at imagePaths, updates the preview
        // visibility, and saves the entity. The range-inserted, range-removed, range-moved and
        // range-changed notifications are left empty.
        imagePaths.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Override
            public void onChanged(ObservableList<String> sender) {
                valuesBean.setImage(imagePaths);
                imagePreview.set(sender.size() > 0 ? View.VISIBLE : View.GONE);
                //更新数据
                ContentParamEntity entity = getEntity();
                viewModel.saveTaskWithNoToast(entity);
            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {


            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {


            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {


            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {


            }
        });
    }


    //刷新界面的 显示拍照的 ’*‘号
    void checkIR() {
        // Refreshes the camera strip and the photo asterisk. isImageRequiredReal is consulted only
        // when the question has a photo strip.
        boolean isNeedAttachImage = mData.isIsNeedAttachImage();
        if (isNeedAttachImage) {
            this.isNeedAttachImage.set(View.VISIBLE);
            isImageRequire.set(isImageRequiredReal() ? View.VISIBLE : View.GONE);
        } else {
            this.isNeedAttachImage.set(View.GONE);
            isImageRequire.set(View.GONE);
        }
    }

    public void setFailReasonListVisable() {
        // Example: answer ["2"] where option 2 needs a failure-reason choice shows the
        // failure-reason text. An empty answer always hides it.
        boolean existNecessaryAnswer = false;
        for (int i = 0; i < mData.getQuestion().getOptions().size(); i++) {
            if (!answer.isEmpty() && answer.contains(String.valueOf(i))) {
                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options option = mData.getQuestion().getOptions()
                        .get(i);
                if (option.isIsNeedChoiceFailReason()) {
                    existNecessaryAnswer = true;
                    break;
                }
            }
        }
        failReasonStrVisable.set(existNecessaryAnswer ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by getDataBack after every load that applies data, so each subclass shows its own
     * failure-reason state.
     */
    public abstract void setFailReasonShow();

    /**
     * getDataBack calls func exactly once per call, and on the database path it runs on a
     * background thread.
     */
    public interface callbackFunction {
        public abstract void func();
    }
}

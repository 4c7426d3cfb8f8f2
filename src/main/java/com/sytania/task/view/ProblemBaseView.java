/*
 * Displays and edits one inspection question as a list row. setData binds a question item and its
 * answer record, decides whether the row is editable, and shows the sections that fit the item
 * type; subclasses then fill type-specific content in setViewData. Edits flow back into the record
 * through the remark text watcher, the score field's focus-loss check and the picture dialog, and
 * each write is reported through onContentChanges with the row position. The editable flag lives
 * in the shared ProblemStatusData map under that position. setData must run before any edit, and
 * the Context must be both a BaseActivity and an InspectionProblemActivity.
 */
package com.sytania.task.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.activity.AllPictureActivity;
import com.sytania.task.activity.InspectionProblemActivity;
import com.sytania.task.bean.ProblemStatusData;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.interfaces.OnItemProblemListener;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.dialog.BottomPictureDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Abstract row view that handles its own picture-button clicks and tracks focus on its two
 * EditTexts. Subclasses only supply setViewData and may override showFailReasonsDialog.
 */
public abstract class ProblemBaseView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Row position of the bound item. It is the key into the shared item-enabled map and the value
     * passed to every onContentChanges call.
     */
    public int mLayoutPosition;

    /**
     * Created lazily on the first picture click and set back to null by setData, so a rebound row
     * never reuses a dialog built for another item.
     */
    public BottomPictureDialog bottomPictureDialog;

    public OnItemProblemListener mOnItemProblemListener;

    public ProblemStatusData mProblemStatusData;

    /**
     * Fail-reason groups searched by setFailHint. Matching child entries in this list are marked
     * selected as a side effect.
     */
    public List<TaskResultNew.FailreasonsBean> mFailreasons;

    public Context mContext;

    public TextView tvHint;
    public TextView tvFailreasonsHint;

    public TextView tvReasonsHint;

    private TextView tvCorrectionHint;

    public TextView tvTitle;

    public RecyclerView rv;

    public LinearLayout llDate;

    public LinearLayout llRemark;

    public LinearLayout llRemarkFrame;

    public LinearLayout llRv;

    public LinearLayout llMinusScore;

    private ImageView ivPictureDialog;

    private ImageView ivPictureDialogRemark;

    private View vRemarkUnderscore;

    public TextView tvDate;

    public TextView tvRemarkTitle;

    public TextView tvUnit;

    public TaskResultNew.InspectionQuestionsBean.DetailsBean mItem;

    public EditText etRemark;

    public EditText etMinusScore;

    public TextView tvIsRequired;

    /**
     * Answer record of the bound item, taken from item.getRecod(). All remark, answer, score and
     * media writes go here.
     */
    public TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean mItemRecod;

    /**
     * Badge showing the picture count, created once by setImageSize and rebound to the right image
     * button on each call.
     */
    public QBadgeView qBadgeView;

    public RelativeLayout rlIsNeedAttachImage;

    public RelativeLayout rlIsNeedAttachImageRemark;

    public ProblemBaseView(Context context) {
        this(context, null);
    }

    public ProblemBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProblemBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains to this one, so init runs exactly once per instance.
     */
    public ProblemBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Last EditText that gained focus. The keyboard listener clears its focus when the soft input
     * closes, which triggers the score check in onFocusChange.
     */
    private EditText mFocusEt;

    private void init(Context context) {
        mContext = context;
        // Inflates with this view as the attached parent, so the layout's views become children of
        // this LinearLayout and can be found with findViewById.
        View view = LayoutInflater.from(context).inflate(R.layout.view_problem_base, this);
        tvIsRequired = findViewById(R.id.is_required);
        tvTitle = findViewById(R.id.title);
        tvCorrectionHint = findViewById(R.id.correction_hint);
        tvHint = findViewById(R.id.hint);
        tvReasonsHint = findViewById(R.id.reasons_hint);
        tvFailreasonsHint = findViewById(R.id.failreasons_hint);
        rv = findViewById(R.id.rv);
        rlIsNeedAttachImage = findViewById(R.id.is_need_attach_image);
        rlIsNeedAttachImageRemark = findViewById(R.id.is_need_attach_image_remark);
        tvRemarkTitle = findViewById(R.id.remark_title);
        etRemark = findViewById(R.id.remark);
        etMinusScore = findViewById(R.id.minus_score);
        ivPictureDialog = findViewById(R.id.picture_dialog);
        ivPictureDialogRemark = findViewById(R.id.picture_dialog_remark);
        ivPictureDialog.setOnClickListener(this);
        ivPictureDialogRemark.setOnClickListener(this);
        llRv = findViewById(R.id.ll_rv);
        llDate = findViewById(R.id.ll_date);
        llRemark = findViewById(R.id.ll_remark);
        llRemarkFrame = findViewById(R.id.remark_frame);
        llMinusScore = findViewById(R.id.ll_minus_score);
        tvDate = findViewById(R.id.date);
        vRemarkUnderscore = findViewById(R.id.remark_underscore);
        tvUnit = findViewById(R.id.unit);
        etRemark.setOnFocusChangeListener(this);
        etMinusScore.setOnFocusChangeListener(this);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For choice questions the typed text is a side remark. For every other type it is
                // the answer itself, stored as a one-element list, or as an empty list when the
                // text is empty.
                if (ObjectUtils.equals("SingleChoice", mItem.getType()) || ObjectUtils.equals("MultipleChoice", mItem.getType())) {
                    mItemRecod.setRemark(s.toString());
                } else {
                    mItemRecod.getAnswer().clear();
                    if (ObjectUtils.isNotEmpty(s.toString())) {
                        mItemRecod.getAnswer().add(s.toString());
                    }
                }
                // Also fires when setData calls etRemark.setText, which is why setData assigns the
                // listener before it sets the text.
                mOnItemProblemListener.onContentChanges(mLayoutPosition);
            }
        });
        // A reported keyboard height of zero or less means the soft input closed. Clearing focus
        // then commits the score field through onFocusChange.
        KeyboardUtils.registerSoftInputChangedListener(((BaseActivity) mContext), height -> {
            if (height <= 0) {
                if (mFocusEt != null) {
                    mFocusEt.clearFocus();
                }
            }
        });
    }

    /**
     * Empty hook run when the fail-reason hint is tapped on an editable row; subclasses may
     * override it.
     */
    protected void showFailReasonsDialog() {

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // With no pictures yet, an editable row opens the picker dialog and a read-only row does
        // nothing. Once pictures exist, any row opens the gallery screen and passes the enabled
        // flag along.
        if (i == R.id.picture_dialog || i == R.id.picture_dialog_remark) {
            if (ObjectUtils.isEmpty(mItemRecod.getLocalMedia())) {
                if (mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition)) {
                    // The dialog is built once per bound item and reused. Later clicks only call
                    // showDialog with the current media list.
                    if (bottomPictureDialog == null) {
                        bottomPictureDialog = new BottomPictureDialog(mContext, mItem.getImageSource(), mItemRecod.getLocalMedia(), new BottomPictureDialog.OnResultCallbackListener() {
                            @Override
                            public void onResult(int addOrChange, ArrayList<LocalMedia> resultList) {
                                // A result code of 0 appends the picked media to the current list.
                                // Any other code replaces the whole list. The badge and the
                                // listener are refreshed either way.
                                if (addOrChange == 0) {
                                    mItemRecod.getLocalMedia().addAll(resultList);
                                } else {
                                    mItemRecod.setLocalMedia(resultList);
                                }
                                setImageSize(mItemRecod.getLocalMedia().size());
                                mOnItemProblemListener.onContentChanges(mLayoutPosition);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                    bottomPictureDialog.showDialog(mItemRecod.getLocalMedia());
                }
            } else {
                AllPictureActivity.actionStart(mContext, mItemRecod.getLocalMedia(),(ArrayList) mItemRecod.getImgRemarks(), mItem.getImageSource(), mLayoutPosition, mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition));
            }
        }
    }

    /**
     * Binding order matters: the item-enabled flag is stored before the views read it, and the
     * listener is assigned before etRemark.setText fires the text watcher.
     */
    public void setData(TaskResultNew.InspectionQuestionsBean.DetailsBean item, ProblemStatusData problemStatusData,
                        List<TaskResultNew.FailreasonsBean> mFailreasons, int layoutPosition, OnItemProblemListener onItemProblemListener) {
        mItem = item;
        mItemRecod = item.getRecod();
        mLayoutPosition = layoutPosition;
        mProblemStatusData = problemStatusData;
        bottomPictureDialog = null;
        // The reason hint appears only in the initial task status and only when the error map
        // holds an entry with non-empty reasons for this item id. Its prefix depends on
        // isCorrection.
        if (TaskUtils.isInitialTaskStatus(mProblemStatusData.getTaskStatus())) {
            if (ObjectUtils.isNotEmpty(mProblemStatusData.getErrorMap())) {
                TaskBean.CorrectionQuesDetailBean correctionQuesBean = mProblemStatusData.getErrorMap().get(item.getId());
                if (ObjectUtils.isNotEmpty(correctionQuesBean) && ObjectUtils.isNotEmpty(correctionQuesBean.getReasons())) {
                    tvReasonsHint.setVisibility(VISIBLE);
                    tvReasonsHint.setText((mProblemStatusData.isCorrection() ? "驳回修正原因：" : "整改原因：") + correctionQuesBean.getReasons());
                } else {
                    tvReasonsHint.setVisibility(GONE);
                }
            }else {
                tvReasonsHint.setVisibility(GONE);
            }
        } else {
            tvReasonsHint.setVisibility(GONE);
        }
        // Stores this row's editable flag in the shared map. onClick, setFailHint,
        // setViewVisibility and the calls below read it back by position.
        mProblemStatusData.getIsItemEnabledMap().put(mLayoutPosition, getItemEnabled(item));
        this.mFailreasons = mFailreasons;
        mOnItemProblemListener = onItemProblemListener;
        TaskResultNew data = ((InspectionProblemActivity) mContext).getData();
        // Points are shown only when a questionnaire exists, its points system is on, and the
        // item's score is above zero. Example: position 2 with score 5 gives the title "3、"
        // followed by the question title and "(5分)".
        boolean enabledPoints = ObjectUtils.isNotEmpty(data.getQuestionnaire()) && data.getQuestionnaire().isEnablePointsSystem() && item.getScore() > 0;
        tvTitle.setText((layoutPosition + 1) + "、" + item.getQuestion().getTitle() + (enabledPoints ? "(" + item.getScore() + "分)" : ""));
        if (ObjectUtils.equals("SingleChoice", mItem.getType()) || ObjectUtils.equals("MultipleChoice", mItem.getType())) {
            etRemark.setText(mItemRecod.getRemark());
        } else {
            if (ObjectUtils.isNotEmpty(mItemRecod.getAnswer())) {
                etRemark.setText(mItemRecod.getAnswer().get(0));
            } else if (etRemark.length() > 0) {
                etRemark.setText("");
            }
        }
        // The score field has no text watcher, so setting it here does not write to the record.
        etMinusScore.setText(mItemRecod.getMinusScore() + "");
        // This style flag comes from TaskUtils and is separate from the stored item-enabled flag.
        // It only drives icons and text colours, including the score field's colour.
        boolean enabled = TaskUtils.showEnabledStyle(mProblemStatusData, mLayoutPosition);
        showEnabledStyle(enabled);
        setViewVisibility(item, enabledPoints, enabled);
        setViewEnabled(mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition));
        setImageSize(mItemRecod.getLocalMedia().size());
        setViewData(mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition));
    }

    private void showEnabledStyle(boolean enabled) {
        if (enabled) {
            ivPictureDialog.setImageResource(R.mipmap.ic_camera);
            ivPictureDialogRemark.setImageResource(R.mipmap.ic_camera);
            tvRemarkTitle.setTextColor(mContext.getResources().getColor(R.color.color_57));
            etRemark.setTextColor(mContext.getResources().getColor(R.color.color_3));
            tvDate.setTextColor(mContext.getResources().getColor(R.color.color_3));
        } else {
            ivPictureDialog.setImageResource(R.mipmap.ic_disabled_camera);
            ivPictureDialogRemark.setImageResource(R.mipmap.ic_disabled_camera);
            tvRemarkTitle.setTextColor(mContext.getResources().getColor(R.color.c_afbedb));
            etRemark.setTextColor(mContext.getResources().getColor(R.color.c_afbedb));
            tvDate.setTextColor(mContext.getResources().getColor(R.color.c_afbedb));
        }
    }

    /**
     * Called last in setData with the stored item-enabled flag, after all shared views are
     * configured.
     */
    protected abstract void setViewData(boolean enabled);

    /**
     * Editable only if the status data is enabled. With a non-empty error map, rows are locked
     * unless the task belongs to the current user. INIT and STARTED stay editable, CHECK_UPLOAD
     * locks every row, and any other status allows editing only in correction mode for items that
     * have an error-map entry. An empty error map leaves the global flag unchanged.
     */
    private boolean getItemEnabled(TaskResultNew.InspectionQuestionsBean.DetailsBean item) {
        boolean enabled = mProblemStatusData.isEnabled();
        if (!enabled) {
            return false;
        }
        if (ObjectUtils.isNotEmpty(mProblemStatusData.getErrorMap())) {
            if (mProblemStatusData.isMySelf()) {
                switch (mProblemStatusData.getTaskStatus()) {
                    case "INIT":
                    case "STARTED":
                        break;
                    case "CHECK_UPLOAD":
                        enabled = false;
                        break;
                    default:
                        if (mProblemStatusData.isCorrection()) {
                            enabled = mProblemStatusData.getErrorMap().get(item.getId()) != null;
                        } else {
                            enabled = false;
                        }
                        break;
                }
            } else {
                enabled = false;
            }
        }
        return enabled;
    }

    /**
     * The score field is enabled separately in setViewVisibility, per item type.
     */
    private void setViewEnabled(boolean enabled) {
        rv.setEnabled(enabled);
        etRemark.setEnabled(enabled);
        llDate.setEnabled(enabled);
    }

    private void setViewVisibility(TaskResultNew.InspectionQuestionsBean.DetailsBean item, boolean enabledPoints, boolean enabled) {
        tvIsRequired.setVisibility(item.isIsRequired() ? VISIBLE : GONE);
        String description = item.getQuestion().getDescription();
        tvHint.setText(description);
        tvHint.setVisibility(ObjectUtils.isEmpty(description) ? GONE : VISIBLE);
        // True when the error map has no entry for this item. In that case the correction label is
        // cleared and hidden; otherwise it shows a label chosen by isCorrection.
        boolean hasCorrectionBean = mProblemStatusData.getErrorMap().get(item.getId()) == null;
        if (hasCorrectionBean) {
            tvCorrectionHint.setText("");
            tvCorrectionHint.setVisibility(GONE);
        } else {
            tvCorrectionHint.setText(mProblemStatusData.isCorrection() ? "修正题" : "整改题");
            tvCorrectionHint.setVisibility(VISIBLE);
        }
        // Item types 1 and 2 configure identically: picture list, remark and a read-only score
        // field. Type 3 is a free-entry field with the image button beside the remark and no
        // remark title. Type 4 shows only the date row. Type 0 shows the picture list and the
        // description hint. Any other value leaves the previous visibility unchanged.
        switch (item.getItemType()) {
            case 1:
                llRv.setVisibility(VISIBLE);
                rlIsNeedAttachImage.setVisibility(item.isIsNeedAttachImage() ? VISIBLE : GONE);
                rlIsNeedAttachImageRemark.setVisibility(GONE);
                llDate.setVisibility(GONE);
                llRemark.setVisibility(VISIBLE);
                llMinusScore.setVisibility(VISIBLE);
                tvHint.setVisibility(GONE);
                etRemark.setHint("请输入备注");
                setRemarkHeight(item.isNeedMultirow(), false);
                etMinusScore.setEnabled(false);
                etMinusScore.setTextColor(mContext.getResources().getColor(R.color.color_b9));
                setFailHint();
                break;
            case 2:
                llRv.setVisibility(VISIBLE);
                rlIsNeedAttachImage.setVisibility(item.isIsNeedAttachImage() ? VISIBLE : GONE);
                rlIsNeedAttachImageRemark.setVisibility(GONE);
                llDate.setVisibility(GONE);
                llRemark.setVisibility(VISIBLE);
                llMinusScore.setVisibility(VISIBLE);
                tvHint.setVisibility(GONE);
                etRemark.setHint("请输入备注");
                setRemarkHeight(item.isNeedMultirow(), false);
                etMinusScore.setEnabled(false);
                etMinusScore.setTextColor(mContext.getResources().getColor(R.color.color_b9));
                setFailHint();
                break;
            case 3:
                llRv.setVisibility(GONE);
                rlIsNeedAttachImage.setVisibility(GONE);
                rlIsNeedAttachImageRemark.setVisibility(item.isIsNeedAttachImage() ? VISIBLE : GONE);
                llDate.setVisibility(GONE);
                llRemark.setVisibility(VISIBLE);
                llMinusScore.setVisibility(VISIBLE);
                tvHint.setVisibility(GONE);
                tvRemarkTitle.setVisibility(GONE);
                etRemark.setHint("请输入");
                setRemarkHeight(item.isNeedMultirow(), true);
                etMinusScore.setEnabled(mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition));
                etMinusScore.setTextColor(mContext.getResources().getColor(enabled ? R.color.color_3 : R.color.color_b9));
                tvFailreasonsHint.setVisibility(GONE);
                break;
            case 4:
                llRv.setVisibility(GONE);
                rlIsNeedAttachImage.setVisibility(GONE);
                rlIsNeedAttachImageRemark.setVisibility(GONE);
                llDate.setVisibility(VISIBLE);
                llRemark.setVisibility(GONE);
                llMinusScore.setVisibility(GONE);
                tvHint.setVisibility(GONE);
                etMinusScore.setEnabled(mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition));
                etMinusScore.setTextColor(mContext.getResources().getColor(enabled ? R.color.color_3 : R.color.color_b9));
                tvFailreasonsHint.setVisibility(GONE);
                break;
            case 0:
                llRv.setVisibility(VISIBLE);
                rlIsNeedAttachImage.setVisibility(item.isIsNeedAttachImage() ? VISIBLE : GONE);
                rlIsNeedAttachImageRemark.setVisibility(GONE);
                llDate.setVisibility(GONE);
                llRemark.setVisibility(GONE);
                llMinusScore.setVisibility(VISIBLE);
                // Overrides the line above, so type 0 shows the hint view even when the
                // description is empty.
                tvHint.setVisibility(VISIBLE);
                etRemark.setHint("请输入备注");
                setRemarkHeight(item.isNeedMultirow(), false);
                etMinusScore.setEnabled(mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition));
                etMinusScore.setTextColor(mContext.getResources().getColor(enabled ? R.color.color_3 : R.color.color_b9));
                tvFailreasonsHint.setVisibility(GONE);
                break;
        }
        // Decides the score row's visibility in every case, replacing whatever the switch set, so
        // even type 4 shows it when points are enabled.
        llMinusScore.setVisibility(enabledPoints ? VISIBLE : GONE);
    }

    /**
     * Reads the first fail-reason entry. Its element 0 is a group id, and each later element is a
     * child id within that group. Example: ["7","12","15"] finds group 7, marks children 12 and 15
     * selected, and shows their names as "1、name;2、name;".
     */
    public void setFailHint() {
        tvFailreasonsHint.setVisibility(GONE);
        if (ObjectUtils.isNotEmpty(mItemRecod.getFailReason())) {
            List<String> strings = mItemRecod.getFailReason().get(0);
            if (ObjectUtils.isNotEmpty(strings)) {
                TaskResultNew.FailreasonsBean failreasonsBean = null;
                String s = strings.get(0);
                for (int i = 0; i < mFailreasons.size(); i++) {
                    // Group ids are compared as strings, so the numeric id is turned into text
                    // first.
                    if (ObjectUtils.equals("" + mFailreasons.get(i).getGroupId(), s)) {
                        failreasonsBean = mFailreasons.get(i);
                        break;
                    }
                }
                if (failreasonsBean != null) {
                    List<String> nameList = new ArrayList<>();
                    List<TaskResultNew.FailreasonsBean.ChildsBean> childsList = failreasonsBean.getChilds();
                    for (int i = 1; i < strings.size(); i++) {
                        for (int j = 0; j < childsList.size(); j++) {
                            if (ObjectUtils.equals(strings.get(i), "" + childsList.get(j).getId())) {
                                childsList.get(j).setSelect(true);
                                nameList.add(childsList.get(j).getName());
                            }
                        }
                    }
                    if (ObjectUtils.isNotEmpty(nameList)) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("备注选项 : ");
                        for (int i = 0; i < nameList.size(); i++) {
                            stringBuffer.append((i + 1) + "、" + nameList.get(i) + ";");
                        }
                        tvFailreasonsHint.setVisibility(VISIBLE);
                        tvFailreasonsHint.setText(stringBuffer);
                    }
                }
            }
        }
        // The hint opens the reason dialog only on an editable row; otherwise its click listener
        // is removed.
        if (mProblemStatusData.getIsItemEnabledMap().get(mLayoutPosition)) {
            tvFailreasonsHint.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFailReasonsDialog();
                }
            });
        } else {
            tvFailreasonsHint.setOnClickListener(null);
        }
    }

    /**
     * Multi-row remarks are 64dp tall and single-row ones 19dp. The underline style replaces the
     * bordered frame only for a single-row field that can be edited, which setViewVisibility
     * passes only for type 3.
     */
    private void setRemarkHeight(boolean isNeedMultirow, boolean isCanEdit) {
        LayoutParams layoutParams = (LayoutParams) etRemark.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(isNeedMultirow ? 64 : 19);
        layoutParams.width = LayoutParams.MATCH_PARENT;
        etRemark.setLayoutParams(layoutParams);
        if (isNeedMultirow) {
            etRemark.setSingleLine(false);
        } else {
            etRemark.setImeOptions(EditorInfo.IME_ACTION_DONE);
            etRemark.setSingleLine(true);
        }

        if (!isNeedMultirow && isCanEdit) {
            llRemarkFrame.setBackgroundResource(0);
            vRemarkUnderscore.setVisibility(VISIBLE);
        } else {
            llRemarkFrame.setBackgroundResource(R.drawable.shape_solid_transparent_stroke_e3e3e3_corners_4);
            vRemarkUnderscore.setVisibility(GONE);
        }

        if (ObjectUtils.isNotEmpty(mItem.getQuestion())) {
            TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean questionBean = mItem.getQuestion();
            if (ObjectUtils.isNotEmpty(questionBean.getText())) {
                // The question's text is shown as a unit label beside the input.
                tvUnit.setVisibility(VISIBLE);
                tvUnit.setText(mItem.getQuestion().getText());
            } else {
                tvUnit.setVisibility(GONE);
            }

            List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean> styleBeans = questionBean.getStyle();
            if (ObjectUtils.isNotEmpty(styleBeans)) {
                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean styleBean = styleBeans.get(0);
                int wordCount = styleBean.getWordCount();
                String dataType = styleBean.getDataType();
                // Number input is the default. "char" switches to text and "number" allows
                // decimals; any other data type stays plain number.
                etRemark.setInputType(InputType.TYPE_CLASS_NUMBER);
                if ("char".equals(dataType)) {
                    etRemark.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if ("number".equals(dataType)) {
                    etRemark.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                // Re-applied because setInputType can reset the single-line state set earlier in
                // this method.
                etRemark.setSingleLine(!isNeedMultirow);
                // A length filter replaces the field's filters only when the word count is
                // positive.
                if (wordCount > 0) {
                    etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(wordCount)});
                }
            }
        } else {
            tvUnit.setVisibility(GONE);
        }
    }

    /**
     * Lets callers outside this view replace the media list, for example after pictures change
     * elsewhere, and refresh the badge.
     */
    public void updateImage(ArrayList<LocalMedia> resultList) {
        mItemRecod.setLocalMedia(resultList);
        setImageSize(resultList.size());
    }

    /**
     * Fill-in-the-blank items badge the image button next to the remark, and all other types badge
     * the list's image button. A count of 0, or an item that needs no images, hides the badge.
     * Example: 3 pictures shows "3".
     */
    public void setImageSize(int imageSize) {
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(getContext());
            qBadgeView.setExactMode(false);
            qBadgeView.setBadgeBackgroundColor(getResources().getColor(R.color.app_style));
            qBadgeView.setBadgeTextColor(getResources().getColor(R.color.white));
            qBadgeView.setBadgeTextSize(SizeUtils.dp2px(6), false);
            qBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        }
        boolean imageTaken = mItem.isIsNeedAttachImage();
        if (imageTaken) {
            RelativeLayout relativeLayout;
            if (ObjectUtils.equals("FillInBlank", mItem.getType())) {
                relativeLayout = rlIsNeedAttachImageRemark;
            } else {
                relativeLayout = rlIsNeedAttachImage;
            }
            qBadgeView.bindTarget(relativeLayout);
            if (imageSize == 0) {
                qBadgeView.hide(false);
            } else {
                qBadgeView.setBadgeText(imageSize + "");
            }
        } else {
            qBadgeView.hide(false);
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        // Remembers which field gained focus so the keyboard listener can later clear it.
        if (hasFocus) {
            if (id == R.id.remark) {
                mFocusEt = etRemark;
            } else if (id == R.id.minus_score) {
                mFocusEt = etMinusScore;
            }
        } else if (id == R.id.minus_score) {
            // Runs when the score field loses focus. Empty or non-whole-number text counts as "0", and trailing zeros
            // are stripped before parsing, so "5.00" becomes "5". A value above the item's score
            // resets both the field and the record to 0 and shows a toast. Example: score 4 and
            // input "5" resets to 0. The change is reported in every case.
            int score = mItem.getScore();
            String text = etMinusScore.getText().toString();
            if (ObjectUtils.isEmpty(text)) {
                text = "0";
            }
            int minusScore;
            try {
                BigDecimal bigDecimal = new BigDecimal(text);
                // toPlainString keeps "10" as "10", where stripTrailingZeros alone would give
                // 1E+1. A leftover fraction such as "5.5" makes parseInt throw, so it is caught
                // below and the score becomes 0.
                String s = bigDecimal.stripTrailingZeros().toPlainString();
                etMinusScore.setText(s);
                minusScore = ObjectUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
            } catch (NumberFormatException e) {
                etMinusScore.setText("0");
                minusScore = 0;
            }
            if (minusScore <= score) {
                mItemRecod.setMinusScore(minusScore);
            } else {
                etMinusScore.setText("0");
                mItemRecod.setMinusScore(0);
                ToastUtils.showShort("不能超出本题最大分数!");
            }
            mOnItemProblemListener.onContentChanges(mLayoutPosition);
        }
    }
}

/*
 * Shows one single-choice inspection question as a radio group and saves the chosen answer as it
 * changes. The first `addRadioButton` call builds one toggle button per option, using the option's
 * index as the view id, and caches the buttons. Later calls move those cached buttons into the
 * newly bound group. `onRadioGroupChangedCommand` turns the pressed id back into an option index.
 * From that option it updates the answer, the deducted score, the image requirement and the
 * fail-reason state, then saves the entity through the detail view model. `remarkview` saves
 * remark edits the same way, so every change goes through `getEntity()` and `saveTaskWithNoToast`.
 */
package com.telrevo.infowalk.ui.task_detail.multiitem;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.telrevo.infowalk.view.ToggleRadioButton;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * descrip: 单选
 */


public class SingleElectionItemViewModel extends ParentMultiItemViewModel {

    public ObservableInt roundSize = new ObservableInt(4);

    public ObservableField<String> failReasonStr = new ObservableField<>("失败原因");

    /**
     * The last button passed to the change command, whether it ended up checked or unchecked; it
     * is not cleared when the selection is removed.
     */
    public RadioButton selectedRadioButton;

    /**
     * Cache filled on the first `addRadioButton` call; once it is non-empty, later calls reuse
     * these buttons instead of building new ones.
     */
    List<ToggleRadioButton> radioButtons = new ArrayList<>();

    public SingleElectionItemViewModel(TaskDetailViewModel viewModel, TaskResultNew.InspectionQuestionsBean.DetailsBean data, boolean isStartInspection) {
        super(viewModel, data, isStartInspection);
        // When the callback runs, it refreshes the image-required flag, the fail-reason
        // visibility, the remark text and the fail-reason label from the loaded data.
        getDataBack(new callbackFunction() {
            @Override
            public void func() {
                checkIR();
                setFailReasonListVisable();
                // Falls back to an empty remark when `getValues()` is null or its remark is empty.
                remarkTest.set(StringUtils.isEmpty(data.getValues() == null ? "" : data.getValues().getRemark()) ? "" : data.getValues().getRemark());

                failReasonStr.set(getFaileResonString());

            }
        });
    }


    /**
     * The group passed to the first `addRadioButton` build; later rebinds do not update it.
     */
    public RadioGroup radioGroup2;
    public BindingCommand<RadioButton> onRadioGroupChangedCommand = new BindingCommand<>(new BindingConsumer<RadioButton>() {
        @Override
        public void call(RadioButton checkedId) {
            if (checkedId == null) return;
            TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options currentOption;
            selectedRadioButton = checkedId;
            boolean selectCurrent = checkedId.isChecked();
            String selectitem = String.valueOf(checkedId.getId());
            int score = 0;
            // Button ids are option indexes (set in `addRadioButton`), so an id at or beyond the
            // option count is ignored.
            if (!( checkedId.getId() < mData.getQuestion().getOptions().size())) return;
            // The item is editable only while inspecting, and during correction only if this item
            // needs correcting; outside that case the answer is left as it was and the score stays
            // 0.
            if (isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect)) {
                answer.clear();

                // If the press unchecked the option, `answer` stays empty and the score saved
                // below is 0; for example, toggling off option 2 saves score 0 and no answer.
                if (selectCurrent) {
                    answer.add(selectitem);
                    score = mData.getQuestion().getOptions().get(checkedId.getId()).getMinusScore();
                    isImageRequired = (mData.getQuestion().getOptions().get(checkedId.getId()).isIsImageRequired());
                    isImageRequire.set(isImageRequired ? View.VISIBLE : View.GONE);
                }
            }
            // The option is read even when the item is not editable, so the fail-reason handling
            // below still runs for read-only presses.
            currentOption = mData.getQuestion().getOptions().get(checkedId.getId());
            ContentParamEntity contentParamEntity = getEntity();
            contentParamEntity.setMinusScore(score);
            minusScoreTest.set(score);
            pointText.set("" + score);

            // In correction status, any press marks the entity and this item as operated before
            // saving.
            if ("CORRECTION".equals(viewModel.status)) {
                contentParamEntity.isOperated = (1);
                isOperated = true;
            }
            viewModel.saveTaskWithNoToast(contentParamEntity);
            setFailReasonListVisable();
            if (selectCurrent) {
                // Options that need a fail reason hand this item to the detail view model, which
                // can then collect reasons for `option`; other options clear any earlier reasons
                // and restore the hint text.
                if (currentOption.isIsNeedChoiceFailReason()) {
                    option = (currentOption);
                    viewModel.choiceFailreasonsUC.setValue(SingleElectionItemViewModel.this);
                    viewModel.currentItemVM = (SingleElectionItemViewModel.this);
                } else {
                    //原因清空//显示hine
                    failReasonList.clear();
                    failReasonStr.set(viewModel.context.getString(R.string.task_detail_activity_hint_fail_reason));
                }
            } else {
                // Unchecking an option that needed a reason drops the reasons collected for it.
                if (currentOption.isIsNeedChoiceFailReason()) {
                    failReasonList.clear();
                    failReasonStr.set(viewModel.context.getString(R.string.task_detail_activity_hint_fail_reason));
                }
            }
        }
    });
    public BindingCommand<EditText> remarkview = new BindingCommand<>(new BindingConsumer<EditText>() {
        @Override
        public void call(EditText editText) {
            if (isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect)) {
                // The watcher is attached only while the field has focus. Text set on the field
                // while it is unfocused is therefore not saved as a user edit.
                final TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each keystroke rebuilds the entity with the full current text and saves
                        // it immediately.
                        remarkChangeT = s.toString();
                        ContentParamEntity contentParamEntity = getEntity();
                        contentParamEntity.remark = (s.toString());
                        if ("CORRECTION".equals(viewModel.status)) {
                            contentParamEntity.isOperated = (1);
                            isOperated = true;
                        }
                        viewModel.saveTaskWithNoToast(contentParamEntity);
                    }
                };

                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            editText.addTextChangedListener(textWatcher);
                        } else {
                            editText.removeTextChangedListener(textWatcher);
                        }
                    }
                });
            }

            // Read-only items get a field that cannot take focus, so the focus listener never
            // attaches the watcher.
            editText.setFocusable(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            editText.setFocusableInTouchMode(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
        }
    });

    public BindingCommand<RadioGroup> addRadioButton = new BindingCommand<>(new BindingConsumer<RadioGroup>() {
        @Override
        public void call(RadioGroup radioGroup) {
            if (radioButtons == null || radioButtons.size() == 0) {
                radioButtons = new ArrayList<>();
                radioGroup2 = radioGroup;
                radioGroup.removeAllViews();
                for (int i = 0; i < mData.getQuestion().getOptions().size(); i++) {
                    final TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options option = mData.getQuestion().getOptions().get(i);
                    ToggleRadioButton radioButton = new ToggleRadioButton(radioGroup.getContext());
                    radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                    radioButton.setButtonDrawable(R.drawable.btn_common_check);
                    radioButton.setTextColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.black_333333));
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    // Odd-indexed options get their text wrapped in line breaks, while
                    // even-indexed ones get only leading spaces.
                    if (i % 2 == 0) {
                        radioButton.setText("  " + option.getOption());
                    } else {
                        radioButton.setText("\n  " + option.getOption() + "\n");
                    }
                    // The id equals the option index; `onRadioGroupChangedCommand` relies on this
                    // to find the option.
                    radioButton.setId(i);
                    if (isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect)) {

                        radioGroup.addView(radioButton);
                        radioButtons.add(radioButton);
                    } else {
                        // In read-only mode, only the options already in `answer` are added to the
                        // group and cached; the rest are created but never shown.
                        if (!answer.isEmpty() && answer.contains(String.valueOf(i))) {

                            radioGroup.addView(radioButton);
                            radioButtons.add(radioButton);
                        }
                    }
                    radioButton.setEnabled(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
                    if (!answer.isEmpty() && answer.contains(String.valueOf(i))) {
                        radioButton.setChecked(true);
                    }
                }

            } else {
                // Rebinding reuses the cached buttons. Each button is removed from its previous
                // parent first, because Android refuses to add a view that still has a parent.
                radioGroup.removeAllViews();
                for (RadioButton radioButton : radioButtons) {
                    if (radioButton.getParent() != null) {
                        RadioGroup rg = (RadioGroup) radioButton.getParent();
                        rg.removeAllViews();

                    }
                    radioGroup.addView(radioButton);

                }
            }
        }
    });


    /**
     * Recreates the label field if it is null, then refreshes the label text and list visibility
     * from the current reasons.
     */
    @Override
    public void setFailReasonShow() {
        if(failReasonStr==null){
            failReasonStr = new ObservableField<>("失败原因");
        }
        failReasonStr.set(getFaileResonString());
        setFailReasonListVisable();
    }
}

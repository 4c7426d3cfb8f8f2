/*
 * Backs one multiple-choice question in the task detail list. It builds a checkbox per option and
 * keeps the selection in answer as option indices. Each checked-state change updates answer, may
 * ask the page view model for a fail reason, and recomputes the score deduction. It then saves the
 * entity through saveTaskWithNoToast and refreshes checkIR and fail reason visibility. A separate
 * EditText binding saves the remark. All editing depends on inspection having started and, in
 * CORRECTION status, on the item being flagged isNeedCorrect.
 */
package com.telrevo.infowalk.ui.task_detail.multiitem;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectionItemViewModel extends ParentMultiItemViewModel {
    public ObservableInt roundSize = new ObservableInt(4);
    /**
     * Text shown for the chosen fail reasons; the constructor callback and setFailReasonShow
     * refresh it from getFaileResonString, and unchecking a fail-reason option resets it to a hint
     * string.
     */
    public ObservableField<String> failReasonStr = new ObservableField<>("失败原因");
    /**
     * Checkboxes built for this item; an empty list means they still have to be built, and the
     * same list is stored as the layout's tag.
     */
    List<CheckBox> sb = new ArrayList<>();
    /**
     * The last checkbox whose checked state changed, set before any other handling in the
     * listener.
     */
    public CompoundButton selectedCheckBox;

    public MultipleSelectionItemViewModel(TaskDetailViewModel viewModel, TaskResultNew.InspectionQuestionsBean.DetailsBean detailsBean, boolean isStartInspection) {
        super(viewModel, detailsBean, isStartInspection);
        // Once data is back, this refreshes checkIR and fail reason visibility, copies a non-empty
        // saved remark into remarkTest, and updates the fail reason text.
        getDataBack(new callbackFunction() {
            @Override
            public void func() {
                checkIR();
                setFailReasonListVisable();
                if (mData != null && mData.getValues() != null && !StringUtils.isEmpty(mData.getValues().getRemark())) {
                    remarkTest.set(mData.getValues().getRemark());
                }
                failReasonStr.set(getFaileResonString());
            }
        });
    }

    public BindingCommand<LinearLayout> addCheckBox = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            // The first run builds one checkbox per option; later runs reuse the stored boxes and
            // move them into this layout.
            if (sb == null || sb.size() == 0) {
                sb = new ArrayList<>();
                linearLayout.removeAllViews();
                for (int i = 0; i < mData.getQuestion().getOptions().size(); i++) {
                    final TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options options = mData.getQuestion().getOptions().get(i);
                    CheckBox sb1 = new CheckBox(linearLayout.getContext());
                    sb1.setLayoutParams(new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                    sb1.setButtonDrawable(R.drawable.btn_common_check);
                    sb1.setTextColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.black_333333));
                    sb1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    //每个选项前面增加两个空格，奇数位置的选项上下各加一个换行
                    if (i % 2 == 0)
                        sb1.setText("  " + options.getOption());
                    else sb1.setText("\n  " + options.getOption() + "\n");
                    // The view id is the option index, and answer holds these indices as strings;
                    // for example, checking the third option adds "2".
                    sb1.setId(i);
                    // The checked state is restored before the listener is attached, so restoring
                    // it does not trigger a save.
                    if (!answer.isEmpty()) {
                        if (answer.contains(String.valueOf(i)))
                            sb1.setChecked(true);
                    }

                    sb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            selectedCheckBox = buttonView;
                            String id = String.valueOf(buttonView.getId());
                            if (isChecked) {
                                if (!answer.contains(id)) {
                                    answer.add(id);
                                }
                                // Choosing an option that needs a fail reason stores it in option,
                                // points currentItemVM at this item and posts the item to
                                // choiceFailreasonsUC.
                                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options option = mData.getQuestion().getOptions().get(Integer.parseInt(id));
                                if (option.isIsNeedChoiceFailReason()) {
                                    MultipleSelectionItemViewModel.this.option = option;
                                    viewModel.choiceFailreasonsUC.setValue(MultipleSelectionItemViewModel.this);
                                    viewModel.currentItemVM = MultipleSelectionItemViewModel.this;
                                }
                            } else {
                                //取消选项后，失败原因置空
                                boolean isNeedChoice = mData.getQuestion().getOptions().get(Integer.parseInt(id)).isIsNeedChoiceFailReason();
                                // Unchecking such an option clears the whole failReasonList of the
                                // item, not just the entries for this option, and puts the hint
                                // text back.
                                if (isNeedChoice) {
                                    failReasonList.clear();
                                    failReasonStr.set(viewModel.context.getString(R.string.task_detail_activity_hint_fail_reason));
                                }
                                if (answer.contains(id)) {
                                    answer.remove(answer.indexOf(id));
                                }
                            }
                            // The deduction is the sum of minusScore over every selected option,
                            // capped at the question score; when the score is 0 or less it stays
                            // 0. Example: score 10 with selected options deducting 4 and 8 gives
                            // 12, which is capped to 10.
                            int minus = 0;
                            if (mData.getScore() > 0) {
                                for (String s : answer) {
                                    // Entries that fail to parse, or that do not index an option,
                                    // are skipped.
                                    try {
                                        TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options option = mData.getQuestion().getOptions().get(Integer.parseInt(s));
                                        minus += option.getMinusScore();
                                    } catch (Exception e) {

                                    }
                                }
                                if (minus > mData.getScore()) minus = mData.getScore();
                            }

                            // The deduction goes into the entity and both display fields before
                            // the save, and in CORRECTION status the item is marked operated.
                            ContentParamEntity paramEntity = getEntity();
                            paramEntity.setMinusScore(minus);
                            pointText.set(minus + "");
                            minusScoreTest.set(minus);
                            if ("CORRECTION".equals(viewModel.status)) {
                                paramEntity.isOperated = 1;
                                isOperated = true;
                            }
                            viewModel.saveTaskWithNoToast(paramEntity);
                            checkIR();
                            setFailReasonListVisable();
                        }
                    });

                    // In editable mode every option is shown; otherwise only the options already
                    // in answer are added, so a read-only item with no answer shows no checkboxes.
                    if (isStartInspection && !("CORRECTION".equals(viewModel.status) && !mData.isNeedCorrect)) {
                        linearLayout.addView(sb1);
                        sb.add(sb1);
                    } else if (!answer.isEmpty()) {
                        if (answer.contains(String.valueOf(i))) {
                            linearLayout.addView(sb1);
                            sb.add(sb1);
                        }
                    }
                    // The enabled state uses the same test as the editable branch above.
                    sb1.setEnabled(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
                }
                linearLayout.setTag(sb);
            } else {
                // Reuse path: this layout is cleared, then each box is detached by clearing its
                // current parent entirely before it is added here, because a view that already has
                // a parent cannot be added to another.
                linearLayout.removeAllViews();

                for (CheckBox checkBox : sb) {
                    if (checkBox.getParent() != null) {
                        LinearLayout oldParent = (LinearLayout) checkBox.getParent();
                        oldParent.removeAllViews();
                    }
                    linearLayout.addView(checkBox);
                }

            }
        }
    });

    /**
     * For the remark field, when it is editable, a watcher saves each change into remarkChangeT
     * and into the entity's remark; the watcher is attached only while the field has focus, so
     * text changed while unfocused is not saved.
     */
    public BindingCommand<EditText> currentView = new BindingCommand<>(new BindingConsumer<EditText>() {
        @Override
        public void call(EditText editText) {
            if (isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect)) {

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        remarkChangeT = s.toString();
                        ContentParamEntity paramEntity = getEntity();
                        paramEntity.remark = s.toString();
                        if ("CORRECTION".equals(viewModel.status)) {
                            paramEntity.isOperated = 1;
                            isOperated = true;
                        }
                        viewModel.saveTaskWithNoToast(paramEntity);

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
            // The focus flags are set on every run, so a non-editable remark field cannot gain
            // focus and never gets the watcher.
            editText.setFocusable(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            editText.setFocusableInTouchMode(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
        }
    });


    /**
     * Creates failReasonStr again if it is null, then refreshes its text and the fail reason
     * visibility.
     */
    @Override
    public void setFailReasonShow() {
        if (failReasonStr == null)
            failReasonStr = new ObservableField<>("失败原因");
        failReasonStr.set(getFaileResonString());
        setFailReasonListVisable();
    }
}

/*
 * Backs one fill-in-the-blank question in the task detail list. It configures an input field from
 * the question's first style entry and saves each typed answer. The constructor reads that style
 * to pick the input type, the length limit and whether a date or time icon is shown. The binding
 * commands then attach text watchers that copy the text into answer, answerChangeT and the entity
 * from getEntity, and pass that entity to saveTaskWithNoToast. Editing is wired up only once
 * inspection has started, and in CORRECTION status only for items flagged isNeedCorrect.
 */
package com.telrevo.infowalk.ui.task_detail.multiitem;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

import java.util.List;

public class FillBlanksItemViewModel extends ParentMultiItemViewModel {
    /**
     * Set only by the date/time check in the constructor: true when the first style is marked as a
     * date or a time.
     */
    public ObservableBoolean visibilityStyle = new ObservableBoolean();
    /**
     * Character limit for the input; it stays at 40 unless the first style gives a positive
     * wordCount.
     */
    public ObservableInt maxLen = new ObservableInt(40);
    /**
     * Android input type flags; the constructor may switch this to decimal number input.
     */
    public ObservableInt inputType = new ObservableInt(InputType.TYPE_CLASS_TEXT);
    /**
     * Icon beside the field; it starts as the time icon and becomes the calendar icon only for a
     * style marked as a date but not a time.
     */
    public ObservableField<Drawable> observableField = new ObservableField<>(ContextCompat.getDrawable(ContextUtils.getContext(), R.drawable.icon_time));

    public FillBlanksItemViewModel(TaskDetailViewModel viewModel, TaskResultNew.InspectionQuestionsBean.DetailsBean detailsBean, boolean isStartInspection) {
        super(viewModel, detailsBean, isStartInspection);

        // The callback passed here does nothing.
        getDataBack(new callbackFunction() {
            @Override
            public void func() {
            }
        });
        // Only the first style entry is read; a null or empty list keeps the defaults of text
        // input and 40 characters.
        List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean> styleBeanS = mData.getQuestion().getStyle();
        if (styleBeanS != null && styleBeanS.size() > 0) {
            TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean style = styleBeanS.get(0);
            String dataType = style.getDataType();
            // Example: dataType "number" with wordCount 12 gives decimal number input limited to
            // 12 characters, while wordCount 0 keeps the limit of 40.
            if ("char".equals(dataType)) {
                inputType.set(InputType.TYPE_CLASS_TEXT);
            } else if ("number".equals(dataType)) {
                inputType.set(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            int wordCount = style.getWordCount();
            if (wordCount > 0) {
                maxLen.set(wordCount);
            }
        }
        checkIR();

        // Takes the same first style entry again, or null when there is none, for the icon and
        // input-type checks below.
        TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean style = (styleBeanS != null && styleBeanS.size() > 0) ? styleBeanS.get(0) : null;
        // Time wins over date when both flags are set, because isIsTime is tested first.
        if (style != null && (style.isIsDate() || style.isIsTime())) {
            // answerText is cleared whenever the field is a date or a time one.
            answerText.set("");
            if (style.isIsTime()) {
                observableField.set(ContextCompat.getDrawable(ContextUtils.getContext(), R.drawable.icon_time));
            } else if (style.isIsDate()) {
                observableField.set(ContextCompat.getDrawable(ContextUtils.getContext(), R.drawable.icon_calender));
            }
            visibilityStyle.set(true);
        } else {
            visibilityStyle.set(false);
        }

        // Any style whose dataType is not exactly "char", including a null one, ends up with
        // decimal number input here, replacing the text type set above.
        if (style != null && !"char".equals(style.getDataType())){
            inputType.set(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * Does nothing before inspection starts; otherwise it posts this item to selectTimeUC so that
     * the observer knows which item gets the chosen value.
     */
    public BindingCommand selectTime = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isStartInspection) return;
            viewModel.selectTimeUC.setValue(FillBlanksItemViewModel.this);
        }
    });

    public final BindingCommand<EditText> currentView = new BindingCommand<>(new BindingConsumer<EditText>() {
        @Override
        public void call(EditText editText) {

            // The field is focusable only when inspection has started and either the status is not
            // CORRECTION or this item needs correction; the return below uses the negation of the
            // same test.
            editText.setFocusableInTouchMode(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            editText.setFocusable(isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect));
            if (!isStartInspection || ("CORRECTION".equals(viewModel.status) && !mData.isNeedCorrect)) {
                return;
            }
            // Each change replaces the single answer entry in both the entity and the local answer
            // list, marks the item operated in CORRECTION status, then saves without a toast.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    answerChangeT = s.toString();
                    ContentParamEntity paramEntity = getEntity();
                    paramEntity.answer.clear();
                    paramEntity.answer.add(s.toString());
                    answer.clear();
                    answer.add(s.toString());
                    if ("CORRECTION".equals(viewModel.status)) {
                        paramEntity.isOperated = 1;
                        isOperated = true;
                    }
                    viewModel.saveTaskWithNoToast(paramEntity);
                }
            };
            // The watcher is attached only while the field has focus, so text set while it is
            // unfocused, such as bound data, is not saved; each run of this command creates a
            // fresh watcher and replaces the focus listener.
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
    });

    /**
     * The watcher is stored as the view's tag so that a later run on the same TextView can remove
     * it first, which leaves at most one watcher from this command on the view.
     */
    public BindingCommand<TextView> selectTV = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            Object previousWatcher = textView.getTag();
            if (previousWatcher instanceof TextWatcher) {
                textView.removeTextChangedListener((TextWatcher) previousWatcher);
                textView.setTag(null);
            }
            // The old watcher is already gone by this point, so a non-editable item ends up with
            // no watcher at all; && binds tighter than ||, so this matches the EditText test.
            if (!isStartInspection || "CORRECTION".equals(viewModel.status) && !mData.isNeedCorrect) {
                return;
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    answerChangeT = s.toString();
                    ContentParamEntity paramEntity = getEntity();
                    paramEntity.answer.clear();
                    paramEntity.answer.add(s.toString());
                    answer.clear();
                    answer.add(s.toString());
                    if ("CORRECTION".equals(viewModel.status)) {
                        paramEntity.isOperated = 1;
                        isOperated = true;
                    }
                    viewModel.saveTaskWithNoToast(paramEntity);
                }
            };
            textView.setTag(watcher);
            textView.addTextChangedListener(watcher);

        }
    });


    /**
     * This question type shows no fail reason, so the override is left empty.
     */
    @Override
    public void setFailReasonShow() {
    }
}

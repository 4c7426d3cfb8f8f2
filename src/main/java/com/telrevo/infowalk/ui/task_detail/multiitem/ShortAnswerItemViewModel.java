/*
 * A short-answer question item whose maximum length comes from the question's first style entry.
 * Its bind command attaches one TextWatcher per EditText. On each change the watcher updates the
 * character count, replaces the single answer in both the draft entity and the item, and saves the
 * draft through TaskDetailViewModel.
 */
package com.telrevo.infowalk.ui.task_detail.multiitem;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

/**
 * 简答题 Item ViewModel: a free-text answer with a word limit (style wordCount).
 */
public class ShortAnswerItemViewModel extends ParentMultiItemViewModel {
    /**
     * The minimum shown is fixed at "0"; the maximum stays "" unless the style gives a word count.
     */
    public ObservableField<String> minText = new ObservableField<>("0");
    public ObservableField<String> maxText = new ObservableField<>("");
    public ObservableField<String> currentCntText = new ObservableField<>("0");
    public ObservableInt wordCntHintVis = new ObservableInt(View.GONE);

    public ShortAnswerItemViewModel(TaskDetailViewModel viewModel, TaskResultNew.InspectionQuestionsBean.DetailsBean detailsBean, boolean isStartInspection) {
        super(viewModel, detailsBean, isStartInspection);
        // Only a non-empty style list whose first entry has wordCount > 0 turns the hint on. For
        // example, wordCount 200 gives maxText "200" and a visible hint, while a wordCount of 0
        // leaves the hint hidden.
        if (mData.getQuestion().getStyle() != null && !mData.getQuestion().getStyle().isEmpty()
                && mData.getQuestion().getStyle().get(0).getWordCount() > 0) {
            maxText.set(String.valueOf(mData.getQuestion().getStyle().get(0).getWordCount()));
            wordCntHintVis.set(View.VISIBLE);
        }
    }

    private BindingCommand<EditText> answerEditor() {
        return new BindingCommand<>(new BindingConsumer<EditText>() {
            @Override
            public void call(EditText editText) {
                // The watcher from an earlier bind is kept in the view's tag. It is removed first
                // so a reused EditText never ends up with several watchers saving the same text.
                Object previousWatcher = editText.getTag();
                if (previousWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) previousWatcher);
                    editText.setTag(null);
                }
                // Editing needs an active inspection. In CORRECTION status it also needs
                // mData.isNeedCorrect. For example, status "CORRECTION" with isNeedCorrect false
                // makes the field read-only.
                boolean editable = isStartInspection && (!"CORRECTION".equals(viewModel.status) || mData.isNeedCorrect);
                editText.setFocusableInTouchMode(editable);
                editText.setFocusable(editable);
                // Read-only fields get no watcher, so they never overwrite the saved answer.
                if (!editable) {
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
                        // The count is the number of characters in the field, not the number of
                        // words.
                        currentCntText.set(String.valueOf(s.length()));
                        ContentParamEntity paramEntity = getEntity();
                        // The draft and the item each hold exactly one answer string: the whole
                        // current text.
                        paramEntity.answer.clear();
                        paramEntity.answer.add(s.toString());
                        answer.clear();
                        answer.add(s.toString());
                        // During correction any edit marks the question as operated, in both the
                        // draft entity and the item.
                        if ("CORRECTION".equals(viewModel.status)) {
                            paramEntity.isOperated = 1;
                            isOperated = true;
                        }
                        // A save is queued on every change, so the stored draft follows each
                        // keystroke.
                        viewModel.saveTaskWithNoToast(paramEntity);
                    }
                };
                // The tag is set so the next bind can find this watcher and remove it.
                editText.setTag(watcher);
                editText.addTextChangedListener(watcher);
            }
        });
    }

    /**
     * The two commands are built the same way and are independent, but both write to this item's
     * single answer.
     */
    public BindingCommand<EditText> editTextBinding = answerEditor();
    public BindingCommand<EditText> editTextBinding2 = answerEditor();

    @Override
    public void setFailReasonShow() {
    }
}

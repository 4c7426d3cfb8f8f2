/*
 * A date or time question item. It shows the record's remark and, when enabled, opens a picker
 * whose mode depends on the question's first style entry. A pick is written to the label, to the
 * remark, and as the only entry of the answer list, then reported by position through the item
 * listener.
 */
package com.sytania.task.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sytania.task.bean.TaskResultNew;

import java.util.Calendar;

public class ProblemDateView extends ProblemBaseView {

    public ProblemDateView(Context context) {
        this(context, null);
    }

    public ProblemDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProblemDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProblemDateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    protected void setViewData(boolean isEnabled) {
        tvDate.setText(mItemRecod.getRemark());
        llDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled items keep the click listener but ignore taps, so the stored value
                // stays read-only.
                if (!isEnabled) {
                    return;
                }
                // Only the first style entry is consulted, so the question must have at least one.
                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.StyleBean styleBean = mItem.getQuestion().getStyle().get(0);
                // A new picker is built on every tap and preset to the current moment, not to the
                // stored value.
                TimePickerView timePicker = getDatePicker(styleBean.isIsDate());
                Calendar calendar = Calendar.getInstance();
                timePicker.setDate(calendar);
                timePicker.show();
            }
        });
    }

    private TimePickerView getDatePicker(boolean isDate) {
        TimePickerView pickerView = new TimePickerBuilder(mContext, (date, v) -> {
            String content;
            // Date mode stores yyyy-MM-dd text and time mode stores HH:mm, and the setType flags
            // below show the matching columns.
            if (isDate) {
                content = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            } else {
                content = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("HH:mm"));
            }
            tvDate.setText(content);
            mItemRecod.setRemark(content);
            // The answer list is cleared first, so it always holds exactly the last pick.
            mItemRecod.getAnswer().clear();
            mItemRecod.getAnswer().add(content);
            mOnItemProblemListener.onContentChanges(mLayoutPosition);
        })
                .setType(isDate ? new boolean[]{true, true, true, false, false, false} : new boolean[]{false, false, false, true, true, false})
                .build();
        return pickerView;
    }
}

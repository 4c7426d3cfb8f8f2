/*
 * A tappable row that opens an hour-and-minute picker, shows the chosen time as HH:mm, and
 * forwards the same string to an optional OnSelectTimeListener. The picker is built on the first
 * tap and reused afterwards, so later taps reopen the same instance. An optional hint line is
 * shown or hidden by setTvHint.
 */
package com.sytania.task.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sytania.task.R;

public class AddTaskTimeView extends LinearLayout implements View.OnClickListener {

    private LinearLayout selectTime;
    private TextView tvTime;
    private TextView tvHint;
    private TimePickerView timePicker;
    private Context mContext;
    private OnSelectTimeListener mOnSelectTimeListener;

    public AddTaskTimeView(Context context) {
        this(context, null);
    }

    public AddTaskTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddTaskTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AddTaskTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_add_task_time, this);
        selectTime = inflate.findViewById(R.id.select_time);
        tvTime = inflate.findViewById(R.id.time);
        tvHint = inflate.findViewById(R.id.hint);
        selectTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.select_time) {
            // The picker is created lazily from mContext and only once per view.
            if (timePicker == null) {
                timePicker = getTimePicker(mContext);
            }
            timePicker.show();
        }
    }

    public void setTvHint(String content) {
        // A null or empty string hides the hint row.
        if (ObjectUtils.isNotEmpty(content)) {
            tvHint.setVisibility(VISIBLE);
            tvHint.setHint(content);
        } else {
            tvHint.setVisibility(GONE);
        }
    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        mOnSelectTimeListener = listener;
    }

    //时间选择器
    private TimePickerView getTimePicker(Context context) {
        // The setType flags follow the order year, month, day, hour, minute, second, so only the
        // hour and minute columns appear.
        TimePickerView build = new TimePickerBuilder(context, (date, v) -> {
            // Formats in 24-hour time, so 2:05 pm becomes 14:05. The label is updated before the
            // listener check.
            String s = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("HH:mm"));
            tvTime.setText(s);
            // The listener is optional; without one, the choice is only displayed.
            if (mOnSelectTimeListener != null) {
                mOnSelectTimeListener.select(s);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();
        return build;
    }

    public interface OnSelectTimeListener {
        void select(String time);
    }

}

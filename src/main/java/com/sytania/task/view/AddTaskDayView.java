/*
 * A day-count stepper with a minus icon, a plus icon, an editable number field and an optional
 * hint line. The value is kept between a floor set by setContent and a cap set by setMaxDay, which
 * is 30 by default. Each step or confirmed edit writes the clamped number back to the field and
 * reports it through OnSelectDayListener. The icons switch to greyed variants at the ends of the
 * range. The listener and setName must be set before the user interacts, because both are
 * dereferenced when that happens.
 */
package com.sytania.task.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.task.R;

public class AddTaskDayView extends LinearLayout implements View.OnClickListener, TextView.OnEditorActionListener {

    private TextView tvHint;
    private ImageView ivReduce;
    private ImageView ivPlus;
    private EditText etDayCount;
    /**
     * Upper bound for the count: values at or above it are replaced by it, and reaching it greys
     * the plus icon.
     */
    private int mMaxDay = 30;
    /**
     * Lower bound, taken from the last setContent call; it is also the fallback when the field
     * text can't be parsed.
     */
    private int mDay;
    private Context mContext;
    private OnSelectDayListener mOnSelectDayListener;
    private String mName;

    public AddTaskDayView(Context context) {
        this(context, null);
    }

    public AddTaskDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddTaskDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AddTaskDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_add_task_day, this);
        ivReduce = inflate.findViewById(R.id.reduce);
        ivPlus = inflate.findViewById(R.id.plus);
        etDayCount = inflate.findViewById(R.id.day_count);
        tvHint = inflate.findViewById(R.id.hint);
        etDayCount.setOnEditorActionListener(this);
        ivReduce.setOnClickListener(this);
        ivPlus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.reduce) {
            int t = readCount();
            // At or below the floor, nothing changes except that the minus icon is greyed.
            // Example: floor 2 and field 3 give 2, report 2, and grey the minus icon because 2 > 2
            // is false.
            if (t <= mDay) {
                ivReduce.setImageResource(R.mipmap.ic_add_task_un_reduce);
                return;
            }
            etDayCount.setText("" + (t - 1));
            mOnSelectDayListener.select(t - 1);
            ivReduce.setImageResource(t - 1 > mDay ? R.mipmap.ic_add_task_reduce : R.mipmap.ic_add_task_un_reduce);
            ivPlus.setImageResource(R.mipmap.ic_add_task_plus);

        } else if (i == R.id.plus) {
            int t = readCount();
            t++;
            // The incremented value is capped. With cap 30, field 29 becomes 30 and the plus icon
            // is greyed; field 5 simply becomes 6.
            if (t >= mMaxDay) {
                etDayCount.setText("" + mMaxDay);
                mOnSelectDayListener.select(mMaxDay);
                ivPlus.setImageResource(R.mipmap.ic_add_task_un_plus);
            } else {
                etDayCount.setText("" + t);
                mOnSelectDayListener.select(t);
                ivPlus.setImageResource(R.mipmap.ic_add_task_plus);
            }
            // The minus icon is re-enabled on every plus tap, since the value has just risen or
            // stayed at the cap.
            ivReduce.setImageResource(R.mipmap.ic_add_task_reduce);
        }

    }

    public void setContent(String content) {
        // parseInt throws NumberFormatException for non-numeric content, so callers must pass
        // digits. The parsed value becomes the floor used by both buttons and by the editor
        // action.
        mDay = Integer.parseInt(content);
        etDayCount.setText(content);
    }

    private int readCount() {
        try {
            // Empty or non-numeric text falls back to the floor, so a step taken from a blank
            // field starts at mDay.
            return Integer.parseInt(etDayCount.getText().toString());
        } catch (NumberFormatException e) {
            return mDay;
        }
    }

    public void setMaxDay(int maxDay) {
        mMaxDay = maxDay;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTvHint(String content) {
        // A null or empty string hides the hint row instead of leaving a blank line.
        if (ObjectUtils.isNotEmpty(content)) {
            tvHint.setVisibility(VISIBLE);
            tvHint.setHint(content);
        } else {
            tvHint.setVisibility(GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled; returning false for any other action leaves it to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String content = etDayCount.getText().toString();
            // The base minimum is 0 when the name contains the given label and 1 otherwise. A
            // blank field is filled with the larger of that base and the floor, so base 1 and
            // floor 3 give 3.
            int t = mName.contains("巡查截止时间") ? 0 : 1;
            if (ObjectUtils.isEmpty(content)) {
                t = Math.max(t, mDay);
                etDayCount.setText("" + t);
                mOnSelectDayListener.select(t);
            } else {
                try {
                    t = Integer.parseInt(content);
                    // A value below the minimum resets to the minimum, and one at or above the
                    // maximum is set to the maximum. Values in between stay as typed and are
                    // reported. Non-numeric text leaves the field unchanged.
                    if (t < mDay) {
                        etDayCount.setText("" + mDay);
                        mOnSelectDayListener.select(mDay);
                    } else if (t >= mMaxDay) {
                        etDayCount.setText("" + mMaxDay);
                        mOnSelectDayListener.select(mMaxDay);
                    } else {
                        mOnSelectDayListener.select(t);
                    }
                } catch (Exception e) {
                }
            }


            // Icon states use t as typed, not the clamped value. Typing 50 with cap 30 shows 30
            // and greys the plus icon, because 50 < 30 is false. If parsing failed, t keeps the
            // base, so the minus icon greys and the plus icon stays active.
            ivReduce.setImageResource(t > (mName.contains("巡查截止时间") ? 0 : 1) ? R.mipmap.ic_add_task_reduce : R.mipmap.ic_add_task_un_reduce);
            ivPlus.setImageResource(t < mMaxDay ? R.mipmap.ic_add_task_plus : R.mipmap.ic_add_task_un_plus);
            etDayCount.clearFocus();
            // The cast requires this view to have been created with an Activity context.
            KeyboardUtils.hideSoftInput((Activity) mContext);
            return true;
        }
        return false;
    }

    public void setOnSelectDayListener(OnSelectDayListener listener) {
        mOnSelectDayListener = listener;
    }

    public interface OnSelectDayListener {
        void select(int day);
    }

}

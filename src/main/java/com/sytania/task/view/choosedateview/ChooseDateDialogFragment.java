/*
 * Shows two date pickers limited to one shared range. On confirm, it reports the chosen start and
 * end dates as text, plus each date's whole-day offset from the first day of the range. The range
 * is read back from the arguments when the view is built. The confirm handler rejects an end date
 * before the start date; otherwise it dismisses the dialog and then calls the optional listener.
 */
package com.sytania.task.view.choosedateview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.sytania.task.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择起止日期（yyyy-MM-dd），可选范围为 minDate ~ maxDate. The range is kept in the arguments, so a
 * dialog the system recreates keeps it; the listener is not kept.
 */
public class ChooseDateDialogFragment extends DialogFragment {
    private Calendar minDate;
    private Calendar maxDate;
    private OnChooseDateCompletedListener chooseDateCompletedListener;

    public ChooseDateDialogFragment() {
    }

    public ChooseDateDialogFragment(Calendar minDate, Calendar maxDate) {
        Bundle args = new Bundle();
        args.putSerializable("minDate", minDate);
        args.putSerializable("maxDate", maxDate);
        setArguments(args);
    }

    public void setChooseDateCompletedListener(OnChooseDateCompletedListener listener) {
        this.chooseDateCompletedListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made with the no-argument constructor and
        // never given arguments.
        minDate = (Calendar) requireArguments().getSerializable("minDate");
        maxDate = (Calendar) requireArguments().getSerializable("maxDate");
        View view = inflater.inflate(R.layout.task_dialog_choose_date, container, false);
        DatePicker start = view.findViewById(R.id.start_date);
        DatePicker end = view.findViewById(R.id.end_date);
        // Both pickers get the same bounds, so either one can only show a date inside the range.
        for (DatePicker picker : new DatePicker[]{start, end}) {
            picker.setMinDate(minDate.getTimeInMillis());
            picker.setMaxDate(maxDate.getTimeInMillis());
        }
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.done).setOnClickListener(v -> {
            Calendar startDate = toCalendar(start);
            Calendar endDate = toCalendar(end);
            // Equal dates pass because before is strict. When the check fails, the dialog stays
            // open and shows a toast.
            if (endDate.before(startDate)) {
                ToastUtils.showShort("结束日期不能早于开始日期");
                return;
            }
            dismiss();
            if (chooseDateCompletedListener != null) {
                chooseDateCompletedListener.onChooseDateCompleted(format(start), format(end), daysFromMin(startDate), daysFromMin(endDate));
            }
        });
        return view;
    }

    private Calendar toCalendar(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time of day, so two calendars built here compare by date
        // alone.
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar;
    }

    private String format(DatePicker picker) {
        // DatePicker months start at 0, hence the +1; month index 0 is written as 01.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    /**
     * 所选日期距可选起始日的天数
     */
    private int daysFromMin(Calendar date) {
        Calendar min = Calendar.getInstance();
        min.clear();
        // Rebuilt at midnight so any time of day stored in minDate does not shift the count.
        min.set(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        // The millisecond difference is divided by 86,400,000 and truncated. A date three days
        // after the first selectable day gives 259,200,000 / 86,400,000 = 3, and the first day
        // itself gives 0.
        return (int) ((date.getTimeInMillis() - min.getTimeInMillis()) / (24 * 60 * 60 * 1000L));
    }

    public interface OnChooseDateCompletedListener {
        /**
         * @param startDate   开始日期 yyyy-MM-dd
         * @param endDate     结束日期 yyyy-MM-dd
         * @param startPeriod 开始日期距可选起始日的天数
         * @param endPeriod   结束日期距可选起始日的天数
         */
        void onChooseDateCompleted(String startDate, String endDate, int startPeriod, int endPeriod);
    }
}

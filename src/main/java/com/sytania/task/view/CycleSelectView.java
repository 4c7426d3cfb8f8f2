/*
 * A three-way toggle between day, week and month cycles. Tapping a different tab restyles the old
 * and new tabs and hands the listener the option list for that cycle. That list is empty for days,
 * holds seven weekday entries valued 1 to 7 for weeks, and holds 31 entries valued 1 to 31 for
 * months. The lists are built once in init, and the same instances are passed on each change, so
 * anything a listener does to them persists.
 */
package com.sytania.task.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytania.task.R;
import com.sytania.task.bean.CycleSelectBean;

import java.util.ArrayList;

public class CycleSelectView extends LinearLayout implements View.OnClickListener {

    /**
     * Tabs are stored in index order day, week, month, and select() indexes this list by position.
     */
    private ArrayList<TextView> textViews;
    /**
     * Index of the highlighted tab; it starts at the day tab, and nothing restyles that tab at
     * startup.
     */
    private int selectPosition = 0;
    private Context mContext;
    /**
     * The day cycle has no sub-options, so this list stays empty.
     */
    private ArrayList<CycleSelectBean> days;
    private ArrayList<CycleSelectBean> weeks;
    private ArrayList<CycleSelectBean> months;
    private OnCycleSelectListener mOnCycleSelectListener;

    public CycleSelectView(Context context) {
        this(context, null);
    }

    public CycleSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CycleSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_cycle_select, this);
        TextView tvDay = inflate.findViewById(R.id.item_add_day);
        TextView tvWeek = inflate.findViewById(R.id.item_add_week);
        TextView tvMonth = inflate.findViewById(R.id.item_add_month);
        textViews = new ArrayList<>();
        textViews.add(tvDay);
        textViews.add(tvWeek);
        textViews.add(tvMonth);

        days = new ArrayList<>();
        weeks = new ArrayList<>();
        weeks.add(new CycleSelectBean("周一", 1));
        weeks.add(new CycleSelectBean("周二", 2));
        weeks.add(new CycleSelectBean("周三", 3));
        weeks.add(new CycleSelectBean("周四", 4));
        weeks.add(new CycleSelectBean("周五", 5));
        weeks.add(new CycleSelectBean("周六", 6));
        weeks.add(new CycleSelectBean("周日", 7));
        months = new ArrayList<>();
        // Runs for i = 1 to 31, labelling each entry with a day suffix and giving it the value i.
        for (int i = 1; i < 32; i++) {
            months.add(new CycleSelectBean(i + "日", i));
        }
        tvDay.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.item_add_day) {
            select(0);
        } else if (i == R.id.item_add_week) {
            select(1);
        } else if (i == R.id.item_add_month) {
            select(2);
        }
    }

    private void select(int position) {
        // Re-tapping the current tab is ignored and fires no callback. A first tap on the day tab
        // after creation is also a no-op, because position 0 is already selected.
        if (position == selectPosition) return;
        // The old tab is reset to the neutral outline and text colour before the new tab gets the
        // app-style colours.
        textViews.get(selectPosition).setBackgroundResource(R.drawable.shape_solid_transparent_stroke_dfdfdf_corners_2);
        textViews.get(selectPosition).setTextColor(mContext.getResources().getColor(R.color.color_3));
        textViews.get(position).setBackgroundResource(R.drawable.shape_solid_transparent_stroke_app_style_corners_2);
        textViews.get(position).setTextColor(mContext.getResources().getColor(R.color.app_style));
        selectPosition = position;
        if (mOnCycleSelectListener != null) {
            // Position 0 maps to days, 1 to weeks, and anything else to months.
            mOnCycleSelectListener.select(position == 0 ? days : position == 1 ? weeks : months);
        }
    }

    public void setOnCycleSelectListener(OnCycleSelectListener listener) {
        mOnCycleSelectListener = listener;
    }

    public interface OnCycleSelectListener {
        void select(ArrayList<CycleSelectBean> list);
    }
}

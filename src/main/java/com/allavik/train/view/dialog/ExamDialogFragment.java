/*
 * A bottom sheet for picking an exam question. It splits the questions into pages of twenty, with
 * one ExamSelectFragment per page in a tabbed pager, and its OK button reports the selection on
 * the page currently shown. getInstance packs the question count and answer map into the
 * arguments. onActivityCreated reads them back, sizes the window and builds the pages, so the OK
 * handler set in onCreateView finds pages only after that.
 */
package com.allavik.train.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sytania.basesdk.view.tabfragmentviews.CustomTab_FragmentView;
import com.allavik.train.R;
import com.allavik.train.ui.bean.ExamItemResultBean;
import com.allavik.train.ui.fragment.ExamSelectFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ExamDialogFragment extends DialogFragment {
    private CustomTab_FragmentView tabExam;

    private OnOkClickListener mOnOkClickListener;

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        mOnOkClickListener = onOkClickListener;
    }

    /**
     * The way to create this dialog; the public constructor is for the fragment manager. The answer map travels
     * in the arguments as a Serializable.
     */
    public static ExamDialogFragment getInstance(int questionNum, HashMap<Integer, ExamItemResultBean> data) {
        ExamDialogFragment fragment = new ExamDialogFragment();
        Bundle args1 = new Bundle();
        args1.putInt("questionNum", questionNum);
        args1.putSerializable("data", data);
        fragment.setArguments(args1);
        return fragment;
    }

    public ExamDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title and applies the exam dialog style before any view is created.
        setStyle(STYLE_NO_TITLE, R.style.exam_dialogstyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.dialog_exam_select, container, false);
        tabExam = root_view.findViewById(R.id.tab_exam);
        TextView ok = root_view.findViewById(R.id.ok);
        ok.setOnClickListener(view -> {
            // fragments stays null when the question count is zero, so OK then does nothing; OK
            // never closes the dialog itself.
            if (ObjectUtils.isNotEmpty(fragments)) {
                int currentItem = tabExam.getView_pager().getCurrentItem();
                int selectPosition = ((ExamSelectFragment) fragments.get(currentItem)).getSelectPosition();
                if (mOnOkClickListener != null) {
                    mOnOkClickListener.onOkClick(selectPosition);
                }
            }
        });
        return root_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The window spans the full screen width, sits at the bottom and uses the PopAnim_DOWN2UP
        // window animation.
        wlp.width = ScreenUtils.getScreenWidth();
        wlp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PopAnim_DOWN2UP);
        window.setAttributes(wlp);
        int questionNum = getArguments().getInt("questionNum");
        // one page per 20 questions, rounded up
        int fragmentCount = new BigDecimal(questionNum / 20.0).setScale(0, BigDecimal.ROUND_UP).intValue();
        if (fragmentCount != 0) {
            fragments = new ArrayList();
            String[] titles = new String[fragmentCount];

            for (int i = 0; i < fragmentCount; i++) {
                // Builds the inclusive range label for page i, capped at questionNum. Example with
                // 45 questions: pages 0, 1 and 2 are labelled 1-20, 21-40 and 41-45.
                titles[i] = ((i == 0) ? 1 : (1 + i * 20)) + "-" + ((i == 0) ? ((20 > questionNum) ? questionNum : 20) : ( ((i + 1) * 20 > questionNum) ? questionNum : (i + 1) * 20)) + "题";
                // Every page receives the same answer map from the arguments, along with its own
                // index and the total count.
                fragments.add(ExamSelectFragment.getInstance(i, questionNum, getArguments().getSerializable("data")));
            }

            tabExam.setTabTitles(titles);
            // A limit equal to the page count keeps every page's fragment, and the selection it
            // holds, retained while swiping, and the OK handler reads the selection from the
            // current page.
            tabExam.getView_pager().setOffscreenPageLimit(fragmentCount);
            tabExam.setFragments(fragments, getChildFragmentManager());
            tabExam.setCurrentItem(0);
        }
    }

    private ArrayList fragments;

    public interface OnOkClickListener {
        void onOkClick(int position);
    }
}

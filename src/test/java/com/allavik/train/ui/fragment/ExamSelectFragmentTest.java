/*
 * Hosts ExamSelectFragment, the exam's answer sheet, in a bare AppCompatActivity and reads its
 * adapter's data to check which question numbers a page shows and which are marked answered. sheet
 * initialises Utils, commits the fragment synchronously and idles the main looper, so the list is
 * filled before any assertion. A tap on a number sets the fragment's selected position.
 */
package com.allavik.train.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allavik.train.R;
import com.allavik.train.ui.adapter.ExamSelectAdapter;
import com.allavik.train.ui.bean.ExamItemResultBean;
import com.allavik.train.ui.bean.ExamSelectBean;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The exam's answer sheet: pages of 20 question numbers, answered ones marked, a tap picks the question to go to. */
@RunWith(RobolectricTestRunner.class)
public class ExamSelectFragmentTest {

    /**
     * page is zero-based; questionNum is the exam's total; answers maps zero-based question
     * indices to answers.
     */
    private ExamSelectFragment sheet(int page, int questionNum, HashMap<Integer, ExamItemResultBean> answers) {
        Utils.init(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExamSelectFragment fragment = ExamSelectFragment.getInstance(page, questionNum, answers);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void lastPageListsTheRemainingQuestionsAndMarksTheAnsweredOnes() {
        HashMap<Integer, ExamItemResultBean> answers = new HashMap<>();
        // Indices 40 and 42 show as questions 41 and 43, which is how the expected string marks
        // them.
        answers.put(40, new ExamItemResultBean(7, new int[]{1}));
        answers.put(42, new ExamItemResultBean(9, new int[]{2}));
        // Page 2 with 20 numbers a page starts at index 40, so 45 questions leave numbers 41 to
        // 45.
        ExamSelectFragment fragment = sheet(2, 45, answers);

        RecyclerView rv = fragment.getView().findViewById(R.id.rv_exam);
        ExamSelectAdapter adapter = (ExamSelectAdapter) rv.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (ExamSelectBean bean : adapter.getData()) {
            shown.append(bean.getPosition()).append(bean.isAnswer() ? "+ " : "- ");
        }
        assertEquals("41+ 42- 43+ 44- 45- ", shown.toString());

        // Nothing is selected before a tap.
        assertEquals(-1, fragment.getSelectPosition());
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        // Adapter position 3 shows question 44, and the selection becomes its zero-based index 43.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(43, fragment.getSelectPosition());
    }

    @Test
    public void firstPageStopsAtTwentyOrAtTheLastQuestion() {
        assertEquals(20, ((ExamSelectAdapter) ((RecyclerView) sheet(0, 45, new HashMap<>()).getView().findViewById(R.id.rv_exam)).getAdapter()).getData().size());
        // Page 0 of a 12-question exam stops at 12.
        assertEquals(12, ((ExamSelectAdapter) ((RecyclerView) sheet(0, 12, new HashMap<>()).getView().findViewById(R.id.rv_exam)).getAdapter()).getData().size());
    }
}

package com.allavik.train;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allavik.train.ui.activity.CourseSearchActivity;
import com.allavik.train.ui.activity.CourseSortsActivity;
import com.allavik.train.ui.activity.LessonCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Browsing from the train tab, against the stand-in server: categories, recommended courses, a category's filters and sorts, search. */
@RunWith(RobolectricTestRunner.class)
public class TrainBrowseJobTest {
    @Test
    public void browseFilterSortAndSearchCourses() throws Exception {
        loginAs("zhangsan", "123456");
        String shown = String.join("|", texts(tap("main_train")));
        // the four categories, and the recommended online courses only (the off-line one is left out)
        assertTrue(shown, shown.contains("Online class|Operations expert|Knowledge community|Social questions"));
        assertTrue(shown, shown.contains("Food safety basics") && shown.contains("Opening a store") && !shown.contains("Old till guide"));
        // zhangsan has learned one of the two chapters of "Food safety basics" only
        shown = String.join("|", texts(tap("learning")));
        assertTrue(shown, shown.contains("Food safety basics") && !shown.contains("Opening a store"));

        Activity category = slowTap("online_class");
        assertTrue(category instanceof LessonCategoryActivity);
        shown = String.join("|", texts(category));
        assertTrue(shown, shown.contains("Store basics|Food safety") && shown.contains("Opening a store"));
        // filter "Store basics" by learning status: leave out "not learned"; the one course there is not learned yet
        slowTap("ll_learning_status");
        Fragment storeBasics = ((LessonCategoryActivity) category).getSupportFragmentManager().getFragments().get(0);
        View pop = ((PopupWindow) field(storeBasics, "learningStatusesPop")).getContentView();
        pop.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, 800, pop.getMeasuredHeight());
        ((RecyclerView) pop.findViewById(R.id.rv_pop_select)).findViewHolderForAdapterPosition(1).itemView.performClick();
        pop.findViewById(R.id.complete).performClick();
        shown = String.join("|", texts(rest()));
        assertTrue(shown, !shown.contains("Opening a store") && shown.contains("状态2"));

        // "more" lists the sub-categories; picking one turns to its tab
        Activity sorts = tap("magic_more");
        assertTrue(sorts instanceof CourseSortsActivity);
        ((RecyclerView) sorts.findViewById(R.id.rv_course_sorts)).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(category).receiveResult(shadowOf(category).getNextStartedActivityForResult().intent,
                shadowOf(sorts).getResultCode(), shadowOf(sorts).getResultIntent());
        rest();
        assertEquals(1, ((ViewPager) category.findViewById(R.id.view_pager)).getCurrentItem());

        // search: a blank term is refused; a term finds its courses and becomes a history tag
        Activity search = tapText("搜索");
        assertTrue(search instanceof CourseSearchActivity);
        EditText box = search.findViewById(R.id.course_search);
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入搜索内容", toast());
        box.setText("Food");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shown = String.join("|", texts(rest()));
        assertTrue(shown, shown.contains("Food safety basics") && !shown.contains("Opening a store"));
        box.setText("");
        ViewGroup tags = search.findViewById(R.id.fl_search_recent);
        assertEquals("Food", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_item)).getText().toString());
    }

    /** Taps after a second, as a user does: the screens drop taps that follow another within a second. */
    private static Activity slowTap(String id) throws InterruptedException {
        Thread.sleep(1000);
        return tap(id);
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) find(v, null)).getText().toString();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && (text == null || v.isShown() && text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}

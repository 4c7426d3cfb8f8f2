package com.sytania.task;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.bean.TaskBean;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;

/** J4 from a logged-in start: the inspection task list, its filters and deleting one's own task. */
@RunWith(RobolectricTestRunner.class)
public class TaskListJobTest {

    @Test
    public void teamListOffersTheCreatorsUnstartedTaskForDeletion() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok"); // the need-fix reminder
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("fragment_task");
        assertEquals(List.of(101, 102, 103), ids(list));
        assertTrue(texts(main).contains("全部任务(3)"));

        tap("task_my");
        pick(list, "taskMyStatusPop", 1); // 团队任务
        assertEquals(List.of(107, 101, 102, 103), ids(list));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.del).getVisibility());

        row(list, 0).findViewById(R.id.del).performClick();
        rest();
        assertFalse(server().state().tasks.containsKey(107));
        assertEquals(List.of(101, 102, 103), ids(list));
    }

    static List<Integer> ids(Fragment f) {
        List<Integer> ids = new ArrayList<>();
        for (Object t : adapter(f).getData()) ids.add(((TaskBean) t).getId());
        return ids;
    }

    static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) rv(f).getAdapter();
    }

    static RecyclerView rv(Fragment f) {
        return ((BaseRecyclerView) f.getView().findViewById(R.id.rv_task)).getRecyclerView();
    }

    /** The row view at a data position, laid out tall enough to hold every row. */
    static View row(Fragment f, int position) {
        return row(rv(f), position);
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position + ((BaseQuickAdapter) rv.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    /** Ticks the entry at that position of the screen's status popup and confirms, as the user does. */
    static void pick(Object screen, String popField, int position) {
        PopupWindow pop = (PopupWindow) field(screen, popField);
        RecyclerView rv = pop.getContentView().findViewById(R.id.rv_pop_select);
        row(rv, position).performClick();
        pop.getContentView().findViewById(R.id.complete).performClick();
        rest();
    }

    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Exercises the task-list tab after login: switching to team tasks and deleting one, the need-fix
 * reminder, the date, keyword and status filters, recreating the screen while the date dialog is
 * open, the store view, a refused delete, and pull-to-refresh. The static helpers read the list
 * through the adapter of the fragment's BaseRecyclerView and force a layout so that row views
 * exist. They tick popup entries by reading the screen's private PopupWindow fields through
 * reflection, and they drag the list with synthetic touch events. Most tests dismiss the reminder
 * with tap("ok") before touching the list, and the expected ids come from the task map in the
 * server state.
 */
package com.sytania.task;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.activity.TaskStoreActivity;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.view.choosedateview.ChooseDateDialogFragment;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;

/** From a logged-in start: the inspection task list, its filters and deleting one's own task. */
@RunWith(RobolectricTestRunner.class)
public class TaskListJobTest {

    @Test
    public void teamListOffersTheCreatorsUnstartedTaskForDeletion() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        // The reminder dialog has to be closed before later taps can reach the list.
        tap("ok"); // the need-fix reminder
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("fragment_task");
        assertEquals(List.of(101, 102, 103), ids(list));
        assertTrue(texts(main).contains("全部任务(3)"));

        tap("task_my");
        pick(list, "taskMyStatusPop", 1); // 团队任务
        assertEquals(List.of(107, 101, 102, 103), ids(list));
        // Task 101 in row 1 hides its delete button, while task 107 in row 0 shows one, which the
        // next step clicks.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.del).getVisibility());

        row(list, 0).findViewById(R.id.del).performClick();
        rest();
        // The delete request removed 107 from the server map, and the reloaded list no longer
        // shows it.
        assertFalse(server().state().tasks.containsKey(107));
        assertEquals(List.of(101, 102, 103), ids(list));
    }

    @Test
    public void needFixReminderListsTheTasksToCorrect() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        // The texts are joined into one string, so the phrase is found even when it is part of a
        // longer text.
        assertTrue(String.join("|", texts(main)).contains("您有1条修正任务"));
        tap("view_tasks");
        assertEquals(List.of(105), ids(main.getSupportFragmentManager().findFragmentByTag("fragment_task")));
    }

    @Test
    public void dateKeywordAndStatusFiltersNarrowTheList() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok");
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("fragment_task");
        tap("task_date");
        // Once a range is chosen with PublishJobTest's picker helper, task 104 joins the list.
        PublishJobTest.pickDates(-6, 0);
        assertEquals(List.of(101, 102, 103, 104), ids(list));

        type("task_search", "Park");
        ((EditText) main.findViewById(R.id.task_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        rest();
        assertEquals(List.of(102, 104), ids(list));

        tap("task_status");
        pick(list, "taskStatusPop", 0); // untick 待上传: the tasks not yet uploaded go
        assertEquals(List.of(104), ids(list));
    }

    @Test
    public void dateFilterOpenWhenTheScreenIsRecreatedKeepsItsRange() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok");
        tap("task_date");
        // The start picker's minimum date is recorded before the state is saved, so it can be
        // compared after the restore.
        long min = ((DatePicker) dialog().findViewById(R.id.start_date)).getMinDate();
        Bundle state = new Bundle();
        // Fills the bundle the way the system does before the activity is destroyed.
        new Instrumentation().callActivityOnSaveInstanceState(main, state);
        // setup(state) creates a fresh activity and restores it from the bundle, which lets the
        // fragment manager recreate the open date dialog.
        NewMainActivity again = Robolectric.buildActivity(NewMainActivity.class, main.getIntent()).setup(state).get(); // as after a rotation
        rest();
        ChooseDateDialogFragment restored = null;
        // The dialog is found by its type. If none was restored, restored stays null and the
        // assertion below throws.
        for (Fragment f : again.getSupportFragmentManager().getFragments())
            if (f instanceof ChooseDateDialogFragment) restored = (ChooseDateDialogFragment) f;
        assertEquals(min, ((DatePicker) restored.requireDialog().findViewById(R.id.start_date)).getMinDate());
    }

    @Test
    public void storeViewOpensTheTasksOfTheTappedStore() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok");
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("fragment_task");
        tap("task_toggle");
        // After the toggle the list shows stores rather than tasks, and the header counts two
        // stores.
        assertTrue(texts(main).contains("全部门店(2)"));
        assertEquals("Park Store", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());
        row(list, 1).performClick();
        // rest returns the activity that is now on top, here the store screen opened by the row
        // click.
        Activity store = rest();
        assertTrue(store instanceof TaskStoreActivity);
        RecyclerView rv = ((BaseRecyclerView) store.findViewById(R.id.rv_store_task)).getRecyclerView();
        List<Integer> ids = new ArrayList<>();
        for (Object t : ((BaseQuickAdapter) rv.getAdapter()).getData()) ids.add(((TaskBean) t).getId());
        assertEquals(List.of(102), ids);
    }

    @Test
    public void deletingATaskThatWasStartedMeanwhileIsRefused() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok");
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("fragment_task");
        tap("task_my");
        pick(list, "taskMyStatusPop", 1);
        // The status changes on the server only after the list has loaded, so the app still shows
        // the delete button and the server has to refuse the request.
        server().state().tasks.get(107).addProperty("status", "STARTED"); // lisi starts it
        row(list, 0).findViewById(R.id.del).performClick();
        rest();
        assertTrue(server().state().tasks.containsKey(107));
        // The refused delete leaves the list as it was before the click.
        assertEquals(List.of(107, 101, 102, 103), ids(list));
    }

    @Test
    public void everyPullDownReloadsTheList() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok");
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("fragment_task");
        for (int id : new int[]{110, 111}) {
            // deepCopy keeps task 101 unchanged while the copy gets the new id, which is also used
            // as its map key.
            JsonObject t = server().state().tasks.get(101).deepCopy();   // a task assigned meanwhile
            t.addProperty("id", id);
            server().state().tasks.put(id, t);
            pull(list);
            // Each pass adds one more id and pulls again, which shows that a second pull also
            // reloads and not only the first.
            assertTrue(ids(list).toString(), ids(list).contains(id));
        }
    }

    /** Pulls the list down from its top with a finger and lets go. */
    static void pull(Fragment f) {
        // base_swipref is the layout that wraps the list and reacts to the drag.
        View layout = f.getView().findViewById(R.id.base_swipref);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y=50, moves 40 px every 16 ms for 20 steps to y=850, and lifts
        // at 340 ms, a drag of 800 px from the top.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        for (int i = 1; i <= 20; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 200, 50 + i * 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 340, MotionEvent.ACTION_UP, 200, 850, 0));
        // Lets the reload triggered by the release finish before the caller reads the list.
        rest();
    }

    static List<Integer> ids(Fragment f) {
        List<Integer> ids = new ArrayList<>();
        // Every item in the data must be a TaskBean, or the cast throws.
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
        // Measures the list at 1080 by 20000 px, exactly, so every row that fits in that height
        // gets a view holder. Without a layout, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // Adds the header count, so position is an index into the data. For example, with one
        // header, data position 0 is adapter position 1.
        return rv.findViewHolderForAdapterPosition(position + ((BaseQuickAdapter) rv.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    /** Ticks the entry at that position of the screen's status popup and confirms, as the user does. */
    static void pick(Object screen, String popField, int position) {
        // The popup is a private field of the screen object, read by reflection under the name
        // popField.
        PopupWindow pop = (PopupWindow) field(screen, popField);
        RecyclerView rv = pop.getContentView().findViewById(R.id.rv_pop_select);
        // Clicking the row toggles its tick, and complete applies the choice.
        row(rv, position).performClick();
        pop.getContentView().findViewById(R.id.complete).performClick();
        rest();
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so a field declared in a
            // superclass is not found.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Rethrows reflection failures unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Publishes inspection tasks through the publish tab's form after a login, then checks what the
 * server stored and the result screen. A form row is found by name in the form's adapter data and
 * tapped to open its picker, and the choice is carried back to the main screen with returnResult.
 * Dates are set directly on the DatePickers of the showing dialog. Before each test the location
 * client in MapLocationUtil is replaced by one that reports a failed fix.
 */
package com.sytania.task;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.task.activity.AddTaskResultActivity;
import com.sytania.task.activity.ChooseInspectStaffActivity;
import com.sytania.task.activity.InspectionTaskActivity;
import com.sytania.task.bean.AddTaskBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.utils.MapLocationUtil;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.sytania.task.TaskListJobTest.row;
import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** From a logged-in start: publishing an inspection task on the publish tab. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {
    @Before
    public void noLocationFix() {
        // This machine has no location provider, and the served location SDK answers only the first start of the app
        // in a JVM. So the device here answers every request as the SDK did then: no fix (error 13, no coordinates).
        MapLocationUtil.getInstance().mlocationClient = new AMapLocationClient(RuntimeEnvironment.getApplication()) {
            AMapLocationListener listener;

            @Override
            public void setLocationListener(AMapLocationListener l) {
                listener = l;
            }

            @Override
            public void startLocation() {
                // Posted to the main looper, so the listener is called after startLocation
                // returns, as with an asynchronous client.
                AMapLocation none = new AMapLocation("");
                none.setErrorCode(13);
                new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(none));
            }

            @Override
            public void stopLocation() {
            }
        };
    }

    @Test
    public void publishedTaskIsOnTheServerAndCanBeDoneAtOnce() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok"); // the need-fix reminder
        tap("main_publish");
        // The publish fragment is looked up by its tag; every form helper reads its list.
        Fragment form = main.getSupportFragmentManager().findFragmentByTag("fragment_publish");

        Activity staff = open(form, "巡查人员");
        assertTrue(staff instanceof ChooseInspectStaffActivity);
        row(list("rv_staff"), 1).performClick(); // Li Si beside the preselected Zhang San
        tap("ok");
        // Hands the picker's result back to the main screen, whose form then shows the choice.
        returnResult(staff, main);
        Activity stores = open(form, "巡查门店");
        row(list("rv_store"), 0).performClick();
        tap("ok");
        returnResult(stores, main);
        open(form, "巡查时间");
        // Starts today and ends two days from today.
        pickDates(0, 2);
        // Confirms the date dialog by its button text.
        clickText(dialog().getWindow().getDecorView(), "确定");
        Activity sheets = open(form, "巡  查  表");
        row(list("rv_table"), 0).performClick();
        returnResult(sheets, main);
        // Staff names joined by 、, then the store and the sheet, all in one string; content turns
        // any line break in a row into a comma.
        assertEquals("Zhang San、Li Si|Riverside Store|Store hygiene check", content(form, "巡查人员") + "|" + content(form, "巡查门店") + "|" + content(form, "巡  查  表"));

        Activity result = tap("add_task");
        assertTrue(result instanceof AddTaskResultActivity);
        assertTrue(texts(result).contains("发布成功！"));
        // The highest task id is taken to be the task just published.
        int id = java.util.Collections.max(server().state().tasks.keySet());
        JsonObject task = server().state().tasks.get(id);
        // Each value is printed as JSON, so the assignees keep their array brackets and their
        // picking order: store 1, sheet 1, assignees [1,2], creator 1.
        assertEquals("1|1|[1,2]|1", task.get("storeId") + "|" + task.get("sheetId") + "|" + task.get("assignees") + "|" + task.get("creator"));

        Activity doTask = tap("btn2"); // 做任务
        assertTrue(doTask instanceof InspectionTaskActivity);
        // The task screen receives the new TaskBean in its "data" extra, with the published id.
        assertEquals(id, ((TaskBean) doTask.getIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void pastEndTimeIsRefusedAndSeveralStoresMakeOneTaskEach() throws InterruptedException {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok");
        tap("main_publish");
        Fragment form = main.getSupportFragmentManager().findFragmentByTag("fragment_publish");
        Activity stores = open(form, "巡查门店");
        // The later count check expects two new tasks, so select-all is expected to choose two
        // stores.
        tap("all_select");
        Thread.sleep(1000); // the screen drops a second tap within a second
        tap("ok");
        returnResult(stores, main);
        Activity sheets = open(form, "巡  查  表");
        row(list("rv_table"), 0).performClick();
        returnResult(sheets, main);
        // Counted before any publish, so both the refusal and the later success are measured
        // against it.
        int before = server().state().tasks.size();

        open(form, "巡查时间");
        // An end of today is refused: a toast shows the time error and no task is added.
        pickDates(0, 0);
        clickText(dialog().getWindow().getDecorView(), "确定"); // ends today at this minute
        tap("add_task");
        assertEquals("结束时间晚于现在时间!", toast());
        assertEquals(before, server().state().tasks.size());

        open(form, "巡查时间");
        // Ending tomorrow passes the time check.
        pickDates(0, 1);
        clickText(dialog().getWindow().getDecorView(), "确定");
        // three rounds typed in the count and confirmed with Done
        EditText count = row(formList(form), position(form, "巡查次数")).findViewById(R.id.day_count);
        count.setText("3");
        count.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity result = tap("add_task");
        assertEquals(before + 2, server().state().tasks.size());
        // The newest task carries the typed round count of 3 as targetCompleteTimes.
        assertEquals(3, server().state().tasks.get(java.util.Collections.max(server().state().tasks.keySet())).get("targetCompleteTimes").getAsInt());
        // With several tasks made, the result screen is expected not to show the do-task label.
        assertFalse(texts(result).contains("做任务"));
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        // Finds views in the toast's own view whose text contains "时间" and returns the first one's
        // text, or null if none matches. The raw cast lets this ArrayList pass where
        // findViewsWithText wants ArrayList<View>.
        List<View> found = new ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText((ArrayList<View>) (List) found, "时间", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : ((TextView) found.get(0)).getText().toString();
    }

    /** Taps the form row with that name and returns the screen it opens. */
    static Activity open(Fragment form, String name) {
        // Granted before each row tap, so a picker that checks location permission finds it
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        row(formList(form), position(form, name)).findViewById(R.id.click_view).performClick();
        return rest();
    }

    /** Picks the days from today in the showing date dialog and confirms. */
    static void pickDates(int fromDays, int toDays) {
        // Two rounds: i = 0 sets the start picker to today plus fromDays, and i = 1 sets the end
        // picker to today plus toDays. For example, pickDates(0, 2) gives today and two days
        // ahead, with Calendar rolling over month and year ends. Calendar.MONTH is zero-based, as
        // updateDate expects.
        for (int i = 0; i < 2; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, i == 0 ? fromDays : toDays);
            ((DatePicker) dialog().findViewById(i == 0 ? R.id.start_date : R.id.end_date)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        tap("done");
    }

    static String content(Fragment form, String name) {
        // Line breaks become commas so that a multi-line value compares as a single line.
        return ((TextView) row(formList(form), position(form, name)).findViewById(R.id.content)).getText().toString().replace("\n", ",");
    }

    static int position(Fragment form, String name) {
        List<?> data = ((BaseQuickAdapter) formList(form).getAdapter()).getData();
        // Matches the first row whose name contains the text, so a spaced name such as the sheet
        // row matches as typed; a missing row throws instead of clicking a wrong one.
        for (int i = 0; i < data.size(); i++) if (((AddTaskBean) data.get(i)).getName().contains(name)) return i;
        throw new IllegalStateException("no row " + name);
    }

    static RecyclerView formList(Fragment form) {
        return ((BaseRecyclerViewNoRefresh) form.getView().findViewById(R.id.rv_add_task)).getRecyclerView();
    }

    /** The list of the screen on top. */
    static RecyclerView list(String idName) {
        Activity top = top();
        // Resolves the id by name in the top screen's package; an unknown name gives id 0 and no
        // view.
        return ((BaseRecyclerView) top.findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName()))).getRecyclerView();
    }

    static void clickText(View v, String text) {
        List<View> found = new ArrayList<>();
        // Clicks the first view whose text contains the given text, then lets the screen settle;
        // with no match, get(0) throws.
        v.findViewsWithText((ArrayList<View>) (List) found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        rest();
    }
}

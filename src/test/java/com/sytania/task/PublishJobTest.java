package com.sytania.task;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.task.activity.AddTaskResultActivity;
import com.sytania.task.activity.ChooseInspectStaffActivity;
import com.sytania.task.activity.InspectionTaskActivity;
import com.sytania.task.bean.AddTaskBean;
import com.sytania.task.bean.TaskBean;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.sytania.task.TaskListJobTest.row;
import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J8 from a logged-in start: publishing an inspection task on the publish tab. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {

    @Test
    public void publishedTaskIsOnTheServerAndCanBeDoneAtOnce() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("ok"); // the need-fix reminder
        tap("main_publish");
        Fragment form = main.getSupportFragmentManager().findFragmentByTag("fragment_publish");

        assertTrue(open(form, "巡查人员") instanceof ChooseInspectStaffActivity);
        row(list("rv_staff"), 1).performClick(); // Li Si beside the preselected Zhang San
        tap("ok");
        open(form, "巡查门店");
        row(list("rv_store"), 0).performClick();
        tap("ok");
        open(form, "巡查时间");
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 2);
        ((DatePicker) dialog().findViewById(R.id.end_date)).updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        tap("done");
        clickText(dialog().getWindow().getDecorView(), "确定");
        open(form, "巡  查  表");
        row(list("rv_table"), 0).performClick();
        rest();
        assertEquals("Zhang San、Li Si|Riverside Store|Store hygiene check", content(form, "巡查人员") + "|" + content(form, "巡查门店") + "|" + content(form, "巡  查  表"));

        Activity result = tap("add_task");
        assertTrue(result instanceof AddTaskResultActivity);
        assertTrue(texts(result).contains("发布成功！"));
        int id = server().state().nextId;
        JsonObject task = server().state().tasks.get(id);
        assertEquals("1|1|[1,2]|1", task.get("storeId") + "|" + task.get("sheetId") + "|" + task.get("assignees") + "|" + task.get("creator"));

        Activity doTask = tap("btn2"); // 做任务
        assertTrue(doTask instanceof InspectionTaskActivity);
        assertEquals(id, ((TaskBean) doTask.getIntent().getSerializableExtra("data")).getId());
    }

    /** Taps the form row with that name and returns the screen it opens. */
    static Activity open(Fragment form, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        row(formList(form), position(form, name)).findViewById(R.id.click_view).performClick();
        return rest();
    }

    static String content(Fragment form, String name) {
        return ((TextView) row(formList(form), position(form, name)).findViewById(R.id.content)).getText().toString().replace("\n", ",");
    }

    static int position(Fragment form, String name) {
        List<?> data = ((BaseQuickAdapter) formList(form).getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (((AddTaskBean) data.get(i)).getName().contains(name)) return i;
        throw new IllegalStateException("no row " + name);
    }

    static RecyclerView formList(Fragment form) {
        return ((BaseRecyclerViewNoRefresh) form.getView().findViewById(R.id.rv_add_task)).getRecyclerView();
    }

    /** The list of the screen on top. */
    static RecyclerView list(String idName) {
        Activity top = top();
        return ((BaseRecyclerView) top.findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName()))).getRecyclerView();
    }

    static void clickText(View v, String text) {
        List<View> found = new ArrayList<>();
        v.findViewsWithText((ArrayList<View>) (List) found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        rest();
    }
}

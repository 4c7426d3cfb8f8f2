/*
 * Runs the offline-sync path from end to end. A logged-in user answers an inspection, opens the
 * sync screen from the mine tab, selects one pending task and syncs it. The test then checks the
 * server's recorded state for the uploaded files and the UPLOAD status, and checks that the local
 * draft rows were removed. The second test starts SyncService directly with an Intent carrying the
 * answers and the submit entity, without going through any screen. Every test starts from an
 * emptied Room database, and both read the server state exposed by AppHost.
 */
package com.sytania.task;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.task.activity.SyncTaskActivity;
import com.sytania.task.adapter.TaskListAdapter;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.db.AppDatabase;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.db.entity.SubmitParamEntity;
import com.telrevo.infowalk.service.SyncService;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.sytania.task.InspectionJobTest.inspect;
import static com.sytania.task.InspectionJobTest.layout;
import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;

/** Offline submissions are synced from the mine tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobTest {
    @Before
    public void freshDevice() {
        // Runs before each test, so drafts saved by an earlier test are never counted as pending
        // in the next one.
        AppDatabase.getDatabase().clearAllTables();   // the database outlives a test in this sandbox
    }

    @Test
    public void pendingInspectionIsUploadedAndSubmitted() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        inspect(main, 101);
        tap("btn2");                                                     // back home
        tap("main_mine");
        // Checks up to five times, calling rest between checks, and stops as soon as "2" is among
        // the visible texts. The assertion below passes the whole text list as its message, so a
        // failure shows what was on screen.
        for (int i = 0; i < 5 && !texts(main).contains("2"); i++) rest();   // the count's answer may come after a quiet spell
        assertTrue(texts(main).toString(), texts(main).contains("2"));                           // 103 and 101 wait for the sync
        // tap returns the activity the button leads to, and that activity must be the sync screen.
        Activity sync = tap("start_task");
        assertTrue(sync instanceof SyncTaskActivity);
        // The layout helper from InspectionJobTest measures the list so that view holders exist
        // for findViewHolderForAdapterPosition below.
        RecyclerView rv = layout(((BaseRecyclerView) sync.findViewById(R.id.rv_sync_task)).getRecyclerView());
        TaskListAdapter a = (TaskListAdapter) rv.getAdapter();
        // Only the row whose task id is 101 gets its select box clicked, so task 103 stays
        // unselected and is still listed after the sync.
        for (int i = 0; i < a.getData().size(); i++)
            if (((TaskBean) a.getData().get(i)).getId() == 101) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.select).performClick();
        tap("sync");
        assertEquals(1, a.getData().size());                             // only 103 is left
        // The result object on the server's copy of task 101 holds what the submit request sent.
        JsonObject t = server().state().tasks.get(101), result = t.getAsJsonObject("result");
        assertEquals("UPLOAD", t.get("status").getAsString());
        // Each image of each content entry must be a key of the server's files map, which means
        // the local path was replaced by the uploaded file's key.
        for (com.google.gson.JsonElement e : result.getAsJsonArray("content"))        // the photos of 1001 and 1003 were uploaded
            for (com.google.gson.JsonElement img : e.getAsJsonObject().getAsJsonArray("image")) assertTrue(server().state().files.containsKey(img.getAsString()));
        assertTrue(result.get("content").toString().contains("\"image\":[\"sytania-oss/inspection/"));
        // The fail reason entered during inspect must reach the server as a list of lists.
        assertTrue(result.toString(), result.get("content").toString().contains("\"failReason\":[[\"1\",\"11\"]]"));
        assertTrue(server().state().files.containsKey(result.get("inspectorSign").getAsString()));
        assertTrue(server().state().files.containsKey(result.get("contactSign").getAsString()));
        // After the sync, no local answer rows remain for user "1" and task 101.
        assertTrue(AppDatabase.getDatabase().contentParamDao().queryContentListSyncly("1", "101").isEmpty());
    }

    @Test
    public void olderSyncServiceUploadsTheInspectorSignatureAndSubmits() throws Exception {
        loginAs("zhangsan", "123456");
        // A three-byte temp PNG serves as the inspector signature, so the service has a real file
        // to upload.
        File sign = File.createTempFile("sign", ".png");
        Files.write(sign.toPath(), new byte[]{1, 2, 3});
        ContentParamEntity answer = new ContentParamEntity();
        answer.questionId = 1004;
        answer.image = new ArrayList<>();
        SubmitParamEntity submit = new SubmitParamEntity();
        submit.inspectorSign = sign.getPath();
        submit.abandonReason = "店长不在";
        // The answer list is copied into an ArrayList because putExtra has no List overload, and
        // the copy then matches the Serializable one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyncService.class).putExtra("taskId", 103)
                .putExtra("contententity", new ArrayList<>(List.of(answer))).putExtra("submitentity", submit);
        // create runs onCreate, and startCommand(0, 1) then calls onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
        // Lets the service's pending work run before the server state is read.
        rest();
        JsonObject t = server().state().tasks.get(103);
        assertEquals("UPLOAD", t.get("status").getAsString());
        assertTrue(server().state().files.containsKey(t.getAsJsonObject("result").get("inspectorSign").getAsString()));
    }
}

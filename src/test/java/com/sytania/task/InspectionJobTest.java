/*
 * Drives the task module's inspection screens through Robolectric as a user would. Each test
 * starts from loginAs in the statically imported AppHost, then checks the server state it exposes
 * and the app database. The three tests walk a full inspection, the rectifying of a flagged item
 * and its sync, and leaving an unfinished sheet with and without keeping its draft. The static
 * helpers are also imported by InspectionPathsJobTest; they hold no state and act on whatever
 * screen or dialog is on top. The database is cleared before each test.
 */
package com.sytania.task;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.task.activity.AddTaskResultActivity;
import com.sytania.task.activity.InspectionProblemActivity;
import com.sytania.task.activity.InspectionTaskActivity;
import com.sytania.task.activity.PatrolSignatureActivity;
import com.sytania.task.activity.StoreFrontSignatureActivity;
import com.sytania.task.adapter.TaskListAdapter;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.db.entity.SubmitParamEntity;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Doing an inspection and rectifying a task, from a logged-in start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobTest {
    @Before
    public void freshDevice() {
        AppDatabase.getDatabase().clearAllTables();   // the database outlives a test in this sandbox
    }

    @Test
    public void inspectionIsAnsweredSignedAndCompleted() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        // Task 101 is walked from its row to the completed result screen.
        inspect(main, 101);
        Activity top = top();
        assertTrue(top instanceof AddTaskResultActivity);
        // The result screen must show the submit-success text.
        assertTrue(texts(top).contains("提交成功！"));
        JsonObject t = server().state().tasks.get(101);
        // The server holds the task as done on the device and awaiting upload; operatorId is 1,
        // the same user key passed as "1" to the queries below.
        assertEquals("NEED_UPLOAD", t.get("status").getAsString());
        assertEquals(1, t.get("operatorId").getAsInt());
        // the answers and both signatures wait on the device for the sync
        assertEquals(5, AppDatabase.getDatabase().contentParamDao().queryContentListSyncly("1", "101").size());
        SubmitParamEntity sign = AppDatabase.getDatabase().SubmitParamDao().querySubmitDetailSyncly("1", "101");
        // Both signature paths must name non-empty files, so each drawn stroke was written to
        // disk.
        assertTrue(new File(sign.getInspectorSign()).length() > 0 && new File(sign.getContactSign()).length() > 0);
    }

    @Test
    public void flaggedItemIsRectifiedThenSynced() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        tap("view_tasks");                                                 // "you have 1 task to rectify": view it
        // Task 105 is expected to open straight into the sheet of items to rectify.
        Activity sheet = tapTask(main, 105);                              // "去修正"
        assertTrue(sheet instanceof InspectionProblemActivity);
        assertTrue(texts(sheet).contains("修正题"));
        assertTrue(texts(sheet).contains("得分：15/20"));                  // the flagged item's 5 points already taken off
        assertTrue(texts(sheet).containsAll(java.util.List.of("1/1", "0/0")));   // each group's items done of those to fix
        // Position 0 is the flagged question; its inner option list is laid out first because a
        // RecyclerView has no view holders until measured and laid out.
        View flagged = questions().findViewHolderForAdapterPosition(0).itemView;
        layout(flagged.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();   // "Yes"
        rest();
        ((BaseActivity) top()).getmTitleBar().getmRightText().performClick();
        assertTrue(rest() instanceof AddTaskResultActivity);
        // The correction entry is already COMPLETE on the server before any sync.
        assertEquals("COMPLETE", server().state().tasks.get(105).getAsJsonArray("correction").get(0).getAsJsonObject().get("status").getAsString());
        tap("btn1");                                                       // "同步": /correction/submit
        JsonObject t = server().state().tasks.get(105);
        assertEquals("ALREADY_FIX", t.get("status").getAsString());
        String answers = "";
        // Joins every questionId=answer pair into one string, each answer a JSON array, so a
        // failed assertion prints all the answers as its message.
        for (com.google.gson.JsonElement e : t.getAsJsonObject("result").getAsJsonArray("content"))
            answers += e.getAsJsonObject().get("questionId") + "=" + e.getAsJsonObject().get("answer") + " ";
        assertTrue(answers, answers.contains("1001=[\"1\"]") && answers.contains("1002=[\"2\"]"));   // fixed; kept as it was
    }

    @Test
    public void leavingTheSheetKeepsOrDropsTheDraft() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        // Dismisses a dialog left showing after login, so taps reach the task list.
        if (dialog() != null) dialog().dismiss();
        tapTask(main, 101);
        tap("start_inspection");
        // Chooses the first option of the second question, so there is a draft to keep or drop.
        layout(questions().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pressing back on a sheet with an answer is expected to raise the keep-or-drop dialog.
        top().onBackPressed();
        rest();
        tap("dialog_call");                                                // keep the draft: the task goes back to not started
        assertEquals("INIT", server().state().tasks.get(101).get("status").getAsString());
        assertFalse(AppDatabase.getDatabase().contentParamDao().queryContentListSyncly("1", "101").isEmpty());
        // Starts the same task again; this time nothing is answered before leaving.
        tapTask(main, 101);
        tap("start_inspection");
        top().onBackPressed();
        rest();
        tap("dialog_cancle");                                              // drop it
        // Dropping leaves no stored answer for the task, the reverse of the check after keeping
        // it.
        assertTrue(AppDatabase.getDatabase().contentParamDao().queryContentListSyncly("1", "101").isEmpty());
    }

    /** The inspection through the screens: the task row, start, every required question answered, both signatures. */
    static void inspect(NewMainActivity main, int taskId) {
        // A dialog left by the login would cover the task list.
        if (dialog() != null) dialog().dismiss();
        // Each step asserts the screen it lands on, so a wrong turn fails at that step rather than
        // later.
        assertTrue(tapTask(main, taskId) instanceof InspectionTaskActivity);
        assertTrue(tap("start_inspection") instanceof InspectionProblemActivity);
        // answerAndSignPatrol ends on the storefront signature screen, which sign then completes.
        answerAndSignPatrol();
        sign();
    }

    /** From the sheet: every required question answered, submitted and the inspector's signature drawn. */
    static void answerAndSignPatrol() {
        // Position 0 is a single-choice question; its second option is expected to open a dialog
        // of reasons.
        RecyclerView q = questions();
        View single = q.findViewHolderForAdapterPosition(0).itemView;
        layout(single.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.performClick();  // "No"
        rest();
        // The reasons list is two-level: the first click opens a category, and the list must be
        // laid out again before holders exist for the items it then shows.
        RecyclerView reasons = layout(dialog().findViewById(R.id.rv_max));
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();                              // Cleanliness
        layout(reasons).findViewHolderForAdapterPosition(0).itemView.performClick();                      // Floor dirty
        tap("ok");
        // The picture button of the same question leads to the camera flow that takePhoto answers.
        single.findViewById(R.id.picture_dialog).performClick();
        takePhoto();
        layout(questions().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Question 2's inner list is a photo grid; the first cell's add view starts the camera
        // flow.
        RecyclerView grid = layout(questions().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rv));
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        takePhoto();
        // Second entry of the screen's location list, then rest lets the screen settle before the
        // remark field is read.
        layout(top().findViewById(R.id.rv_location)).findViewHolderForAdapterPosition(1).itemView.performClick();
        rest();
        EditText remarks = questions().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.remark);
        assertEquals(InputType.TYPE_CLASS_TEXT, remarks.getInputType());   // "Other remarks" takes words
        ((EditText) questions().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remark)).setText("3");
        rest();
        ((BaseActivity) top()).getmTitleBar().getmRightText().performClick();
        assertTrue(rest() instanceof PatrolSignatureActivity);
        sign();
        assertTrue(top() instanceof StoreFrontSignatureActivity);
    }

    /** Taps the main button of the task row with that id on the inspection tab. */
    static Activity tapTask(NewMainActivity main, int taskId) {
        // The list is laid out first so holders exist for its rows. Rows are matched by TaskBean
        // id, not position, and each matching row gets its main button clicked. With no match
        // nothing is clicked, and rest returns whatever screen is on top.
        RecyclerView rv = layout(((BaseRecyclerView) main.findViewById(R.id.rv_task)).getRecyclerView());
        TaskListAdapter a = (TaskListAdapter) rv.getAdapter();
        for (int i = 0; i < a.getData().size(); i++)
            if (((TaskBean) a.getData().get(i)).getId() == taskId)
                rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_main).performClick();
        return rest();
    }

    static RecyclerView questions() {
        // Laid out before it is returned, so callers can read its view holders at once.
        return layout(((BaseRecyclerViewNoRefresh) top().findViewById(R.id.rv_problem)).getRecyclerView());
    }

    /** The host's camera: a camera app answers the capture intent with a small PNG at the output it was given. */
    static void takePhoto() {
        // This resolve entry makes an ACTION_IMAGE_CAPTURE intent resolvable under Robolectric's
        // package manager.
        ResolveInfo cam = new ResolveInfo();
        cam.activityInfo = new ActivityInfo();
        cam.activityInfo.packageName = "com.example.camera";
        cam.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cam);
        Activity camera = tap("photograph");
        // The intent the app started for a result carries the output Uri it chose in EXTRA_OUTPUT.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A solid blue 40 by 30 bitmap is the picture; PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Reads of the output Uri through this content resolver return these PNG bytes, as if the
        // camera had written there.
        shadowOf(camera.getContentResolver()).registerInputStreamSupplier(out, () -> new ByteArrayInputStream(png.toByteArray()));
        // RESULT_OK is delivered for the original capture intent with an empty data Intent, since
        // the picture sits at the output Uri.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        rest();
        // the media store keeps the picture at the path it reports for the item the camera filled
        for (TaskResultNew.InspectionQuestionsBean g : ((InspectionProblemActivity) top()).getData().getInspectionQuestions())
            for (TaskResultNew.InspectionQuestionsBean.DetailsBean d : g.getDetails())
                for (LocalMedia m : d.getRecod().getLocalMedia()) FileIOUtils.writeFileFromBytesByStream(m.getRealPath(), png.toByteArray());
    }

    /** Draws a stroke on the signature pad of the screen on top, then confirms. */
    static void sign() {
        // Down, move and up share one downTime and come 10 ms apart, so the pad sees one
        // continuous stroke from (10,10) through (60,40) to (90,20).
        View pad = top().findViewById(R.id.signature);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
        tap("confirm");
    }

    static RecyclerView layout(View v) {
        // Holders only exist after layout, so findViewHolderForAdapterPosition returns null until
        // this pass runs. The width is fixed at 1080 px and the height may grow to 8000, enough
        // room that rows further down get holders as well; the same view is returned, cast.
        RecyclerView rv = (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }
}

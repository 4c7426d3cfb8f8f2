/*
 * Runs the video tab against the server from AppHost. The tests cover the list of stores with
 * their devices, opening a device's channels and live view, a store manager's own store and local
 * search, labelling a channel, adding a device by serial number, and the answers for devices bound
 * elsewhere. Screens are walked with tap and rest, which return the activity now on top. The
 * private helpers lay lists out so that row views exist, and pass a finished activity's result
 * back to its parent. Checks read the visible texts joined with "|" and the server's device map.
 */
package com.sytania.video;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.basesdk.view.webview.WebViewActivity;
import com.sytania.video.activity.EditSerialNumberActivity;
import com.sytania.video.activity.MoniterDetailActivity;
import com.sytania.video.activity.SelectLabelActivity;
import com.sytania.video.activity.VideoScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The video tab against the stand-in server and the camera SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {

    @Test
    public void inspectorWatchesAStoreCameraFullScreen() {
        // The static flag is cleared first, so the later assertion shows that opening the tab set
        // it.
        Const.isHaikangInitSuccess = false;
        loginAs("zhangsan", "123456");
        Activity main = tap("main_video");
        String shown = String.join("|", texts(main));
        // All expected texts are checked against one joined string, which is also the failure
        // message.
        assertTrue(shown, shown.contains("Riverside Store") && shown.contains("2台设备") && shown.contains("Park Store") && shown.contains("添加设备"));
        assertTrue(Const.isHaikangInitSuccess);

        row(main, R.id.rv, 0).findViewById(R.id.btn).performClick();
        Activity select = rest();
        assertTrue(select instanceof SelectLabelActivity);
        shown = String.join("|", texts(select));
        assertTrue(shown, shown.contains("设备序列号 : D00000001") && shown.contains("摄像头一") && shown.contains("在线") && shown.contains("离线"));

        row(select, R.id.rv, 0).findViewById(R.id.view_monitoring).performClick();
        Activity detail = rest();
        assertTrue(detail instanceof MoniterDetailActivity);
        // The detail screen receives the serial number and channel 1 as intent extras.
        assertEquals("D00000001", detail.getIntent().getStringExtra(Const.SERIAL_NO));
        assertEquals(1, detail.getIntent().getIntExtra(Const.CHANNEL, 0));
        // Tapping the screen view brings back the back button.
        tap("screen");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.back).getVisibility());
    }

    @Test
    public void storeManagerSeesOwnStoreAlsoWithoutDeviceAndFiltersItLocally() {
        Activity login = loginAs("wangwu", "123456");
        ((ViewGroup) login.findViewById(R.id.choose_role)).getChildAt(1).performClick();
        tap("btn_change_psw");
        // With every device removed, the own store must still be listed, showing 0 devices.
        server().state().devices.clear();
        Activity main = tap("main_video");
        String shown = String.join("|", texts(main));
        assertTrue(shown, shown.contains("Riverside Store") && shown.contains("1 River Road, Huangpu, Shanghai") && shown.contains("0台设备")
                && shown.contains("添加设备") && !shown.contains("Park Store"));

        type("task_video_search", "Park");
        ((TextView) main.findViewById(R.id.task_video_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        rest();
        assertFalse(String.join("|", texts(main)).contains("Riverside Store"));
    }

    @Test
    public void inspectorLabelsAChannelWithAnEnabledServerLabel() {
        loginAs("zhangsan", "123456");
        Activity main = tap("main_video");
        row(main, R.id.rv, 0).findViewById(R.id.btn).performClick();
        Activity select = rest();
        // Row 1's select_label opens the label dialog read below. Cashier appears there and
        // Storage does not.
        row(select, R.id.rv, 1).findViewById(R.id.select_label).performClick();
        rest();
        String shown = String.join("|", texts(select));
        assertTrue(shown, shown.contains("Cashier") && !shown.contains("Storage"));

        RecyclerView labels = dialog().findViewById(R.id.rv_max);
        // The dialog's list must be laid out before a view holder can be found.
        layout(labels);
        labels.findViewHolderForAdapterPosition(1).itemView.performClick();
        rest();
        // Reads device 501's second channel (index 1) from the server to check that label id 2 was
        // saved there.
        JsonObject channel2 = server().state().devices.get(501).getAsJsonArray("channels").get(1).getAsJsonObject();
        assertEquals(2, channel2.get("labelId").getAsInt());
        assertTrue(String.join("|", texts(select)).contains("Cashier"));
    }

    @Test
    public void inspectorFindsAStoreWithoutDeviceAndAddsOneBySerial() {
        loginAs("zhangsan", "123456");
        Activity main = tap("main_video");
        // Grants the camera permission in the shadow application before the scan screen is
        // reached.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        type("task_video_search", "S002");
        ((TextView) main.findViewById(R.id.task_video_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        rest();
        assertFalse(String.join("|", texts(main)).contains("Riverside Store"));
        row(main, R.id.rv, 0).findViewById(R.id.btn).performClick();
        Activity scan = rest();
        assertTrue(scan instanceof VideoScanActivity);
        tap("right_text");
        Activity edit = top();
        assertTrue(edit instanceof EditSerialNumberActivity);
        type("seria_number", "D00000002");
        type("verification_code", "GHIJKL");
        tap("ok");
        // Confirming the dialog opens the label screen for the new device.
        Activity select = tap("dialog_call");
        assertTrue(select instanceof SelectLabelActivity);
        String shown = String.join("|", texts(select));
        assertTrue(shown, shown.contains("设备序列号 : D00000002") && shown.contains("摄像头一"));
        // The new device is found on the server by storeId 2, and its serial must be the one
        // typed.
        assertEquals("D00000002", server().state().devices.values().stream().filter(d -> d.get("storeId").getAsInt() == 2)
                .findFirst().get().get("serialNo").getAsString());
    }

    @Test
    public void deviceBoundElsewhereOrInTheCameraAppIsAnsweredAndTheTabAsksToWaitForSync() {
        loginAs("zhangsan", "123456");
        Activity main = tap("main_video");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(main, R.id.rv, 1).findViewById(R.id.btn).performClick();
        Activity scan = rest();
        Activity edit = tap("right_text");
        type("seria_number", "D00000001");
        type("verification_code", "ABCDEF");
        tap("ok");
        tap("dialog_call");
        // First attempt: the serial is already on another store, and the edit screen shows that
        // message.
        assertTrue(String.join("|", texts(edit)).contains("请确认该设备是否绑定其他门店"));
        // Closing the message leaves the edit screen open for the second attempt.
        tap("dialog_call");

        type("seria_number", "D00000003");
        type("verification_code", "MNOPQR");
        tap("ok");
        tap("dialog_call");
        assertTrue(String.join("|", texts(edit)).contains("设备已绑定在萤石云app"));
        Activity web = tap("dialog_call");
        assertTrue(web instanceof WebViewActivity);
        String url = web.getIntent().getStringExtra("url");
        // The URL must contain the auth path and end with "-7-2-1".
        assertTrue(url, url.contains("/cloud/auth:yimai") && url.endsWith("-7-2-1"));
        web.finish();
        edit.onBackPressed();
        // Handing back each finished activity's result in turn, edit to scan and then scan to
        // main, is what makes the tab show the wait-for-sync note.
        returnResult(edit, scan);
        returnResult(scan, main);
        assertTrue(String.join("|", texts(main)).contains("荧石云才会将信息同步"));
        // Neither attempt added a device, so only the one that was already there remains.
        assertEquals(1, server().state().devices.size());
    }

    /** The system's part: hands a finished activity's result to the activity that started it for one. */
    private static void returnResult(Activity from, Activity to) {
        rest();
        // The activity must be finishing before its result is passed on.
        assertTrue(from.isFinishing());
        // receiveResult finds the request code under which `to` started `from`'s intent, and
        // delivers the result code and data to it.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        rest();
    }

    /** The item view of row i of the BaseRecyclerView with that id, laid out as on screen. */
    private static View row(Activity activity, int listId, int i) {
        RecyclerView rv = ((BaseRecyclerView) activity.findViewById(listId)).getRecyclerView();
        layout(rv);
        // i is an adapter position taken as is, with no header offset, unlike the row helper in
        // TaskListJobTest.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void layout(RecyclerView rv) {
        // Lays the list out at 1080 by 1920 px, so only rows that fit in that height get view
        // holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}

/*
 * Drives the train tab's event screens end to end under Robolectric through the AppHost helpers,
 * checking both the texts on screen and the registrations the server records.
 * registrations(eventId) reads an event's entry in the server state, so each tap can be matched to
 * its effect there. scanFromTrainTab renders a real QR picture with ZXing, writes it as a PNG into
 * the scanner's cache dir, and has the ZBarView decode that file. It then waits for the scanner to
 * finish and passes its result to the main activity by hand. The shared main field keeps that
 * activity so a test can deliver a later result to it.
 */
package com.allavik.train;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.allavik.train.ui.activity.EventDetailActivity;
import com.allavik.train.ui.activity.EventSearchActivity;
import com.allavik.train.ui.activity.ScanActivity;
import com.allavik.train.ui.activity.ScanCodeToSignInActivity;
import com.allavik.train.ui.activity.TrainingRegistrationActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import static com.allavik.train.RecordsJobTest.id;
import static com.allavik.train.RecordsJobTest.tapRow;
import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Offline events and QR sign-in, from the train tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EventJobTest {

    /**
     * Keys are user ids as strings ("1", "2") mapped to a status such as "REGISTERED" or
     * "SIGNED_IN"; an unregistered user has no key at all.
     */
    private static JsonObject registrations(int eventId) {
        return server().state().events.get(eventId).getAsJsonObject("registrations");
    }

    @Test
    public void searchRegisterAndUnregisterAnEvent() {
        loginAs("zhangsan", "123456");
        tap("main_train");
        Activity list = tap("training_registration");
        assertTrue(list instanceof TrainingRegistrationActivity);
        assertTrue(texts(list).contains("橱窗陈列工作坊"));

        ((View) shown(list.getWindow().getDecorView(), "搜索").getParent()).performClick();
        Activity search = rest();
        assertTrue(search instanceof EventSearchActivity);
        TextView box = search.findViewById(id("event_search"));
        box.setText("食品");
        // The send action submits the term as the keyboard's send key would; the rest() that
        // follows lets the results load.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        rest();
        assertFalse(texts(search).contains("橱窗陈列工作坊"));

        Activity detail = tapRow("食品安全研讨会");
        assertTrue(detail instanceof EventDetailActivity);
        // Event 302 starts with two places; registering and confirming in the dialog brings it to
        // one.
        assertTrue(texts(detail).contains("剩余名额2"));
        tap("ok");
        tap("dialog_call");
        assertEquals("REGISTERED", registrations(302).get("1").getAsString());
        assertTrue(texts(detail).containsAll(java.util.List.of("剩余名额1", "取消报名", "扫码签到")));

        tap("cancel_registration");
        tap("dialog_call");
        // Cancelling removes the user's key instead of setting another status.
        assertFalse(registrations(302).has("1"));
        assertTrue(texts(detail).contains("立即报名"));
    }

    /**
     * Set on every scanFromTrainTab call, overwriting the previous one; a test reads it afterwards
     * to deliver the result screen's own result.
     */
    private static FragmentActivity main;

    /** Scans the code from the train tab's title icon; the camera's frame is a QR picture the scanner view decodes. */
    private static Activity scanFromTrainTab(String account, String code) throws Exception {
        main = (FragmentActivity) loginAs(account, "123456");
        tap("main_train");
        // The scan button is the right_image view of the fragment tagged "fragment_train" on the
        // main activity.
        main.getSupportFragmentManager().findFragmentByTag("fragment_train").getView().findViewById(id("right_image")).performClick();
        Activity scan = rest();
        assertTrue(scan instanceof ScanActivity);

        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Copies each module of the 200 by 200 matrix to one pixel, black where set and white
        // elsewhere.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) qr.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = new File(scan.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ZBarView) scan.findViewById(id("scan_zbarview"))).decodeQRCode(png.getPath());
        // Polls at most 50 times at 100 ms, about five seconds, stopping as soon as the scanner
        // finishes; if it never does, whatever result it holds is delivered anyway.
        for (int i = 0; i < 50 && !scan.isFinishing(); i++) {
            Thread.sleep(100);
            rest();
        }
        // the system hands the scanner's result back to the main screen
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // Returns the screen the main activity opens for the scanned code.
        return rest();
    }

    @Test
    public void scanFromTheTrainTabSignsIn() throws Exception {
        Activity result = scanFromTrainTab("zhangsan", "EVT-301");
        assertTrue(result instanceof ScanCodeToSignInActivity);
        assertTrue(texts(result).containsAll(java.util.List.of("恭喜你，已签到成功！", "活动名称：橱窗陈列工作坊")));
        // The code "EVT-301" signs user 1 in to event 301.
        assertEquals("SIGNED_IN", registrations(301).get("1").getAsString());
    }

    @Test
    public void codeMatchingNoEventSignsNothingIn() throws Exception {
        Activity result = scanFromTrainTab("zhangsan", "NOT-AN-EVENT");
        assertTrue(result instanceof ScanCodeToSignInActivity);
        assertTrue(texts(result).toString(), texts(result).contains("活动状态异常！"));
        assertEquals("REGISTERED", registrations(301).get("1").getAsString());
        // An unknown code leaves user 1's registrations for events 301 and 304 unchanged.
        assertEquals("REGISTERED", registrations(304).get("1").getAsString());
    }

    @Test
    public void unregisteredScannerRegistersFromTheResultAndScansAgain() throws Exception {
        Activity result = scanFromTrainTab("lisi", "EVT-301");
        assertTrue(texts(result).contains("签到失败，尚未报名该活动！"));
        // User 2 has no registration for event 301, so the scan fails with the not-registered
        // message.
        assertFalse(registrations(301).has("2"));
        tap("scan_register_now");
        assertEquals("REGISTERED", registrations(301).get("2").getAsString());
        // back on the train tab the scanner opens again
        shadowOf(main).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertTrue(rest() instanceof ScanActivity);
    }
}

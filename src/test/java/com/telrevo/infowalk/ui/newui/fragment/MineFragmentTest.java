/*
 * Each test starts from a reset stub server, launches SplashActivity, taps past consent, logs in
 * through the login screen and opens the mine tab, leaving top as the main screen. Tests then read
 * the profile texts, open the stores screen, change the seeded user's password and log out.
 * Results are checked on both sides: the stub server's users and tokens, and the task package's
 * CacheInfoManager, a different class from the one the other tests clear.
 */
package com.telrevo.infowalk.ui.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sytania.task.activity.MyStoreActivity;
import com.sytania.task.utils.CacheInfoManager;
import com.telrevo.infowalk.AppHost;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.stubserver.StubServer;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.newui.activity.ChangePwdActivity;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;
import com.telrevo.infowalk.ui.newui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mine tab (profile, stores in charge, password change, log out): reached from the start through login and the fifth tab. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;
    private Activity top;

    @Before
    public void logInAndOpenMine() throws InterruptedException {
        server = AppHost.server();
        server.reset();
        AppHost.launch(SplashActivity.class);
        // tap returns the screen on top once the app rests, here the login screen; the fields are
        // then typed through AppHost.top().
        top = AppHost.tap("no"); // agree to the privacy terms
        type(R.id.et_login_activity_cashier_account, "zhangsan");
        type(R.id.et_login_activity_password, "123456");
        ((CheckBox) top.findViewById(R.id.agree)).setChecked(true);
        AppHost.tap("btn_change_psw");
        // the pending count the main screen asks for when it comes back is on its way when the tab opens
        ((NewMainActivity) AppHost.top()).needsubmitcount();
        Thread.sleep(500);
        // AppHost.tap runs the main looper until quiet, so the count reply that arrived during the
        // sleep is applied to the tab.
        top = AppHost.tap("main_mine");
    }

    private void type(int id, String text) {
        ((EditText) AppHost.top().findViewById(id)).setText(text);
    }

    @Test
    public void showsTheProfile() {
        assertTrue(AppHost.texts(top).containsAll(Arrays.asList("Zhang San", "zhangsan", "13800000001")));
        // The pending count on the mine fragment shows "1", and the latest toast must not be that
        // error text.
        assertEquals("1", ((TextView) ((NewMainActivity) top).getSupportFragmentManager().findFragmentByTag("fragment_mine").getView().findViewById(R.id.task_count)).getText().toString());
        assertNotEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storesInChargeListTheStores() {
        // The stores entry must show before it is tapped, since AppHost.tap finds views by id
        // regardless of visibility.
        assertEquals(View.VISIBLE, top.findViewById(R.id.main_mine_fragment_jurisdiction).getVisibility());
        Activity stores = AppHost.tap("main_mine_fragment_jurisdiction");
        assertTrue(stores instanceof MyStoreActivity);
        assertTrue(AppHost.texts(stores).contains("Riverside Store"));
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordThenChangesIt() throws InterruptedException {
        Activity screen = AppHost.tap("main_mine_fragment_change_psw");
        assertTrue(screen instanceof ChangePwdActivity);
        type(R.id.et_change_pwd_old, "bad");
        type(R.id.et_change_pwd_new, "654321");
        type(R.id.et_change_pwd_confirm, "654321");
        AppHost.tap("tv_change_pwd_confirm");
        // The toast's text is collected from its view tree, so a toast built on a custom view is
        // read too.
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(texts(toast.getView()).contains("wrong old password"));
        // A refused change leaves the server's stored password for user 1 untouched.
        assertEquals("123456", server.state().users.get(1).get("password").getAsString());

        type(R.id.et_change_pwd_old, "123456");
        Thread.sleep(1000); // the screen drops a second click within a second
        AppHost.tap("tv_change_pwd_confirm");
        assertEquals("654321", server.state().users.get(1).get("password").getAsString());
        // A successful change also finishes the password screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        AppHost.tap("tv_main_mine_fragment_logout");
        // AppHost.tap looks for dialog_call in the showing dialog before the activity, which
        // reaches the confirmation dialog's button.
        Activity login = AppHost.tap("dialog_call");
        assertTrue(login instanceof LoginActivity);
        // Log out clears every server token and the cached token, yet keeps the cached user name.
        assertTrue(server.state().tokens.isEmpty());
        assertEquals("", CacheInfoManager.getInstance().getUserToken());
        assertEquals("zhangsan", CacheInfoManager.getInstance().getUserName());
    }

    /**
     * Unlike AppHost.texts, this keeps hidden views and empty texts, since it checks neither
     * isShown nor length.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}

/*
 * Launches the app from SplashActivity through the AppHost helpers, with a reset stub server and
 * an empty cache, and checks first-run consent, declining it, login success and failure, a
 * rejected token and the update dialog. setUp installs a SecurityManager whose exit check throws,
 * so an exit call from the app surfaces in the test as a SecurityException carrying "exit " and
 * the status; allowExit removes it after each test.
 */
package com.telrevo.infowalk.ui.newui;

import android.app.Activity;
import android.widget.TextView;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;
import com.telrevo.infowalk.ui.newui.activity.SplashActivity;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;

/** First run, login and the update check from the launcher activity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        server().reset();
        CacheInfoManager.getInstance().clearCache();
        // checkPermission does nothing, so every other check passes and only exit is stopped.
        System.setSecurityManager(new SecurityManager() {   // the app's exit ends the test instead of the JVM
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @After
    public void allowExit() {
        System.setSecurityManager(null);
    }

    @Test
    public void firstRunAsksForConsentThenOpensLogin() {
        Activity top = launch(SplashActivity.class);
        assertTrue(String.join("|", texts(top)).contains("用户协议和隐私政策"));
        assertTrue(tapText("同意") instanceof LoginActivity);
        // After consent the flag "first" is stored as "t", the value other tests save to skip the
        // consent step.
        assertEquals("t", CacheInfoManager.getInstance().getValue("first"));
    }

    @Test
    public void decliningTheTermsEndsTheApp() {
        Activity splash = launch(SplashActivity.class);
        // The exception thrown by checkExit travels up through the click handler and out of
        // tapText.
        try {
            tapText("不同意");
            fail("the app goes on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
        assertTrue(splash.isFinishing());
        // Declining stores no flag, so the consent step comes again on the next start.
        assertTrue(CacheInfoManager.getInstance().getValue("first").isEmpty());
    }

    @Test
    public void loginReachesTheInspectionTab() {
        Activity top = loginAs("zhangsan", "123456");
        assertTrue(top instanceof NewMainActivity);
        // The fragment tagged fragment_task is present on the main screen after login.
        assertNotNull(((NewMainActivity) top).getSupportFragmentManager().findFragmentByTag("fragment_task"));
        assertFalse(CacheInfoManager.getInstance().getUserToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        Activity top = loginAs("zhangsan", "wrong");
        assertTrue(top instanceof LoginActivity);
        assertEquals("账号或密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectedTokenSendsTheUserBackToLogin() {
        // Seeds a returning user whose token the freshly reset server never issued; the test
        // expects the app to end on the login screen.
        CacheInfoManager.getInstance().saveKeyValue("first", "t");
        CacheInfoManager.getInstance().saveKeyValue("userId", "1");
        CacheInfoManager.getInstance().saveUserToken("expired");
        launch(SplashActivity.class);
        assertTrue(top() instanceof LoginActivity);
    }

    @Test
    public void newerMandatoryVersionShowsTheUpdateDialogWithoutCancel() {
        // Changes the version reply seeded on the server before launch; "first" is saved so no
        // consent dialog hides the update dialog's texts.
        server().state().seed.getAsJsonObject("versionCode").addProperty("versionCode", "9.0.0.RELEASE");
        server().state().seed.getAsJsonObject("versionCode").addProperty("mustUpdate", true);
        CacheInfoManager.getInstance().saveKeyValue("first", "t");
        Activity top = launch(SplashActivity.class);
        assertTrue(top instanceof SplashActivity);
        String shown = String.join("|", texts(top));
        assertTrue(shown, shown.contains("确定") && !shown.contains("取消"));
    }

    @Test
    public void aVersionNewerInItsTwoDigitPartOffersTheUpdate() {
        // mustUpdate is left as seeded here; the test expects both button texts, so the dialog
        // offers the update and lets it be skipped.
        server().state().seed.getAsJsonObject("versionCode").addProperty("versionCode", "1.0.10.RELEASE");
        CacheInfoManager.getInstance().saveKeyValue("first", "t");
        Activity top = launch(SplashActivity.class);
        assertTrue(top instanceof SplashActivity);
        String shown = String.join("|", texts(top));
        assertTrue(shown, shown.contains("确定") && shown.contains("取消"));
    }
}

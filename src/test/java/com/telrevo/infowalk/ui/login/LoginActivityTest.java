/*
 * Drives the login screen under Robolectric against the shared stub server, reset for each test.
 * setUp points Const.BASE_URL at the server, builds a fresh LoginActivity and takes its view model
 * from the data binding on the content view's first child, so tests can type into the real fields
 * and read the bound values back. Tests cover two-way binding, refusals shown as toasts, role and
 * agreement choices, a login that stores the session in CacheInfoManager, and a server error.
 * Server replies are awaited by sleeping and idling the main looper until an intent or a toast
 * appears.
 */
package com.telrevo.infowalk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityLoginBinding;
import com.telrevo.infowalk.stubserver.StubServer;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;
import com.telrevo.infowalk.ui.password.ForgotPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen: LoginActivity bound to LoginViewModel through ActivityLoginBindingImpl. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private LoginActivity activity;
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        // as the app's Application does
        Utils.init(RuntimeEnvironment.getApplication());
        // Set before the activity is built, so requests the screen makes go to the stub server
        // rather than a real one.
        server = com.telrevo.infowalk.AppHost.server();
        server.reset();
        Const.BASE_URL = server.baseUrl();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The root of the layout sits as the first child of android.R.id.content; findBinding
        // gives null if that view carries no binding, and the next line would then throw.
        ActivityLoginBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        viewModel = binding.getViewModel();
    }

    @After
    public void tearDown() {
    }

    /**
     * setText fires the field's text watchers, which is how the two-way binding carries the value
     * into the view model.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the latest toast text, or null if none was ever shown; toasts are not reset here, so
     * a click that shows none would return an earlier one, and the expected strings below differ
     * per step so that cannot pass unnoticed.
     */
    private String clickLogin() {
        activity.findViewById(R.id.btn_change_psw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void viewModelIsCreatedAndBoundToTheFields() {
        assertNotNull(viewModel);
        type(R.id.et_login_activity_cashier_account, "zhangsan");
        type(R.id.et_login_activity_password, "123456");
        // two-way binding: typed text reaches the view model; the text command enables the button
        assertEquals("zhangsan", viewModel.account.get());
        assertEquals("123456", viewModel.password.get());
        // Lets the binding's pending work run on the main looper before the button's enabled state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.btn_change_psw).isEnabled());

        activity.findViewById(R.id.tw_login_activity_forgot_psw).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgotPwdActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyAccountOrPasswordOrNoAgreementIsRefused() {
        // Checks run in order: empty account, then empty password, then an unchecked agreement
        // box, each with its own toast.
        type(R.id.et_login_activity_cashier_account, "");
        type(R.id.et_login_activity_password, "123456");
        assertEquals(activity.getString(R.string.login_account_empty), clickLogin());
        type(R.id.et_login_activity_cashier_account, "zhangsan");
        type(R.id.et_login_activity_password, "");
        assertEquals(activity.getString(R.string.login_password_empty), clickLogin());
        type(R.id.et_login_activity_password, "123456");
        assertEquals(activity.getString(R.string.login_agree_first), clickLogin());
        // None of the three refused clicks started another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void roleAndAgreementChoicesReachTheViewModel() {
        LinearLayout roles = activity.findViewById(R.id.choose_role);
        // Child 1 of the role row sets isStoreManager and child 0 clears it; the second check has
        // no idle, so the flag is set synchronously by the click.
        roles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.isStoreManager);
        ImageView storeIcon = (ImageView) ((LinearLayout) roles.getChildAt(1)).getChildAt(0);
        // Same instance, not just an equal image: the icon shows exactly the drawable the view
        // model holds.
        assertSame(viewModel.storeCheck.get(), storeIcon.getDrawable());
        roles.getChildAt(0).performClick();
        assertFalse(viewModel.isStoreManager);

        ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
        assertTrue(viewModel.isAgree.get());
    }

    @Test
    public void loginKeepsTheUserAndOpensTheMainScreen() throws Exception {
        type(R.id.et_login_activity_cashier_account, "zhangsan");
        type(R.id.et_login_activity_password, "123456");
        ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
        activity.findViewById(R.id.btn_change_psw).performClick();
        // Polls up to 100 times 50 ms (5 s) for the reply to arrive and the main screen's intent
        // to be recorded.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        CacheInfoManager cache = CacheInfoManager.getInstance();
        // The cached token must be one the server issued, and the cached user id the id the server
        // mapped it to, as text.
        assertTrue(server.state().tokens.containsKey(cache.getUserToken()));
        assertEquals(String.valueOf(server.state().tokens.get(cache.getUserToken())), cache.getUserId());
        assertEquals("zhangsan", cache.getUserName());
        // No role was chosen in this test, so the stored flag is the default "false".
        assertEquals("false", cache.getValue("isStoreManager"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerError() throws Exception {
        type(R.id.et_login_activity_cashier_account, "zhangsan");
        type(R.id.et_login_activity_password, "bad");
        ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
        // Clears earlier toasts so the loop waits for the one the server's reply causes.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_change_psw).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast must equal the entry for 100006 in Const.errorCode(), and no screen is
        // started.
        assertEquals(Const.errorCode().get(100006), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Attaches each task-tab fragment to a plain AppCompatActivity and checks that its list view
 * exists. setUp resets the shared server from AppHost, then sets BaseSDK's base URL and its "task"
 * domain to the server's URL before Builder is called with the application, so the fragments'
 * requests go to that server.
 */
package com.sytania.task.fragment;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.task.R;
import com.telrevo.infowalk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/** The two task tabs of the main screen inflate and bind in a host activity. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentsAttachTest {
    /**
     * The server object is shared through AppHost, which is why setUp resets it before each test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = com.telrevo.infowalk.AppHost.server();
        server.reset();
        Utils.init(RuntimeEnvironment.getApplication());
        HashMap<String, String> domains = new HashMap<>();
        domains.put("task", server.baseUrl());
        // setBaseUrl returns the SDK, so the user id and the domain map are chained on the same
        // instance.
        BaseSDK.getInstance().setBaseUrl(server.baseUrl()).setUserId("1").setDomainHashMap(domains);
        BaseSDK.getInstance().Builder(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
    }

    private void attach(Fragment fragment, int viewId) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so getView below is non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the work posted to the main looper, such as binding, before the view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getView().findViewById(viewId));
    }

    @Test
    public void taskListAndPublishTabsAttach() {
        attach(new TaskFragment(), R.id.rv_task);
        attach(new AddTaskFragment(), R.id.rv_add_task);
    }
}

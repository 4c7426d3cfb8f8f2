/*
 * Configures TrainSDK against the AppHost server, adds TrainFragment to a bare activity and waits
 * until its requests have filled in the first category's name and the course list. setUp resets
 * the server so no state carries over between tests. It then maps a token to user 1 and sets the
 * base URL, user, token and the "train" domain before building the SDK. The test idles the main
 * looper every 20 ms until both views are filled or a 10 s deadline on the uptime clock passes,
 * since the responses come in asynchronously.
 */
package com.allavik.train.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.blankj.utilcode.util.Utils;
import com.telrevo.infowalk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The train tab attaches to a host activity and shows the server's categories and courses. */
@RunWith(RobolectricTestRunner.class)
public class TrainFragmentAttachTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = com.telrevo.infowalk.AppHost.server();
        server.reset();
        // The token maps to user id 1, matching the setUserId("1") below.
        server.state().tokens.put("train-token", 1);
        Utils.init(RuntimeEnvironment.getApplication());
        HashMap<String, String> domains = new HashMap<>();
        domains.put("train", server.baseUrl());
        TrainSDK.getInstance().setBaseUrl(server.baseUrl()).setUserId("1").setToken("train-token")
                .setSource("infowalk").setFlavor("infowalk").setDomainHashMap(domains);
        // Builder runs after all setters, so the SDK is built from the values set above.
        TrainSDK.getInstance().Builder(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
    }

    @Test
    public void trainTabShowsCategoriesAndCourses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrainFragment fragment = new TrainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView firstCategory = fragment.getView().findViewById(R.id.online_class_name);
        // rv_train wraps the list; the RecyclerView holding the adapter is its base_rv child.
        RecyclerView courses = fragment.getView().findViewById(R.id.rv_train).findViewById(R.id.base_rv);
        long end = SystemClock.uptimeMillis() + 10000;
        while ((courses.getAdapter().getItemCount() == 0 || !"Online class".contentEquals(firstCategory.getText()))
                && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt stops the wait; the assertions below then run on whatever has
                // loaded.
                break;
            }
        }
        assertEquals("Online class", firstCategory.getText().toString());
        assertTrue(courses.getAdapter().getItemCount() > 0);
    }
}

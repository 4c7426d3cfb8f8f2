package com.sytania.video.fragment;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sytania.basesdk.BaseSDK;
import com.telrevo.infowalk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = com.telrevo.infowalk.AppHost.server();
        server.reset();
        BaseSDK.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
    }

    @Test
    public void attachesToHostActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoFragment fragment = new VideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // BaseFragment logs and swallows a failure to build its view, so a missing layout, view
        // class or id shows here as a null view or an unbound field.
        assertNotNull(fragment.getView());
        assertNotNull(fragment.rv);
        assertNotNull(fragment.etSearch);
    }
}

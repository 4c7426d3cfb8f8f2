package com.telrevo.infowalk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.telrevo.infowalk.stubserver.StubServer;
import com.telrevo.infowalk.ui.newui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command (README "Start"): starts the stand-in server where the setting
 * {@code infowalk.server} points, launches the launcher activity SplashActivity under Robolectric, starts each
 * activity the app asks for, lets the main looper run until the app rests, then prints the activity that shows
 * with its visible texts and saves a PNG of its window as target/start.png. The job tests drive the app
 * through the same helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * The property infowalk.taps names the ids of views to tap, one after the other, as a user would (e.g. "no"
     * agrees to the privacy terms).
     */
    public static void main(String[] args) {
        if (System.getProperty("infowalk.server") == null) System.setProperty("infowalk.server", "http://127.0.0.1:8089");
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity top = launch(SplashActivity.class);
        print(top);
        for (String id : System.getProperty("infowalk.taps", "").split("[ ,]+")) {
            if (id.isEmpty()) continue;
            System.out.println("Tap: " + id);
            top = tap(id);
            print(top);
        }
        saveScreen(top, "target/start.png");
        System.out.println("Saved target/start.png");
    }

    private static void print(Activity top) {
        System.out.println("Showing: " + top.getClass().getName());
        for (String text : texts(top)) System.out.println("  " + text);
    }

    /** Taps the view with that id in the showing dialog, else on the activity on top; returns the activity on top once the app rests. */
    public static Activity tap(String idName) {
        Activity top = top();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        Dialog d = dialog();
        View v = d != null ? d.findViewById(id) : null;
        if (v == null) v = top.findViewById(id);
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + top.getClass().getSimpleName());
        v.performClick();
        return rest();
    }

    /** Taps the shown text (its nearest clickable view) in the showing dialog, else on the activity on top; returns the activity on top once the app rests. */
    public static Activity tapText(String text) {
        Dialog d = dialog();
        View v = d != null ? shown(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = shown(top().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalStateException("no text " + text + " on " + top().getClass().getSimpleName());
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        return rest();
    }

    /** The visible view showing exactly this text. */
    public static View shown(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Hands the result of a screen that finished to the screen that started it, as the system does. */
    public static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        rest();
    }

    /** The stand-in server on the port of the setting, started once; its state seeded afresh. */
    public static StubServer server() {
        if (server == null) server = StubServer.start(URI.create(System.getProperty("infowalk.server")).getPort());
        return server;
    }

    /** Launches an activity the way the launcher does and returns the activity that shows once the app rests. */
    public static Activity launch(Class<? extends Activity> activity) {
        server();
        grantAppPermissions();
        started.clear();
        started.add(Robolectric.buildActivity(activity).setup());
        return rest();
    }

    /**
     * Runs the main looper (with its clock) and answers from the server until nothing more happens; starts the
     * activities the app asks for. Returns the activity on top.
     */
    public static Activity rest() {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1200) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) continue;
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    started.add(Robolectric.buildActivity(cls, next).setup());
                    busy = true;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (busy) quietSince = System.currentTimeMillis();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return top();
    }

    /** Types the text into the text field with that id on the activity on top. */
    public static void type(String idName, String text) {
        Activity top = top();
        ((TextView) top.findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName()))).setText(text);
    }

    /**
     * Starts the app as a user who agreed to the privacy terms before, logs in through the login screen and
     * returns the screen that shows then (the main screen).
     */
    public static Activity loginAs(String account, String password) {
        server().reset();
        CacheInfoManager.getInstance().clearCache();
        CacheInfoManager.getInstance().saveKeyValue("first", "t");
        launch(SplashActivity.class);
        type("et_login_activity_cashier_account", account);
        type("et_login_activity_password", password);
        tap("agree");
        return tap("btn_change_psw");
    }

    /** The last started activity that has not finished. */
    public static Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The showing dialog, if any. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a user sees: the activity's shown text views, then those of a showing dialog. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog d = dialog();
        if (d != null) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Draws the activity's window, and a showing dialog centred over it, into a PNG file. */
    public static void saveScreen(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The device's user has allowed every permission the manifest asks for (a test of a denial revokes one). */
    public static void grantAppPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.telrevo.infowalk;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.sytania.task.activity.ChooseInspectStoreActivity;
import com.telrevo.infowalk.ui.login.LoginActivity;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;
import com.telrevo.infowalk.ui.newui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;

/**
 * The way in from the first screen on a phone of 360 by 740 dp, by touches at the place where each control shows:
 * consent, login, the five tabs, a publish row and the date filter. On every screen each control and text that
 * shows must have a size and, outside a list or pager, lie on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    @Test
    public void everyControlFromTheStartHasASizeLiesOnTheScreenAndAnswersATouch() {
        server().reset();
        CacheInfoManager.getInstance().clearCache();
        launch(SplashActivity.class);
        assertUsable();
        touch(text("同意"));
        assertTrue(top() instanceof LoginActivity);
        assertUsable();
        type("et_login_activity_cashier_account", "zhangsan");
        type("et_login_activity_password", "123456");
        touch(top().findViewById(R.id.agree));
        touch(text("登录"));
        assertTrue(top() instanceof NewMainActivity);
        assertUsable();
        touch(text("确定"));
        String[][] tabs = {{"监控", "门店监控"}, {"发布", "新建任务"}, {"培训", "学习记录"}, {"我的", "退出登录"}, {"巡查", "任务状态"}};
        for (String[] tab : tabs) {
            touch(text(tab[0]));
            assertNotNull(tab[0], shown(top().getWindow().getDecorView(), tab[1]));
            assertUsable();
        }
        touch(top().findViewById(R.id.task_date));
        assertNotNull(dialog());
        assertUsable();
        touch(text("取消"));
        touch(text("发布"));
        touch(text("巡查门店 : "));
        assertTrue(top() instanceof ChooseInspectStoreActivity);
        assertUsable();
    }

    /** The last shown view with this text, in the showing dialog if it has one, else on the activity on top. */
    private static View text(String text) {
        View found = dialog() != null ? last(dialog().getWindow().getDecorView(), text) : null;
        found = found != null ? found : last(top().getWindow().getDecorView(), text);
        assertNotNull("no text " + text, found);
        return found;
    }

    private static View last(View v, String text) {
        View found = null;
        if (v.isShown() && v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = last(((ViewGroup) v).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found != null ? found : shown(v, text) == v ? v : null;
    }

    /** A finger down and up at the middle of the view, given to its window; then the app rests. */
    private static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        rest();
    }

    /** Checks the controls and texts of the activity on top and of the showing dialog. */
    private static void assertUsable() {
        View root = top().getWindow().getDecorView();
        check(root, root, false);
        if (dialog() != null) check(dialog().getWindow().getDecorView(), dialog().getWindow().getDecorView(), false);
    }

    /** A group whose children the code has all hidden shows nothing. */
    private static boolean empty(View v) {
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE) return false;
        return true;
    }

    private static void check(View v, View root, boolean inList) {
        if (!v.isShown() || v instanceof WebView || v instanceof RefreshComponent) return;
        if (v.isClickable() && !empty(v) || v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = top().getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName())
                    + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(name + " is off the screen", inList || at[0] >= 0 && at[1] >= 0
                    && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
        }
        boolean scrolls = inList || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof NestedScrollView || v instanceof HorizontalScrollView || v instanceof ViewPager;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), root, scrolls);
    }
}

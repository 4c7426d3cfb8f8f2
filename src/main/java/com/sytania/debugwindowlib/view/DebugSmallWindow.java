/*
 * Shows a floating panel over other apps. The constructor inflates the layout, builds the overlay
 * LayoutParams, wires the buttons and attaches a newest-first log list to an XRecyclerView. The
 * static isBig flag picks between a compact strip with its own buttons and an expanded view that
 * also shows the list. showWindow applies that flag to visibility and size and pushes the params
 * to the WindowManager, so the view must already be added. Log text arrives through addLog or
 * addLogList and is handed whole to the adapter each time, and both hide buttons report to one
 * outside listener.
 */
package com.sytania.debugwindowlib.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytania.debugwindowlib.R;
import com.sytania.debugwindowlib.adapter.BaseQuickAdapter;
import com.sytania.debugwindowlib.util.ScreenUtil;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DebugSmallWindow extends LinearLayout {
    /**
     * Static, so every instance shares it and a newly built window opens in whichever mode was
     * chosen last.
     */
    public static boolean isBig = false;

    /**
     * 小悬浮窗的参数
     */
    public WindowManager.LayoutParams smallWindowParams;
    /**
     * 小悬浮窗矩形的高度。
     */
    public int viewHeight;
    /**
     * 小悬浮窗矩形的宽度。
     */
    public int viewWidth;
    /**
     * 用于更新小悬浮窗的位置。
     */
    private WindowManager windowManager;
    /**
     * 系统状态栏的高度。
     */
    private static int statusBarHeight;
    /**
     * Null until setOnClickListener is called; the hide buttons do nothing before then.
     */
    private OnClickListener listener;

    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    private float xInScreen;

    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    private float yInScreen;

    /**
     * 记录手指按下时在屏幕上的横坐标的值
     */
    private float xDownInScreen;

    /**
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    private float yDownInScreen;

    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    private float xInView;

    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    private float yInView;

    private Context context;
    private XRecyclerView mXRecyclerView;
    private MyListAdapter myListAdapter;
    private ArrayList<String> logList = new ArrayList<>();

    /**
     * A separate interface from View.OnClickListener; only the two hide buttons call it.
     */
    public interface OnClickListener {
        void click();
    }

    public DebugSmallWindow(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.debug_small_window, this);
        smallWindowParams = new WindowManager.LayoutParams();
        // From Android O onward the overlay type is TYPE_APPLICATION_OVERLAY; below M the older
        // TYPE_PHONE is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            smallWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            smallWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        smallWindowParams.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch-modal, so key input and touches outside the panel still
        // reach whatever lies underneath.
        smallWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        smallWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
        // These sizes hold only until showWindow runs, which sets its own width and height for
        // both modes.
        if (isBig) {
            smallWindowParams.width = ScreenUtil.getScreenWidth(context);
            smallWindowParams.height = 900;
        } else {
            smallWindowParams.width = 360;
            smallWindowParams.height = 90;
        }
        mXRecyclerView = findViewById(R.id.main_list);
        // With LEFT|TOP gravity, x counts from the left edge and is set to the full screen width.
        // y is one eighth of the screen height, e.g. 240 on a 1920-pixel-high screen.
        this.smallWindowParams.x = ScreenUtil.getScreenWidth(context) ;
        this.smallWindowParams.y = ScreenUtil.getScreenHeight(context) / 8;
        myListAdapter = new MyListAdapter(context);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setPullRefreshEnabled(false);
        mXRecyclerView.setLoadingMoreEnabled(false);
        // Kept in a static field, so the value from the most recently built window is the one
        // kept; it is 0 when the lookup fails.
        statusBarHeight = getStatusBarHeight();
        mXRecyclerView.setAdapter(myListAdapter);

        findViewById(R.id.tv_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.click();
            }
        });
        findViewById(R.id.tv_hide2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.click();
            }
        });
        findViewById(R.id.tv_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBig = false;
                showWindow();
            }
        });
        findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBig = true;
                showWindow();
            }
        });
    }

    public void showWindow() {
        if (isBig) {
            findViewById(R.id.ll_small_btn).setVisibility(GONE);
            findViewById(R.id.ll_big_btn).setVisibility(VISIBLE);
            mXRecyclerView.setVisibility(VISIBLE);
        } else {
            findViewById(R.id.ll_small_btn).setVisibility(VISIBLE);
            findViewById(R.id.ll_big_btn).setVisibility(GONE);
            mXRecyclerView.setVisibility(GONE);
        }
        if (isBig) {
            // Expanded mode asks for twice the screen width and 1500 pixels of height; compact
            // mode asks for 600 by 150.
            smallWindowParams.width = ScreenUtil.getScreenWidth(context) * 2;
            smallWindowParams.height = 1500;
        } else {
            smallWindowParams.width = 600;
            smallWindowParams.height = 150;
        }
        windowManager.updateViewLayout(this, smallWindowParams);
    }

    public void addLog(String text) {
        // Same newest-first rule as the manager: the new line goes in front, and a new list
        // replaces the old one before the adapter gets it.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(text);
        arrayList.addAll(logList);
        logList = arrayList;
        if (myListAdapter != null) {
            myListAdapter.setListAll(logList);
        }
    }

    public void addLogList(ArrayList<String> addLogList) {
        // Takes the caller's list as is, without copying, so it should already be ordered newest
        // first.
        logList = addLogList;
        if (myListAdapter != null) {
            myListAdapter.setListAll(logList);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private class MyListAdapter extends BaseQuickAdapter<String> {
        MyListAdapter(Context context) {
            super(context, R.layout.item_debug_window);
        }

        @Override
        protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, String text) {
            TextView textView = viewHolder.getView(R.id.tv_log);
            textView.setText(text);
        }
    }

    /**
     * Marks every touch event that reaches the panel as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    private void updateViewPosition() {
    }

    /**
     * Looks up the platform's internal status_bar_height dimension by reflection and converts it
     * to pixels; any failure is printed and 0 is returned.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int height = (Integer) field.get(object);
            return getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}

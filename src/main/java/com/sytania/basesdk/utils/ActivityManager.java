/*
 * Tracks every live BaseActivity in a process-wide stack, so code can find the top activity, or
 * finish activities by instance, by class or by exclusion. addActivity is the only method that
 * creates the stack. Most other methods read the stack without a null check, so they need at least
 * one addActivity first, and none after finishAllActivity. A second stack holds only instances
 * whose class name contains "CommunityDetailsActivity". When one more is added and that stack
 * reaches four, the entry at index 1 is finished. When any other class is added again, its older
 * instances are finished shortly afterwards.
 */
package com.sytania.basesdk.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.sytania.basesdk.view.BaseActivity;

import java.util.Iterator;
import java.util.Stack;

/**
 * BaseActivity管理器
 */
public class ActivityManager {

    /**
     * volatile is needed for the double-checked locking in getActivityManager. Without it, another
     * thread could see a reference to a partly constructed instance.
     */
    private volatile static ActivityManager activityManager;
    /**
     * Stays null until the first addActivity, and is set back to null by finishAllActivity. The
     * newest activity is the last element.
     */
    private Stack<BaseActivity> activityStack;
    /**
     * Created lazily by addSpecialActivity. finishActivityToAllNotMain and finishAllActivity clear
     * it and set it to null.
     */
    private Stack<BaseActivity> communityDetailsActivitys;

    private ActivityManager() {
    }

    public static ActivityManager getActivityManager() {
        if (activityManager == null) {
            synchronized (ActivityManager.class) {
                if (activityManager == null) {
                    activityManager = new ActivityManager();
                }
            }
        }
        return activityManager;
    }

    public Stack<BaseActivity> getActivityStack() {
        return activityStack;
    }


    /**
     * 添加Activity到堆栈
     */
    public void addActivity(BaseActivity baseActivity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // The special stack is updated before checkRepeatActivity runs, because that check reads
        // the size including the new instance. The new instance joins activityStack only after the
        // check, so it is never compared with itself.
        addSpecialActivity(baseActivity);
        checkRepeatActivity(baseActivity);
        activityStack.add(baseActivity);
        LogUtils.dTag("ActivityManager管理类", "添加Activty--->\n" + baseActivity.getClass().getName() + "集合长度--->" + activityStack.size() + "\ntoString--->" + activityStack.toString());
    }

    private void addSpecialActivity(BaseActivity baseActivity) {
        if (baseActivity == null) return;
        if (baseActivity.getClass().getName().contains("CommunityDetailsActivity")) {
            if (communityDetailsActivitys == null) communityDetailsActivitys = new Stack<>();
            communityDetailsActivitys.add(baseActivity);


            LogUtils.dTag("社区详情页", "添加特殊的Activity--->集合长度--->" + communityDetailsActivitys.size() + "\ntoString--->" + communityDetailsActivitys.toString());
        }
    }

    private void removeSpecialActivity(BaseActivity baseActivity) {
        if (baseActivity == null) return;
        if (baseActivity.getClass().getName().contains("CommunityDetailsActivity")) {
            if (communityDetailsActivitys != null)
                communityDetailsActivitys.remove(baseActivity);
        }
    }


    /**
     * Compares the new activity's class name with each entry already in the stack. Only exact
     * class-name matches act.
     */
    private void checkRepeatActivity(BaseActivity baseActivity) {
        for (BaseActivity next : activityStack) {
            if (TextUtils.equals(baseActivity.getClass().getName(), next.getClass().getName())) {
                if (next.getClass().getName().contains("CommunityDetailsActivity")) {
                    // Example: with three detail pages open, adding a fourth makes the size 4. The
                    // one at index 1 is finished and dropped from the special stack, leaving 3.
                    // The oldest one, at index 0, is kept. The finished instance stays in
                    // activityStack here.
                    if (communityDetailsActivitys.size() == 4) {
                        communityDetailsActivitys.get(1).finish();
                        communityDetailsActivitys.remove(1);
                    }
                } else baseActivity.getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        next.finish();
                    }
                }, 500);
            }
        }
    }

    /**
     * 从堆栈中移除指定的Activity
     */
    public void removeActivity(BaseActivity baseActivity) {
        // A null argument is ignored, but activityStack must already exist.
        if (null != baseActivity) {
            removeSpecialActivity(baseActivity);
            activityStack.remove(baseActivity);
            LogUtils.dTag("ActivityManager管理类", "移除Activty--->\n" + baseActivity.getClass().getName() + "集合长度--->" + activityStack.size() + "\ntoString--->" + activityStack.toString());
        }
    }

    /**
     * 判断是否为MainActivity
     */
    public Boolean isMainActivity(BaseActivity baseActivity) {
        // Matching is by substring of the fully qualified class name. Any class whose name
        // contains "MainActivity" counts.
        if (baseActivity != null && baseActivity.getClass().getName().contains("MainActivity"))
            return true;
        return false;
    }

    /**
     * 判断当前Activity是否为指定的Activity
     */
    public Boolean isAssignActivity(String activityName) {
        BaseActivity baseActivity = currentActivity();
        if (baseActivity != null && (baseActivity.getClass().getName().contains(activityName)))
            return true;
        return false;
    }

    /**
     * 判断当前Activity是否为MainActivity
     */
    public Boolean isToOverlap() {
        // Behaves like isAssignActivity("MainActivity"): it checks only the top of the stack, and
        // returns false when the stack is empty or absent.
        BaseActivity baseActivity = currentActivity();
        if (baseActivity != null && (baseActivity.getClass().getName().contains("MainActivity")))
            return true;
        return false;
    }

    /**
     * 获取当前Activity(堆栈中最后一个压入的)
     */
    public BaseActivity currentActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            return activityStack.lastElement();
        } else {
            return null;
        }
    }

    /**
     * 结束当前Activity(堆栈中最后一个压入的)
     */
    public void finishActivity() {
        // The stack must be non-empty, because lastElement throws on an empty Stack.
        BaseActivity activity = activityStack.lastElement();
        removeSpecialActivity(activity);
        activityStack.remove(activity);
        activity.finish();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(BaseActivity activity) {
        if (activity != null) {
            removeSpecialActivity(activity);
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls, int resultCode, Intent intent) {
        // Removing through the iterator avoids a ConcurrentModificationException while looping.
        // setResult comes before finish so the result is delivered to the caller.
        for (Iterator<BaseActivity> it = activityStack.iterator(); it.hasNext(); ) {
            BaseActivity activity = it.next();
            if (activity.getClass().equals(cls)) {
                removeSpecialActivity(activity);
                it.remove();
                activity.setResult(resultCode, intent);
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Iterator<BaseActivity> it = activityStack.iterator(); it.hasNext(); ) {
            BaseActivity activity = it.next();
            if (activity.getClass().equals(cls)) {
                removeSpecialActivity(activity);
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?>... cls) {
        // After a match, the break stops the inner loop, so one activity is never removed twice by
        // the same iterator.
        for (Iterator<BaseActivity> it = activityStack.iterator(); it.hasNext(); ) {
            BaseActivity activity = it.next();
            for (int i = 0; i < cls.length; i++) {
                if (activity.getClass().equals(cls[i])) {
                    removeSpecialActivity(activity);
                    it.remove();
                    activity.finish();
                    break;
                }
            }
        }
    }

    /**
     * 结束指定类名以外的Activity
     */
    public void finishActivityToAll(Class<?> cls) {
        // Every instance of cls survives, and null entries are skipped. All others are finished,
        // including any MainActivity.
        for (Iterator<BaseActivity> it = activityStack.iterator(); it.hasNext(); ) {
            BaseActivity activity = it.next();
            if (activity == null) continue;
            if (!activity.getClass().equals(cls)) {
                removeSpecialActivity(activity);
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名以外的Activity
     * 且本身不是主页
     */
    public void finishActivityToAllNotMain(Class<?> cls) {
        // Keeps instances of cls and any activity that isMainActivity accepts. The special stack
        // is not updated per item here. It is cleared as a whole afterwards.
        for (Iterator<BaseActivity> it = activityStack.iterator(); it.hasNext(); ) {
            BaseActivity activity = it.next();
            if (activity == null) continue;
            if (!activity.getClass().equals(cls) && !isMainActivity(activity)) {
                it.remove();
                activity.finish();
            }
        }
        if (communityDetailsActivitys != null) {
            communityDetailsActivitys.clear();
            communityDetailsActivitys = null;
        }
    }

    /**
     * 获取指定类名的Activity
     */
    public BaseActivity getToActivity(Class<?> cls) {
        for (BaseActivity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Finishes by index over a fixed size, then clears and nulls both stacks. Afterwards
        // currentActivity returns null and isAppExit returns true, until addActivity creates a
        // fresh stack.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
        activityStack = null;
        if (communityDetailsActivitys != null) {
            communityDetailsActivitys.clear();
            communityDetailsActivitys = null;
        }
    }

    /**
     * 退出应用程序
     */
    public void appExit(Context context) {
        // Finishes all tracked activities, asks the system to kill this package's background
        // processes, then ends the VM. Any exception is only logged.
        try {
            finishAllActivity();
            android.app.ActivityManager activityMgr = (android.app.ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            LogUtils.e("退出异常" + e);
        }
    }

    public boolean isAppExit() {
        return activityStack == null || activityStack.isEmpty();
    }

    //判断是否有MainActivity
    public boolean checkMain() {
        // Unlike the other checks, this uses getLocalClassName, the name relative to the app
        // package. It needs a non-null stack.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getLocalClassName().contains("MainActivity")) {
                return true;
            }
        }
        return false;
    }
}

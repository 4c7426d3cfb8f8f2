/*
 * Holds session-wide settings for the task module in one lazily created instance: whether the user
 * is primary or a store manager, the flavor, the current store and the user's nickname. The
 * setters for the flags and the flavor return the shared instance, so they can be chained after
 * getInstance.
 */
package com.sytania.task;

import com.blankj.utilcode.util.GsonUtils;
import com.sytania.task.bean.StoreBean;

public class TaskSDK {
    private static TaskSDK mTaskSDK;
    private boolean isPrimary;
    private boolean isStoreManager;
    private String taskFlavor;
    private StoreBean storeBean;
    private String userNickName;
    /**
     * The two flavor names defined here for use with setTaskFlavor.
     */
    public static final String TASK_FLAVOR_YGF = "ygf";
    public static final String TASK_FLAVOR_INFOWALK = "infowalk";

    public static TaskSDK getInstance() {
        if (mTaskSDK == null) mTaskSDK = new TaskSDK();
        return mTaskSDK;
    }

    public StoreBean getStoreBean() {
        return storeBean;
    }

    /**
     * Takes JSON text and keeps the StoreBean that GsonUtils parses from it; getStoreBean returns
     * that parsed object, not the text.
     */
    public void setStoreBean(String storeBean) {
        this.storeBean = GsonUtils.fromJson(storeBean, StoreBean.class);
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    /**
     * Returns the instance held in mTaskSDK, which is the same object getInstance hands out.
     */
    public TaskSDK setPrimary(boolean primary) {
        isPrimary = primary;
        return mTaskSDK;
    }

    public boolean isStoreManager() {
        return isStoreManager;
    }

    public TaskSDK setStoreManager(boolean storeManager) {
        isStoreManager = storeManager;
        return mTaskSDK;
    }

    public String getTaskFlavor() {
        return taskFlavor;
    }

    public TaskSDK setTaskFlavor(String taskFlavor) {
        this.taskFlavor = taskFlavor;
        return mTaskSDK;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return userNickName;
    }
}

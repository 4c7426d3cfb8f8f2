/*
 * Static helpers: two methods read role flags from the shared TaskVideoSDK singleton, and isTeam
 * checks an owner type string against two fixed values.
 */
package com.sytania.video.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.video.TaskVideoSDK;

public class TaskVideoUtils {
    public static boolean isStoreManager() {
        return TaskVideoSDK.getInstance().isStoreManager();
    }

    public static boolean isPrimary() {
        return TaskVideoSDK.getInstance().isPrimary();
    }

    /**
     * @param ownerType 频道类型
     */
    public static boolean isTeam(String ownerType) {
        // ObjectUtils.equals tolerates null, so a null ownerType returns false. Any value other
        // than exactly "PERSON" or "STORETEAM" also returns false.
        return ObjectUtils.equals("PERSON", ownerType) || ObjectUtils.equals("STORETEAM", ownerType);
    }
}

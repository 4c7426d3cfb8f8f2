/*
 * Holds string keys used as parameter names when pages pass data to each other, plus a few value
 * strings, alongside those inherited from KEY. Both sender and receiver must use the same
 * constant, since keys match only as exact, case-sensitive text.
 */
package com.sytania.task;

import com.sytania.basesdk.KEY;

public class Const extends KEY {
    public static final String IS_MAIN = "is_main";
    //  页面跳转参数
    public static final String TASDK_ID = "taskId";
    public static final String TASK_TYPE = "taskType";
    public static final String SCORE = "score";
    public static final String ALL_SCORE = "all_score";
    public static final String PID = "pid";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDRESS = "address";
    public static final String IMAGE_SOURCE = "image_source";
    public static final String REMARK = "remark";
    public static final String IMAGE_REMARKS = "imageRemarks";
    public static final String IS_SIGNATURE = "isSignature";
    public static final String IS_SHEET = "isSheet";
    public static final String IS_ENABLED = "isEnabled";
    public static final String LAYOUT_POSITION = "layoutPosition";
    public static final String DELETE = "delete";
    public static final String IS_TASK_RESET = "is_task_reset";
    public static final String IS_ADD_TASK = "isAddTask";
    public static final String MAX_INPUT_WORDS = "wordCount";
    /**
     * These two hold input-type values rather than parameter names.
     */
    public static final String INPUT_TYPE_NUMBER = "number";
    public static final String INPUT_TYPE_CHAR = "char";
    public static final String CREATOR = "creator";
    /**
     * Capitalized unlike the other keys, so a lookup with "assignee" would not match it.
     */
    public static final String ASSIGNEE = "Assignee";

}

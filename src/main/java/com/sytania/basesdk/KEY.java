/*
 * Shared constants: two int codes, plus strings that serve either as lookup keys (mostly lower or
 * camel case) or as status and type values whose text equals the constant's name. Any code that
 * sends or matches one of these values depends on its exact text, so changing a value changes
 * every use of the constant.
 */
package com.sytania.basesdk;

public class KEY {
    /**
     * Two distinct int codes, 8001 and 8002, so a check for one never matches the other.
     */
    public final static int SCAN_RESULTCODE = 8001;
    public static final int EVENT_SCAN_RESULTCODE = 8002;
    public final static String DATA = "data";
    public final static String TITLE = "title";
    public final static String FRAGMENT_TRAIN = "fragment_train";
    public final static String POSITION = "position";
    public final static String TYPE = "type";
    public final static String PICTURE = "PICTURE";//图片
    public final static String URL = "url";
    /**
     * Status values; like IN_STUDY, STUDY_OVER, NOT_LEARNING and SIGNED_IN below, the text is
     * upper case and equals the constant's name.
     */
    public final static String NOT_STARTED = "NOT_STARTED";//未开始
    public final static String ENDED = "ENDED";//已结束
    public final static String IN_PROGRESS = "IN_PROGRESS";//进行中
    public final static String SEARCH_COURSE_TAG = "search_course_tag";
    public final static String SEARCH_EVENT_TAG = "search_event_tag";
    public final static String SEARCH_MINE_EVENT_TAG = "search_mine_event_tag";
    public final static String IN_STUDY = "IN_STUDY";//学习中
    public final static String STUDY_OVER = "STUDY_OVER";//完成学习
    public final static String NOT_LEARNING = "NOT_LEARNING";//未学习

    public static final String VIDEO = "VIDEO"; // 视频
    public static final String ON_LINE = "ON_LINE"; // 线上
    public static final String OFF_LINE = "OFF_LINE"; // 线下

    public static final String FILE_NAME = "fileName";
    public static final String BUNDLE = "bundle";

    /**
     * DEFAULT, COMPULSORY and ELECTIVE are the three task-kind values, with text that matches
     * their names.
     */
    public static final String DEFAULT = "DEFAULT"; // 常规任务
    public static final String COMPULSORY = "COMPULSORY"; // 必修任务
    public static final String ELECTIVE = "ELECTIVE"; //  选修任务

    /**
     * Key spellings are mixed: COURSE_ID is "course_id" while EVENT_ID and CHAPTER_ID are camel
     * case, so use the constants rather than retyping the strings.
     */
    public final static String COURSE_ID = "course_id";
    public final static String EVENT_ID = "eventId";
    public final static String CHAPTER_ID = "chapterId";
    public final static String BOOLEAN = "boolean";
    public final static String RICHTEXT = "RICHTEXT";//富文本
    public final static String TITLES = "titles";
    public static final String CLICKS = "clicks"; // 浏览量
    public final static String SIGNED_IN = "SIGNED_IN";//已签到
    public final static String ALL = "ALL";
    public final static String QUESTIONNUM = "questionNum";
    public final static String MSG = "msg";
    public static final String CATEGORY_IDS = "category_ids"; // 分类id
    public static final String CATEGORYTYPE = "categorytype"; // 界面分类类型
    public final static String PAGE = "page";
    public final static String CREATED_AT = "createdAt";
    public final static String UPDATED_AT = "updatedAt";
    public final static String ID = "id";
    public final static String IS_SCAN = "is_scan";
    public final static String IS_SHOW_LEFT_BACK = "is_show_left_back";//是否显示titleBar 左边的返回按钮
    public final static String NO_SHOW = "NO_SHOW";
}

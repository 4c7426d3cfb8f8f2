package com.telrevo.infowalk.util.router;

import com.sytania.basesdk.utils.urlanalysis.URL;

/**
 * 页面路由配置地址
 */

public class RouterUrl extends URL {
    /**
     * 页面跳转
     */
    public final static String TO_MAIN = "to_main";
    /**
     * 更新界面
     */
    public final static String REFRESH_FRAGMENT_DATA = "refresh_fragment_data";
    /**
     * 所有待办的消息数
     */
    public final static String NEED_SUBMIT_COUNT = "need_submit_count";

}

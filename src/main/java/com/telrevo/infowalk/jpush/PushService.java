package com.telrevo.infowalk.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * JCommonService只是JPush提供的一个没有界面，可以长期在后台运行的服务。
 */

public class PushService extends JCommonService{
}

/*
 * Turns a URL into an Intent: CheckUrlUtils parses it, a subclass's onMatching picks the target,
 * and startActivity launches the result while startService only returns it. When parsing yields no
 * original or matching address, the flow ends with no Intent. Subclasses can build the Intent
 * through setClass, which copies each parsed parameter into a String extra under its lowercased
 * name. When BaseSDK is in debug mode, each parsed URL is logged before matching.
 */
package com.sytania.basesdk.utils.urlanalysis;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.BaseSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MatchingUrlUtils {

    /*******************************跳转对应的activity****/

    public void startActivity(Context context, String url) {
        Intent intent = matching(url,context);
        if (null != intent ) {
            context.startActivity(intent);
        }
    }
    /******************************跳转对应的activity结束***/


    /*******************************跳转对应的service****/

    public Intent startService(Context context, String url) {
        // Unlike startActivity, nothing is started here; the caller gets the Intent to start or
        // bind itself, or null when nothing matched.
        Intent intent = matching(url,context);
        if (null != intent ) {
            return intent;
        }
        return null;
    }
    /*******************************跳转对应的service结束****/

    private Intent matching(String url ,Context context){
        CheckUrlData urlData = CheckUrlUtils.getUrlData(url);
        Intent intent = null;
        if (urlData!=null){
            LogUrl(urlData);
            // onMatching receives null as its intent and must build its own; a null return means
            // no activity starts and startService returns null.
            intent = onMatching(context,null,urlData);
        }
        return intent;
    }

    protected abstract Intent onMatching(Context context,Intent intent,CheckUrlData checkUrlData);

    public Intent setClass(Context context , Class cls, CheckUrlData checkUrlData) {
        // checkUrlData must be non-null because its field map is read; a null or empty map still
        // yields an Intent, just with no extras.
        if (context == null) return null;
        Intent intent = null;
        if (context != null){
            intent = putIntent(context,cls,checkUrlData.getFieldMap());
        }
        return intent;
    }

    /**
     * 传递参数
     */
    private Intent putIntent(Context context , Class cls,HashMap<String,String> fieldMap){
        Intent intent = new Intent();
        intent.setClass(context,cls);
        if (!ObjectUtils.isEmpty(fieldMap)){
            Set<String> keySet = fieldMap.keySet();
            for (String key : keySet){
                intent.putExtra(key,fieldMap.get(key));
            }
        }
        return intent;
    }

    private void LogUrl(CheckUrlData checkUrlData){
        if (BaseSDK.getInstance().isDebug()) {
            StringBuffer sb = new StringBuffer();
            sb.append("传入地址==" + checkUrlData.getOriginalUrl() + ",解析后地址==" + checkUrlData.getUrl() + ",匹配字段==" + checkUrlData.getMatchingUrl());
            if (checkUrlData.getFieldMap() != null) {
                Set<Map.Entry<String, String>> entries = checkUrlData.getFieldMap().entrySet();
                Iterator<Map.Entry<String, String>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    sb.append(",解析参数==key= " + next.getKey() + " and value= " + next.getValue());
                }
            }
            LogUtils.dTag("WebViewAndUrl解析", sb.toString());
        }
    }
}

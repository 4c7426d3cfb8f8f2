/*
 * OkHttp interceptor that logs each response with its elapsed time and request. It prints the body
 * as JSON when the body parses as JSON, and mirrors the entry into DebugWindowManager when that
 * window is in debug mode and primary. Reading the body consumes it, so the response is rebuilt
 * with a new body from the same text and media type before it is returned. For a request tagged
 * with a Domain-Name header, the logged request line shows the mapped domain URL in place of the
 * base host.
 */
package com.sytania.basesdk.net;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.utils.Util;
import com.sytania.debugwindowlib.manager.DebugWindowManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

public class LogInterceptor implements Interceptor {

    private String TAG = "网络请求";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The time spans only chain.proceed, i.e. the rest of the chain and the network. Dividing
        // by 1e6 gives milliseconds, e.g. 250000000 ns logs 250.0.
        final long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        final long t2 = System.nanoTime();
        boolean isJson = false;
        String log = "";

        ResponseBody body = response.body();
        //打印日志内容
        MediaType mediaType = body.contentType();
        // string() reads the whole body into memory and the body cannot be read again, hence the
        // rebuilt body below.
        String content = body.string();
        String domain_Name = ((RealInterceptorChain) chain).request().headers().get("Domain-Name");
        if ((Util.isJson(content) || Util.isJsonArray(content))) { //json数据
            isJson = true;
            log = "耗时--->" + (t2 - t1) / 1e6d + "      domain_Name--->" + domain_Name + "\n" + getDonmain(request, domain_Name);
            LogUtils.dTag(TAG, log);
            LogUtils.json("原始数据", content);
        } else {
            log = "耗时--->" + (t2 - t1) / 1e6d + "      domain_Name--->" + domain_Name + "\n" + getDonmain(request, domain_Name);
            LogUtils.dTag(TAG, log);
            LogUtils.dTag("原始数据", content);
        }
        boolean finalIsJson = isJson;
        String finalLog = log;
        String finalContent = content;
        // The debug-window check and log run on the UI thread via ThreadUtils; the body text is
        // appended only for JSON responses.
        ThreadUtils.runOnUiThread(() -> {
            if (DebugWindowManager.getInstance().isDebugMode && DebugWindowManager.getInstance().isPrimary) {
                DebugWindowManager.getInstance().addLog("请求数据--->" + finalLog + "\n" + (finalIsJson ? "content--->" + finalContent : ""));
            }
        });

        //将内容返回给业务方，不影响业务代码逻辑
        body = ResponseBody.create(mediaType, content);
        return response.newBuilder().body(body).build();
    }

    /**
     * 获取指定域名的地址
     *
     * @param request
     * @param donmain_name
     * @return
     */
    private String getDonmain(Request request, String donmain_name) {
        if (ObjectUtils.isEmpty(donmain_name)) {//如果名字为空 返回
            return request.toString();
        }
        HashMap<String, String> hashMap = BaseSDK.getInstance().getDomainHashMap();
        if (ObjectUtils.isNotEmpty(hashMap)) {
            String url = hashMap.get(donmain_name);
            if (ObjectUtils.isEmpty(url)) {//如果域名为空 返回请求的域名
                return request.toString();
            }
            String s = BaseSDK.getInstance().getBaseUrl();

            try {
                if (s.endsWith("/")) {//只保留协议和主机部分
                    String split[] = s.split("/");
                    s = split[0] + "//" + split[2] + "/";
                }
            } catch (Exception e) {

            }
            // The trimmed base is replaced by the mapped URL only in the logged text; the request
            // that was sent is not changed.
            return request.toString().replaceAll(s, url);
        }
        return request.toString();
    }
}

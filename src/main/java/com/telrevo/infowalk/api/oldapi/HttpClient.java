/*
 * Wraps a single shared OkHttp client that sends JSON, query-string and multipart file requests
 * asynchronously. Callers either go through request(), which picks a verb method from
 * RequestEnumType, or call a verb method directly. Each verb method builds its body, adds headers
 * through builder() and enqueues the call. The outcome reaches the caller's MyCallback on OkHttp's
 * background thread. Cookies set by any response are kept in the shared cookie jar and sent with
 * later requests.
 */
package com.telrevo.infowalk.api.oldapi;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpClient {

    /**
     * Selects which verb method request() dispatches to. ReqPostUpload is the only value that uses
     * a file path instead of the parameter map.
     */
    public enum RequestEnumType {
        ReqPOST,  //post 请求
        ReqGet,  //get 请求
        ReqPut,  //put 请求
        ReqDel,  //del 请求
        ReqPatch,
        ReqPostUpload,  //post 文件
    }

    /**
     * OkHttp invokes one of these for each request, on its dispatcher thread rather than the UI
     * thread. success receives the Response unread, so the implementation owns its body and has to
     * close it.
     */
    public interface MyCallback {
        void success(Response rsp) throws IOException;

        void failed(IOException e);
    }

    /**
     * Shared by every request so that connections, timeouts and the cookie jar are reused. It is
     * built once in the constructor.
     */
    private OkHttpClient client;
    private Context context;

    private static HttpClient mClient;

    /**
     * The cookie jar caches cookies in memory and persists them through SharedPreferences for the
     * given context, so a session cookie from one response is sent with later requests and
     * survives restarts. Connecting may take up to 180 s, and reading and writing up to 300 s
     * each.
     */
    private HttpClient(Context context) {
        this.context = context;
        // Without a context no cookie storage can be created, so construction stops here and
        // client is not built.
        if (this.context == null){
            return;
        }
        PersistentCookieJar jar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        //创建OkHttpClient
        client = new OkHttpClient.Builder()
                .cookieJar(jar)
                .followRedirects(true) //支持网络重定向
                .followSslRedirects(true) //支持SSL重定向
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS).build();
    }

    /**
     * Lazily creates the one shared instance. Only the context passed on the first call is used,
     * and contexts passed on later calls are ignored.
     */
    public static HttpClient getInstance(Context context) {
        if (mClient == null) {
            mClient = new HttpClient(context);
        }
        return mClient;
    }

    /**
     * Dispatches by verb. Every verb except ReqPostUpload uses para, while ReqPostUpload uses only
     * file. Each path enqueues the call and returns at once, so results arrive later through
     * callback.
     */
    public void request(RequestEnumType method, String url, Map<String, String> header, Map para, String file, final MyCallback callback) {
        switch (method) {
            case ReqPOST:
                this.post(url, header, para, callback);
                break;
            case ReqGet:
                this.get(url, header, para, callback);
                break;
            case ReqPut:
                this.put(url, header, para, callback);
                break;
            case ReqDel:
                this.delete(url, header, para, callback);
                break;
            case ReqPatch:
                this.patch(url, header, para, callback);
                break;
            case ReqPostUpload:
                this.postUpload(url, header, file, callback);
                break;
        }

    }

    /**
     * Overload without a file, so with ReqPostUpload it hands postUpload a null file path.
     */
    public void request(RequestEnumType method, String url, Map<String, String> header, Map para, final MyCallback callback) {
        request(method, url, header, para,null, callback);
    }

    /**
     * para must not be null, because isEmpty() is called on it. Keys are appended as given and
     * values are URL-encoded, in map iteration order. For example, {a=1, b=2} turns "u" into
     * "u?a=1&b=2".
     */
    public void get(String url, Map<String, String> header, Map para, final MyCallback callback) {
        // 配置请求参数
        if (!para.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer(url);
            stringBuffer.append('?');
            Set<Map.Entry<String, String>> entrys = para.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                stringBuffer.append(entry.getKey());
                stringBuffer.append('=');
                // String.valueOf turns a null value into "null", and URLEncoder uses form
                // encoding: for example, "a b&c" becomes "a+b%26c", so values cannot break the
                // query string.
                stringBuffer.append(encodeQueryValue(String.valueOf(entry.getValue())));
                stringBuffer.append('&');
            }
            // Removes the '&' left after the last entry. Because para is non-empty at this point,
            // there is always one to remove.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            url = stringBuffer.toString();
        }
        // 配置Header,创建Request
        Request request = builder(header, url).build();
        // enqueue returns immediately, and OkHttp reports either a transport failure through
        // failed or any HTTP response, including error statuses, through success.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(response);
            }
        });

    }

    /**
     * UTF-8 is always supported by the JVM, so the branch that returns the raw value does not run
     * in practice.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Sends a GET with no query string, because the empty map makes the other overload skip the
     * '?' building.
     */
    public void get(String url, Map<String, String> header, final MyCallback callback) {
        Map paraMap = new HashMap();
        this.get(url, header, paraMap, callback);
    }


    /**
     * Serialises para as a JSON object and sends it as the POST body. If the conversion throws,
     * the request still goes out with an empty body instead of failing.
     */
    public void post(String url, Map<String, String> header, Map para, final MyCallback callback) {
        // 配置请求参数
        MediaType mediaType = MediaType.parse("application/json;   charset=utf-8");
        String str = "";
        try {
            str = new JSONObject(para).toString();
            System.out.println(str);
        } catch (Exception e) {
            System.out.println("数组转json失败");
        }
        RequestBody reuqestBody = RequestBody.create(mediaType, str);

        // 创建Request
        Request request = this.builder(header, url).post(reuqestBody).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(response);
            }
        });

    }

    /**
     * Sends the file as a single multipart/form-data part named "file", using the last segment of
     * the path as its filename. Only headers are added besides it; no other form fields are sent.
     * OkHttp reads the file when it writes the body, so the file must still exist after this
     * method returns.
     */
    public void postUpload(String url, Map<String, String> header, String filePath, final MyCallback callback) {
        File file = new File(filePath);

        // 配置请求参数
        String filename = file.getName();

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", filename,
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();

        // 创建Request
        Request request = this.builder(header, url).post(requestBody).build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(response);
            }
        });

    }


    /**
     * Builds the same JSON body as post and sends it with PUT.
     */
    public void put(String url, Map<String, String> header, Map para, final MyCallback callback) {
        // 配置请求参数
        MediaType mediaType = MediaType.parse("application/json;   charset=utf-8");

        String str = "";
        try {
            str = new JSONObject(para).toString();
            System.out.println(str);
        } catch (Exception e) {
            System.out.println("数组转json失败");
        }
        RequestBody reuqestBody = RequestBody.create(mediaType, str);
        // 创建Request
        Request request = this.builder(header, url).put(reuqestBody).build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(response);
            }
        });

    }

    /**
     * Builds the same JSON body as post and sends it with PATCH.
     */
    public void patch(String url, Map<String, String> header, Map para, final MyCallback callback) {
        // 配置请求参数
        MediaType mediaType = MediaType.parse("application/json;   charset=utf-8");
        String str = "";
        try {
            str = new JSONObject(para).toString();
            System.out.println(str);
        } catch (Exception e) {
            System.out.println("数组转json失败");
        }
        RequestBody reuqestBody = RequestBody.create(mediaType, str);
        // 创建Request
        Request request = this.builder(header, url).patch(reuqestBody).build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(response);
            }
        });

    }

    /**
     * Unlike get, this sends the parameters as a JSON body on the DELETE request and not in the
     * query string.
     */
    public void delete(String url, Map<String, String> header, Map para, final MyCallback callback) {
        // 配置请求参数
        MediaType mediaType = MediaType.parse("application/json;   charset=utf-8");
        String str = "";
        try {
            str = new JSONObject(para).toString();
            System.out.println(str);
        } catch (Exception e) {
            System.out.println("数组转json失败");
        }
        RequestBody reuqestBody = RequestBody.create(mediaType, str);
        // 创建Request
        Request request = this.builder(header, url).delete(reuqestBody).build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(response);
            }
        });

    }

    /**
     * Starts a request for url and adds each header whose value is non-null. Entries with null
     * values are skipped because OkHttp rejects null header values. A null map yields a request
     * with no extra headers.
     */
    private Request.Builder builder(Map<String, String> header, String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // 配置Header
        if (header != null && header.keySet() != null) {
            for (String key : header.keySet()) {
                if (header.get(key) != null) {
                    builder.addHeader(key, header.get(key));
                }
            }
        }
        return builder;
    }
}

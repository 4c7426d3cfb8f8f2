/*
 * Turns a Throwable from a network call into a ResponseThrowable with a numeric code and a
 * localized message read from string resources through ContextUtils. HTTP errors take their code
 * from the error body and their message from the status. Other failures are matched by exception
 * type, first match winning, to fixed codes in ERROR, and anything unmatched maps to UNKNOWN.
 */
package com.telrevo.infowalk.util;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.http.ResponseThrowable;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * description  ：异常信息转换
 */
public class NumferOverrideThrowable {

    /**
     * 未授权请求
     */
    private static final int REQUEST_UNAUTHORIZED = 401;
    /**
     * 被禁止的请求方式
     */
    private static final int REQUEST_FORBIDDEN = 403;
    /**
     * 未找到资源
     */
    private static final int RESOURCE_NOT_FOUND = 404;
    /**
     * 不支持的请求
     */
    private static final int REQUEST_METHOD_EXCEPTION = 405;
    /**
     * 请求超时
     */
    private static final int REQUEST_TIME_OUT = 408;
    /**
     * 错误的请求
     */
    private static final int REQUEST_BAD_REQUEST = 400;
    /**
     * 请求实体过大
     */
    private static final int REQUEST_ENTITY_LARGE_EXCEPTION = 413;
    /**
     * 请求URI过长
     */
    private static final int REQUEST_URI_ITOO_LONG_EXCEPTION = 414;
    /**
     * 服务器内部异常
     */
    private static final int REQUEST_SERVER_EXCEPTION = 500;
    /**
     * 服务器无响应
     */
    private static final int SERVER_NO_RESPONSE = 503;


    /**
     * Each branch returns a new ResponseThrowable, and every message comes from string resources,
     * so ContextUtils.getContext() must be usable when this runs.
     */
    public static ResponseThrowable handleException(Throwable e) {

        // For HTTP errors, the code comes from the "code" field of the JSON error body, while the
        // message is picked by the HTTP status. The body must be a JSON object with a numeric
        // "code", otherwise ERROR.HTTP_ERROR is used as the code.
        if (e instanceof HttpException) { //HTTP错误
            HttpException httpException = (HttpException) e;
            int code = ERROR.HTTP_ERROR;
            try {
                // Reads the error body as UTF-8 text; a missing response or body surfaces as a
                // NullPointerException, which is caught below.
                String str = httpException.response().errorBody().source().buffer().readUtf8();
                Gson gson = new Gson();
                // Gson parses into a raw HashMap, where JSON numbers become Double, hence the
                // Double cast: {"code":2001} yields 2001.0 and then 2001. A missing "code" gives
                // null and a NullPointerException, and a string "code" gives a ClassCastException;
                // both leave HTTP_ERROR (1003).
                Map<String, Object> map = gson.fromJson(str, new HashMap<String, Object>().getClass());
                Log.d("数据转换",String.valueOf(((Double)map.get("code")).intValue()));
                code = ((Double)map.get("code")).intValue();
            } catch (JsonParseException | NullPointerException | ClassCastException ignored) {
            }

            ResponseThrowable ex = new ResponseThrowable(e, code);
            // The message follows the HTTP status, not the body code, and statuses not listed get
            // the default message.
            switch (httpException.code()) {
                case REQUEST_UNAUTHORIZED:
                    ex.message = ContextUtils.getContext().getString(R.string.request_error_code_401);
                    break;
                case REQUEST_FORBIDDEN:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_403);
                    break;
                case RESOURCE_NOT_FOUND:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_404);
                    break;
                case REQUEST_METHOD_EXCEPTION:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_405);
                    break;
                case REQUEST_TIME_OUT:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_408);
                    break;
                case REQUEST_BAD_REQUEST:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_400);
                    break;
                case REQUEST_ENTITY_LARGE_EXCEPTION:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_413);
                    break;
                case REQUEST_URI_ITOO_LONG_EXCEPTION:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_414);
                    break;
                case REQUEST_SERVER_EXCEPTION:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_500);
                    break;
                case SERVER_NO_RESPONSE:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_503);
                    break;
                default:
                    ex.message =ContextUtils.getContext().getString(R.string.request_error_code_default);
                    break;


            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {  //解析错误
            // All four parse exception types share PARSE_ERROR (1001) and one message.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message =ContextUtils.getContext().getString(R.string.request_error_message_1001);
            return ex;
        } else if (e instanceof ConnectException) {  //连接失败
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message =ContextUtils.getContext().getString(R.string.request_error_message_1002);
            return ex;
        } else if (e instanceof SSLException) {   //证书验证失败
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message =ContextUtils.getContext().getString(R.string.request_error_message_1005);
            return ex;
        } else if (e instanceof ConnectTimeoutException) {  //连接超时
            // Connect timeouts and socket timeouts share TIMEOUT_ERROR (1006) and the same
            // message.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message =ContextUtils.getContext().getString(R.string.request_error_message_1006);
            return ex;
        } else if (e instanceof SocketTimeoutException) {  //连接超时
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message =ContextUtils.getContext().getString(R.string.request_error_message_1006);
            return ex;
        } else if (e instanceof UnknownHostException) {      //解析失败
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HOST_ERROR);
            ex.message =ContextUtils.getContext().getString(R.string.request_error_message_1007);
            return ex;
        } else {
            // Any other throwable maps to UNKNOWN (1000).
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message =ContextUtils.getContext().getString(R.string.request_error_message_1000);
            return ex;
        }
    }

    /**
     * Codes in the 1000 range used for ResponseThrowable whenever no code is taken from an HTTP
     * error body.
     */
    class ERROR {
        public static final int UNKNOWN = 1000;//未知错误

        public static final int PARSE_ERROR = 1001;//解析错误

        public static final int NETWORK_ERROR = 1002;//网络错误

        public static final int HTTP_ERROR = 1003;//协议出错

        public static final int SSL_ERROR = 1005;//证书验证失败

        public static final int TIMEOUT_ERROR = 1006;//连接超时

        public static final int HOST_ERROR = 1007;//解析服务器失败

    }

}

// Stand-in for the Hikvision cloud SDK (com.hikvision.cloud.sdk.data.BaseResponse): the SDK's response envelope,
// which the app only names as a Gson type.
package com.hikvision.cloud.sdk.data;

public class BaseResponse<T> {
    public String code;
    public String message;
    public T data;
}

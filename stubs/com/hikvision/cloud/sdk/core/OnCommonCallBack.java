// Stand-in for the Hikvision cloud SDK (com.hikvision.cloud.sdk.core.OnCommonCallBack): outcome of an SDK call.
package com.hikvision.cloud.sdk.core;

public interface OnCommonCallBack {
    void onSuccess();

    void onFailed(Exception e);
}

/*
 * Callback that receives a route path; BaseSDK.setRouterPath forwards paths such as
 * "login_required" to it.
 */
package com.sytania.basesdk.interfaces;

public interface OnRouterListener {
    void onRouterPath(String path);
}

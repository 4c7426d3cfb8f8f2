/*
 * Four public lowercase string constants; CheckUrlUtils lowercases parameter names, so these can
 * match them directly.
 */
package com.sytania.basesdk.utils.urlanalysis;

public class URL {

    public static final String API = "api";
    public static final String API_NAME = "api_name";
    public static final String LOGOUT = "logout";
    public static final String LOGIN_REQUIRED = "login_required";
}

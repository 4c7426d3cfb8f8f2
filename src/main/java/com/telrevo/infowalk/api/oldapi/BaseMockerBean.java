/*
 * Describes one canned response: check tells whether it applies to a request, and mockData writes
 * an error, an empty body or the stored text into that request's context.
 */
package com.telrevo.infowalk.api.oldapi;

public class BaseMockerBean {
    public String url;
    public String method;
    public String key;
    public String respStr = "";
    public boolean isMocker = false;
    public boolean isError = false;
    public boolean isNull = false;
    public BaseThrowableException e;

    public requestAbstractContextBean mockData(requestAbstractContextBean bean) {
        if (isMocker == false) return bean;
        // An error wins over isNull, which wins over respStr; with mocking off, the bean is
        // returned untouched.
        if (isError) {
            bean.e = this.e;
            return bean;
        }
        if (isNull) {
            bean.responseStr = "";
            return bean;
        }
        bean.responseStr = respStr;
        return bean;
    }

    public boolean check(requestAbstractContextBean bean) {
        if (isMocker == false) return false;
        if (bean.url == null || bean.url.length() == 0) return false;
        if (bean.methodStr().length() == 0) return false;
        // url matches as a substring of the request URL, and the method must be equal.
        if (this.url != null && this.url.length() > 0 && this.method != null && this.method.length() > 0 && this.method.equals(bean.methodStr()) && bean.url.contains(this.url)) return true;
        // key is a regex matched against the whole URL by String.matches, so a pattern that covers
        // only part of the URL does not match.
        if (this.method != null && this.method.length() > 0 && this.method.equals(bean.methodStr()) && this.key != null && this.key.length() > 0 && bean.url.matches(this.key)) return true;
        return false;
    }
}

/*
 * Describes one canned response for a request: check decides whether it applies to a context, and
 * mockData writes the canned outcome into that context.
 */
package com.sytania.ygf.train.requestAbstractUtil.bean;

import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;

public class BaseMockerBean {

    public boolean isMocker = false;

    public boolean isError = false;

    public BaseThrowableException e;

    public boolean isNull = false;

    public String respStr = "";

    public String url;

    public String method;

    public String key;

    /**
     * Precedence is error, then empty body, then respStr; an inactive bean returns the context
     * untouched, which is how the manager's default bean behaves.
     */
    public requestAbstractContextBean mockData(requestAbstractContextBean contextBean) {
        if (!isMocker) {
            return contextBean;
        }
        if (isError) {
            contextBean.e = e;
            return contextBean;
        }
        if (isNull) {
            contextBean.responseStr = "";
            return contextBean;
        }
        contextBean.responseStr = respStr;
        return contextBean;
    }

    public boolean check(requestAbstractContextBean contextBean) {
        if (!isMocker) {
            return false;
        }
        if (contextBean.url == null) {
            return false;
        }
        if (contextBean.url.length() == 0) {
            return false;
        }
        if (contextBean.methodStr().length() == 0) {
            return false;
        }
        if (url != null) {
            if (url.length() > 0) {
                if (method != null) {
                    if (method.length() > 0) {
                        if (method.equals(contextBean.methodStr())) {
                            if (contextBean.url.contains(url)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Second rule: the method is the same and key is a regex that must match the whole URL,
        // since String.matches anchors both ends.
        if (method != null) {
            if (method.length() > 0) {
                if (method.equals(contextBean.methodStr())) {
                    if (key != null) {
                        if (key.length() > 0) {
                            if (contextBean.url.matches(key)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}

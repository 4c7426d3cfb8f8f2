/*
 * Describes one request-validation rule: flags choose which checks run, and url, method and key
 * decide which requests the rule covers. check() reports whether the rule applies to a request
 * context. checkBody() then enforces the enabled checks by throwing a BaseThrowableException that
 * carries a message. A freshly constructed instance has every optional check off, so its checkBody
 * only requires a non-empty request URL.
 */
package com.telrevo.infowalk.api.oldapi;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class ReqBaseBean{
    public boolean isTokenCheck = false;
    public boolean  isUidCheck = false;
    public boolean  isPidCheck = false;
    /**
     * Consulted only when isParaCheck is true. False makes a null or empty request body an error.
     */
    public boolean  isParaAllowNull = true;
    public boolean  isParaCheck = false;
    /**
     * Body keys that must all be present when isParaCheck is on. A null or empty list skips the
     * presence check.
     */
    public ArrayList<String> paraKeys;
    public String  tokenKey = "";

    /**
     * url is matched as a suffix of the request URL and key as a regular expression against the
     * whole URL. Both kinds of match also require method to equal the request's methodStr().
     */
    public String url;
    public String method;
    public String key;

    /**
     * Runs the enabled checks in a fixed order: URL, body, token, uid, pid. At the first failure
     * it throws with code -1, so it returns true or throws and never returns false.
     */
    public boolean checkBody(requestAbstractContextBean contextBean) throws BaseThrowableException {
        if (contextBean.url == null || contextBean.url.length() == 0) {
            BaseThrowableException tmp = new BaseThrowableException(new Throwable(),-1);
            tmp.message = "请求地址为空";
            throw tmp;
        }
        if (this.isParaCheck) {
            if (!this.isParaAllowNull) {
                if(!checkEmptyBody(contextBean.requestBody)){
                    BaseThrowableException tmp = new BaseThrowableException(new Throwable(),-1);
                    tmp.message = "请求参数为空";
                    throw tmp;
                }
            }

            if(this.paraKeys != null && this.paraKeys.size() > 0){
                ArrayList<String> contextKeys = new ArrayList<>();
                if (contextBean.requestBody != null) {
                    Set<String> contextKeysSet = contextBean.requestBody.keySet();
                    for (String key:contextKeysSet){
                        contextKeys.add(key);
                    }
                }
                // Collects every missing key followed by a comma. For example, paraKeys [a, b, c]
                // against body {a=1} gives "b,c," in the message.
                String diffKey = "";
                for (String key:this.paraKeys){
                    boolean isContain = false;
                    for (String soruceKey:contextKeys){
                        if(soruceKey.equals(key)){
                            isContain = true;
                            break;
                        }
                    }
                    if(!isContain){
                        diffKey += key + ",";
                    }
                }
                if(diffKey.length() > 0){
                    BaseThrowableException tmp = new BaseThrowableException(new Throwable(),-1);
                    tmp.message = "请求参数缺少"+diffKey;
                    throw tmp;
                }
            }
        }
        if (this.isTokenCheck) {
                if(!checkEmptyBody(contextBean.header)){
                    BaseThrowableException tmp = new BaseThrowableException(new Throwable(),-1);
                    tmp.message = "请求header缺失";
                    throw tmp;
                }

                Set<String> contextKeysSet = contextBean.header.keySet();
                boolean isContains = false;
                for (String key:contextKeysSet){
                   // A header name passes if it contains tokenKey anywhere and with the same case,
                   // so a tokenKey of "token" is satisfied by "access-token".
                   if(key.contains(tokenKey)){
                       isContains = true;
                       break;
                   }
                }
                if(!isContains){
                    BaseThrowableException tmp = new BaseThrowableException(new Throwable(),-1);
                    tmp.message = "请求token缺失";
                    throw tmp;
                }
        }
        if (this.isUidCheck) {
            // Only a non-null value under the uid key is required, and its content is not
            // examined.
            Object tmp = contextBean.header == null ? null : contextBean.header.get(BaseBean.REQ_UID);
            if(tmp == null) {
                BaseThrowableException tmp1 = new BaseThrowableException(new Throwable(),-1);
                tmp1.message = "请求uid缺失";
                throw tmp1;
            }
        }
        if (this.isPidCheck) {
            Object tmp = contextBean.header == null ? null : contextBean.header.get("pid");
            if(tmp == null) {
                BaseThrowableException tmp1 = new BaseThrowableException(new Throwable(),-1);
                tmp1.message = "请求pid缺失";
                throw tmp1;
            }
        }

        return true;

    }
    private boolean checkEmptyBody(Map map){
        if (map == null || map.size() == 0){
            return false;
        }
        return  true;
    }

    public boolean check(requestAbstractContextBean contextBean){
        if(contextBean.url == null || contextBean.url.length() == 0){
            return false;
        }
        if(contextBean.methodStr().length() == 0){
            return false;
        }
        if(this.url != null && this.url.length() > 0
                && this.method != null && this.method.length() > 0 && this.method.equals(contextBean.methodStr())
                && contextBean.url.endsWith(this.url)){
            return true;
        }
        if(this.method != null && this.method.length() > 0 && this.method.equals(contextBean.methodStr())
                && this.key != null && this.key.length() > 0
                        && contextBean.url.matches(this.key)
        ){
            return true;
        }
        return false;
    }
}

/*
 * Holds one request's log record as strings plus integer ids. It is built from raw maps by the
 * static factory and rendered as readable text by desStr.
 */
package com.telrevo.infowalk.api.oldapi;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable, so any field added later must be serializable too; the current fields are all ints
 * or Strings.
 */
public class ReqLogParamEntity implements Serializable {
    public int id;
    public int uid;
    public String url;
    public String body;
    public String header;
    public String method;
    public String response;
    public int pid;
    public String errorStr;
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return this.pid;
    }

    public int getUid() {
        return this.uid;
    }

    public String getBody() {
        return this.body;
    }

    public String getHeader() {
        return this.header;
    }

    public String getMethod() {
        return this.method;
    }

    public String getResponse() {
        return this.response;
    }

    public String getUrl() {
        return this.url;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public String getErrorStr() {
        return errorStr;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }
    /**
     * Writes one "name:value" line for each non-null field in the fixed order url, header, body,
     * method, error, response. For example, url "u" with method "GET" gives "url:u\nmethod:GET\n",
     * and an empty record gives an empty string.
     */
    public String desStr(){
        String str = "";
        if(this.url != null){
            str += "url:"+this.url+"\n";
        }
        if(this.header != null){
            str += "header:"+this.header+"\n";
        }
        if(this.body != null){
            str += "body:"+this.body+"\n";
        }
        if(this.method != null){
            str += "method:"+this.method+"\n";
        }
        if(this.errorStr != null){
            str += "error:"+this.errorStr+"\n";
        }
        if(this.response != null){
            str += "response:"+this.response+"\n";
        }
        return str;
    }

    /**
     * Stores the maps as their toString() text, so a HashMap body {a=1} becomes the string
     * "{a=1}". id, uid and pid stay 0, and response and errorStr stay null until they are set.
     */
    public static ReqLogParamEntity reqLogParamEntity(String url, String method, Map header, Map body){
        ReqLogParamEntity reqLog = new ReqLogParamEntity();
        if(body != null){
            reqLog.body = body.toString();
        }
        if(header != null){
            reqLog.header = header.toString();
        }
        reqLog.url = url;
        reqLog.method = method;
        return reqLog;
    }
}

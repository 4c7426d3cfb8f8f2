/*
 * Maps one logged HTTP request to a row of the Room table t_req_log, holding url, method, header
 * and body text, response text, error text, and pid and uid integers. The static factory fills a
 * row from a request's url, method and maps. desStr renders the row's text fields as readable
 * lines.
 */
package com.sytania.ygf.train.requestLogUtil.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.Map;

@Entity(tableName = "t_req_log")
public class ReqLogParamEntity implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next key, so
     * new rows can leave id at its default.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @ColumnInfo(name = "pid")
    @Nullable
    public int pid;

    public int getPid() {
        return pid;
    }

    @ColumnInfo(name = "uid")
    @NonNull
    public int uid;
    @ColumnInfo(name = "body")
    @Nullable
    public String body;
    @ColumnInfo(name = "header")
    @Nullable
    public String header;
    @ColumnInfo(name = "url")
    @NonNull
    public String url;
    @ColumnInfo(name = "method")
    @NonNull
    public String method;
    @ColumnInfo(name = "response")
    @Nullable
    public String response;
    /**
     * The Java field is errorStr, but it is stored in the column named error.
     */
    @ColumnInfo(name = "error")
    @NonNull
    public String errorStr;

    public int getUid() {
        return uid;
    }

    public String getBody() {
        return body;
    }

    public String getHeader() {
        return header;
    }

    public String getMethod() {
        return method;
    }

    public String getResponse() {
        return response;
    }

    public String getUrl() {
        return url;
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
     * Appends "label:value\n" for each non-null text field in the fixed order url, header, body,
     * method, error, response, and leaves out null fields. For example, url "a" and method "GET"
     * alone give "url:a\nmethod:GET\n", and a row with all fields null gives an empty string.
     */
    public String desStr() {
        String desStr = "";
        if (this.url != null)
            desStr = desStr + "url:" + this.url + "\n";
        if (this.header != null)
            desStr = desStr + "header:" + this.header + "\n";
        if (this.body != null)
            desStr = desStr + "body:" + this.body + "\n";
        if (this.method != null)
            desStr = desStr + "method:" + this.method + "\n";
        if (this.errorStr != null)
            desStr = desStr + "error:" + this.errorStr + "\n";
        if (this.response != null)
            desStr = desStr + "response:" + this.response + "\n";
        return desStr;
    }

    /**
     * Header and body maps are stored through toString, and a null map leaves its column null.
     * response, errorStr, pid and uid keep their defaults, so the caller sets them later if
     * needed.
     */
    public static ReqLogParamEntity reqLogParamEntity(String url, String method, Map header, Map paramBody) {
        ReqLogParamEntity paramEntity = new ReqLogParamEntity();
        if (paramBody != null)
            paramEntity.body = paramBody.toString();
        if (header != null)
            paramEntity.header = header.toString();
        paramEntity.url = url;
        paramEntity.method = method;
        return paramEntity;
    }
}

package com.sytania.basesdk.utils.urlanalysis;

import java.util.HashMap;

/**
 * Result of CheckUrlUtils.checkUrl: the url as given, the decoded lowercase url, its path part
 * (matchingUrl) and its query fields.
 */
public class CheckUrlData {
    private String url;
    private String originalUrl;
    private String matchingUrl;
    private HashMap<String, String> fieldMap;

    public CheckUrlData(String url, String originalUrl, String matchingUrl, HashMap<String, String> fieldMap) {
        this.url = url;
        this.originalUrl = originalUrl;
        this.matchingUrl = matchingUrl;
        this.fieldMap = fieldMap;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getMatchingUrl() {
        return matchingUrl;
    }

    public HashMap<String, String> getFieldMap() {
        return fieldMap;
    }
}

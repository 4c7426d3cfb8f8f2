package com.sytania.basesdk.utils.urlanalysis;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sytania.basesdk.BaseSDK;

import java.util.HashMap;

public class CheckUrlUtils {

    public static CheckUrlData getUrlData(String url){
        CheckUrlData checkUrlData = checkUrl(url);
        // Returns null unless both parts are non-empty, so callers must check for null.
        if (!TextUtils.isEmpty(checkUrlData.getOriginalUrl())&&!TextUtils.isEmpty(checkUrlData.getMatchingUrl())){
            return checkUrlData;
        }else {
            LogUtils.dTag("跳转类","地址为空，不进行操作！");
        }
        return null;
    }

    /**
     * URL检查
     * @return 返回检查URL结果
     */
    public static CheckUrlData checkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.dTag("跳转类","传入地址为空！");
            return new CheckUrlData( null, null, null, null);
        }

        // The decoded, lowercased address is used for matching. Parameters are split from the
        // undecoded url and each name and value is decoded on its own; values keep their case.
        String originalUrl = EncodeUtils.urlDecode(url).toLowerCase();

        if (originalUrl.contains(BaseSDK.getInstance().getBaseUrl())&&
                originalUrl.startsWith(BaseSDK.getInstance().getBaseUrl())){
            originalUrl = originalUrl.replace(BaseSDK.getInstance().getBaseUrl(),"");
        }

        String mainUrl = "";
        HashMap<String, String> paramsMap = null;

        // Only the text between the first and second '?' is parsed as parameters. Anything after a
        // second '?' is dropped.
        String[] url1 = originalUrl.split("\\?");
        if (url1.length>0){
            mainUrl = url1[0];
        }
        if (TextUtils.isEmpty(mainUrl)){
            return new CheckUrlData(url, originalUrl, null, null);
        }

        String[] rawUrl = url.split("\\?");
        if (rawUrl.length>1){
            String nameValuePairs = rawUrl[1];
            paramsMap = new HashMap<>();
            String[] arrParams = nameValuePairs.split("&");
            for (int i = 0; i < arrParams.length; i++) {
                // Pairs without a value are skipped. "a=b=c" keeps "b=c". For a repeated key, the
                // last value wins.
                String[] arrSplit = arrParams[i].split("=", 2);
                if (arrSplit.length>1){
                    paramsMap.put(EncodeUtils.urlDecode(arrSplit[0]).toLowerCase(), EncodeUtils.urlDecode(arrSplit[1]));
                }
            }
            return new CheckUrlData(url,originalUrl,mainUrl,paramsMap);
        }
        return new CheckUrlData(url,originalUrl,mainUrl,null);

    }
}

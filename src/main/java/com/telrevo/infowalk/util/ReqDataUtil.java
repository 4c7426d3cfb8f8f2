/*
 * Builds fixed configuration lists for request handling: response rules, mocked responses and
 * request checks. Each method builds a new list on every call, so a caller can change one without
 * affecting later calls.
 */
package com.telrevo.infowalk.util;

import com.telrevo.infowalk.api.oldapi.BaseMockerBean;
import com.telrevo.infowalk.api.oldapi.ReqBaseBean;
import com.telrevo.infowalk.api.oldapi.RespInvalidatorBaseBean;

import java.util.ArrayList;

public class ReqDataUtil {
    //response,filter
    public static ArrayList<RespInvalidatorBaseBean> respBeans(){
        ArrayList<RespInvalidatorBaseBean> beans=new ArrayList<>();
        // Two response rules: a GET on v1/orders with isArr set, and a POST on the search path
        // with isMap set.
        RespInvalidatorBaseBean bean0=new RespInvalidatorBaseBean();
        bean0.method="Get";
        bean0.isArr=true;
        bean0.url="v1/orders";
        beans.add(bean0);

        RespInvalidatorBaseBean bean1=new RespInvalidatorBaseBean();
        bean1.method="Post";
        bean1.isMap=true;
        bean1.url="repair/applicationforms/search";
        beans.add(bean1);

        return beans;
    }

    //模拟响应配置
    public static ArrayList<BaseMockerBean> mockBeans(){
        ArrayList<BaseMockerBean> beans=new ArrayList<>();
        BaseMockerBean bean0=new BaseMockerBean();
        bean0.method="Post";
        bean0.isMocker=true;
        bean0.url="/oss/upload";
        // Canned JSON with code 0, set for POST requests to /oss/upload.
        bean0.respStr="{\"code\":0,\"data\":\"files.demo-storage.example/fs/inspection-api/999/201/2021/0/4/fbadd22c-8b6b-498a-8992-c37ae5441254.png\",\"message\":\"\"}";
        beans.add(bean0);

        BaseMockerBean bean1=new BaseMockerBean();
        bean1.method="Post";
        bean1.isMocker=true;
        // Matched by regular expression instead of url: a scheme, a host, the applicationform
        // path, an id of 1 to 20 digits, then "/solve".
        bean1.key="^[a-zA-z]+://+[A-Z0-9a-z._%+-]+/repair/applicationform/+[0-9]{1,20}+/solve";
        bean1.respStr="";
        beans.add(bean1);

        return beans;
    }

    //主动请求条件
    public static ArrayList<ReqBaseBean> reqBeans(){
        ArrayList<ReqBaseBean> beans=new ArrayList<>();
        ReqBaseBean bean0=new ReqBaseBean();
        bean0.method="Get";
        bean0.url="v1/orders";
        bean0.isParaCheck=true;
        bean0.isTokenCheck=true;
        // The GET check uses the fixed token key prefix and the "pn" and "pz" parameter keys from
        // the helpers below.
        bean0.tokenKey=tokenKey();
        bean0.paraKeys=defaultListKeys();
        beans.add(bean0);
        return beans;
    }


    private static ArrayList<String > defaultListKeys(){
        ArrayList<String > para =new ArrayList<>();
        para.add("pn");
        para.add("pz");
        return para;
    }
    private static String tokenKey(){
        return "auth-";
    }

}

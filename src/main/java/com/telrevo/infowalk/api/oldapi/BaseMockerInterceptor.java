/*
 * Interceptor step that asks ReqParamManager for the mock entry matching a request and applies it
 * to the context. If the mock sets an error, errBack runs and the chain stops. Otherwise the bean,
 * perhaps now holding a canned body, goes on to next.
 */
package com.telrevo.infowalk.api.oldapi;

import android.util.Log;

public class BaseMockerInterceptor extends RequestBaseInterceptor {
    public static requestAbstractModel.BiConsumerFunction interceptorFunc() {
        return new requestAbstractModel.BiConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean bean, requestAbstractModel.ConsumerFunction next) {
                bean = errCheck(bean);
                if (bean.e != null) {
                    errBack(bean);
                    return;
                }
                // A null next ends the chain here.
                if (next != null) next.func(bean);
            }
        };
    }
    public static requestAbstractContextBean errCheck(requestAbstractContextBean bean) {
        Log.d("app", " BaseMockerInterceptor");
        ReqParamManager manager = ReqParamManager.getInstance();
        BaseMockerBean mockerBean = manager.mockerBean(bean);
        bean = mockerBean.mockData(bean);
        return bean;
    }



}

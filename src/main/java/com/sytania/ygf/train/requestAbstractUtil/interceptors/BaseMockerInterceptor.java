/*
 * Builds an interceptor step that asks ReqParamManager for the mocker bean matching the request
 * context and lets it fill the context with mock data. If the filled context then carries an
 * error, the error callback runs and the chain stops; otherwise the context goes on to next when
 * one is given.
 */
package com.sytania.ygf.train.requestAbstractUtil.interceptors;

import android.util.Log;

import com.sytania.ygf.train.requestAbstractUtil.ReqParamManager;
import com.sytania.ygf.train.requestAbstractUtil.bean.BaseMockerBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;
import com.sytania.ygf.train.requestAbstractUtil.requestAbstractModel;

public class BaseMockerInterceptor extends RequestBaseInterceptor {

    public static requestAbstractModel.BiConsumerFunction interceptorFunc() {

        return new requestAbstractModel.BiConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean bean, requestAbstractModel.ConsumerFunction next) {
                bean = errCheck(bean);
                if(bean.e!=null){
                    RequestBaseInterceptor.errBack(bean);
                } else if(next!=null){
                    next.func(bean);
                }
            }
        };
    }

    /**
     * mock 数据 -- 由对应的 mocker bean 填充上下文
     * @param contextBean
     * @return
     */
    public static requestAbstractContextBean errCheck(requestAbstractContextBean contextBean){
        Log.d("app", " BaseMockerInterceptor");
        // The bean returned by mockData replaces the context, so later steps see the mocked
        // values.
        BaseMockerBean mockerBean = ReqParamManager.getInstance().mockerBean(contextBean);
        contextBean = mockerBean.mockData(contextBean);

        return contextBean;
    }
}

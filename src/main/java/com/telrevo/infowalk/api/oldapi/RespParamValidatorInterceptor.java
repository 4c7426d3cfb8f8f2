/*
 * Response-validation step of the request chain. It gets the rule for the request from
 * ReqParamManager and runs checkBody on it. Then it either reports the error through errBack or
 * passes the bean on.
 */
package com.telrevo.infowalk.api.oldapi;

import android.util.Log;

public class RespParamValidatorInterceptor extends RequestBaseInterceptor {

    public static requestAbstractModel.BiConsumerFunction interceptorFunc() {
        return new requestAbstractModel.BiConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean requestAbstractContextBean, requestAbstractModel.ConsumerFunction consumerFunction) {
                // errCheck never clears e, so an error already set by an earlier step also takes
                // the errBack path.
                requestAbstractContextBean requestAbstractContextBean1 = errCheck(requestAbstractContextBean);
                if (requestAbstractContextBean1.e != null) {
                    errBack(requestAbstractContextBean1);
                } else if (consumerFunction != null) {
                    consumerFunction.func(requestAbstractContextBean1);
                }

            }
        };
    }

    //检查返回参数的合法性
    public static requestAbstractContextBean errCheck(requestAbstractContextBean requestAbstractContextBean) {

        Log.d("app"," RespParamValidatorInterceptor");
        RespInvalidatorBaseBean respInvalidatorBaseBean = ReqParamManager.getInstance().respInvalidatorBean(requestAbstractContextBean);
        try {
            respInvalidatorBaseBean.checkBody(requestAbstractContextBean);
        } catch (BaseThrowableException baseThrowableException) {
            // A failed check is stored on the bean rather than thrown, and the caller chooses the
            // route from e.
            requestAbstractContextBean.e = baseThrowableException;
            baseThrowableException.printStackTrace();
        }
        return requestAbstractContextBean;
    }

}

/*
 * Builds an interceptor step that hands the response in the context to a validator bean chosen by
 * ReqParamManager. A BaseThrowableException thrown by that check becomes the context error, after
 * which the step calls the error callback instead of the next step.
 */
package com.sytania.ygf.train.requestAbstractUtil.interceptors;

import android.util.Log;

import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;
import com.sytania.ygf.train.requestAbstractUtil.ReqParamManager;
import com.sytania.ygf.train.requestAbstractUtil.bean.RespInvalidatorBaseBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;
import com.sytania.ygf.train.requestAbstractUtil.requestAbstractModel;

public class RespParamValidatorInterceptor extends RequestBaseInterceptor {
    public static requestAbstractModel.BiConsumerFunction interceptorFunc(){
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
     * 参数验证 -- model level 验证数据模型
     * @param contextBean
     * @return
     */
    public static requestAbstractContextBean errCheck(requestAbstractContextBean contextBean){
        Log.d("app", " RespParamValidatorInterceptor");
        // The validator is looked up from the context, so each response is checked against the
        // model it belongs to.
        RespInvalidatorBaseBean reqBaseBean = ReqParamManager.getInstance().respInvalidatorBean(contextBean);
        try{
            reqBaseBean.checkBody(contextBean);
        }catch (BaseThrowableException e){
            // Only a BaseThrowableException is caught here; any other exception from the check
            // leaves this method.
            contextBean.e = e;
            e.printStackTrace();
        }

        return contextBean;
    }

}

/*
 * Builds an interceptor step that checks request parameters before the request is sent. Upload
 * requests must name a file, and the validator bean that ReqParamManager picks for the context
 * then checks the body. When either check sets an error, the step calls the error callback and
 * stops; otherwise it passes the context to next.
 */
package com.sytania.ygf.train.requestAbstractUtil.interceptors;

import android.util.Log;

import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;
import com.sytania.ygf.train.requestAbstractUtil.ReqParamManager;
import com.sytania.ygf.train.requestAbstractUtil.bean.ReqBaseBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;
import com.sytania.ygf.train.requestAbstractUtil.requestAbstractModel;

public class ReqParamValidatorInterceptor extends RequestBaseInterceptor {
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
     * 参数验证 -- model level 验证数据类型
     * @param contextBean
     * @return
     */
    public static requestAbstractContextBean errCheck(requestAbstractContextBean contextBean){
        Log.d("app", " ReqParamValidatorInterceptor ");

        // An upload with a null or empty file path gets error code 9999 with the message that the
        // file address does not exist.
        if(contextBean.method.equals(requestAbstractContextBean.RequestEnumType.ReqPOSTUpload)){
            if(contextBean.file == null || contextBean.file.length() == 0){
                try{
                    BaseThrowableException throwable = new BaseThrowableException(new Throwable("文件地址不存在"),9999);
                    throwable.message = "文件地址不存在";
                    contextBean.e = throwable;
                }catch (Throwable e){
                    e.printStackTrace();
                }

            }
        }
        // The body check still runs after a file error. If it throws, its exception replaces the
        // earlier error; if not, the file error stays.
        ReqBaseBean reqBaseBean = ReqParamManager.getInstance().reqInvalidatorBean(contextBean);
        try {
            reqBaseBean.checkBody(contextBean);

        } catch (BaseThrowableException e) {

            e.printStackTrace();
            contextBean.e = e;

        }

        return contextBean;
    }

}

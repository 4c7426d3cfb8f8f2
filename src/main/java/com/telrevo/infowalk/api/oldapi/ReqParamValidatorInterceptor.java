/*
 * Validates a request context before it proceeds. errCheck records any failure in the context's e
 * field. The function from interceptorFunc then either reports that failure through the base
 * class's errBack or passes the context to the next step.
 */
package com.telrevo.infowalk.api.oldapi;

import android.util.Log;

public class ReqParamValidatorInterceptor extends RequestBaseInterceptor {
    /**
     * This static method hides the base class's method of the same name, so the validating version
     * is obtained only by naming this class.
     */
    public static requestAbstractModel.BiConsumerFunction interceptorFunc(){
        return  new requestAbstractModel.BiConsumerFunction() {

            @Override
            public void func(requestAbstractContextBean contextBean, requestAbstractModel.ConsumerFunction funcBack) {
                final requestAbstractContextBean tmpContextBean = ReqParamValidatorInterceptor.errCheck(contextBean);
                if(tmpContextBean.e != null) {
                    RequestBaseInterceptor.errBack(tmpContextBean);
                } else if(funcBack != null){
                   funcBack.func(tmpContextBean);
                }
            }
        };
    }
    public static requestAbstractContextBean errCheck(requestAbstractContextBean contextBean){
        Log.d("app"," ReqParamValidatorInterceptor ");
        // An upload needs a file path, so a missing or empty one is recorded with code 9999. The
        // rule checks below still run afterwards.
        if(contextBean.method.equals(requestAbstractContextBean.RequestEnumType.ReqPOSTUpload)){
            if(contextBean.file == null || contextBean.file.length() == 0){
                try {
                    BaseThrowableException tmp = new BaseThrowableException(
                            new Throwable("文件地址不存在"),9999);
                    tmp.message = "文件地址不存在";
                    contextBean.e = tmp;
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }

        final ReqParamManager manager = ReqParamManager.getInstance();
        ReqBaseBean validator =  manager.reqInvalidatorBean(contextBean);
        try {
            // A failing rule replaces any error already stored, so if both checks fail, e holds
            // the checkBody error and not the upload one.
            validator.checkBody(contextBean);
        } catch (BaseThrowableException e) {
            e.printStackTrace();
            contextBean.e = e;
        }
        return contextBean;
    }

}

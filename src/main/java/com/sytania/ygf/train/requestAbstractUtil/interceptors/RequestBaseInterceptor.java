/*
 * Gives the interceptor step shape shared by its subclasses: check the context, then call the
 * error callback or pass the context to the next step. Its own check only logs and returns the
 * context as it is.
 */
package com.sytania.ygf.train.requestAbstractUtil.interceptors;

import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;
import com.sytania.ygf.train.requestAbstractUtil.requestAbstractModel;

public abstract class RequestBaseInterceptor {

    /**
     * Static methods are not overridden, so this step always uses the errCheck declared here; each
     * subclass declares its own interceptorFunc to use its own check.
     */
    public static requestAbstractModel.BiConsumerFunction interceptorFunc() {

        return new requestAbstractModel.BiConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean bean, requestAbstractModel.ConsumerFunction next) {
                bean = errCheck(bean);
                if(bean.e!=null){
                    errBack(bean);
                } else if(next!=null){
                    next.func(bean);
                }
            }
        };
    }

    /**
     * 参数验证 -- base interceptor 主要应用场景 验证数据通用参数
     * @param contextBean
     * @return
     */
    public static requestAbstractContextBean errCheck(requestAbstractContextBean contextBean){
        Log.d("app", " BaseInterceptor");
        return contextBean;
    }

    /**
     * The callback runs on the UI thread of the context activity. When the context is null, the
     * callback is not called at all, and if posting to the UI thread throws, the callback runs on
     * the current thread instead.
     */
    public static void errBack(final requestAbstractContextBean bean){
        // err callback

        AppCompatActivity context = (AppCompatActivity) bean.context;
        if(context != null){

            try{
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bean.callback.response(bean);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
                bean.callback.response(bean);

            }

        }
    }
}

/*
 * Supplies the pass-through interceptor step and the shared error delivery that subclasses reuse.
 * errCheck here leaves the context unchanged, so interceptorFunc forwards every context unless an
 * earlier step already set e.
 */
package com.telrevo.infowalk.api.oldapi;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RequestBaseInterceptor {
    public static requestAbstractModel.BiConsumerFunction interceptorFunc(){
        return  new requestAbstractModel.BiConsumerFunction() {

            @Override
            public void func(requestAbstractContextBean contextBean, requestAbstractModel.ConsumerFunction funcBack) {
                final requestAbstractContextBean tmpContextBean = RequestBaseInterceptor.errCheck(contextBean);
                if(tmpContextBean.e != null) {
                    RequestBaseInterceptor.errBack(tmpContextBean);
                } else if(funcBack != null){
                   funcBack.func(tmpContextBean);
                }
            }
        };
    }
    public static requestAbstractContextBean errCheck(requestAbstractContextBean contextBean){
        Log.d("app"," BaseInterceptor");
        return contextBean;
    }

    /**
     * Delivers the failed context to its callback on the UI thread of the activity held in
     * context, which must be an AppCompatActivity or null. With null, the callback is not called.
     * If posting to the UI thread throws, the callback runs directly on the current thread.
     */
    public static void errBack(requestAbstractContextBean contextBean){
        AppCompatActivity context = (AppCompatActivity) contextBean.context;
        if(context != null){
            try {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        contextBean.callback.response(contextBean);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                contextBean.callback.response(contextBean);
            }
        }
    }
}

/*
 * Optional callbacks with defaults: onSuccess does nothing, while onFailure and onLoadView return
 * true unless a subclass overrides them.
 */
package com.sytania.basesdk.net;

public abstract class RvCallBack<T> {
    public  void  onSuccess(T t){

    }

    public  boolean   onFailure(Throwable e, ErrorResult errorResult){
       return  true;
    }


    /**
     * rv加载视图回调
     * @param i
     * @return
     */
    public  boolean  onLoadView(int i){
        return true;
    }
}

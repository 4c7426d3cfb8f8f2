/*
 * Base for dialog button callbacks with defaults: the boolean methods return true and the void
 * ones do nothing, so subclasses override only what they need.
 */
package com.sytania.basesdk.interfaces;

/**
 * 弹出框中的数据回调
 */

public abstract class DialogCallBack {

    public boolean  doselectOk(){
        return true;
    }
    public void   doselectNo(){

    }

    public void   doselectClose(){

    }

    public boolean   doselectTx3(){
        return true;
    }

    public boolean  doselectTx1(){
        return true;
    }

    public boolean   doselectTx2(){
        return true;
    }
}

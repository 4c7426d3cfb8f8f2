/*
 * Keeps a process-wide registry of request validators, response validators and mockers, each
 * turned on by its own flag. Callers fill the public lists and set the flags directly. Each lookup
 * walks its list in insertion order and returns the first bean whose check() accepts the request
 * context. When the flag is off or nothing matches, a lookup returns a new default bean, so
 * callers never receive null.
 */
package com.telrevo.infowalk.api.oldapi;

import java.util.ArrayList;
import java.util.Iterator;

public class ReqParamManager {
    public boolean isReqInvalidator = false;
    public boolean isRspInvalidator = false;
    public boolean isMock = false;
    public ArrayList<BaseMockerBean> mockerBeans = new ArrayList<>();
    public ArrayList<ReqBaseBean> reqBeans = new ArrayList<>();
    public ArrayList<RespInvalidatorBaseBean> respBeans = new ArrayList<>();
    /**
     * Turns every feature off and replaces the lists with new empty ones. Calling it on the shared
     * instance discards every registered bean.
     */
    public void init(){
        isReqInvalidator = false;
        isRspInvalidator = false;
        isMock = false;
        mockerBeans = new ArrayList<>();
        reqBeans = new ArrayList<>();
        respBeans = new ArrayList<>();
    }
    private static ReqParamManager manager;
    /**
     * Creates the shared instance on first use and initialises it once. Later calls return the
     * same object with whatever was registered on it.
     */
    public static ReqParamManager getInstance() {
        if (manager == null) {
            manager = new ReqParamManager();
            manager.init();
        }
        return manager;
    }
    /**
     * When several rules match the same request, the one registered earliest wins. The default
     * returned otherwise checks only that the URL is non-empty.
     */
    public ReqBaseBean reqInvalidatorBean(requestAbstractContextBean contextBean){
        final ReqBaseBean defaultReqInvalidator = new ReqBaseBean();
        if(!this.isReqInvalidator){
            return defaultReqInvalidator;
        }
        Iterator<ReqBaseBean> iterator = this.reqBeans.iterator();
        while (iterator.hasNext()) {
            ReqBaseBean validator = iterator.next();
            if (validator.check(contextBean)) {
                return validator;
            }
        }
        return defaultReqInvalidator;
    }
    /**
     * Uses the same first-match rule as reqInvalidatorBean, over respBeans and gated by
     * isRspInvalidator.
     */
    public RespInvalidatorBaseBean respInvalidatorBean(requestAbstractContextBean contextBean){
        final RespInvalidatorBaseBean defaultRspInvalidator = new RespInvalidatorBaseBean();
        if(!this.isRspInvalidator){
            return defaultRspInvalidator;
        }
        Iterator<RespInvalidatorBaseBean> iterator = this.respBeans.iterator();
        while (iterator.hasNext()) {
            RespInvalidatorBaseBean validator = iterator.next();
            if (validator.check(contextBean)) {
                return validator;
            }
        }
        return defaultRspInvalidator;
    }
    /**
     * Uses the same first-match rule over mockerBeans, gated by isMock. Without a match the caller
     * gets a new BaseMockerBean.
     */
    public BaseMockerBean mockerBean(requestAbstractContextBean contextBean){
        final BaseMockerBean defaultMocker = new BaseMockerBean();
        if(!this.isMock){
            return defaultMocker;
        }
        Iterator<BaseMockerBean> iterator = this.mockerBeans.iterator();
        while (iterator.hasNext()) {
            BaseMockerBean validator = iterator.next();
            if (validator.check(contextBean)) {
                return validator;
            }
        }
        return defaultMocker;
    }
}

/*
 * Holds one shared set of rule beans and the switches that turn each kind on. Each lookup method
 * returns the first bean in its list whose check accepts the request context. When the switch is
 * off or nothing matches, it returns a fresh default bean, so callers always get a non-null bean.
 * List order sets the priority between overlapping rules, and init wipes all switches and lists.
 */
package com.sytania.ygf.train.requestAbstractUtil;

import com.sytania.ygf.train.requestAbstractUtil.bean.BaseMockerBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.ReqBaseBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.RespInvalidatorBaseBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;

import java.util.ArrayList;

public class ReqParamManager {

    /**
     * Created on the first getInstance call and kept for the life of the class.
     */
    private static ReqParamManager manager;

    public ArrayList<BaseMockerBean> mockerBeans = new ArrayList<BaseMockerBean>();

    public boolean isMock = false;

    public boolean isReqInvalidator = false;

    public boolean isRspInvalidator = false;

    public ArrayList<ReqBaseBean> reqBeans = new ArrayList<ReqBaseBean>();

    public ArrayList<RespInvalidatorBaseBean> respBeans = new ArrayList<RespInvalidatorBaseBean>();

    public static ReqParamManager getInstance() {
        if (manager == null) {
            manager = new ReqParamManager();
            manager.init();
        }
        return manager;
    }

    /**
     * The lists are replaced rather than cleared, so any reference held elsewhere to an old list
     * keeps its beans, but that list is no longer consulted.
     */
    public void init() {
        isMock = false;
        isReqInvalidator = false;
        isRspInvalidator = false;
        mockerBeans = new ArrayList<>();
        reqBeans = new ArrayList<>();
        respBeans = new ArrayList<>();
    }

    public ReqBaseBean reqInvalidatorBean(requestAbstractContextBean contextBean) {
        ReqBaseBean mockerBean = new ReqBaseBean();
        if (!isReqInvalidator) {
            return mockerBean;
        }
        boolean isFind = false;
        // Each bean is copied into mockerBean before it is tested, so after a full pass without a
        // match it holds the last bean; isFind keeps that bean from being returned.
        for (ReqBaseBean tempBean : reqBeans) {
            mockerBean = tempBean;
            if (mockerBean.check(contextBean)) {
                isFind = true;
                break;
            }
        }
        if (isFind) {
            return mockerBean;
        }
        return new ReqBaseBean();
    }

    /**
     * Same first-match lookup as reqInvalidatorBean, over respBeans and gated by isRspInvalidator.
     */
    public RespInvalidatorBaseBean respInvalidatorBean(requestAbstractContextBean contextBean) {
        RespInvalidatorBaseBean mockerBean = new RespInvalidatorBaseBean();
        if (!isRspInvalidator) {
            return mockerBean;
        }
        boolean isFind = false;
        for (RespInvalidatorBaseBean tempBean : respBeans) {
            mockerBean = tempBean;
            if (mockerBean.check(contextBean)) {
                isFind = true;
                break;
            }
        }
        if (isFind) {
            return mockerBean;
        }
        return new RespInvalidatorBaseBean();
    }

    public BaseMockerBean mockerBean(requestAbstractContextBean contextBean) {
        BaseMockerBean mockerBean = new BaseMockerBean();
        if (!isMock) {
            return mockerBean;
        }
        boolean isFind = false;
        for (BaseMockerBean tempBean : mockerBeans) {
            mockerBean = tempBean;
            if (mockerBean.check(contextBean)) {
                isFind = true;
                break;
            }
        }
        if (isFind) {
            return mockerBean;
        }
        return new BaseMockerBean();
    }
}

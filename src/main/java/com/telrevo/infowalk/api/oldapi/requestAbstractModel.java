/*
 * Runs a chain of steps over one requestAbstractContextBean. Each step receives the bean and a
 * consumer for the rest of the chain. runStep nests the steps so the first in the list runs first,
 * and each must call its consumer to continue, ending at callbackFunction. With functions [A,B]
 * and callback C, A runs with a consumer that runs B, whose consumer is C.
 */
package com.telrevo.infowalk.api.oldapi;

import java.util.ArrayList;

public class requestAbstractModel {

    public interface BiConsumerFunction {
        void func(requestAbstractContextBean bean, ConsumerFunction consumer);
    }
    public interface ConsumerFunction {
        void func(requestAbstractContextBean bean);
    }
    public ConsumerFunction callbackFunction;

    public requestAbstractModel() {
        this.functions = new ArrayList<>();
    }

    public ArrayList<BiConsumerFunction> functions;

    public  ConsumerFunction combineConsumers(final BiConsumerFunction biConsumer, final ConsumerFunction consumer) {
        return new ConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean bean) {
                biConsumer.func(bean,consumer);
            }
        };
    }

    /**
     * The chain is rebuilt on every call. With an empty list, callbackFunction receives the bean
     * directly.
     */
    public void runStep(requestAbstractContextBean bean) {
        ConsumerFunction tmpfunction = this.callbackFunction;
        for (int i = functions.size() - 1; i >=0; i--) {
            tmpfunction = combineConsumers(functions.get(i), tmpfunction);
        }
        tmpfunction.func(bean);
    }
}

package com.jalmeTec.code.mvvmTrain.binding.command;

/**
 * A command that receives one value.
 */
public interface BindingConsumer<T> {
    void call(T t);
}

package com.jalmeTec.code.mvvmTrain.binding.command;

/**
 * A command without a parameter.
 */
public interface BindingAction {
    void call();
}

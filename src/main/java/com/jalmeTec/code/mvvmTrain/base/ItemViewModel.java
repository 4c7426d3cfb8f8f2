package com.jalmeTec.code.mvvmTrain.base;

import androidx.annotation.NonNull;

/**
 * View model of one list row; it reaches its screen through the page's view model.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}

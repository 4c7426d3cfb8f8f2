package com.jalmeTec.code.mvvmTrain.base;

import androidx.annotation.NonNull;

/**
 * A row of a list with several row kinds; the item type tells which layout binds it.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}

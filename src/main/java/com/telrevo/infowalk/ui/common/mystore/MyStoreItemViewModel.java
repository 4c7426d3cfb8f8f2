/*
 * Row view model for one store in MyStoreViewModel's list; it exposes the store data as the public
 * mData field for the row layout.
 */
package com.telrevo.infowalk.ui.common.mystore;

import androidx.annotation.NonNull;

import com.telrevo.infowalk.bean.StoresBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;

public class MyStoreItemViewModel extends ItemViewModel<MyStoreViewModel> {

    public StoresBean.Stores mData;

    public MyStoreItemViewModel(@NonNull MyStoreViewModel viewModel, StoresBean.Stores data) {
        super(viewModel);
        mData = data;
    }
}

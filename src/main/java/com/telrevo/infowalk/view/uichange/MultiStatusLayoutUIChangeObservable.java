/*
 * Bundles four one-shot events, one per layout state (loading, content, empty, no network), all
 * created in the constructor so observers can subscribe as soon as the object exists.
 */
package com.telrevo.infowalk.view.uichange;

import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;

public class MultiStatusLayoutUIChangeObservable {

    public SingleLiveEvent<Void> showLoading;
    public SingleLiveEvent<Void> showContent;
    public SingleLiveEvent<Void> showEmpty;
    public SingleLiveEvent<Void> showNoNetwork;


    public MultiStatusLayoutUIChangeObservable() {
        showLoading = new SingleLiveEvent<>();
        showContent = new SingleLiveEvent<>();
        showEmpty = new SingleLiveEvent<>();
        showNoNetwork = new SingleLiveEvent<>();
    }
}

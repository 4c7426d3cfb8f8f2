package com.telrevo.infowalk.view.uichange;

import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;

/**
 * Events a list screen's refresh layout listens to: end of refresh or load-more (with or without
 * more data) and the no-more state.
 */
public class SwipeRefreshUIChangeObservable {

    public SingleLiveEvent<Void> finishRefreshing = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshingWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreWithNoMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMore = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetNoMore = new SingleLiveEvent<>();
}

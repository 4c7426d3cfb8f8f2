/*
 * Adds request2 to the view model base. request2 runs an Observable on the schedulers from
 * RxUtils, shows and hides a loading dialog around it, and feeds the results to an ApiCallBack2.
 * After subscribing, the callback's disposable is added to the inherited CompositeDisposable
 * together with the view model's other subscriptions.
 */
package com.telrevo.infowalk.Base;

import android.app.Application;

import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.utils.RxUtils;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class BaseViewModel2<M> extends BaseViewModel<M> {
    public BaseViewModel2(Application application) {
        super(application);
    }


    /**
     * 简化viewModel的网络请求代码量
     *
     * @param flowable
     * @param callback
     * @param isShow   是否显示加载框
     * @param <T>
     */
    public <T> void request2(Observable<T> flowable, ApiCallBack2 callback, boolean isShow) {
        request2(flowable, callback, null, isShow);
    }

    /**
     * Runs without a loading dialog.
     */
    public <T> void request2(Observable<T> flowable, ApiCallBack2 callback) {
        request2(flowable, callback, null, false);
    }

    /**
     * Passing a message always shows the dialog with that text.
     */
    public <T> void request2(Observable<T> flowable, ApiCallBack2 callback, String message) {
        request2(flowable, callback, message, true);
    }

    /**
     * 简化viewModel的网络请求代码量
     *
     * @param flowable
     * @param callback
     * @param message  自定义加载框消息
     * @param isShow   是否显示加载框
     * @param <T>
     */
    public <T> void request2(Observable<T> flowable, ApiCallBack2 callback, String message, boolean isShow) {
        //调用RxUtils的统一线程处理方法
        flowable.compose(RxUtils.schedulersTransformer())
                //显示dialog

                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // With isShow set, an empty message shows the default dialog and any other
                        // text is shown inside it.
                        if (isShow) {
                            if (StringUtils.isEmpty(message)) {
                                showDialog();
                            } else {
                                showDialog(message);
                            }
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The dialog is dismissed on completion and also on error.
                        dismissDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(callback);
        //添加到管理类
        addSubscribe2(callback.getDisposable());
    }

    private void addSubscribe2(Disposable disposable) {
        // The composite is created lazily on first use.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

}

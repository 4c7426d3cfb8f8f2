package com.jalmeTec.code.mvvmTrain.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.http.ApiCallBack;
import com.jalmeTec.code.mvvmTrain.utils.RxUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every view model. It creates its model M from the type argument, observes the lifecycle
 * of the screen that shows it and asks that screen, through UI events, to show or close the
 * loading dialog, start an activity, finish or go back.
 */
public class BaseViewModel<M> extends AndroidViewModel implements DefaultLifecycleObserver {
    static final String CLASS = "CLASS";
    static final String BUNDLE = "BUNDLE";

    protected M model;
    protected CompositeDisposable mCompositeDisposable;

    final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

    public BaseViewModel(Application application) {
        super(application);
        model = createModel(application);
    }

    /**
     * News the type argument M: through its no-arg constructor, or else its (Application) one.
     * Leaves model null when M is not a concrete class.
     */
    @SuppressWarnings("unchecked")
    private M createModel(Application application) {
        Class<?> clz = getClass();
        while (clz.getSuperclass() != null && clz.getSuperclass() != BaseViewModel.class) {
            clz = clz.getSuperclass();
        }
        Type type = clz.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(arg instanceof Class) || Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
            return null;
        }
        try {
            for (Constructor<?> c : ((Class<?>) arg).getDeclaredConstructors()) {
                if (c.getParameterTypes().length == 0) {
                    c.setAccessible(true);
                    return (M) c.newInstance();
                }
            }
            Constructor<?> c = ((Class<?>) arg).getDeclaredConstructor(Application.class);
            c.setAccessible(true);
            return (M) c.newInstance(application);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create model " + arg, e);
        }
    }

    /**
     * Sets the event at once on the main thread; from other threads it is posted to it.
     */
    private static <T> void send(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(showDialogEvent, title);
    }

    public void dismissDialog() {
        send(dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        send(startActivityEvent, params);
    }

    public void finish() {
        send(finishEvent, null);
    }

    public void onBackPressed() {
        send(onBackPressedEvent, null);
    }

    /**
     * Runs the request on the shared schedulers and hands the result to the callback, with the
     * loading dialog shown while it runs when showLoading is set.
     */
    public <T> void request(Observable<T> observable, ApiCallBack callBack, boolean showLoading) {
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        showDialog();
                    }
                })
                .doFinally(() -> {
                    if (showLoading) {
                        dismissDialog();
                    }
                })
                .subscribe(callBack);
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(callBack);
    }

    public <T> void request(Observable<T> observable, ApiCallBack callBack) {
        request(observable, callBack, false);
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        onStop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}

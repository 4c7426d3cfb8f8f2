// Stand-in for LiveEventBus, old API (com.jeremyliao.liveeventbus.LiveEventBus): one AndroidX LiveData channel
// per key. post() delivers the value on the main thread to the observers whose owner is active; an observer
// gets only the values posted after it subscribed.
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();
    private final Map<String, Observable<Object>> channels = new HashMap<>();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    public synchronized Observable<Object> with(String key) {
        Observable<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Observable<>();
            channels.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> with(String key, Class<T> type) {
        return (Observable<T>) (Observable<?>) with(key);
    }

    public static class Observable<T> {
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private int version;

        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                version++;
                liveData.setValue(value);
            } else {
                mainHandler.post(() -> post(value));
            }
        }

        public void observe(LifecycleOwner owner, Observer<T> observer) {
            int since = version;
            liveData.observe(owner, new Observer<T>() {
                // LiveData hands a new observer the last value at once; values from before it subscribed are skipped.
                private int seen = since;

                @Override
                public void onChanged(T value) {
                    if (version != seen) {
                        seen = version;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}

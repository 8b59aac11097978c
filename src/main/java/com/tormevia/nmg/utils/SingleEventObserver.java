package com.tormevia.nmg.utils;

import androidx.lifecycle.Observer;

/**
 * Passes a change to the wrapped observer only if the event has not been handled yet.
 */
public final class SingleEventObserver<T> implements Observer<T> {
    public final SingleLiveEvent<T> liveEvent;
    public final Observer<? super T> observer;

    public SingleEventObserver(SingleLiveEvent<T> liveEvent, Observer<? super T> observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(T o) {
        SingleLiveEvent<T> liveEvent = this.liveEvent;
        Observer<? super T> observer = this.observer;
        // Clears the flag atomically, so only the first delivery after a new value passes. Any
        // later call is dropped.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(o);
        }
    }
}

package com.tormevia.nmg.utils;

import androidx.lifecycle.Observer;

/**
 * Passes a change to the wrapped observer only if the event has not been handled yet.
 */
public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object o) {
        SingleLiveEvent liveEvent = this.liveEvent;
        Observer observer = this.observer;
        // Clears the flag atomically, so only the first delivery after a new value passes. Any
        // later call is dropped.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(o);
        }
    }
}

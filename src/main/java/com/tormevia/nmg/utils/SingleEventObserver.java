package com.tormevia.nmg.utils;

/**
 * Passes a change to the wrapped observer only if the event has not been handled yet.
 */
public final class SingleEventObserver implements androidx.lifecycle.p0_2 {
    public final SingleLiveEvent liveEvent;
    public final androidx.lifecycle.p0_2 observer;

    public SingleEventObserver(SingleLiveEvent liveEvent, androidx.lifecycle.p0_2 observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    public final void b(Object o) {
        SingleLiveEvent liveEvent = this.liveEvent;
        androidx.lifecycle.p0_2 observer = this.observer;
        // Clears the flag atomically, so only the first delivery after a new value passes. Any
        // later call is dropped.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.b(o);
        }
    }
}

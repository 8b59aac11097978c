/*
 * Extends MutableLiveData so each set value reaches one observer: setValue raises the shared
 * pending flag before dispatch, and observe wraps every observer in a SingleEventObserver that
 * atomically clears the flag and forwards only if it was set, so the first observer notified
 * consumes it.
 */
package com.tormevia.nmg.utils;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that delivers each value set on it only once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleEventObserver<T>(this, observer));
    }

    @Override
    public final void setValue(T o) {
        pending.set(true);
        super.setValue(o);
    }
}

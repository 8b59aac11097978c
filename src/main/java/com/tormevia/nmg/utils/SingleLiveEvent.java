package com.tormevia.nmg.utils;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that delivers each value set on it only once.
 */
public final class SingleLiveEvent extends androidx.lifecycle.o0_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(androidx.lifecycle.d0_2 owner, androidx.lifecycle.p0_2 observer) {
        // This only warns. The extra observer is still registered, and whichever wrapper runs
        // first consumes the pending flag.
        if (c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void j(Object o) {
        // Set before the value is passed on, so a wrapper called from then on finds it true.
        pending.set(true);
        super.j(o);
    }
}

/*
 * Collects Unit values from a Kotlin flow and, for each one, writes a debug log under the
 * OpenAdHandler tag saying the app-open ad failed to load.
 */
package com.tormevia.nmg;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AdLoadFailureHandler implements FlowCollector {
    public static final AdLoadFailureHandler INSTANCE = new AdLoadFailureHandler();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridges from the untyped interface method; a value that is not Unit throws
        // ClassCastException here.
        return emit((Unit) obj, continuation);
    }

    public final Object emit(Unit unit, Continuation<? super Unit> continuation) {
        Log.d("OpenAdHandler", "appOpenAd - failToLoadAd");
        return Unit.INSTANCE;
    }
}

/*
 * Wraps an upstream flow and collects it through an emitter chosen by mode. Mode 0 uses
 * InterstitialAdDelayEmitter, and any other value uses DelayedAdEmitter; both are given the
 * downstream collector and the handler.
 */
package com.tormevia.nmg.utils.interfaces;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OpenAdFlow implements Flow {

    public final int mode;
    public final Flow upstream;
    public final OpenAdHandler.Implementation handler;

    public OpenAdFlow(Flow upstream, OpenAdHandler.Implementation handler, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.handler = handler;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0:
                Object result = this.upstream.collect(new InterstitialAdDelayEmitter(collector, this.handler), continuation);

                // COROUTINE_SUSPENDED is returned unchanged so the caller's continuation can
                // resume later. Any completed result is replaced by Unit, so the upstream's return
                // value is not passed on.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            default:
                result = this.upstream.collect(new DelayedAdEmitter(collector, this.handler), continuation);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}

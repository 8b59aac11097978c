/*
 * Lets one Flow class stand for several transformations: the int mode chosen at construction
 * selects, on every collect, which wrapping collector the source is collected through. The result
 * follows the coroutine suspend convention. COROUTINE_SUSPENDED is returned unchanged so the
 * caller is resumed later, and Unit is returned once collection has finished without suspending.
 */
package com.tormevia.nmg.viewmodel.logininmain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the source flow through the collector picked by mode; any other mode emits the source itself.
 */
public final class SwitchingFlow implements Flow {
    /**
     * Must be a Flow for modes 0 to 6, because those cases cast it; for any other mode it is the
     * single value handed to the collector.
     */
    public final Object source;
    /**
     * Fixed at construction and read on every collect, so one instance always takes the same
     * branch.
     */
    public final int mode;

    public SwitchingFlow(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Object result = ((Flow) this.source).collect(new TrueFilterCollector(collector), continuation);
                // Any non-suspended result of the inner collect is replaced by Unit, so its value
                // never reaches the caller.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = ((Flow) this.source).collect(new NonEmptyStringFilterCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = ((Flow) this.source).collect(new TrueFilterCollectorTwo(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = ((Flow) this.source).collect(new SixCharFilterCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = ((Flow) this.source).collect(new SixCharMapCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = ((Flow) this.source).collect(new SixCharLengthMapCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = ((Flow) this.source).collect(new TrueFilterCollectorThree(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Also covers negative modes and modes above 6.
            default: {
                Object result = collector.emit(this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}

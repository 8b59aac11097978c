/*
 * Flow collector that accepts and discards every value, returning Unit whatever its kind. The five
 * shared instances differ only in kind.
 */
package com.tormevia.nmg.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitFlowCollector implements FlowCollector {
    public final int kind;
    /**
     * Any caller can reuse these shared instances, because the collector keeps no state beyond
     * kind.
     */
    public static final UnitFlowCollector INSTANCE_0 = new UnitFlowCollector(0);
    public static final UnitFlowCollector INSTANCE_1 = new UnitFlowCollector(1);
    public static final UnitFlowCollector INSTANCE_2 = new UnitFlowCollector(2);
    public static final UnitFlowCollector INSTANCE_3 = new UnitFlowCollector(3);
    public static final UnitFlowCollector INSTANCE_4 = new UnitFlowCollector(4);

    public UnitFlowCollector(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object it, Continuation d) {
        // Every arm returns Unit, so a kind above 4 behaves the same way.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

/*
 * Applies two flows of the profile screen to its activity, chosen by the kind fixed at
 * construction: kind 0 closes the activity on any Unit emission, and any other kind moves the view
 * pager to the emitted index.
 */
package com.tormevia.nmg.activity.daldatix;

import app.binding.DaldatixProfileBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class DaldatixProfileCollector implements FlowCollector {
    public final int kind;
    public final DaldatixProfileActivity activity;

    public DaldatixProfileCollector(DaldatixProfileActivity daldatixProfileActivity, int i) {
        this.kind = i;
        this.activity = daldatixProfileActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The cast only checks the type and the value itself is unused; a non-Unit value
                // throws ClassCastException before finish() runs.
                Unit unit2 = (Unit) obj;
                this.activity.finish();
                return unit;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                DaldatixProfileBinding daldatixProfileBinding = this.activity.binding;
                if (daldatixProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                daldatixProfileBinding.viewPager.setCurrentItem(intValue);
                return unit;
            }
        }
    }
}

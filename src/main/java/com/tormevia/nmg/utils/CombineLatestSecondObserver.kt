/*
 * Handles the second source of the pairing mediator: it stores each B in the shared lastB and
 * publishes a pair when the stored A and the new B are both non-null.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Takes lastB before lastA, the reverse of the first-source observer, so callers must pass the
 * shared refs in that order.
 */
private class CombineLatestSecondObserver<A, B>(
    private val thisApply: MediatorLiveData<Pair<A, B>?>,
    private val lastB: Ref.ObjectRef<B?>,
    private val lastA: Ref.ObjectRef<A?>
) : (B?) -> Unit {
    override fun invoke(b: B?) {
        if (b == null && thisApply.value != null) thisApply.value = null
        lastB.element = b
        if (lastA.element != null && b != null) {
            @Suppress("UNCHECKED_CAST")
            thisApply.value = lastA.element as A to lastB.element as B
        }
    }
}

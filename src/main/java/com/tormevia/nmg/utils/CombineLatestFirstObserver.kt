/*
 * Handles the first source of a mediator that pairs two sources, sharing lastA and lastB with the
 * second-source observer; a pair is published only when both stored values are non-null.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

private class CombineLatestFirstObserver<A, B>(
    private val thisApply: MediatorLiveData<Pair<A, B>?>,
    private val lastA: Ref.ObjectRef<A?>,
    private val lastB: Ref.ObjectRef<B?>
) : (A?) -> Unit {
    override fun invoke(a: A?) {
        // A null A clears a pair already published, so a pair built on the old A is not left in
        // place.
        if (a == null && thisApply.value != null) thisApply.value = null
        lastA.element = a
        if (a != null && lastB.element != null) {
            @Suppress("UNCHECKED_CAST")
            thisApply.value = a to lastB.element as B
        }
    }
}

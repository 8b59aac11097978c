/*
 * Sets the first slot of the mediator's triple to each A while keeping the other two slots, or
 * starts a triple with only A set when the mediator is empty.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData

private class TripleFirstObserver<A, B, C>(
    private val thisApply: MediatorLiveData<Triple<A?, B?, C?>>
) : (A?) -> Unit {
    override fun invoke(a: A?) {
        thisApply.value = thisApply.value?.copy(first = a) ?: Triple(a, null, null)
    }
}

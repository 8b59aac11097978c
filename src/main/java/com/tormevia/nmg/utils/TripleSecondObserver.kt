/*
 * Sets the second slot of the mediator's triple to each B while keeping the other two slots, or
 * starts a triple with only B set when the mediator is empty.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData

private class TripleSecondObserver<A, B, C>(
    private val thisApply: MediatorLiveData<Triple<A?, B?, C?>>
) : (B?) -> Unit {
    override fun invoke(b: B?) {
        thisApply.value = thisApply.value?.copy(second = b) ?: Triple(null, b, null)
    }
}

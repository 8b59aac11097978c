/*
 * Sets the third slot of the mediator's triple to each C while keeping the other two slots, or
 * starts a triple with only C set when the mediator is empty.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData

private class TripleThirdObserver<A, B, C>(
    private val thisApply: MediatorLiveData<Triple<A?, B?, C?>>
) : (C?) -> Unit {
    override fun invoke(c: C?) {
        thisApply.value = thisApply.value?.copy(third = c) ?: Triple(null, null, c)
    }
}

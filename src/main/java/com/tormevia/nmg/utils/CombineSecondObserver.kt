/*
 * On each value from the second source, recomputes the mediator's value from the first source's
 * current value and that B, passing nulls straight to combineFn.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private class CombineSecondObserver<A, B, T>(
    private val thisApply: MediatorLiveData<T>,
    private val combineFn: (A?, B?) -> T,
    private val liveData1: LiveData<A>
) : (B?) -> Unit {
    override fun invoke(b: B?) {
        thisApply.value = combineFn(liveData1.value, b)
    }
}

/*
 * On each value from the first source, recomputes the mediator's value by passing that value and
 * the second source's current value to combineFn.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private class CombineFirstObserver<A, B, T>(
    private val thisApply: MediatorLiveData<T>,
    private val combineFn: (A?, B?) -> T,
    private val liveData2: LiveData<B>
) : (A?) -> Unit {
    override fun invoke(a: A?) {
        thisApply.value = combineFn(a, liveData2.value)
    }
}

/*
 * Maps each source value through func but drops nulls, leaving the mediator's current value
 * unchanged.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData

private class MapSkipNullsObserver<T, R>(
    private val thisApply: MediatorLiveData<R>,
    private val func: (T) -> R
) : (T?) -> Unit {
    override fun invoke(t: T?) {
        if (t == null) return
        thisApply.value = func(t)
    }
}

/*
 * Publishes func applied to every source value, nulls included, as the mediator's new value.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData

private class MapObserver<T, R>(
    private val thisApply: MediatorLiveData<R>,
    private val func: (T?) -> R
) : (T?) -> Unit {
    override fun invoke(t: T?) {
        thisApply.value = func(t)
    }
}

/*
 * Forwards each source value, null included, to the mediator only when filter returns true.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.MediatorLiveData

class FilterObserver<T>(
    private val filter: (T?) -> Boolean,
    private val thisApply: MediatorLiveData<T>
) : (T?) -> Unit {
    override fun invoke(t: T?) {
        if (filter(t)) thisApply.value = t
    }
}

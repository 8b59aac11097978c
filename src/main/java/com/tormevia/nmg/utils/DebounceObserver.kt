/*
 * Debounces a source: each emission cancels the pending job and launches a new one that waits
 * duration milliseconds and then copies the source's value at that moment into the mediator.
 */
package com.tormevia.nmg.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

private class DebounceObserver<T>(
    private val job: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
    private val duration: Long,
    private val mld: MediatorLiveData<T>,
    private val source: LiveData<T>
) : (T?) -> Unit {
    override fun invoke(t: T?) {
        // Example: with duration 300, emissions at 0 ms and 200 ms cancel the first job, so one
        // value is published at about 500 ms.
        job.element?.cancel()
        job.element = coroutineScope.launch {
            delay(duration)
            // Reads source.value when the delay ends rather than the t that was passed in.
            mld.value = source.value
        }
    }
}

/*
 * Gives view models a launchUI helper that runs suspend work in viewModelScope on the provider's
 * main dispatcher. It reports outcomes through two lazily created LiveData fields: a caught
 * Exception goes to error, and finally receives 200 after every run, success or failure.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel(open val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()) : ViewModel(),
    LifecycleObserver {

    /**
     * Created on first access; value is assigned directly, so writers must be on the main thread.
     */
    val error by lazy { MutableLiveData<Exception>() }
    val `finally` by lazy { MutableLiveData<Int>() }

    // Runs the block on the main dispatcher; exceptions go to error, completion is signalled on finally.
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            try {
                block()
            } catch (e: Exception) {
                error.value = e
            } finally {
                `finally`.value = 200
            }
        }
}

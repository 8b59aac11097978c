/*
 * Emits a back-button click on backEvents, then calls the optional backListener, on the main
 * dispatcher. With no replay or buffer, emit waits until every current collector takes the click.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.utils.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ToolbarWithBack {
    open class ViewModel(val backListener: Callback? = null) :
        BaseViewModel(),
        ToolbarWithBackProvider {
        val backEvents = MutableSharedFlow<Unit>()

        override fun getViewModel(): ViewModel = this

        fun didClickBackButton() {
            viewModelScope.launch(Dispatchers.Main) {
                backEvents.emit(Unit)
                backListener?.onFinished()
            }
        }
    }
}

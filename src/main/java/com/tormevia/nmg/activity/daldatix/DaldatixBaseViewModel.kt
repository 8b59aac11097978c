package com.tormevia.nmg.activity.daldatix

import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.viewmodel.BaseViewModel

/**
 * Base of the trial detail screens' view models: the dispatchers they launch on, and the title and
 * link of the item shown, which the title bar's share button sends.
 */
open class DaldatixBaseViewModel : BaseViewModel() {
    val dispatchers = DispatcherSet(dispatcherProvider)

    var currentTag: String? = null
    var currentSlug: String? = null

    class DispatcherSet(private val provider: DispatcherProvider) {
        fun ui() = provider.mainDispatcher
        fun io() = provider.ioDispatcher
    }
}

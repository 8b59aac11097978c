/*
 * Loads a toggle-icon floating action configuration, exposes its type and visibility, and turns
 * each click into navigation and tracking. getConfig publishes the first matching configuration
 * into configState, which drives configFlow and the first collector started in init. onClick feeds
 * two shared flows: tracking events are turned into a FloatingActionTrackable built from the
 * current configuration, and observeInAppLink pairs clicks with the link last loaded by
 * getInAppLink. Both shared flows have no replay, so a click reaches only collectors already
 * subscribed, and a link must be loaded before the click that should open it.
 */
package com.tormevia.nmg.viewmodel.floatingaction

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.floatingaction.FloatingActionConfiguration as FloatingActionItem
import com.tormevia.nmg.net.NmgApiService as InAppLinkApi
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.ActivityMarker
import com.tormevia.nmg.model.ConfigurationType
import com.tormevia.nmg.model.NMGInAppLinkData
import com.tormevia.nmg.model.floatingaction.FloatingActionConfiguration
import com.tormevia.nmg.model.floatingaction.FloatingActionTrackable
import com.tormevia.nmg.net.NmgApiService as FloatingActionRepository
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.AnalyticsTracker2
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.tormevia.nmg.activity.DeepLinkNavigator

class FloatingAction {

    class ViewModel(
        private val inAppLinkHandler: ActivityMarker? = null,
        @JvmField val floatingActionHelper: ConfigProvider? = null,
        private val inAppLinkAPIInterface: InAppLinkApi = RepositoryImp(),
        private val onFloatingActionRepository: FloatingActionRepository = RepositoryImp(),
        @JvmField val trackable: AnalyticsTracker2 = e0_2.g()
    ) : BaseViewModel() {

        private val configState = MutableStateFlow<FloatingActionConfiguration?>(null)
        val visibilityState = MutableStateFlow(false)
        /**
         * Started eagerly, so it holds the empty string from construction until a configuration
         * arrives, and again whenever configState is null.
         */
        val configFlow = configState.map { it?.type ?: "" }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ""
        )
        private val clickEvents = MutableSharedFlow<Unit>()
        private val trackingEvents = MutableSharedFlow<Unit>()
        private val inAppLinkState = MutableStateFlow<NMGInAppLinkData?>(null)

        init {
            launchUI {
                configState.collect(FloatingActionCollector(this@ViewModel, 0))
            }

            // Each tracking event is paired with the latest configuration
            launchUI {
                trackingEvents.withLatestFrom(configState, ::trackingOnClick)
                    .collect(FloatingActionCollector(this@ViewModel, 1))
            }
        }

        fun getConfig() = launchUI {
            val items = onFloatingActionRepository.getFloatingActionConfigurations(ConfigurationType.TOGGLE_ICON.type)
            val config = items.firstOrNull { it.type == ConfigurationType.TOGGLE_ICON.type }
            configState.emit(config)

            // The icon is shown only when a toggle-icon item was found; for an empty list,
            // configState stays null, configFlow gives "" and visibility is false.
            visibilityState.emit(config != null)
        }

        /**
         * Returns a cold flow, so no link is opened until a caller collects it; if no link has
         * loaded, the click emits null and nothing is navigated.
         */
        fun observeInAppLink() = clickEvents.withLatestFrom(inAppLinkState) { _, link ->
            link?.let { data -> inAppLinkHandler?.let { (it as DeepLinkNavigator).handleLink(data, null) } }
            link
        }


        fun onClick() {
            // Clicks are emitted before the tracking event; each emit waits until current
            // subscribers take the value.
            viewModelScope.launch(Dispatchers.IO) {
                clickEvents.emit(Unit)
                trackingEvents.emit(Unit)
            }
        }

        fun getInAppLink(url: String) = launchUI {
            try {
                // On failure the earlier link, if any, stays in inAppLinkState.
                inAppLinkState.emit(inAppLinkAPIInterface.getInAppLink(url, RetrofitClient.clientId))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setVisibility(visibility: Boolean) = launchUI {
            visibilityState.emit(visibility)
        }

        /**
         * With no configuration, both tracking fields become empty strings.
         */
        private suspend fun trackingOnClick(event: Unit, item: FloatingActionItem?): FloatingActionTrackable {
            return FloatingActionTrackable(
                item?.gaEventName ?: "",
                item?.gaDimension ?: ""
            )
        }
    }
}

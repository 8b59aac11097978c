/*
 * Backs a digital cover card: it fetches the cover model into a state flow, turns taps into a
 * throttled landing URL (and, for signed-in users, a deep-link dispatch), and builds analytics
 * bundles for appearance, taps and time on screen. The view calls viewDidAppear, viewWillDisappear
 * and updateLifeCycleState, which together decide whether the cover counts as appeared. It calls
 * updateLayoutMode to set the layout value stamped on each bundle. Every setter emits on the main
 * dispatcher inside viewModelScope, so updates are asynchronous and stop with the ViewModel.
 */
package com.tormevia.nmg.viewmodel.digitalcover

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.DeepLink
import com.tormevia.nmg.model.DigitalCoverModel
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.extension.throttleFirst
import com.tormevia.nmg.utils.interfaces.DeepLinkHandler.Implementation as DeepLinkHandler
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.net.NmgApiService as Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object DigitalCover {
    /**
     * The default arguments read from NmgApplication.instance, so building it without arguments
     * needs that instance set up first.
     */
    class ViewModel(
        private val api: Repository = RepositoryImp(),
        private val preferences: AppPreferences = NmgApplication.instance.preferences,
        private val deepLinkHandler: DeepLinkHandler = NmgApplication.instance.deepLinkHandler,
        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
    ): BaseViewModel() {

        /**
         * Has no replay or buffer, so a tap emitted while nothing collects didClick or
         * trackingClick is dropped, and emit waits until every current collector has received it.
         */
        private val clickEvents = MutableSharedFlow<Unit>()
        val digitalCover = MutableStateFlow<DigitalCoverModel?>(null)
        /**
         * The view's name for isVisible: the cover is asked for when it comes on screen, and its card is
         * hidden when it goes (or when its request fails).
         */
        val hasError: MutableStateFlow<Boolean> get() = isVisible
        private val reloadSubject = MutableSharedFlow<Unit>()
        private val isVisible = MutableStateFlow(false)
        private val lifecycleState = MutableStateFlow(Lifecycle.State.INITIALIZED)
        /**
         * True only while visible and RESUMED; for example, visible but STARTED gives false.
         * combine does not drop repeats, so a lifecycle change while hidden emits false again, and
         * a fresh collector first sees false from INITIALIZED.
         */
        private val _viewAppear = combine(isVisible, lifecycleState) { isVisible, lifecycleState ->
            isVisible && lifecycleState == Lifecycle.State.RESUMED
        }
        /**
         * Stays empty until updateLayoutMode is called, and the tracking bundles then carry that
         * empty value.
         */
        private val layoutMode = MutableStateFlow("")

        /** Whether the cover is on screen in a resumed page. */
        val appearState: Flow<Boolean>
            get() = _viewAppear

        /**
         * A getter, so each access builds its own chain and throttle, and each collector runs
         * getInAppLink separately for the same tap. Taps go through throttleFirst with a 3000 ms
         * window before being paired with the latest non-null cover.
         */
        val didClick
            get() = clickEvents
                    .throttleFirst(3000L)
                    .withLatestFrom(digitalCover.filter { it != null }) { _, digitalCover ->
                        if (!preferences.getAccessToken().isNullOrEmpty()) {
                            // Opens the landing URL in-app only when the access token is non-null
                            // and non-empty; the URL is emitted either way.
                            digitalCover?.landingUrl?.let { getInAppLink(it) }
                        }
                        // A cover without a landingUrl yields an empty string.
                        digitalCover?.landingUrl ?: ""
                    }

        private fun getInAppLink(url: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                try {
                    // The link carries no extra parameters, and any exception from handling it is
                    // only printed.
                    deepLinkHandler.handleDeepLink(DeepLink(url, mutableMapOf()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun getDigitalCover() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                try {
                    val response = api.getDigitalCover()
                    // StateFlow skips a response equal to the current one, so refetching the same
                    // cover notifies no collector.
                    digitalCover.emit(response)
                } catch (e: Exception) {
                    // Because hasError is isVisible, this also marks the cover as not visible, so
                    // it stops counting as appeared.
                    hasError.emit(false)
                    e.printStackTrace()
                }
            }
        }

        fun onDigitalCoverClick() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                clickEvents.emit(Unit)
            }
        }

        fun viewDidAppear() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                isVisible.emit(true)
            }
        }

        fun viewWillDisappear() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                isVisible.emit(false)
            }
        }

        fun updateLifeCycleState(state: Lifecycle.State) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                lifecycleState.emit(state)
            }
        }

        fun updateLayoutMode(mode: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                layoutMode.emit(mode)
            }
        }

        val trackingAppear
            get() = _viewAppear.withLatestFrom(layoutMode) { appeared, layoutMode ->
                if (!appeared)
                    // When not appeared, an empty Bundle is emitted rather than nothing, so
                    // collectors must skip it.
                    return@withLatestFrom Bundle.EMPTY

                Bundle().apply {
                    putString("item_type", "digital_cover")
                    putString("item_id", "nil")
                    // Null until the first successful fetch, and then item_name is stored as null.
                    putString("item_name", digitalCover.value?.gaTitle)
                    putString("layout_mode", layoutMode)
                    putString("Position", "nil")
                }
            }

        /**
         * Unlike didClick this is not throttled, so every tap is recorded while something collects
         * it.
         */
        val trackingClick
            get() = clickEvents.withLatestFrom(layoutMode) { _, layoutMode ->
                Bundle().apply {
                    putString("item_type", "digital_cover")
                    putString("item_id", "nil")
                    putString("item_name", digitalCover.value?.gaTitle)
                    putString("layout_mode", layoutMode)
                    putString("Position", "nil")
                }
            }

        /**
         * Stamps the wall-clock time of each true emission; the flow below stamps each false one.
         */
        private val viewDurationTrackingAppear = _viewAppear
            .filter {
                it
            }
            .map { System.currentTimeMillis() }

        private val viewDurationTrackingDisappear = _viewAppear
            .filter {
                !it
            }
            .map { System.currentTimeMillis() }

        // On each disappearance, reports the time elapsed since the latest appearance
        val trackingViewDuration = viewDurationTrackingDisappear.withLatestFrom(viewDurationTrackingAppear)
            { disappearTimestamp, appearTimestamp ->
                if (appearTimestamp == 0L || disappearTimestamp == 0L || disappearTimestamp <= appearTimestamp)
                    // A pair not in increasing order gives an empty Bundle, for example a
                    // disappearance stamped in the same millisecond as its appearance.
                    return@withLatestFrom Bundle.EMPTY

                return@withLatestFrom Bundle().apply {
                    putString("video_id", "nil")
                    putString("item_name", digitalCover.value?.gaTitle)
                    // Milliseconds as text: appeared at 1000 and gone at 4500 gives "3500".
                    putString("video_exact_duration", (disappearTimestamp-appearTimestamp).toString())
                }
            }

    }
}

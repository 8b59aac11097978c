/*
 * Loads the onboarding popup configuration as soon as the view model is created and drives the
 * popup through flows the view collects. The fetched list is filtered for the entry whose type is
 * the onboarding popup type. That entry is published in configuration, and then popupShown fires.
 * If no entry matches, neither flow emits. A close click emits on closeEvents and, when a
 * configuration was loaded, logs a dismiss event tagged with its gaDimension.
 */
package com.tormevia.nmg.viewmodel.onboarding

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.OnBoardingPopupType
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AnalyticsTracker2
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.interfaces.ImpressionEventMarker
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import com.tormevia.nmg.net.NmgApiService as ApiRepository
import com.tormevia.nmg.model.OnboardingPopupConfiguration as ConfigItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.player.UserSession

class OnBoardingPopupViewModel : BaseViewModel() {
    private val apiService: ApiRepository = RepositoryImp()
    @JvmField val deepLinkHandler: ImpressionEventMarker = UserSession.getInstance().deepLinkHandler
    @JvmField val analyticsTracker: AnalyticsTracker2 = e0_2.g()
    override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
    private var fetchJob: Job? = null
    /**
     * Neither shared flow has replay, so an emission made before the view starts collecting is
     * lost.
     */
    val popupShown = MutableSharedFlow<Unit?>()
    val closeEvents = MutableSharedFlow<Unit?>()
    @JvmField val configuration = MutableStateFlow<ConfigItem?>(null)

    init {
        fetchJob?.cancel()
        fetchJob = this.launchUI {
            val configList =
                apiService.getOnboardingPopupConfigurations(OnBoardingPopupType.ONBOARDING_POPUP.type )
            val onBoardingConfig =
                configList.firstOrNull { it.type == OnBoardingPopupType.ONBOARDING_POPUP.type }
                    ?: return@launchUI
            // The configuration is set before popupShown fires, so a collector reacting to
            // popupShown can already read configuration.value.
            configuration.emit(onBoardingConfig)
            popupShown.emit(Unit)
        }
    }

    fun onCloseButtonClick() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) { closeEvents.emit(Unit) }

        // If loading failed or found no match, the close event is still emitted but no analytics
        // event is logged.
        configuration.value?.let { popup ->
            analyticsTracker.trackEvent(
                Bundle().apply { putString("item_name", popup.gaDimension) },
                "click_tutorial_dismiss",
                "/kiss_directory_tutorial"
            )
        }
    }
}

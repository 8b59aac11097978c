package com.tormevia.nmg.utils.interfaces

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.tormevia.nmg.AdEvent
import com.tormevia.nmg.net.NmgApiService
import com.tormevia.nmg.utils.AdManager
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

interface OpenAdHandler {

    /**
     * Lifecycle observer that also acts as a view model; only onCreate does work, starting
     * the collection of ad-loaded events when the owner is created.
     */
    class Implementation(
        internal val repository: NmgApiService,
        internal val preferences: AppPreferences,
        val adManager: AdManager,
    ) : BaseViewModel(), DefaultLifecycleObserver {
        var autoCloseJob: Job? = null
        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
        /**
         * Null until an app open ad is held.
         */
        internal  val appOpenAdState= MutableStateFlow<AppOpenAd?>(null)
        internal  val appOpenAdEvents= MutableSharedFlow<Unit>()
        // Unit when a load-and-show app open ad failed to load; AdEvent.FailedToShow when an interstitial failed to show
        val interstitialAdEvents = MutableSharedFlow<Any>()
        internal  val adClosedEvents = MutableSharedFlow<Unit>()
        internal  val adLoadErrorEvents = MutableSharedFlow<Unit>()
        internal  val adLoadedEvents = MutableSharedFlow<Unit>()
        val adShownEvents = MutableSharedFlow<Unit>()
        private  val adEvents = MutableSharedFlow<Unit>()
        // The interstitial ad ready to show, null when none is held
        val currentAppOpenAd =MutableStateFlow<InterstitialAd?>(null)
        /**
         * replay = 1 lets a collector that subscribes after a load still receive the latest load
         * event.
         */
        val interstitialLoadEvents = MutableSharedFlow<Any>(replay = 1)
        internal val appOpenLoadEvents = MutableSharedFlow<Unit>(replay = 1)
        internal val interstitialShownState = MutableStateFlow(false)
        internal val interstitialTrigger = MutableStateFlow(false)
        internal val adLoadStartTime = MutableStateFlow<Long>(0)
        internal val adShowStartTime = MutableStateFlow<Long>(0)
        // The context of the first app open ad load (the application's), for interstitials requested again
        private var appContext: Context? = null

        /**
         * What the splash waits for: the app open ad once one is held, or null once its load failed
         * or timed out, so that the splash goes on either way. The latest value is replayed to a
         * collector that comes later.
         */
        val appOpenAd: SharedFlow<AppOpenAd?> = merge<AppOpenAd?>(
            appOpenAdState.filterNotNull(),
            adLoadErrorEvents.map { null },
            appOpenLoadEvents.map { null },
        ).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

        // Whether the first app open ad round ended with no ad; completes after that one value.
        fun observeAppOpenAd(): Flow<Boolean> = appOpenAd.take(1).map { it == null }
        override fun onStart(owner: LifecycleOwner) {
        }
        override fun onCreate(owner: LifecycleOwner) {
            Log.d("OpenAdHandler.Implementation", "OpenAdHandler onCreate")
            // Runs in the owner's lifecycle scope, so the task is cancelled when that owner is
            // destroyed.
            owner.lifecycle.coroutineScope.launch { collectAdLoadedEvents() }
        }


        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
        fun autoCloseAdActivityAfterNSecond(): Job {
            return launchUI { autoCloseAdActivityAfterNSecond(this@Implementation) }
        }
        private fun clearAppOpenAd(): Job {
            return launchUI { clearAppOpenAd(this@Implementation) }
        }
        override fun onResume(owner: LifecycleOwner) {
        }
        // Pairs each app open event with the latest app open ad state
        fun showAppOpenAd(): Flow<AppOpenAd?> {
            // Nothing is emitted until appOpenAdEvents fires while observed, as it has no replay;
            // after that, a state change alone re-emits with the last event.
            return combine(appOpenAdEvents, appOpenAdState) { _, ad -> pickAppOpenAd(ad) }
        }
        fun loadAppOpenAd(context: Context): Job {
            if (appContext == null) appContext = context.applicationContext
            return launchUI { startAppOpenAdLoad(context) }
        }
        fun loadInterstitialAd(activity: Activity?): Job {
            return launchUI { activity?.let { loadInterstitialAd(it.applicationContext) } }
        }
        // Loads an app open ad to show at once, unless one is already held
        fun loadAppOpenAdIfEmpty(application: Context): Job {
            return launchUI { if (appOpenAdState.value == null) loadNShowAppOpenAdIfEmpty(application) }
        }
        /**
         * Wall-clock milliseconds, compared with the show time to detect a load timeout.
         */
        fun recordAdLoadingStartTime(): Job {
            return launchUI { adLoadStartTime.emit(System.currentTimeMillis()) }
        }
        // Fetches the ad configuration of each page type and stores it as JSON.
        fun requestAdData(): Job {
            return launchUI {
                // A null result leaves that page's stored JSON unchanged; requests run one after another.
                repository.getAdData("home")?.let { preferences.adHomeDataJson = Gson().toJson(it) }
                repository.getAdData("list")?.let { preferences.adListDataJson = Gson().toJson(it) }
                repository.getAdData("article")?.let { preferences.adArticleDataJson = Gson().toJson(it) }
                repository.getAdData("search")?.let { preferences.adSearchDataJson = Gson().toJson(it) }
            }
        }
        fun showAppOpenAd(context: Context): Job {
            return launchUI { showAppOpenAdOrTimeout(context) }
        }
        // An interstitial that failed to show is requested again.
        fun reRequestSpecificInterstitial(placement: String): Job {
            return launchUI {
                Log.d("OpenAdHandler.Implementation", "InterstitialAd - reRequestSpecificInterstitial $placement")
                appContext?.let { loadInterstitialAd(it) }
            }
        }

        // The ad SDK's load and full-screen callbacks (AppOpenAdLoadListener, InterstitialAdLoadListener,
        // NShowAppOpenAdLoadListener, OpenAdFullScreenCallback) hand each event on to its step here.
        fun appOpenAdFailedToLoad(error: LoadAdError) = launchUI { onAdFailedToLoadAppOpenAd(error, this@Implementation) }
        fun appOpenAdLoaded() = launchUI { onAdLoadedAppOpenAd(this@Implementation) }
        fun holdAppOpenAd(ad: AppOpenAd) = launchUI { emitAppOpenAdLoaded(ad) }
        fun appOpenAdDismissed() = launchUI { onAdDismissedFullScreenContent(this@Implementation) }
        fun appOpenAdFailedToShow() = launchUI { onAdFailedToShowFullScreenContent(this@Implementation) }
        fun appOpenAdShowed() = launchUI { onAdShowedFullScreenContent(this@Implementation) }
        fun interstitialAdFailedToLoad(error: LoadAdError) = launchUI { onInterstitialFailedToLoad(error) }
        fun holdInterstitialAd(ad: InterstitialAd) = launchUI {
            emitInterstitialAd(ad)
            emitInterstitialLoadEvent()
        }
        fun interstitialAdDismissed() = launchUI { onInterstitialDismissed() }
        fun interstitialAdFailedToShow() = launchUI {
            onInterstitialFailedToShow()
            interstitialAdEvents.emit(AdEvent.FailedToShow(INTERSTITIAL, appOpen = false))
        }
        fun interstitialAdShowed() = launchUI { onInterstitialShowed() }
        fun shownAppOpenAdFailedToLoad(error: LoadAdError) = launchUI { emitAppOpenAdLoadFailure(error) }
        fun showLoadedAppOpenAd(ad: AppOpenAd) = launchUI { emitAppOpenAdToShow(ad) }
        fun shownAppOpenAdDismissed() = launchUI { notifyAdDismissed() }
        fun shownAppOpenAdFailedToShow() = launchUI { notifyAdFailedToShow() }
        fun shownAppOpenAdShowed() = launchUI { notifyAdShowed() }
        fun tryShowingInterstitialAd(): Job {
            return launchUI {
                    // Check if ad is available
                    if (!adManager.canShowInterstitial()) {
                        return@launchUI
                    }
                    // A StateFlow ignores a value equal to its current one, so emitting true again
                    // while it already holds true does not notify collectors.
                    interstitialTrigger.emit(true)
                }
        }
        companion object {
           // The interstitial's placement, as AdEvent.FailedToShow names it
           const val INTERSTITIAL = "interstitial"
           /**
            * The one handler, set by the Application when it starts.
            */
           lateinit var instance: OpenAdHandler.Implementation
        }
    }


}

package com.tormevia.nmg.utils.interfaces

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AdManager
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.viewmodel.logininmain.SwitchingFlow
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

interface OpenAdHandler {

    /**
     * Lifecycle observer that also acts as a view model; only onCreate does work, starting
     * onCreateTask when the owner is created.
     */
    class Implementation(
        private val apiService: RepositoryImp,
        private val adPreferences: AppPreferences,
        val adConfig: AdManager,
    ) : BaseViewModel(), DefaultLifecycleObserver {
        var autoCloseJob: Job? = null
        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
        /**
         * Null until an app open ad is held.
         */
        private  val appOpenAdState= MutableStateFlow<AppOpenAd?>(null)
        private  val appOpenAdEvents= MutableSharedFlow<Unit>()
        private  val interstitialAdEvents = MutableSharedFlow<Unit>()
        private  val adCloseEvents = MutableSharedFlow<Unit>()
        private  val adLoadErrorEvents = MutableSharedFlow<Unit>()
        private  val adLoadedEvents = MutableSharedFlow<Unit>()
        private  val adShownEvents = MutableSharedFlow<Unit>()
        private  val adEvents = MutableSharedFlow<Unit>()
        private  val currentAppOpenAd =MutableStateFlow<AppOpenAd?>(null)
        /**
         * replay = 1 lets a collector that subscribes after a load still receive the latest load
         * event.
         */
        private val interstitialLoadEvents = MutableSharedFlow<Unit>(replay = 1)
        private val appOpenLoadEvents = MutableSharedFlow<Unit>(replay = 1)
        private val interstitialShownState = MutableStateFlow(false)
        private val interstitialTrigger = MutableStateFlow(false)
        private val adLoadStartTime = MutableStateFlow<Long>(0)
        private val adShowStartTime = MutableStateFlow<Long>(0)
        override fun onStart(owner: LifecycleOwner) {
        }
        override fun onCreate(owner: LifecycleOwner) {
            Log.d("OpenAdHandler.Implementation", "OpenAdHandler onCreate")
            // Runs in the owner's lifecycle scope, so the task is cancelled when that owner is
            // destroyed.
            owner.lifecycle.coroutineScope.launch { onCreateTask() }
        }


        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
        fun autoCloseAdActivityAfterNSecond(){
            launchUI(autoCloseAdActivityAfterNSecondTask())
        }
        private fun clearAppOpenAd(): Job {
            return launchUI(clearAppOpenAdTask())
        }
        override fun onResume(owner: LifecycleOwner) {
        }
        // Pairs each app open event with the latest app open ad state
        fun showAppOpenAd(): SwitchingFlow {
            // Nothing is emitted until appOpenAdEvents fires while observed, as it has no replay;
            // after that, a state change alone re-emits with the last event.
            return combine(appOpenAdEvents, appOpenAdState, showAppOpenAdTask())
                .asLiveData()
        }
        fun loadAppOpenAd(context: Context): Job {
            return launchUI(loadAppOpenAdTask(context))
        }
        fun loadInterstitialAd(activity: Activity?): Job {
            return launchUI(loadInterstitialAdTask(activity))
        }
        fun loadNShowAppOpenAdIfEmpty(context: Context): Job {
            return launchUI(loadNShowAppOpenAdIfEmptyTask(context))
        }
        fun recordAdLoadingStartTime(): Job {
            return launchUI(recordAdLoadingStartTimeTask())
        }
        fun requestAdData(): Job {
            return launchUI(requestAdDataTask())
        }
        fun showAppOpenAd(context: Context): Job {
            return launchUI(showAppOpenAdTaskWithContext(context))
        }
        fun tryShowingInterstitialAd(): Job {
            return launchUI {
                    // Check if ad is available
                    if (!adConfig.canShowInterstitial()) {
                        return@launchUI
                    }
                    // A StateFlow ignores a value equal to its current one, so emitting true again
                    // while it already holds true does not notify collectors.
                    interstitialTrigger.emit(true)
                }
        }
        companion object {
           /**
            * Shared holder that starts out null.
            */
           var instance: OpenAdHandler.Implementation? = null
        }
    }


}

/*
 * Runs the splash screen's startup: initData sets an 8-second overtime length, fires the trigger
 * and fetches the user id, categories and favour options into AppPreferences, while startSplash
 * renews the stored session token. skipSplash and trackSplashScreenAppearanceOvertime combine the
 * trigger with the latest length and emit once that delay has passed. onError counts failed update
 * checks and asks for a retry until the limit is reached. onInitInfo hands the config on and then
 * either signals a first install or emits the launch event. initData must run before onDestroy,
 * because it assigns the lateinit job that onDestroy cancels.
 */
package com.tormevia.nmg.viewmodel

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import bz.oron.rxlivedata.d_2
import com.google.firebase.sessions.e0_2
import com.google.gson.Gson
import com.tormevia.nmg.model.InitInfo
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import repositoryimpl.NotificationRepositoryImpl
import retrofit2.HttpException

class Splash {

    class SplashViewModel(private val prefs: AppPreferences) : BaseViewModel(), DefaultLifecycleObserver {

        /**
         * Created per view model instance; initData, refreshToken and generateUserId reach the
         * network only through this field.
         */
        private val repository = RepositoryImp()
        private val notificationRepository = NotificationRepositoryImpl()
        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
        private val logTag = "SplashViewModel"

        // 错误计数器，仅内存持有
        private val _errorCount = MutableLiveData(0)
        val retryCount: LiveData<Int> get() = _errorCount

        private val _pendingCount = MutableLiveData(0)
        val pendingCount: LiveData<Int> get() = _pendingCount

        private val _error = MutableLiveData<String>()
        val errorMessage: LiveData<String> get() = _error

        private val _retryData = MutableLiveData<Unit>()
        val updateCheckEvent: LiveData<Unit> get() = _retryData

        /**
         * Has no replay, so a config emitted while nothing collects is not kept for a later
         * collector.
         */
        private val config = MutableSharedFlow<InitInfo>()

        /** The app config once the update check lets the launch go on (no upgrade dialog holds it). */
        val initInfoFlow: Flow<InitInfo?> get() = config

        /**
         * Replay of one lets a screen that starts collecting after onInitInfo still receive the
         * launch.
         */
        private val launch = MutableSharedFlow<Unit>(replay = 1)

        // Set once the config has let the launch go on; until then nothing leaves the splash.
        var proceeded = false

        /** The launch, asked for once the config has let it go on (not on a first install). */
        fun launchEvents(): Flow<Unit> = launch

        /** The overtime countdown's end: the splash stops waiting for the app-open ad. */
        fun navigationEvents(): Flow<Any> = skipSplash()

        /** The splash's overtime countdown: [start] arms skipSplash with its length. */
        inner class CountDown {
            fun start(millis: Long) {
                delayFlow.tryEmit(millis)
            }
        }

        val countDown = CountDown()

        lateinit var screenAppearanceOvertimeSecondJob: Job
        val mutableLiveData = MutableLiveData<Unit>()

        val logoutFlow = mutableLiveData
        private val _uiState = MutableLiveData<Unit?>(null)
        val uiState: MutableLiveData<Unit?> get() = _uiState

        override fun onCreate(owner: LifecycleOwner) {
            Log.d(logTag, "appOpenAd - splash onCreate")
        }

        override fun onStart(owner: LifecycleOwner) {

        }

        override fun onPause(owner: LifecycleOwner) {

        }

        override fun onStop(owner: LifecycleOwner) {

        }

        override fun onDestroy(owner: LifecycleOwner) {


            Log.d(logTag, "appOpenAd - splash onDestroy")

            // Throws if initData never ran, since the job is only assigned there.
            screenAppearanceOvertimeSecondJob.cancel()


        }


        override fun onResume(owner: LifecycleOwner) {
        }

        /**
         * Worked trace: errors at counts 0, 1 and 2 raise the count to 1, 2 and 3 and each fires
         * the retry event; the fourth error, seen at count 3, publishes the message and resets the
         * count to 0.
         */
        fun onError(error: String) {
            Log.d("SplashViewModel", "fireError $error")
            val currentCount = _errorCount.value ?: 0
            // A null count is treated as 0 by the line above, so the limit still applies.
            if (currentCount >= 3) {
                _error.value = error
                _errorCount.value = 0
            } else {
                val next = currentCount + 1
                _errorCount.value = next
                _retryData.value = Unit
            }
        }

        private val firstInstall = MutableLiveData<Unit>(null)
        fun firstInstallEvent(): LiveData<Unit> = d_2.b(firstInstall)

        val trigger = MutableSharedFlow<Unit>()

        val delayFlow = MutableSharedFlow<Long>(
            replay = 1
        )


        /**
         * combine emits only after both the trigger and a length have arrived; replay on delayFlow
         * keeps the latest length for late collectors, and each call builds a new eagerly shared
         * flow in viewModelScope.
         */
        fun skipSplash() = combine(trigger, delayFlow) { it, timer ->

            delay(timer)

            Log.e(logTag, "appOpenAd - ScreenAppearanceOvertime-SkipSplash-$timer")

        }.shareIn(viewModelScope, SharingStarted.Eagerly)

        /**
         * Same timing as skipSplash, but it only logs when the delay ends.
         */
        fun trackSplashScreenAppearanceOvertime() = combine(trigger, delayFlow) { it, timer ->

            delay(timer)

            Log.e(logTag, "ScreenAppearanceOvertime-trackSplashScreenAppearanceOvertime-$timer")

        }.shareIn(viewModelScope, SharingStarted.Eagerly)

        fun initData() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                // Sets the default overtime length; CountDown.start can later replace it, and the
                // newest value replaces the one held in replay.
                delayFlow.emit(8_000)

            }

            // This job emits the trigger; onDestroy cancels it through the field.
            screenAppearanceOvertimeSecondJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                trigger.emit(Unit)
            }

            // The elvis binds first, so missing cached categories count as length 0 and take the
            // else branch; the two branches differ only in the dispatcher used.
            if (prefs.getCategoryJsons2()?.length ?: 0 > 0) {
                viewModelScope.launch {
                    requestData()
                }

            } else
                viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                    requestData()
                }

            viewModelScope.launch {
                requestFavorOptions()
            }

        }

        /**
         * The update check let the launch go on: the config is passed on, then a first install
         * opens the guide and any later launch goes on to the main screen.
         */
        fun onInitInfo(initInfo: InitInfo) {
            proceedWithAppConfig(initInfo)
            // Set after the config is handed on, so any code that checks proceeded sees the config
            // already dispatched.
            proceeded = true
            // The first-install flag decides the route: a first install posts to firstInstall,
            // while any other launch emits the launch event.
            if (prefs.firstInstallFlag) firstInstall.value = Unit else launch.tryEmit(Unit)
        }

        /** Restarts the update check (the retry dialog's button). */
        fun retry() {
            _retryData.value = Unit
        }

        /** The splash starts: the session's token is refreshed while the update check runs. */
        fun startSplash() {
            refreshToken()
        }

        fun proceedWithAppConfig(config: InitInfo) = launchUI {
            this@SplashViewModel.config.emit(config)
        }


        fun refreshToken() {
            viewModelScope.launch {
                // Clears an access token stored as the literal text shown, so orEmpty below sends
                // an empty string instead.
                if (prefs.getAccessToken2() == "Bearer null") {
                    prefs.setAccessToken(null)
                }

                // Without a refresh token nothing is requested and the stored values stay as they
                // are.
                if (prefs.getRefreshToken2().isNullOrEmpty())
                    return@launch

                try {
                    val s = repository.refreshToken(prefs.getAccessToken2().orEmpty(), RetrofitClient.clientId, prefs.getRefreshToken2()!!)
                    // A response without a token clears the access token, refresh token and expiry
                    // together.
                    if (s.access_token != null) {
                        prefs.setAccessToken("Bearer ${s.access_token}")
                        prefs.setExpiredIn(s.expires_in)
                    } else {
                        prefs.setAccessToken(null)
                        prefs.setRefreshToken(null)
                        prefs.setExpiredIn(0)
                    }


                } catch (e: Exception) {
                    // Only an HTTP 400 wipes the session; other failures, such as a network error,
                    // keep the stored tokens.
                    if (e is HttpException && e.code() == 400) {
                        prefs.setAccessToken(null)
                        prefs.setRefreshToken(null)
                        prefs.setExpiredIn(0)
                    }
                }
            }
        }

        suspend fun requestData() {

            try {
            // If this throws, requestCategory is skipped for this call and the catch only logs.
            generateUserId()

            requestCategory()
            } catch (e: Exception) {
                // Without the network the cached categories stay; the update check reports it.
                Log.d(logTag, "requestData failed: $e")
            }

        }

        private suspend fun generateUserId() {
            val result = repository.generateUserId(RetrofitClient.clientId)
            // Only status 1 sets the analytics user id; other statuses are ignored.
            when (result.status) {
                1 -> {
                    Log.d(logTag, "user id generated: ${result.user_id}")
                    val analytics = e0_2.g()
                    analytics.setUserId(result.user_id.toString())
                }

            }
        }

        suspend fun requestCategory() {
            // The fetch runs on the IO dispatcher, and await suspends the caller until it
            // finishes; any exception reaches requestData's catch.
            val categoriesWithBubbles = GlobalScope.async(Dispatchers.IO) {
                return@async repository.getCategoriesWithBubbles()
            }.await()


            // A null or empty list leaves every cached value untouched.
            if (categoriesWithBubbles.data?.isNotEmpty() == true) {
                prefs.setCategoryJsons(Gson().toJson(categoriesWithBubbles.data))

                val bubble = categoriesWithBubbles.data?.map { it.bubbles }

                // Stores the same serialized list as setCategoryJsons above, under a second
                // preference.
                prefs.categoryBubblesListJson = Gson().toJson(categoriesWithBubbles.data)

                // Only the first category's bubbles are kept; get(0) is reached only when the list
                // is non-empty.
                prefs.setBubbleJsons(
                    Gson().toJson(bubble?.get(0))
                )
            }
        }

        suspend fun requestFavorOptions() {
            try {
            val list = repository.getFavorOptions()
            // An empty list stores the background info instead, and it leaves favorJsons
            // unchanged.
            if (list.isNotEmpty()) {
                prefs.favorJsons = Gson().toJson(list)
            } else {
                val data = repository.getFavorBgInfo()
                prefs.favorBgInfoJsons = Gson().toJson(data)
            }
            } catch (e: Exception) {
                Log.d(logTag, "requestFavorOptions failed: $e")
            }

        }


        fun onNotificationOpened(notificationId: String) {
            try {
                // Marks the notification as read on the default dispatcher, without waiting for
                // the result.
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    notificationRepository.setUnread(notificationId, false)
                }
            } catch (e: Exception) {
                println("${e.message}")
            }
        }

    }
}

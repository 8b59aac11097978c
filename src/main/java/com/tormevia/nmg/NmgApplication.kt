/*
 * Sets up the process-wide state that the app's screens rely on. At creation it opens the Realm
 * database, sets up billing, ad and analytics SDKs, creates the stored device token that becomes
 * the network client id, and refreshes the login token. Lifecycle callbacks keep an ordered list
 * of live activities and the last resumed one, and start a token refresh whenever an activity
 * starts. Coroutines on one shared IO scope collect deep-link and ad events for the life of the
 * process: deep links are resolved through the repository and passed to a navigator on the main
 * thread. Other code reaches this object through the static instance, which onCreate sets before
 * anything else, so nothing may read it earlier.
 */
package com.tormevia.nmg

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ActivityUtils
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.tormevia.nmg.AppLinkRouter as AppLinkRouterImpl
import com.tormevia.nmg.activity.DeepLinkNavigator
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.SplashActivity
import com.tormevia.nmg.model.InAppLinkDataPageType
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.AdManager
import com.tormevia.nmg.utils.AnalyticsTracker2 as AnalyticsTracker
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.SessionEvents
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.MagazineDownloader
import com.tormevia.nmg.utils.interfaces.DeepLinkHandler
import com.tormevia.nmg.utils.interfaces.OpenAdHandler
import com.tormevia.nmg.viewmodel.BillingClientLifecycle
import util.BackgroundTask
import hk.orientalsunday.mobileapp.R
import io.branch.referral.Branch
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.rendering.sdk.SdkInitializer
import realm.AppRealmMigration
import retrofit2.HttpException

open class NmgApplication : Application() {

    private val TAG = "NmgApplication"

    /**
     * Activities in creation order. Entries are added in onActivityCreated and removed only in
     * onActivityDestroyed, and finishActivitiesAboveMain walks the list from its end.
     */
    private val activityStack = mutableListOf<Activity>()
    /**
     * Every collector in onCreate and initDeepLinkHandler runs in this scope. It uses a plain Job,
     * so an exception escaping any launched child cancels the Job and every sibling with it.
     * onTerminate cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    val facebookLogger: AppEventsLogger by lazy { AppEventsLogger.newLogger(this) }

    /**
     * The renamed JVM getter keeps the property from clashing with the explicit getPreferences()
     * below. Without the rename, both would compile to a method with the same signature. The same
     * holds for repository.
     */
    @get:JvmName("preferencesValue")
    val preferences: AppPreferences by lazy { AppPreferences(this) }
    @get:JvmName("repositoryValue")
    val repository: RepositoryImp by lazy { RepositoryImp() }

    // Callers reach these two through accessor-style calls as well.
    fun getPreferences(): AppPreferences = preferences
    // The signed-in account's tokens, as the settings tab's member centre reads them.
    fun getAccount(): AppPreferences = preferences
    fun getRepository(): RepositoryImp = repository

    /**
     * Assigned once in onCreate, before initDeepLinkHandler collects from it. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var deepLinkHandler : DeepLinkHandler.Implementation
        private set

    // The session's events (the signed-in user changing), which screens waiting on the session follow
    val eventBus = SessionEvents()

    /**
     * Exposed as a plain field to Java callers. It holds the last resumed activity, and pausing or
     * destroying that activity leaves the field unchanged.
     */
    @JvmField
    var currentActivity: Activity? = null
    var retryCount = 0
    var isForeground = false
    var isInitialized = false
    var isUpdateChecked = false
    /**
     * Holds the ActivityCountdownTimer that onCreate starts.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Null in free mode. Otherwise it holds the shared BillingClientLifecycle, which onCreate also
     * registers as a process lifecycle observer.
     */
    var billingLifecycle: BillingClientLifecycle? = null

    // Whether the trial-membership popup has been checked in this run of the app
    var popupFlagChecked = false

    // Time of the last successful version check, -1 if none yet
    var lastVersionCheckMillis = -1L

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Built before any collector is launched, because initDeepLinkHandler and every later use
        // read this lateinit field.
        deepLinkHandler = DeepLinkHandler.Implementation(
            preferences
        )

        /**
         * To disable google purchase and skuDetails
         */
        billingLifecycle = if (AppConfig.isFreeMode) null else BillingClientLifecycle.instance
            ?: synchronized(BillingClientLifecycle::class.java) {
                // The instance is checked a second time inside the lock. If two threads arrive
                // here together, only one BillingClientLifecycle is created and stored.
                Log.d("BillingLifecycle", "INSTANCE")
                BillingClientLifecycle.instance
                    ?: BillingClientLifecycle().also { BillingClientLifecycle.instance = it }
            }
        // Runs before any other step, so the default Realm configuration exists before code
        // started later in onCreate opens a Realm.
        initRealm()

        // Application.getProcessName needs API 28. On older versions every process initializes
        // MobileAds and no suffix is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            val packageName = packageName

            // Only secondary processes get a WebView data directory suffix, since two processes
            // cannot share one WebView data directory. They skip MobileAds, which otherwise
            // initializes here. The suffix is set before the debugging call below loads WebView.
            if (processName != packageName) {
                WebView.setDataDirectorySuffix("data_$processName")
            } else {
                MobileAds.initialize(this) {
                    Log.d(TAG, "MobileAds initialization complete")
                }
            }
        } else {
            MobileAds.initialize(this) {
                Log.d(TAG, "MobileAds initialization complete")
            }
        }

        try {
            // Turned on only when the FLAG_DEBUGGABLE bit is set in the app's flags. Any exception
            // is swallowed, and startup continues.
            WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        } catch (e: Exception) {
        }

        // Prebid's host, account id and targeting values must all be set before
        // SdkInitializer.init reads them. The account id and store URL come from string resources.
        PrebidMobile.setPrebidServerHost(Host.RUBICON)
        PrebidMobile.setPrebidServerAccountId(resources.getString(R.string.prebid_wrapper_id))
        TargetingParams.resetAccessControlStatus()
        TargetingParams.setStoreUrl(resources.getString(R.string.google_play_url))
        TargetingParams.setOmidPartnerName("Google")
        TargetingParams.setOmidPartnerVersion("223704000.223704000")
        SdkInitializer.init(applicationContext) { status ->
            Log.d(TAG, "Prebid SDK initialization: $status")
        }

        // Set before the first repository call at fetchRemoteConfig. The system property
        // "nmg.backend" overrides the built-in default.
        RetrofitClient.baseUrl = System.getProperty("nmg.backend", "https://apigateway.example/news/v1/")

        val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        AnalyticsTracker.instance = AnalyticsTracker(firebaseAnalytics)
        // The tracker must be installed before this call. The no-user value "0" becomes a null
        // analytics user id.
        AnalyticsTracker.instance.setUserId(if (currentUserId() == "0") null else currentUserId())

        // Blocks onCreate until the remote config call returns or fails. A failure is only
        // printed. On success, tracking values are merged into the tracker's common parameters
        // bundle.
        runBlocking {
            try {
                val config = repository.fetchRemoteConfig()
                config.tracking?.let {
                    AnalyticsTracker.instance.commonParams.bundle.value.putAll(it.toBundle())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        countDownTimer = ActivityCountdownTimer(this, 0).start()

        //Create token if first time, and store to preference
        if (preferences.token.isNullOrEmpty()) {
            val token = UUID.randomUUID().toString()
            preferences.token = token

            AnalyticsTracker.instance.firebaseAnalytics.setUserProperty("device_token", preferences.token.toString())
        }

        // By this point the token is non-empty, and it becomes the client id sent by refreshToken
        // and both push-token paths.
        RetrofitClient.clientId = preferences.token.toString()

        // Set on every launch, not only on the first, where the line above already set it.
        AnalyticsTracker.instance.firebaseAnalytics.setUserProperty("device_token", preferences.token.toString())

        if (!AppConfig.isFreeMode) {
            billingLifecycle?.also {
                ProcessLifecycleOwner.get().lifecycle.addObserver(it)
            }
        }

        // Blocks the main thread until an expired access token has been renewed. Activities
        // created after onCreate therefore start with the renewed token.
        runBlocking {
            refreshToken()
        }

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Runs on each activity start. Most calls return at once, because refreshToken
                // only goes to the network once the stored expiry has passed.
                scope.launch {
                    refreshToken()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }
        })

        LotameHelper.instance.checkRegion()

        //1. check google play services and push service
        val isGPSEnabled = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        Log.d(TAG, "Google play services enabled: $isGPSEnabled")

        // Push registration is attempted only when Play services reports SUCCESS.
        if (isGPSEnabled) {
            // 1.1 Fetch Instance ID
            FirebaseInstallations.getInstance().id.addOnCompleteListener {
                Log.d("FirebaseInstallations", "Installation id fetched: ${it.isSuccessful}")
            }

            // 1.2 Fetch push token (FCM token)
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result
                // Sends the token on every launch. Unlike sendPushToken, it does not check the
                // stored schedule and does not update it. The listener thread is blocked until the
                // call returns.
                runBlocking {
                    val result = repository.relatedPushToken(RetrofitClient.clientId, token)
                    Log.d(TAG, "send push token result: ${result.status}")
                }
            }
        }

        Branch.enableLogging()
        Branch.getAutoInstance(this)

        // Downloaded magazines are stored under the app's cache directory.
        MagazineDownloader.getInstance().rootDir = cacheDir

        FacebookSdk.sdkInitialize(this)

        // Created before requestAdData, loadAppOpenAd and the collectors below, all of which read
        // this static instance.
        OpenAdHandler.Implementation.instance = OpenAdHandler.Implementation(repository, preferences = preferences, adManager = AdManager.INSTANCE)

        OpenAdHandler.Implementation.instance.requestAdData()

        val router = AppLinkRouterImpl(this)
        val deepLinkNavigator = DeepLinkNavigator(router)
        // The router and navigator are built here. initDeepLinkHandler then starts collecting deep
        // links and passes each resolved link to the navigator.
        initDeepLinkHandler(deepLinkNavigator)
        OpenAdHandler.Implementation.instance.loadAppOpenAd(this)

        // The two collects below run one after the other in this coroutine. The interstitial event
        // collection begins only when the app-open flow completes.
        scope.launch {
            OpenAdHandler.Implementation.instance.observeAppOpenAd().collect { isEmpty ->
                if (isEmpty == true) {
                    OpenAdHandler.Implementation.instance.loadAppOpenAd(this@NmgApplication)
                    Log.d(TAG, "load (AppOpenAd) IsEmpty:${isEmpty}")
                }
            }

            val openAdHandler = OpenAdHandler.Implementation.instance
            // Keeps only SdkException events whose cause is SdkNotInitializedException, and
            // answers each with a fresh requestAdData. The flow is shared eagerly in the handler's
            // viewModelScope with no replay.
            openAdHandler.interstitialLoadEvents
                .mapNotNull { it as? LoadAdEvent.SdkException }
                .filter { it.cause is SdkNotInitializedException }
                .shareIn(openAdHandler.viewModelScope, SharingStarted.Eagerly, 0)
                .collect {
                    OpenAdHandler.Implementation.instance.requestAdData()
                    Log.d(TAG, "reRequestSpecificInterstitial from SdkNotInitializedException | ${it.cause}")
                }
        }

        scope.launch {
            // After each shown ad, another app-open ad is loaded, so one is ready for the next
            // opportunity.
            OpenAdHandler.Implementation.instance.adShownEvents.collect {
                OpenAdHandler.Implementation.instance.loadAppOpenAd(this@NmgApplication)
                Log.d(TAG, "Interstitial adShownEvent | $it")
            }
        }

        scope.launch {
            OpenAdHandler.Implementation.instance.interstitialAdEvents.collect { event ->
                if (event is AdEvent.FailedToShow && !event.appOpen) {
                    OpenAdHandler.Implementation.instance.reRequestSpecificInterstitial(event.placement)
                }
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext and before onCreate, so classes in secondary dex
        // files are loadable by the time onCreate runs.
        MultiDex.install(this)
    }


    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices, so this cleanup cannot be relied on there.
     */
    override fun onTerminate() {
        val downloader = MagazineDownloader.getInstance()
        val worker = downloader.downloadManager
        if (worker != null) {
            worker.stopAll()
            // Wake up the waiting worker so that it can stop
            synchronized(worker.lock) {
                worker.stopped.set(true)
                (worker.lock as java.lang.Object).notify()
            }
        }
        downloader.downloadManager = null
        // Cancels every collector launched in onCreate and initDeepLinkHandler.
        scope.cancel()

        super.onTerminate()
    }


    fun checkVersionUpdate() {
        // Blocks the calling thread until the init info call returns. A null result does nothing,
        // and any exception is only logged.
        runBlocking {
            try {
                repository.getInitInfo()?.let {
                    lastVersionCheckMillis = System.currentTimeMillis()
                    val androidUpgrade = it.force_upgrade.android
                    // Compares the built-in "1.67" with min_version. For example, a min_version of
                    // "1.70" splits to [1,70] against [1,67], which returns true, so the event is
                    // logged and the dialog is offered.
                    if (isVersionOlder(this@NmgApplication, androidUpgrade.min_version)) {

                        val bundle = Bundle()
                        bundle.putString("current_version", "1.67")
                        bundle.putString("new_version", androidUpgrade.min_version)
                        AnalyticsTracker.instance.trackEvent(bundle, "force_update_dialog", null)

                        // Returns without showing anything when there is no live top activity or
                        // when the top activity is the splash screen.
                        this@NmgApplication.showUpgradeDialog(
                            androidUpgrade.description,
                            androidUpgrade.force_upgrade_button,
                            androidUpgrade.app_url)
                    }
                }
            } catch (e: Exception) {
                Log.d("[checkVersionUpdate]", "error : ${e.message}")
            }
        }
    }

    private fun initDeepLinkHandler(inAppLinkHandler: DeepLinkNavigator) {
        scope.launch {
            // Each link is handled in its own child coroutine, so a slow lookup does not hold up
            // the next link. Links may therefore finish in a different order than they arrived.
            deepLinkHandler.deepLinkFlow.collect { data ->
                val deepLink = data
                // The user id, "0" when signed out, is sent as the lookup's user token.
                currentUserId().let {
                    launch {
                        Log.d(TAG, "appOpenAd - deepLink-onCreate-observe-try")
                        Log.d(TAG, "appOpenAd - deepLink.url=${deepLink.url}")
                        // A failed lookup logs and drops only that link, and collection continues.
                        val inAppLink = try {
                            repository.getInAppLink(pushLinkUrl = deepLink.url, userToken = it)
                        } catch (e: Exception) {
                            Log.d(TAG, "appOpenAd - deepLink lookup error: ${e.message}")
                            return@launch
                        }
                        Log.d(TAG, "appOpenAd - deepLink-onCreate-observe-response $inAppLink")

                        // For the search page, the activities above MainActivity are closed first,
                        // on the main thread, before the navigator opens the link.
                        if (inAppLink.page == InAppLinkDataPageType.SEARCH.page) {
                            withContext(Dispatchers.Main) {
                                finishActivitiesAboveMain()
                            }
                        }

                        withContext(Dispatchers.Main) {
                            inAppLinkHandler.handleLink(
                                inAppLink,
                                data
                            )
                        }
                        // Loaded only when the link asks for it, and only if no app-open ad is
                        // already held.
                        if (deepLink.needToLoadAd) {
                            OpenAdHandler.Implementation.instance.loadAppOpenAdIfEmpty(application = this@NmgApplication)
                        }
                    }
                }
            }
        }
    }


    suspend fun refreshToken() {
        val refreshToken = preferences.getRefreshToken()

        // The stored expiry is compared as epoch seconds. For example, with expiredIn 5000, a
        // current time of 4000 returns here, while 6000 goes on to refresh. A missing or empty
        // refresh token also returns.
        if (refreshToken.isNullOrEmpty() || preferences.getExpiredIn() >= System.currentTimeMillis() / 1000) {
            return
        }

        try {
            val result = repository.refreshToken(preferences.getAccessToken().orEmpty(), RetrofitClient.clientId, preferences.getRefreshToken()!!)
            // The token is stored with its "Bearer " prefix, and the expiry is stored exactly as
            // the response gives it.
            preferences.setAccessToken("Bearer ${result.access_token}")
            preferences.setExpiredIn(result.expires_in)
        } catch (exception: Exception) {
            // Only HTTP 400 clears the tokens and sets the expiry to 0. After that every call
            // returns early, because no refresh token remains. Network errors and other status
            // codes keep the tokens, and the next activity start retries.
            if (exception is HttpException && exception.code() == 400) {
                preferences.setAccessToken(null)
                preferences.setRefreshToken(null)
                preferences.setExpiredIn(0)
            }
        }
    }

    /**
     * Realm init.
     */
    fun initRealm() {
        Realm.init(this)

        val migration = AppRealmMigration()
        // The database file is named after the package. Old schemas are upgraded by
        // AppRealmMigration, and the file is compacted on launch. Main-thread queries and writes
        // are allowed, so callers on the UI thread do not throw.
        val realmConfig = RealmConfiguration.Builder()
            .name("$packageName.realm")
            .schemaVersion(202306250031L)
            .migration(migration)
            .compactOnLaunch()
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(realmConfig)
    }

    /**
     * "0" stands for no signed-in user and is sent to analytics as a null user id. (Named apart
     * from the platform's hidden Context.getUserId().)
     */
    fun currentUserId(): String {
        // A missing user id becomes "0".
        return preferences.userId ?: "0"
    }

    // Stores the user's member id
    fun setUserNmgId(value: String) {
        preferences.userNMGId = value
        Log.v("userNMGId", value)
    }

    /**
     * Stores the user id and sets it on analytics ("0" clears it).
     */
    fun setUserId(value: String) {
        preferences.userId = value
        Log.v("UserId", value)
        // Subscribers are notified before analytics is updated, including for "0".
        eventBus.post(value)

        val userIdEmpty = value == "0"

        if(userIdEmpty){
            AnalyticsTracker.instance.setUserId(null)
        } else {
            AnalyticsTracker.instance.setUserId(value)
        }
    }

    // Stores the session token in the preferences
    fun setSessionToken(session_token: String?) {
        preferences.email = session_token
    }

    // This function finishes any Activities above the top-level Activity on the stack.
    fun finishActivitiesAboveMain() {
        // Walks from the newest activity and stops at the first MainActivity. For example, [Main,
        // Article, Search] finishes Search, then Article, and stops. With no MainActivity in the
        // list, every activity in it is finished. finish does not shrink the list during the loop,
        // because entries are removed only in onActivityDestroyed.
        for (i in activityStack.size - 1 downTo 0) {
            val activity = activityStack[i]

            if (activity is MainActivity) {
                break
            } else {
                activity.finish()
            }
        }
    }

    fun showUpgradeDialog(updateMessage: String, btnTxtForceUpgrade: String, appUrl: String) {

        // Find the topmost activity that is still alive
        val activityCurrent: Activity? = ActivityUtils.getTopActivity()

        // Check if we found a valid activity and display the upgrade dialog on the UI thread
        if (activityCurrent != null && !activityCurrent.isDestroyed && !activityCurrent::class.java.equals(
                SplashActivity::class.java
            )) {
            // The BackgroundTask runnable, built from the message, button text and URL, is run on
            // that activity's UI thread.
            activityCurrent.runOnUiThread(BackgroundTask(activityCurrent, this, updateMessage, btnTxtForceUpgrade, appUrl))
        }
    }

    fun sendPushToken(pushToken: String) {
        // The stored key combines the client id and the push token. Changing either one forces a
        // new send.
        val currentID = "${RetrofitClient.clientId} | $pushToken"
        val currentDate = Date()
        val lastPushTokenID = preferences.lastPushTokenID
        if (!lastPushTokenID.isNullOrEmpty() && preferences.plannedPushTokenUpdateTime != null) {
            // The send is skipped only when the same pair was sent before and its planned update
            // time is still in the future.
            if (currentID == preferences.lastPushTokenID && preferences.plannedPushTokenUpdateTime!!.after(currentDate)) {
                val message = "No need to send push token, planned date '${preferences.plannedPushTokenUpdateTime}' is later than now '$currentDate'"
                Log.d(TAG, message)
                return
            }
        }

        runBlocking {
            val response = repository.relatedPushToken(RetrofitClient.clientId, pushToken)
            Log.d(TAG, "Send push result: $response")
            // When the response has an error, nothing is stored, so the next call sends again.
            if (response.error == null) {
                // A true status schedules the next send 168 hours later, and a false one 6 hours
                // later. For example, a send at 10:00 with status false allows the next send from
                // 16:00.
                val planHours = if (response.status) 7 * 24 else 6
                preferences.lastPushTokenID = currentID

                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.add(Calendar.HOUR, planHours)

                preferences.plannedPushTokenUpdateTime = calendar.time
            }
        }
    }

    /**
     * This is a Lazy object, not a delegated property, so callers read it through .value. The
     * first read copies readId, which must be non-null then, or the !! throws.
     */
    val readIdSet = lazy {
        HashSet<String>().apply {
            addAll(preferences.readId!!)
        }
    }

    companion object {
        // Its getter is renamed so that getInstance() below, the accessor callers also use, can be static.
        @get:JvmName("instanceValue")
        lateinit var instance: NmgApplication

        /**
         * Gives Java callers a static getInstance(). Calling it before onCreate assigns instance
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getInstance(): NmgApplication = instance

        /**
         * Non-numeric parts count as 0. When the shared parts are equal, a longer latest version
         * counts as newer. For example, "1.67.1" returns true, "1.67" returns false, "2.0" returns
         * true at the first part, and "1.7" returns false because 67 is greater than 7.
         */
        fun isVersionOlder(application: NmgApplication, latestVersionName: String): Boolean {
            // oldVersionName and latestVersionName are in the format "x.y.z"
            // where x, y, and z are integers
            // Compare the two versions by splitting them into their individual components
            // and comparing the integers at each position
            val oldVersionComponents =
                ("1.67".split(".")).map { it.toIntOrNull() ?: 0 }
            val latestVersionComponents = latestVersionName.split(".")
                .map { it.toIntOrNull() ?: 0 }

            val commonLength = minOf(oldVersionComponents.size, latestVersionComponents.size)

            for (i in 0 until commonLength) {
                when {
                    oldVersionComponents[i] < latestVersionComponents[i] -> return true
                    oldVersionComponents[i] > latestVersionComponents[i] -> return false
                }
            }

            return latestVersionComponents.size > oldVersionComponents.size
        }
    }
}

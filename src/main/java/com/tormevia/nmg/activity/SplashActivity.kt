package com.tormevia.nmg.activity

import ads.AdHandlers
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.player.UserSession
import com.facebook.FacebookSdk
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AdManager
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.UtmCampaign
import com.tormevia.nmg.utils.UtmCampaignParser
import com.tormevia.nmg.utils.combineWith
import com.tormevia.nmg.utils.interfaces.ForceUpdateEventHandler
import com.tormevia.nmg.activity.UpdateDialogRunnable as ForceUpdateDialogRunnable
//-import com.tormevia.nmg.activity.WebUrlHelper as UrlBuilder
import com.tormevia.nmg.utils.pairWith
import com.tormevia.nmg.viewmodel.Splash
import com.tormevia.nmg.viewmodel.SplashViewModelFactory
import deeplink.BranchSessionListener
import hk.orientalsunday.mobileapp.R
import app.holder.ResourceHolder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
        const val INITIAL_FLAG = 0
    }

    lateinit var splashViewModel: Splash.SplashViewModel
    lateinit var forceUpdateEventHandler: ForceUpdateEventHandler.Implementation
    var forceUpgradeShown = false
    val logTag = "SplashActivity"
    val preferences by lazy { AppPreferences(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        val application = NmgApplication.instance.let {
            UserSession.getInstance()
        }
        val factory = SplashViewModelFactory(application)
        splashViewModel = ResourceHolder(this, factory).getViewModel(Splash.SplashViewModel::class.java)
        // The view model's countdown runs for 8000 ms, that is 8 seconds.
        splashViewModel.countDown.start(8000L)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        forceUpdateEventHandler =
            ForceUpdateEventHandler.Implementation(
                e0_2.g(),
                preferences,
                RepositoryImp(),
                AdManager.INSTANCE
            )
        lifecycle.addObserver(splashViewModel)
        lifecycle.addObserver(forceUpdateEventHandler)

        /***
         * subscribe failed message
         */
        val errorMessage = splashViewModel.errorMessage
        bz.oron.rxlivedata.d_2.d(errorMessage, errorMessage.pairWith(splashViewModel.retryCount)).observe(
            this,
            Observer { msg ->
                val dialogBuilder = AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("網路連線異常，請確認網路環境再試")
                    .setPositiveButton("重試", SplashClickListener(this, 1))
                    .setOnKeyListener (DialogInterface.OnKeyListener { dialog, keyCode, event -> if (keyCode == KeyEvent.KEYCODE_BACK) return@OnKeyListener false
                    else
                        return@OnKeyListener true }
                    )

                val dialog = dialogBuilder.create()
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show()

                // Reports the retry through a caught exception so it shows up in the crash reports
                try {
                    // The tap count from the pair's second value goes into the message, so each
                    // report shows how many retries came before it.
                    val exceptionMessage = "E/SplashActivity Log: SplashActivity Log Tap Retry Times ${msg.second.toString()}"
                    val logLine = "pop to retry in SplashActivity: ${msg.first} tap retry times: ${msg.second}"
                    ActivityHelpers.logMessage(logLine)
                    Analytics.getInstance().log(logLine)
                    // Throwing and catching at once records the retry as a non-fatal report, and
                    // sendUnsentReports pushes it out right away instead of waiting for the next
                    // launch.
                    throw RuntimeException(exceptionMessage)
                } catch (e: Exception) {
                    Analytics.getInstance().recordException(e)
                    Analytics.getInstance().sendUnsentReports()
                }
            }
        )
        /***
         * check for updates
         */
        splashViewModel.updateCheckEvent.observe(this,
            Observer { _ ->
                lifecycleScope.doLaunch {
                    // A failing update check is reported through onError instead of escaping the
                    // coroutine.
                    try {
                        forceUpdateEventHandler.checkUpdate()
                    } catch (e: Exception) {
                        splashViewModel.onError(e.toString())
                    }
                }
            }
        )
        /***
         * app open ad
         */
        lifecycleScope.doLaunch {
            val sharedInitInfo = splashViewModel.initInfoFlow.filterNotNull().shareIn(
                splashViewModel.viewModelScope,
                SharingStarted.Eagerly,
                0
            )
            sharedInitInfo.combineWith(
                AdHandlers.openAdHandler().appOpenAd.filterNotNull()
            ) { initInfo, _ -> initInfo }
                .collect(SplashFlowCollector(this@SplashActivity, 0))
        }

        /***
         * first install: open the guide once the app open ad is available
         */
        lifecycleScope.doLaunch {
            val firstInstall = splashViewModel.firstInstallEvent()
            bz.oron.rxlivedata.d_2.d(
                firstInstall,
                AdHandlers.openAdHandler().appOpenAd.filterNotNull().asLiveData()
            ).observe(this@SplashActivity, Observer { _ ->
                Log.d(logTag, "appOpenAd - collect - firstInstallFlag")
                // The flag is cleared before the guide starts, so later launches skip the guide.
                preferences.firstInstallFlag = false
                startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
                overridePendingTransition(0, 0)
                // Finishing removes the splash from the back stack, so pressing back in the guide
                // does not return here.
                finish()
            })
        }

        /***
         * subscribe initInfo
         */
        lifecycleScope.doLaunch {
            splashViewModel.launchEvents().combineWith(
                forceUpdateEventHandler.initInfo().asFlow().distinctUntilChanged()
            ) { _, initInfo -> initInfo }
                .collect(SplashFlowCollector(this@SplashActivity, 1))
        }

        /***
         * navigation events
         */
        lifecycleScope.doLaunch {
            splashViewModel.navigationEvents().collect(SplashFlowCollector(this@SplashActivity, 2))
        }

        /***
         * force upgrade
         */
        forceUpdateEventHandler.forceUpgrade().observe(this, Observer { android ->
            forceUpgradeShown = true
            val back2Home = android.description
            val forceUpgradeBtn = android.force_upgrade_button
            val appUrl = android.app_url
                // The last argument is 0 for the forced case and 1 for the recommended case below.
                this@SplashActivity.runOnUiThread(
                        ForceUpdateDialogRunnable(
                                this,
                                back2Home,
                                forceUpgradeBtn,
                                appUrl,
                                0
                        )
                )
        })

        /***
         * recommend upgrade
         */
        bz.oron.rxlivedata.d_2.e(
            forceUpdateEventHandler.recommendedUpgrade(),
            forceUpdateEventHandler.initInfo()
        ) { (recommend, initInfo) ->
            Pair(recommend, initInfo.force_upgrade.android)
        }.observe(this, Observer { (recommend, android) ->
            forceUpgradeShown = true
            val back2Home = recommend.info
            val recommendButton = recommend.recommend_button
            val appUrl = android.app_url
            this@SplashActivity.runOnUiThread(
                    ForceUpdateDialogRunnable(
                            this,
                            back2Home,
                            recommendButton,
                            appUrl,
                            1
                    )
            )
        })
        /***
         * initInfo
         */
        bz.oron.rxlivedata.d_2.d(
            forceUpdateEventHandler.initInfoUpdates(),
            forceUpdateEventHandler.initInfo()
        ).observe(this, Observer { initInfo ->
            splashViewModel.onInitInfo(initInfo!!)
        })

        Log.i(logTag, "initData")
        Analytics.getInstance().sendUnsentReports()
        splashViewModel.initData()
        // The Facebook app link target is copied into intent.data first, so the campaign checks
        // below and the Branch session in onStart both see it.
        val uriIntent = intent.getBundleExtra("al_applink_data")
        uriIntent?.getString("target_url")?.let {
            ActivityHelpers.logMessage("target url from facebook: $it")
            intent.data = Uri.parse(it)
        }

        val notificationID = intent?.getStringExtra("EXTRA_NOTIFICATION_ID")
        notificationID?.let  {
            splashViewModel.onNotificationOpened(it)
        }

        if (intent.data == null) {
            e0_2.g().trackCampaign(UtmCampaign.DIRECT_OPEN)
        } else {
            intent.data?.let {  uri ->
                val schemaCheckingUri = uri.toString().let(Uri::parse)
                // Only links with the app's own scheme and a "facebook" campaign get the
                // "_installed_b4" medium; every other link falls through to the generic UTM
                // handling below.
                if(schemaCheckingUri?.scheme == resources.getString(R.string.app_scheme)){
                    val utmCampaign = UtmCampaignParser.parseUtmFromUri(schemaCheckingUri)
                    // Lowercasing with Locale.ROOT keeps the match case-insensitive on every
                    // device locale, including ones with special casing rules such as Turkish.
                    if (utmCampaign?.campaign?.lowercase(Locale.ROOT) == "facebook") {
                        UtmCampaignParser.parseUtmFromUri(uri)?.let {
                            it.medium = "_installed_b4"
                            e0_2.g().trackCampaign(it)
                        }
                        // Clearing the data here stops the generic UTM handling below from logging
                        // the same Facebook link a second time, since that step only runs while
                        // intent.data is non-null.
                        intent.data = null
                    }
                }
            }
        }
        // Fetches deferred Facebook app link data in the background
//-        val linkHandler = UrlBuilder()
//-        val applicationId = FacebookSdk.getApplicationId()
//-        val appContext = applicationContext
//-        FacebookSdk.getExecutor().execute(com.facebook.applinks.a(appContext, applicationId, linkHandler))
        // Any link still present becomes the session's campaign before startSplash runs.
        intent.data?.let {
            UtmCampaignParser.parseUtmFromUri(it)?.let {
                e0_2.g().campaign = it
                e0_2.g().trackCampaign(it)
            } }
        splashViewModel.startSplash()

        // Logs the signing key hash of the package
        try {
            // Signatures are read for the package "com.tormevia.jetsonews"; when that package is
            // not installed, NameNotFoundException is caught and only logged.
            val info = NmgApplication.instance.packageManager.getPackageInfo(
                    "com.tormevia.jetsonews",
                    PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // "SHA" gives a 20-byte digest, and flag 0 (Base64.DEFAULT) turns it into 28
                // characters followed by a newline.
                val something = String(Base64.encode(md.digest(), 0))
                Log.e("hash key", something)
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            Log.e("name not found", e1.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }
    }



    override fun onDestroy() {
        // Both observers are removed before super.onDestroy.
        lifecycle.removeObserver(splashViewModel)
        lifecycle.removeObserver(forceUpdateEventHandler)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes every later read of intent, such as the one in onStart, use the new
        // intent.
        setIntent(intent)
        io.branch.referral.f_2.r(this).let { branch ->
            this.intent?.data
            branch.a_2 = BranchSessionListener()
            branch.d = true
            branch.a()
        }
    }


    override fun onResume() {
        super.onResume()
        e0_2.g().apply {
            trackPageView(null, "/initial_splash", "")
        }
        // The bar is black when the check returns true and white otherwise.
        window.navigationBarColor = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) Color.BLACK else Color.WHITE
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Light navigation bar appearance is requested only when the bar is white, so the bar's
        // icons stay visible against it.
        val lightNavigationBars = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
        insetsController.isAppearanceLightNavigationBars = lightNavigationBars
    }

    override fun onStart() {
        super.onStart()
        ActivityHelpers.logMessage("onStart")
        io.branch.referral.f_2.r(this).let { branch ->
            intent?.data
            branch.a_2 = BranchSessionListener()
            branch.c = intent?.data
            branch.a()
        }
        // The update check runs again on every onStart; a failure goes to onError instead of
        // escaping the coroutine.
        lifecycleScope.doLaunch {
            try {
                forceUpdateEventHandler.checkUpdate()
            } catch (e: Exception) {
                splashViewModel.onError(e.toString())
            }
        }
    }

}

/**
 * Starts block as a new coroutine in this scope and returns its Job, which can cancel it.
 */
fun CoroutineScope.doLaunch(block: suspend CoroutineScope.() -> Unit): Job = launch {
    block()
}

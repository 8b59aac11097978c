/*
 * Runs the startup check and turns the init response into one outcome for the splash. init fetches
 * the init info and copies its flags into AppPreferences. It then sets the interstitial config and
 * saved shown-state on AdManager and may pick an ad test option. Next it publishes the response,
 * followed by either a force upgrade, a recommended upgrade or a proceed signal, each in its own
 * MutableLiveData. isNewerVersion decides both upgrade cases against a fixed current version.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bz.oron.rxlivedata.d_2
import com.google.gson.Gson
import com.tormevia.nmg.model.ForceUpgrade
import com.tormevia.nmg.model.InitInfo
import com.tormevia.nmg.model.RecommendedUpgrade
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AdManager
import com.tormevia.nmg.utils.AnalyticsTracker2
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.InterstitialShownRecord
import com.tormevia.nmg.utils.mapLiveData
import javax.inject.Inject

class ForceUpdateEventHandler {

    class Implementation @Inject constructor(
        analyticsTracker: AnalyticsTracker2,
        val preferences: AppPreferences,
        private val apiService: RepositoryImp,
        val adManager: AdManager
    ) :DefaultLifecycleObserver {
        /**
         * Each holder starts as null. One init run sets initInfoData and then just one of the
         * other three, so observers can tell which path was taken.
         */
        val initInfoData= MutableLiveData<InitInfo?>(null)
        val forceUpgradeData= MutableLiveData<ForceUpgrade.Android?>(null)
        val recommendUpgradeData= MutableLiveData<RecommendedUpgrade.Android?>(null)
        val proceedConfigData= MutableLiveData<Unit?>(null)

        val initInfo get() =initInfoData.mapLiveData{it}
        val forceUpdate get() =forceUpgradeData.mapLiveData{it}
        val recommendUpdate get() =recommendUpgradeData.mapLiveData{it}
        val proceedAppConfig get() =proceedConfigData.mapLiveData{}

        // The splash observes these: each gives only the values that are set.
        fun initInfo(): LiveData<InitInfo> = d_2.b(initInfoData)
        fun forceUpgrade(): LiveData<ForceUpgrade.Android> = d_2.b(forceUpgradeData)
        fun recommendedUpgrade(): LiveData<RecommendedUpgrade.Android> = d_2.b(recommendUpgradeData)
        fun initInfoUpdates(): LiveData<Unit> = d_2.b(proceedConfigData)

        /** Runs the update check (GET init); a failure is thrown to the caller. */
        suspend fun checkUpdate() = init()

        /**
         * Compares dotted numbers with the fixed "1.67" part by part, and any part that is not an
         * integer counts as 0. For example, "1.68" gives [1,68] and wins at 67<68. "1.7" gives
         * [1,7] and loses at 67>7. "2" wins on its first part.
         */
        fun isNewerVersion(newVersion: String): Boolean {
            val currentVersion = "1.67"
            val currentParts = currentVersion.split(".").map { it.toIntOrNull() ?: 0 }
            val newerParts = newVersion.split(".").map { it.toIntOrNull() ?: 0 }

            // compare part by part
            for (i in 0 until minOf(currentParts.size, newerParts.size)) {
                if (currentParts[i] < newerParts[i]) return true
                if (currentParts[i] > newerParts[i]) return false
            }
            // When the shared parts are equal, extra parts count as newer only if one is above
            // zero, so "1.67.1" beats "1.67" but "1.67.0" does not.
            return newerParts.drop(currentParts.size).any { it > 0 }
        }

        override fun onCreate(owner: LifecycleOwner) {

        }

        override fun onStart(owner: LifecycleOwner) {

        }

        override fun onResume(owner: LifecycleOwner) {

        }

        override fun onPause(owner: LifecycleOwner) {

        }

        override fun onStop(owner: LifecycleOwner) {

        }

        override fun onDestroy(owner: LifecycleOwner) {

        }
        /**
         * A failure from getInitInfo propagates before anything is stored. LiveData values are
         * assigned below with setValue, which LiveData allows only on the main thread, so this
         * must resume there.
         */
        suspend fun init(){
            val responseBody =  apiService.getInitInfo()

            // Integer flags are stored as booleans that are true only for exactly 1. pushReminder
            // and emagazinePromotions are copied as they come.
            responseBody.pushReminder.also { preferences.pushReminder = it }
            (responseBody.directoryReminder==1).also { preferences.newConsumeGuide=it }
            (responseBody.daldatixReminder==1).also { preferences.newDaldatixGuide=it }
            responseBody.emagazinePromotions.also { preferences.emagazinePromotions=it }
            (responseBody.enableBubbleIcons==1).also { preferences.enableBubbleIcons=it }
            (responseBody.enableCarouselBanner==1).also { preferences.enableCarouselBanner=it }
            (responseBody.enableDigitalCover==1).also { preferences.enableDigitalCover=it }
            // The splash ad config is copied onto adManager even when it is null. A null config
            // clears the shown-state, while a non-null one tries to restore it from preferences.
            responseBody.splash_ad.also { interstitialAdConfig->
                adManager.config =interstitialAdConfig
                if(interstitialAdConfig!=null){
                    Log.d("AdManager","interstitialAdConfig ${interstitialAdConfig}")
                    Log.d("AdManager","interstitialAdConfig is set - maxPerDay: ${interstitialAdConfig.max_per_day}, minInterval: ${interstitialAdConfig.min_interval}")
                    val jsonState=adManager.preferences.getPreferenceString(adManager.stateKey)
                    // The JSON saved under adManager.stateKey becomes the shown-state only if it
                    // parses and has a shownAt. Otherwise adManager.shownState keeps its previous
                    // value.
                    val cacheState=try{
                        Gson().fromJson(jsonState,InterstitialShownRecord::class.java).takeIf {
                            it?.shownAt!=null
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        null
                    }
                    if(cacheState!=null){
                        adManager.shownState=cacheState
                        Log.d("AdManager","interstitialAdState=${cacheState}")
                    }
                    val shownState=adManager.shownState
                    if(shownState!=null){
                        Log.d("AdManager","interstitialAdState is loaded - " +
                                "lastShownTimestamp: ${shownState.shownAt}, shownNumber: ${shownState.shownCount}")
                    }else{
                        Log.d("AdManager","interstitialAdState not found")
                    }
                }else{
                    adManager.shownState=null
                }
            }
            responseBody.adAbTest?.also {adAbTest->
                adAbTest.options?.also { adOptions->
                    if(adOptions.size>0){
                        // A new option is picked at random on every run, so adOption can change
                        // between launches. An absent or empty list leaves it untouched.
                        val adOption= adOptions.indices.random().run {
                            adOptions[this]
                        }
                        preferences.adOption = adOption
                        Log.d("ForceUpdateEventHandler.Implementation","preferences.adOption ${preferences.adOption}")
                    }
                }
            }


            // Because run is inline, each return here leaves init itself. That makes a force
            // upgrade win over a recommended one and stops either from also setting
            // proceedConfigData.
            run {
                initInfoData.value=responseBody
                responseBody.force_upgrade.android.let { android->
                    val isNewerVersion= isNewerVersion(android.min_version)
                    if(isNewerVersion){
                        forceUpgradeData.value=android
                        return
                    }
                }
                responseBody.recommended_version?.also { recommendUpgrade ->
                    val android=  recommendUpgrade.android
                    if(android!=null&&isNewerVersion(android.version)){
                        // A recommended version is shown at most three times. A version that
                        // differs from the saved one is saved, its count is set to 1 and it is
                        // shown. For the same version the count goes from 1 to 2 and from 2 to 3,
                        // with a show each time. At 3 it falls through to proceedConfigData.
                        if(preferences.getPreferenceString("recommended_update_version")!=android.version){
                            preferences.saveString("recommended_update_version", android.version)
                            preferences.localShownedRecommededVersionCount=1
                            recommendUpgradeData.value=android
                            return
                        }else{
                            preferences.localShownedRecommededVersionCount.takeIf { it<3 }?.also {
                                preferences.localShownedRecommededVersionCount=it+1
                                recommendUpgradeData.value=android
                                return
                            }
                        }
                    }
                }
                proceedConfigData.value=Unit
            }

        }
    }
}

/*
 * Builds the magazine list screen state: a loading flag, magazines wrapped with their local
 * download state, and a preview flag. refresh throttles non-forced calls and clears the state.
 * Inside launchUI it checks the user's subscription, fetches the list, marks entries already
 * downloaded and publishes both flags and the list. Downloads are stopped whenever the
 * subscription check ends false.
 */
package com.tormevia.nmg.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.model.magazine.DownloadState
import com.tormevia.nmg.model.magazine.MagazineWrapper
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.MagazineDownloader
import app.player.UserSession
import java.util.Date

class MagazineViewModel : BaseViewModel() {
    private val repository = RepositoryImp()

    private val mutableLoading = MutableLiveData(false)
    @JvmField val loading: LiveData<Boolean> = mutableLoading

    @JvmField val items = MutableLiveData<List<MagazineWrapper>>(listOf())

    private var lastRefreshTime: Date? = null

    private val isPreview = MutableLiveData(true)
    @JvmField val preview: LiveData<Boolean> = isPreview

    fun refresh(force: Boolean) {
        // delay: ms
        val delay = 60_000L
        // A forced call restarts the 60-second window, while a non-forced call returns early
        // inside it and never moves it. Example: forced at 0 s, then non-forced at 30 s returns
        // and at 61 s runs; with no forced call yet, every call runs.
        if (force) {
            lastRefreshTime = Date()
        } else if (lastRefreshTime != null && Date().time - lastRefreshTime!!.time < delay) {
            return
        }

        // State is reset before the async work, so observers see an empty list and preview true
        // while loading.
        mutableLoading.value = true
        items.value = listOf()
        isPreview.value = true

        launchUI {
            var isMediaceSubscription = false
            try {
                // The check runs only with a non-empty access token; any exception inside it is
                // swallowed, leaving the flag false.
                if (UserSession.getInstance().getPreferences().accessToken != null &&
                    UserSession.getInstance().getPreferences().accessToken!!.isNotEmpty()
                ) {
                    try {
                        // check subscription for mediace
                        isMediaceSubscription =
                            repository.getUserInfo("0").has_valid_subscription
                        if (!isMediaceSubscription) {
                            isMediaceSubscription = repository.checkMediaceEMagazine()
                        }
                    } catch (_: Exception) {
                    }
                }

                val magazineResult = repository.getMagazineList()

                // completed download magazines
                val completedMagazines =
                    MagazineDownloader.instance.listDownloadedMagazines()

                val magazinesReplace = magazineResult.map {
                    // An entry counts as downloaded when its downloadTaskId appears in the
                    // downloader's completed list.
                    if (completedMagazines.indexOf(it.downloadTaskId) != -1) {
                        MagazineWrapper(
                            data = it,
                            download = DownloadState().apply { state = DownloadState.State.DOWNLOADED }
                        )
                    } else {
                        MagazineWrapper(data = it, download = DownloadState())
                    }
                }
                isPreview.value = isMediaceSubscription
                items.value = magazinesReplace
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
                // A failed fetch still publishes the subscription result, paired with an empty
                // list.
                isPreview.value = isMediaceSubscription
                items.value = listOf()
            }

            if (!isMediaceSubscription) {
                // Always stop all downloads for preview mode
                MagazineDownloader.instance.downloadManager?.stopAll()
            }

            mutableLoading.value = false
        }
    }

    companion object {
        private const val TAG = "MagazineViewModel"
    }
}

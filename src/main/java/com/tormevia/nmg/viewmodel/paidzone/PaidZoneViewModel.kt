/*
 * Loads the paid-zone sections (columnists, articles, videos, magazines) and the user's
 * subscription state, and publishes them as one ordered item list. fetchAllData starts one
 * coroutine job that runs the section fetches concurrently. Each fetch fills its private backing
 * list through safeFetchDataList, which then rebuilds itemList with updateItems. The loading flag
 * is raised before the job runs and cleared when it completes. refresh cancels the current job and
 * starts a forced one.
 */
package com.tormevia.nmg.viewmodel.paidzone

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.player.UserSession
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.columnist.Columnist
import com.tormevia.nmg.model.NewsDataKt.isAd
import com.tormevia.nmg.model.magazine.DownloadState
import com.tormevia.nmg.model.magazine.MagazineWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneArticleListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneAuthorListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneBannerWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneMagazineListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneVideoListWrapper
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.MagazineDownloader
import com.tormevia.nmg.utils.SingleLiveEvent
import com.tormevia.nmg.viewmodel.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class PaidZoneViewModel : BaseViewModel() {

    val api = RepositoryImp()

    /**
     * Replaced with a new list on every updateItems call; it starts empty so observers never see
     * null before the first fetch.
     */
    @JvmField val itemList = MutableLiveData<List<Any>?>(listOf())

    val loading = MutableLiveData(false)
    @JvmField val isLoading = loading

    /**
     * The most recent job; the completion handler in fetchAllData compares against it to tell a
     * superseded job from the current one.
     */
    var fetchJob: Job? = null

    val subscribedState = MutableLiveData<Boolean?>(null)
    @JvmField val hasSubscribed = subscribedState.map { it ?: false }

    @JvmField val helper = SingleLiveEvent<Any>()

    private val banner = PaidZoneBannerWrapper(true)
    private val authors = ArrayList<Columnist>()
    private val articles = ArrayList<NewsData>()
    private val videos = ArrayList<NewsData>()
    private val magazines = ArrayList<MagazineWrapper>()
    private val pageSize = 4

    fun fetchAllData(isForceRefresh: Boolean) {
        // A cancelled job reports isActive as false, so the forced call from refresh gets past
        // this guard.
        if (fetchJob?.isActive == true) {
            return
        }

        val fetchJob = launchUI {
            if (isForceRefresh) {
                banner.refresh = true
            }

            // A section is fetched only when its list is empty or a refresh is forced; otherwise
            // its deferred is null and the cached list stays.
            val fetchColumnistDeferred: Deferred<Unit>? =
                if (authors.isEmpty() || isForceRefresh)
                    async { safeFetchDataList(authors) { api.getColumnists() } }
                else
                    null

            val fetchArticleDeferred: Deferred<Unit>? =
                if (articles.isEmpty() || isForceRefresh)
                    async {
                        safeFetchDataList(articles) {
                            // Ads are filtered out before take, so 6 results with 2 ads keep all 4
                            // remaining items; null data yields an empty list.
                            api.getNews(0, 1).data?.filter { !isAd(it) }?.take(pageSize)
                                ?: listOf()
                        }
                    }
                else
                    null

            val fetchVideoDeferred: Deferred<Unit>? =
                if (videos.isEmpty() || isForceRefresh)
                    async {
                        safeFetchDataList(videos) {
                            api.getNews(1, 0).data?.filter { !isAd(it) }?.take(pageSize)
                                ?: listOf()
                        }
                    }
                else
                    null

            val fetchMagazineDeferred: Deferred<Unit>? =
                if (magazines.isEmpty() || isForceRefresh)
                    async {
                        safeFetchDataList(magazines) {
                            val magazineList = api.getMagazineList()
                            val downloadedId = MagazineDownloader.instance.listDownloadedMagazines()
                            magazineList.map {
                                // Magazines whose download task id is already downloaded get a
                                // DOWNLOADED state; the rest get a default DownloadState.
                                if (downloadedId.indexOf(it.downloadTaskId) != -1) {
                                    val state = DownloadState()
                                    state.state = DownloadState.State.DOWNLOADED
                                    MagazineWrapper(it, state)
                                } else {
                                    MagazineWrapper(it, DownloadState())
                                }
                            }.take(pageSize)
                        }
                    }
                else
                    null

            val fetchSubscribedStateDeferred = async {
                checkSubscribedState()
            }

            // Waiting on every child keeps the job active until all fetches end, so the spinner is
            // cleared only after the last one.
            fetchColumnistDeferred?.join()
            fetchArticleDeferred?.await()
            fetchVideoDeferred?.await()
            fetchMagazineDeferred?.await()
            fetchSubscribedStateDeferred.await()
        }

        // True when forced or when any section is empty; an unforced call with only videos empty
        // still shows the spinner.
        val needLoading =
            !(!isForceRefresh && authors.isNotEmpty() && articles.isNotEmpty() && videos.isNotEmpty() && magazines.isNotEmpty())
        loading.value = needLoading

        // Clears the spinner however the current job ends: finished, failed or cancelled.
        this.fetchJob = fetchJob
        fetchJob.invokeOnCompletion {
            // A cancelled job that finishes after refresh has started a new one must not hide the
            // new job's spinner.
            if (this.fetchJob === fetchJob) {
                loading.value = false
            }
        }
    }

    fun refresh() {
        loading.value = true
        fetchJob?.cancel()
        fetchAllData(true)
    }

    /**
     * On success, targetList's contents are replaced. On any other exception, the exception goes
     * to error and the list is emptied, so the section is dropped. On cancellation, the old
     * contents remain.
     */
    private suspend fun <T> safeFetchDataList(
        targetList: ArrayList<T>,
        fetchBlock: suspend () -> List<T>
    ) {
        try {
            val data = fetchBlock()
            targetList.clear()
            targetList.addAll(data)
        } catch (e: Exception) {
            if (e is CancellationException) {
                // 忽略刷新取消raise出来的exception
            } else {
                error.value = e
                targetList.clear()
            }
        } finally {
            // Runs on every outcome, so itemList is rebuilt as each section finishes rather than
            // once at the end.
            `finally`.value = 200
            updateItems()
        }
    }

    /**
     * Stays false without an access token or when a call throws. A user without a valid
     * subscription still counts as subscribed when checkMediaceEMagazine returns true.
     */
    private suspend fun checkSubscribedState() {
        var hasSubscription = false
        try {
            if (UserSession.getInstance().getPreferences().accessToken.let {
                    !it.isNullOrEmpty()
                }) {
                val userInfo = api.getUserInfo("0")
                hasSubscription = userInfo.has_valid_subscription
                if (!hasSubscription) {
                    hasSubscription = api.checkMediaceEMagazine()
                }
            }
        } catch (e: Exception) {
            Log.e("PaidZoneViewModel", e.toString())
        }

        subscribedState.value = hasSubscription
        if (!hasSubscription) {
            MagazineDownloader.instance.downloadManager?.stopAll()
        }
        updateItems()
    }

    /**
     * The banner always comes first, followed by authors, articles, videos and magazines, each
     * left out while its list is empty.
     */
    fun updateItems() {
        val items: MutableList<Any> = mutableListOf()
        items.add(banner)
        if (authors.isNotEmpty()) {
            items.add(PaidZoneAuthorListWrapper(authors))
        }
        if (articles.isNotEmpty()) {
            items.add(PaidZoneArticleListWrapper(articles))
        }
        if (videos.isNotEmpty()) {
            items.add(PaidZoneVideoListWrapper(videos))
        }
        if (magazines.isNotEmpty()) {
            // The subscription flag is read when the list is built, so checkSubscribedState calls
            // updateItems again after setting it.
            items.add(PaidZoneMagazineListWrapper(magazines, hasSubscribed.value ?: false))
        }

        itemList.value = items
    }
}

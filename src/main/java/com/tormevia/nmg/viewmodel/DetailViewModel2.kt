/*
 * Backs an article detail screen: it loads articles through the repository, keeps each loaded
 * NewsDetail in an in-memory cache, and publishes results through LiveData fields the UI observes.
 * Sharing, reactions and bookmark toggles all look the article up in that cache first, so they do
 * nothing for an id that has not been loaded yet. Bookmark state is a map from article id to 0 or
 * 1 that is copied and reassigned on every change, never edited in place. Load paths end by
 * calling refreshBookmarkState, which merges the server's bookmark list into that map. The
 * next-article paths funnel through onNextArticle, which records the article in recommendedItems
 * and the cache.
 */
package com.tormevia.nmg.viewmodel

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import app.player.UserSession
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.NMGInAppLinkData
import com.tormevia.nmg.model.NMGInAppLinkParams
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.model.airec.AIRecRecommendedItem
import com.tormevia.nmg.model.airec.AIRecommendedArticlesRespondBody
import com.tormevia.nmg.model.titleForSharing
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.SingleLiveEvent
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.utils.screenName
import com.tormevia.nmg.utils.trackAddEvent
import com.tormevia.nmg.utils.trackArticleOpen
import com.tormevia.nmg.utils.trackRemoveEvent
import com.tormevia.nmg.utils.track
import com.tormevia.nmg.utils.trackBookmark
import com.tormevia.nmg.net.RepositoryImp as MapRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own; all behaviour is in the nested class, reached as
 * DetailViewModel2.ViewModel.
 */
class DetailViewModel2 {

    class ViewModel : BaseViewModel() {

        /**
         * MapRepository is an import alias of RepositoryImp, so the declared type and the
         * constructed type are the same class.
         */
        private val repository: MapRepository = RepositoryImp()
        /**
         * Handed to the base class through the dispatcherProvider override below; openInAppLink
         * also launches on its main dispatcher.
         */
        private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
        private val viewModelSelf = this@ViewModel
        private val viewModelAlias = this@ViewModel

        /**
         * Holds the most recently loaded article, written by both getDetail and onNextArticle.
         */
        val newsDetailLiveData = MutableLiveData<NewsDetail>()
        val loading = MutableLiveData<Boolean>(false)

        /**
         * Written only by getDetail, keyed by the requested newsappPostId; selectedArticle below
         * is written only by onNextArticle, keyed by detail.id as a string.
         */
        val detailLoaded = MutableLiveData<Pair<String, NewsDetail>>()

        val selectedArticle = MutableLiveData<Pair<String, NewsDetail>>()

        val pendingLiveData = MutableLiveData<Any>()

        /**
         * Ordered list of visited items; trackArticleView uses an article's position here as its
         * scroll depth.
         */
        val recommendedItems: MutableLiveData<List<AIRecRecommendedItem>> = MutableLiveData()
        /**
         * Queue of recommendations consumed from the front; an empty or null value makes
         * getAIRecommendedArticles fetch a new batch.
         */
        val aiRecommendedArticles: MutableLiveData<List<AIRecRecommendedItem>> = MutableLiveData()

        // Tracks per-article bookmark state loaded from the server
        private val bookmarkStates = MutableLiveData<Map<String, Int>>()
        /**
         * Entries are added by getDetail and onNextArticle and never removed here, so it grows
         * with every article opened.
         */
        private val detailCache = mutableMapOf<String, NewsDetail>()

        /** Latest sendComment result. */
        val commentResult = MutableLiveData<Pair<String, StatusResult>?>()

        val singleEvent = SingleLiveEvent<Any>()

        /**
         * Updated only when the in-app link request succeeds; the fallback response is posted to
         * EventBus but not stored here.
         */
        val inAppLinkData = MutableLiveData<NMGInAppLinkData>()

        override val dispatcherProvider get() = dispatchers

        // --- Bookmark refresh ---

        fun refreshBookmarkState() {
            // Set before the blocking fetch and cleared once the merged map has been assigned.
            loading.value = true
            // runBlocking makes this call synchronous, so it returns only after the bookmark list
            // has been fetched and merged.
            runBlocking {
                val ctx = NmgApplication.instance
                val userId = UserSession.getInstance().getPreferences().userId ?: ""
                // A missing access token is sent as an empty string rather than failing here.
                val data = repository.getBookMarkList(UserSession.getInstance().getPreferences().getAccessToken().orEmpty())
                // The merge only ever sets entries to 1: with {"10":0,"12":1} and server ids 10
                // and 15 the result is {"10":1,"12":1,"15":1}, and ids the server omits keep their
                // previous value.
                val newMap = bookmarkStates.value?.toMutableMap() ?: mutableMapOf()
                data?.data?.map { it.id }?.forEach { id ->
                    newMap[id.toString()] = 1
                }
                bookmarkStates.value = newMap
                finally.value = 0
                loading.value = false
            }
        }

        /** Loads an article and its bookmark state. */
        fun getDetail(detailId: AIRecRecommendedItem): Job {
            return launchUI {
                // Every call appends the item, even one already in the list; indexOf then finds
                // its first occurrence.
                val recomend = recommendedItems.value?.toMutableList() ?: ArrayList()
                recomend.add(detailId)
                recommendedItems.value = recomend
                // This id is the key for the cache, the bookmark map and detailLoaded.
                val postId = detailId.newsappPostId
                val index = recomend.indexOf(detailId)
                if (index > -1) {
                    val response = repository.getDetail(postId)
                    val detail = response.newsDetailData

                    // Error code 00505003 is rethrown so the caller can handle it.
                    val errorCode = detail.error?.code
                    // The check runs before anything is cached or published, so an article with
                    // this error code leaves all state untouched.
                    if (errorCode == "00505003") {
                        throw ExceptionInInitializerError(detail.error?.message)
                    }

                    detailCache[postId] = detail
                    val newMap = bookmarkStates.value?.toMutableMap() ?: mutableMapOf()
                    // A null bookmark flag counts as 0; the refresh below can still raise it to 1
                    // from the server list.
                    newMap[postId] = detail.bookmark ?: 0
                    bookmarkStates.value = newMap
                    newsDetailLiveData.value = detail
                    detailLoaded.value = Pair(postId, detail)
                    // Runs after the per-article value is stored so the server's bookmark list has
                    // the final say.
                    refreshBookmarkState()
                } else {
                    refreshBookmarkState()
                }
            }
        }

        fun openInAppLink(url: String, deviceToken: String) {
            // Each call posts exactly one InAppLinkResponse event, carrying either the server
            // response or the fallback.
            viewModelScope.launch(dispatchers.mainDispatcher) {
                try {
                    val response = repository.getInAppLink(url, deviceToken)
                    inAppLinkData.value = response

                    EventBus.getDefault().post(
                        NmgMessageEvent.InAppLinkResponse(url, response)
                    )
                } catch (e: Exception) {
                    // Fallback: synthesize an "iab" response for the same url and post the same event.
                    val fallback = NMGInAppLinkData(
                        "iab",
                        NMGInAppLinkParams(url = url)
                    )
                    EventBus.getDefault().post(
                        NmgMessageEvent.InAppLinkResponse(url, fallback)
                    )
                }
            }
        }

        // --- Next Article ---

        /**
         * Loads the article that follows [detailId] in the list given by [filterId].
         */
        fun getNextArticle(detailId: String?, filterId: Int?): Job {
            return launchUI {
                // Cleared only at the end of onNextArticle, which is where this flow finishes.
                loading.value = true
                filterId?.toInt()
                getNextArticlesLegacy(detailId, filterId)
            }
        }

        private fun getNextArticlesLegacy(detailId: String?, filterId: Int?): Job {
            return launchUI {
                // A copy of the visited list, passed to onNextArticle so it can check whether the
                // next article is already present.
                val recommendedItems1 = recommendedItems.value?.toMutableList() ?: ArrayList()
                // Both the current id and the tab are required; if either is null the coroutine
                // returns without a request.
                detailId?.let { id ->
                   filterId?.let { tab ->
                        val response = repository.getNextArticle(
                            id,
                            RetrofitClient.clientId,
                            tab
                        )
                        // Wraps the current id, not the next article; onNextArticle reports this
                        // item to the recommendation engine and keys its bookmark entry by the
                        // item's newsappPostId.
                        val item = AIRecRecommendedItem(id)
                        onNextArticle(recommendedItems1, response, item)
                    } ?: return@launchUI
                } ?: return@launchUI
            }
        }

        fun onCreate(): Job {
            return launchUI {

            }
        }

        // --- Comment ---

        fun sendComment(detailId: String, msg: String): Job {
            return launchUI {
                loading.value = true
                try {
                    // The outcome is exposed only through commentResult, paired with the article
                    // id so observers can tell which article it belongs to.
                    val response = repository.postComment(detailId, msg, "post")
                    commentResult.value = Pair(detailId, response)
                } finally {
                    loading.value = false
                }
            }
        }

        // --- Reaction ---

        fun sendReaction(
            activity: FragmentActivity,
            detailId: String,
            reaction: String,
            block: suspend CoroutineScope.(detail: NewsDetail, reaction: String) -> Unit
        ): Job {
            return launchUI {
                // An article that was never loaded into the cache makes the whole call a no-op,
                // including the caller's block.
                val detail = detailCache[detailId] ?: return@launchUI
                val response = repository.sendReaction(detailId, reaction)
                // On a failed status neither the block runs nor the event is posted.
                if (response.status) {
                    block(detail, reaction)
                    EventBus.getDefault().post(
                        detail.id?.toInt()?.let { NmgMessageEvent.ReactionEvent(it, reaction) }
                    )

                }
            }
        }

        // --- Share ---

        fun share(
            activity: FragmentActivity,
            detailId: String,
            block: suspend CoroutineScope.(detail: NewsDetail) -> Unit
        ): Job {
            return launchUI {
                val detail = detailCache[detailId] ?: return@launchUI
                buildAnalyticsLabel(detail)
                // A null universal_url is shared as an empty string.
                AppConfig.shareArticle(
                    activity,
                    detail.universal_url.orEmpty(),
                    detail.id.toString(), detail.post_id.toString(),
                    detail.title.orEmpty(),
                    screenName(detail),
                    detail.titleForSharing()
                )

                // Lotame: Article Share
                LotameHelper.instance.apply {
                    val siteName = detail.author?.website ?: ""
                    val eventCategory = "Article Share"
                    // One Lotame track call per category; a null category list sends none, yet
                    // flush still runs.
                    detail.category.orEmpty().forEach {
                        val eventLabel = "Article Category"
                        val eventAction = it.name
                        track(siteName, eventCategory, eventLabel, eventAction)
                    }
                    flush()
                }
                // The caller's block runs only after the share sheet and tracking calls have been
                // issued.
                block(detail)
            }
        }

        // --- Bookmark ---

        fun toggleBookmark(
            detailId: String,
            block: suspend CoroutineScope.(state: Int, detail: NewsDetail) -> Unit
        ): Job {
            return launchUI {
                val detail = detailCache[detailId] ?: return@launchUI
                // Null (unknown) and 0 both count as not bookmarked, so the first toggle of an
                // unseen article adds a bookmark.
                val currentState = bookmarkStates.value?.get(detailId)
                if (currentState != 1) {
                    runBlocking {
                        val ctx = NmgApplication.instance
                        // Requires a signed-in session: a null access token throws
                        // NullPointerException at the !!.
                        val response = repository.postBookMark(
                            UserSession.getInstance().getPreferences().getAccessToken()!!,
                            RetrofitClient.clientId,
                            detail.id.toString(),
                            "post"
                        )
                        // On a failed status the map stays unchanged and the block is not called.
                        if (response.status) {
                            val newMap = bookmarkStates.value?.toMutableMap() ?: mutableMapOf()
                            newMap[detail.id.toString()] = 1
                            bookmarkStates.value = newMap
                            // The block receives the new state, 1 here and 0 in the removal
                            // branch.
                            block(1, detail)
                            EventBus.getDefault().post(
                                detail.id?.let {
                                    NmgMessageEvent.AddCollect(
                                        it.toInt(),
                                        "post"
                                    )
                                }
                            )
                            // Analytics events fire only when both id and title are present.
                            if (detail.id != null && detail.title != null) {
                                e0_2.g().trackAddEvent(
                                    screenName(detail),
                                    buildAnalyticsLabel(detail)
                                )

                                // Lotame: Bookmark
                                LotameHelper.instance.trackBookmark(
                                    detail.author?.website ?: "",
                                    detail.category.orEmpty().map { it.name }
                                )
                            }

                            // The refresh cannot undo the local 1, because the merge only ever
                            // sets entries to 1.
                            refreshBookmarkState()
                        }
                    }
                } else {
                    runBlocking {
                        val ctx = NmgApplication.instance
                        val response = repository.delBookMark(
                            UserSession.getInstance().getPreferences().getAccessToken()!!,
                            RetrofitClient.clientId,
                            detail.id.toString(),
                            "post"
                        )
                        if (response.status) {
                            val newMap = bookmarkStates.value?.toMutableMap() ?: mutableMapOf()
                            // The refresh after this keeps the 0 unless the server list still
                            // contains the id, in which case it becomes 1 again.
                            newMap[detail.id.toString()] = 0
                            bookmarkStates.value = newMap
                            block(0, detail)
                            EventBus.getDefault().post(
                                detail.id?.let {
                                    NmgMessageEvent.RemoveCollect(
                                        it.toInt(),
                                        "post"
                                    )
                                }
                            )
                            if (detail.id != null && detail.title != null) {
                                e0_2.g().trackRemoveEvent(
                                    screenName(detail),
                                    buildAnalyticsLabel(detail)
                                )
                            }
                            // Runs after the local state is set to 0 so the server list is merged
                            // on top of it.
                            refreshBookmarkState()
                        }
                    }
                }
            }
        }

        // --- Page Tracking ---

        fun trackArticleView(articleId: String) {
            // Nothing is tracked when the visited list is null or the article is not in the cache.
            val recomend = recommendedItems.value
            if (recomend != null) {
                val aiRecomend = recomend.indexOfFirst { it.newsappPostId == articleId }
                val detail = detailCache[articleId] ?: return
                // Worked values: third in the list (index 2) gives lazy_scroll "3"; first gives
                // "1"; absent (-1) gives "0".
                val indexPartiKey = aiRecomend + 1
                val bundle = Bundle()
                // Up to three tags, sent as tag_1, tag_2 and tag_3.
                detail.tags?.take(3)?.forEachIndexed { index, wpTag ->
                    bundle.putString("tag_${index + 1}", wpTag.name)
                }
                detail.published_time?.let {
                    // The month-year key is added only when DateUtils returns a non-null value.
                    DateUtils.toMonthYear(it)?.let { monthYear ->
                        bundle.putString(
                            "publish_year_month",
                            monthYear
                        )
                    }
                }
                // Only the first WordPress category is sent.
                detail.wp_cats?.firstOrNull()?.let {
                    bundle.putString(
                        "wp_category",
                        it.name
                    )
                }
                bundle.putString("lazy_scroll", indexPartiKey.toString())
                bundle.putString("no_of_ad_display", detail.numberOfAds.toString())
                bundle.putString("nature", "native")

                e0_2.g().trackPageView(bundle, screenName(detail), "article")
                e0_2.g().trackArticleOpen(
                    contentId = detail.id.toString(),
                    nature = detail.author?.website.orEmpty(),
                    contentType = detail.title.orEmpty(),
                    nid = detail.post_id?.toString().orEmpty(),
                    publishedAt = detail.published_time
                )
                // Suggested article: only when the article is not the first one in the list.
                if (aiRecomend > 0) {
                    e0_2.g().trackSuggestedArticle(
                        indexPartiKey,
                        detail.id.toString(),
                        detail.title.toString(),
                        screenName(detail)
                    )
                }
            }
        }

        suspend fun getAIRecommendedArticles(): List<AIRecRecommendedItem> {
            // Use cached articles only if we still have at least 1 left
            val cached = aiRecommendedArticles.value
            // The cached list is returned as is; removing consumed items is the caller's job.
            if (cached != null && cached.size > 0) {
                return cached
            }
            // Cache empty — fetch fresh batch and store it
            val body: AIRecommendedArticlesRespondBody = repository.getAIRecommendedArticles() ?: AIRecommendedArticlesRespondBody()
            // Even an empty batch is stored, which makes the next call fetch again.
            aiRecommendedArticles.value = body.items
            return body.items
        }
        private suspend fun getNextArticleAIRecommended(
            detailId: String?,
        ) {
            // detailId is only checked for null; the next article comes from the front of the
            // queue.
            detailId ?: return
            val newIdsMutable = getAIRecommendedArticles().toMutableList()
            val recomendedItem: AIRecRecommendedItem? = newIdsMutable.firstOrNull()
            recomendedItem?.run {
                val response = repository.getDetail(recomendedItem.newsappPostId)
                // Removal happens after getDetail returns, so a failed fetch leaves the item at
                // the front: with [A,B,C] a success loads A and leaves [B,C].
                newIdsMutable.remove(recomendedItem)
                aiRecommendedArticles.value = newIdsMutable
                onNextArticle(recommendedItems.value?: emptyList(), response.newsDetailData, recomendedItem)
            }
        }

        private fun onNextArticle(newIds: List<AIRecRecommendedItem>, detail: NewsDetail, AIRecRecommendedItem: AIRecRecommendedItem) : Job {
            return launchUI {
                val newIdsMutable = newIds.toMutableList()
                val detailId = detail.id.toString()
                try {
                    // A failed page-view report is only logged and does not stop the article from
                    // being shown.
                    repository.postPageViewEventToRecEngineApi(AIRecRecommendedItem)
                } catch (e: Exception) {
                    Log.w("DetailViewModel2", "repository.postPageViewEventToRecEngineApi(recommendedItem) $e")
                }

                // Deduplicates by detail.id as a string, unlike getDetail, which always appends.
                if (newIds.none { it.newsappPostId == detailId }) {
                    val recomendedItem = AIRecRecommendedItem(detailId)
                    newIdsMutable.add(recomendedItem)
                    recommendedItems.value = newIdsMutable
                }
                selectedArticle.value = Pair(detailId, detail)
                newsDetailLiveData.value = detail
                detailCache[detailId] = detail
                val newMap = bookmarkStates.value?.toMutableMap() ?: mutableMapOf()
                // Keyed by the item's newsappPostId while the cache uses detail.id; the two keys
                // match only when those ids agree.
                newMap[AIRecRecommendedItem.newsappPostId] = detail.bookmark ?: 0
                bookmarkStates.value = newMap
                refreshBookmarkState()
                // Ends the loading state set by getNextArticle.
                loading.value = false
            }
        }

        /**
         * Analytics label built from the first category, the title and the post id.
         */
        fun buildAnalyticsLabel(detail: NewsDetail): String {
            // Missing category, title or post id become empty strings before ViewUtils2.buildLabel
            // combines them.
            val firstCategory = detail.category?.firstOrNull()?.name.orEmpty()
            return ViewUtils2.buildLabel(
                firstCategory = firstCategory,
                title = detail.title.orEmpty(),
                nid = detail.post_id?.toString().orEmpty()
            )
        }
    }
}

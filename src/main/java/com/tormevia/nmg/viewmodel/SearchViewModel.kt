/*
 * Loads search screen data into LiveData for observers to read. Hot keywords and hot articles load
 * only once, when their properties are first read, while suggestions and article results load on
 * every call. searchArticles pages through results with the mutable page counter, sets hasMore
 * from the response's next link, and then logs a search analytics event with the term and its
 * length.
 */
package com.tormevia.nmg.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.HotArticle
import com.tormevia.nmg.model.HotKeyword
import com.tormevia.nmg.model.MixtureData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AnalyticsTracker2 as AnalyticsTracker
import kotlinx.coroutines.delay

class SearchViewModel : BaseViewModel() {

    private val apiService = RepositoryImp()

    @JvmField val loading = MutableLiveData<Int>()
    val suggestions = MutableLiveData<List<HotKeyword>>()
    val articles = MutableLiveData<List<MixtureData>>()
    val hasMore = MutableLiveData(true)
    /**
     * The first read of this property starts loadKeywords. That load writes back only after its
     * delay has suspended, so the lazy initializer has already returned before hotKeywords is read
     * again.
     */
    val hotKeywords: MutableLiveData<List<HotKeyword>> by lazy { MutableLiveData<List<HotKeyword>>().also {
        loadKeywords()
    } }
    val hotArticles: MutableLiveData<List<HotArticle>> by lazy { MutableLiveData<List<HotArticle>>().also {
        loadHotArticles()
    } }

    /**
     * Counts completed searches: the offset is page * 20, so page 2 asks from result 40. The
     * search page sets it back to 0 for a new keyword.
     */
    @JvmField var page = 0

    fun loadHotArticles() {
        launchUI {
            delay(500)
            val result = apiService.getHotArticles()
            hotArticles.value = result
        }
    }

    fun loadKeywords() {
        launchUI {
            delay(500)
            val result = apiService.getHotKeywords()
            hotKeywords.value = result
        }
    }

    fun loadSuggestions(keyword: String) {
        launchUI {
            val result = apiService.getSuggestions(keyword)
            suggestions.value = result
        }
    }

    fun searchArticles(keyword: String) {
        launchUI {
            // Each call moves page forward once a result arrives, so two calls for the same
            // keyword without resetting page fetch offsets 0 and then 20.
            val result = apiService.searchArticles(keyword, page * 20)
            articles.value = result.data
            if (result.meta.next == "") {
                hasMore.value = false
            } else {
                hasMore.value = true
            }
            page++

            val tracker: AnalyticsTracker = e0_2.g()
            val params = Bundle().apply {
                putString("search_term", keyword)
                putString("search_term_length", keyword.length.toString())
            }
            tracker.trackEvent(params, "search", "/search")

        }
    }
}

/*
 * Drives a paged home-tab listing of items of type T. loadDatas and refreshData fetch the first
 * page from offset 0, loadMoreDatas fetches the next page from the running offset, and each page
 * replaces the value of carouselData. The paging and query fields are read at each fetch, so
 * callers set them before loading; subclasses supply fetchPage and countItems. Pages are filtered
 * against carouselItems to drop ads and entries the carousel already shows. Clicks pushed through
 * updateClickedItem are matched against that filtered list to report a listing position, and
 * separate helpers ask the repository whether a digital cover or carousel banner exists.
 */
package com.tormevia.nmg.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.player.UserSession
import androidx.lifecycle.distinctUntilChanged
import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.ResponseData
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.net.NmgApiService
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class HomeTabViewModel<T> (
    private val repository: NmgApiService = RepositoryImp(),
    preferences: AppPreferences = UserSession.getInstance().getPreferences()
) : BaseViewModel() {
    /**
     * Holds only the latest fetched page, not the accumulated list, since each load posts its page
     * over the old one.
     */
    val carouselData = MutableLiveData<List<T>>()
    val isLoading = MutableStateFlow(false)
    var pageSize: Int = 0
    /**
     * Count of items consumed so far as reported by countItems, used as the start of the next
     * fetch.
     */
    var offset: Int = 0
    var keyword: String? = null
    var categoryId: Int = 0
    var sortOrder: Int = 0
    var regionId: Int = 0
    var language: String? = null
    /**
     * Set false once a page comes back null or empty; loadMoreDatas then fetches nothing until
     * loadDatas or refreshData resets it.
     */
    var hasMoreData: Boolean = true
    /**
     * Has no replay, so a click emitted while trackArticleListingItemClick is not being collected
     * is lost.
     */
    val clickedItems = MutableSharedFlow<Any?>()
    val filterKeyword = MutableStateFlow("")
    val carouselItems = MutableStateFlow<List<CarouselData>?>(null)

    // Loaded items without ads and without entries already shown in the carousel
    private val _filteredData: Flow<List<T>> = combine(
        carouselData.distinctUntilChanged().asFlow(),
        carouselItems
    ) { items, carousel ->
        filterItems(items, carousel)
    }

    /**
     * Each page the view model loads, once, as it lands (not the one already loaded when collecting
     * starts), less ads and the entries the carousel shows by then.
     */
    val dataList: Flow<List<T>>
        get() = carouselData.asFlow().drop(if (carouselData.value == null) 0 else 1).map { filterItems(it, carouselItems.value) }

    // Clicked item with its position in the listing (carousel entries counted first)
    val trackArticleListingItemClick: Flow<Triple<Any?, Int, String>> = combine(
        clickedItems,
        combine(
            carouselItems,
            filterKeyword.map { it },
            _filteredData
        ) { carousel, keyword, list ->
            Triple(carousel, keyword, list)
        }
    ) { item, triple ->
        trackClick(item, triple)
    }.filter { it.first != null }.map { it }

    var totalPages: Int = 0

    fun checkDigitalCoverAvailable(callback: (Boolean) -> Unit) {
        launchUI {
            try {
                val cover = repository.getDigitalCover()
                // Reports true only when mediaResource is non-null and non-empty; any exception
                // reports false.
                callback.invoke(!cover.mediaResource.isNullOrEmpty())
            } catch (e: Exception) {
                callback.invoke(false)
                e.printStackTrace()
            }
        }
    }

    fun checkFeatureImageAvailable(callback: (Boolean, Boolean) -> Unit){
        // Both lookups run one after the other on the IO dispatcher and fail independently, so a
        // failing cover request still lets the banner check report; the callback runs on the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val hasDigitalCover = try {
                repository.getDigitalCover().mediaResource.isNullOrEmpty().not()
            } catch (e: Exception) {
                false
            }
            val hasCarouselBanner = try {
                repository.getCarouselData(1, "home").isNotEmpty()
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                callback.invoke(hasDigitalCover, hasCarouselBanner)
            }
        }
    }

    fun getCarouselData (filterId: Int?, callback: (List<CarouselData>?) -> Unit) {
        launchUI {
            try {
                val response = repository.getCarouselData(filterId, "home")
                callback.invoke(
                    response
                )
            } catch (e: Exception) {
                // A failure yields null rather than an empty list, so callers can tell an error
                // from having no banners.
                callback.invoke(
                    null
                )
                e.printStackTrace()
            }
        }
    }

    fun loadDatas() {
        launchUI {
            isLoading.emit(true)
            try {
                // Starts over from the first page and re-enables paging before fetching.
                offset = 0
                hasMoreData = true
                val response = fetchPage(pageSize, offset, keyword, categoryId, sortOrder, regionId, language)
                carouselData.postValue(response.data)
                // The offset comes from countItems, which the subclass defines, so it need not
                // equal the size of the page's list.
                offset = countItems(response.data ?: emptyList())
            } finally {
                isLoading.emit(false)
            }
        }
    }

    fun loadMoreDatas() {
        launchUI {
            isLoading.emit(true)
            // Loading is still raised and lowered when paging has ended, so observers see a brief
            // true, then false.
            if (!hasMoreData) {
                isLoading.emit(false)
                return@launchUI
            }
            try {
                val response = fetchPage(pageSize, offset, keyword, categoryId, sortOrder, regionId, language)
                carouselData.postValue(response.data)
                offset += countItems(response.data ?: emptyList())
                // A null or empty page ends paging; a non-empty page keeps it going even if it
                // holds fewer than pageSize items.
                hasMoreData = response.data?.isNotEmpty() == true
            } finally {
                isLoading.emit(false)
            }
        }
    }

    fun refreshData() {
        launchUI {
            isLoading.emit(true)
            try {
                // Same reset and first-page fetch as loadDatas.
                offset = 0
                hasMoreData = true
                val response = fetchPage(pageSize, offset, keyword, categoryId, sortOrder, regionId, language)
                carouselData.postValue(response.data)
                offset = countItems(response.data ?: emptyList())
            } finally {
                isLoading.emit(false)
            }
        }
    }

    fun updateCarouselCount(caerouselItem: List<CarouselData>) {
        launchUI {
            // A new carousel list re-filters the loaded page and shifts the positions reported for
            // clicks by its size.
            carouselItems.emit(caerouselItem)
        }
    }

    fun updateClickedItem(clickedItem: Any?) {
        launchUI {
            clickedItems.emit(clickedItem)
        }
    }

    private fun filterItems(items: List<T>, carousel: List<CarouselData>?): List<T> {
        // Only NewsData and VideoData can pass; an item of any other type is dropped. An item is
        // also dropped if its type or item_type is "ad", or if any carousel entry's targetUrl
        // equals its universal_url. A null carousel removes ads only.
        return items.filter {
            when (it) {
                is NewsData -> it.type != "ad" && carousel?.find { banner -> it.universal_url == banner.targetUrl } == null
                is VideoData -> it.item_type != "ad" && carousel?.find { banner -> it.universal_url == banner.targetUrl } == null
                else -> false
            }
        }
    }

    private fun trackClick(item: Any?, triple: Triple<List<CarouselData>?, String, List<T>>): Triple<Any?, Int, String> {
        // Only NewsData clicks are matched, by post_id; anything else gives -1.
        val clickedPosition = triple.third.indexOfFirst {
            item is NewsData && it is NewsData && item.post_id == it.post_id
        }
        val carouselCount = triple.first?.size ?: 0
        Log.d("HomeTabViewModel", "carouselCount $carouselCount")
        Log.d("HomeTabViewModel", "clickedPosition $clickedPosition")
        // The position is one-based and counts past the carousel: with 3 carousel entries and a
        // match at index 2, 2+3+1 gives 6. An unmatched click with 3 entries gives -1+3+1 = 3.
        return Triple(item, clickedPosition + carouselCount + 1, triple.second)
    }

    /**
     * Returns one page starting at offset; its data may be null, which the loaders treat as an
     * empty page.
     */
    abstract suspend fun fetchPage(pageSize: Int, offset: Int, keyword: String?, categoryId: Int, sortOrder: Int, regionId: Int, language: String?): ResponseData<List<T>>
    /**
     * The returned count is added to offset after each page.
     */
    abstract suspend fun countItems(data: List<T>): Int
}

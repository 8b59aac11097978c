/*
 * Fetches the playlist wrapper, caches a non-empty playlist with a timestamp in CachedListState
 * and posts the featured video to data.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.CachedListState

class HomeTabVideoViewModel : BaseViewModel() {

    val repository = RepositoryImp()

    val data by lazy {
        MutableLiveData<Any>()
    }

    fun loadData() {
        launchUI {
            val wrapper = repository.getPlayList()
            wrapper.playlist?.let {
                if (it.isNotEmpty()) {
                    // A null or empty playlist keeps the earlier cache and its timestamp.
                    CachedListState.cachedItems = it
                    CachedListState.lastUpdated = System.currentTimeMillis()
                }
            }

            wrapper.featured_video?.let {
                data.value = it
            } ?: run {
                // Reached when featured_video is null; data keeps its earlier value, but the cache
                // may already have been updated above.
                throw RuntimeException("no video found")
            }
        }
    }
}

/*
 * Pages a video playlist into videoList, appending each fetched page to what is already shown.
 * refresh clears the list and offset and fetches from the start, while loadMore fetches from
 * loadedCount. The shared isLoading flag keeps loadMore from starting while a request is running.
 * The offset counts only non-ad items, not the list size.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.Job

class VideoDetailListViewModel: BaseViewModel() {
    val videoList = MutableLiveData<List<VideoData>>()
    private val repository = RepositoryImp()
    var isLoading = false
    @JvmField var isRefreshing = false
    private var loadJob: Job? = null
    private var loadedCount = 0
    /**
     * cursor is passed unchanged as the first argument of every page request.
     */
    var cursor : Int = -1
    fun refresh(){
        isRefreshing = true
        videoList.value = listOf()
        // Cancelling a running loadMore keeps its page from being appended after the list was
        // cleared.
        loadJob?.cancel()
        loadedCount = 0
        isLoading = true
        launchUI {
            val dd = try {
                repository.getVideoByPlayList(cursor,loadedCount)
            } finally {
                // Cleared on a failed request too, or every later loadMore would be ignored.
                isRefreshing = false
                isLoading = false
            }

            val old =  videoList.value ?: listOf()
            var newData = dd.data?: listOf()
            val result = mutableListOf<VideoData>().apply {
                addAll(old)
                addAll(newData)
            }
            videoList.value = result
            // Ads are not counted in the paging offset
            loadedCount += newData.filterNot { it.item_type == "ad" }.size
        }
    }
    fun loadMore(){
        // A call made while loading is dropped, not queued.
        if(isLoading) return
        isLoading = true
        loadJob = launchUI {
            // With 10 videos and 2 ads shown, loadedCount is 10, so this request asks from offset
            // 10.
            val dd = repository.getVideoByPlayList(cursor,loadedCount)
            isRefreshing = false
            isLoading = false

            val old =  videoList.value ?: listOf()
            var newData = dd.data?: listOf()
            val result = mutableListOf<VideoData>().apply {
                addAll(old)
                addAll(newData)
            }
            videoList.value = result
            // Ads are not counted in the paging offset
            loadedCount += newData.filterNot { it.item_type == "ad" }.size
        }
    }
}

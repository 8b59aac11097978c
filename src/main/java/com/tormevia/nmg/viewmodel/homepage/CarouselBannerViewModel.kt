/*
 * Loads carousel banner items for the home page, opens an item's target link when it is tapped,
 * and times the move from one banner to the next. getCarouselData fills carouselListLiveData.
 * startAutoChangeToNextCarousel reads that list with currentIndexLiveData to find the current
 * item's duration, then schedules one index change on the main-thread handler. Each call schedules
 * only a single step, so another advance needs another call, for example once the new index is
 * observed.
 */
package com.tormevia.nmg.viewmodel.homepage

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.model.DeepLink
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ConfigProvider as ControlLayoutHandler
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.io.println as logger
import com.tormevia.nmg.net.NmgApiService as NetworkSource
import app.player.UserSession

class CarouselBannerViewModel(repository: RepositoryImp) : BaseViewModel() {

    private val repository: NetworkSource = repository
    private val deepLinkHandler = UserSession.getInstance().deepLinkHandler
    var type: CarouselBannerView.Type = CarouselBannerView.Type.Home
    val errorLiveData2 = MutableLiveData<Boolean>()

    val currentIndexLiveData = MutableLiveData<Int>()
    val carouselListLiveData = MutableLiveData<List<CarouselData>>()
    private val handler = Handler(Looper.getMainLooper())
    var pageSource: String = "home"

    fun getCarouselData(filterId: Int?) {
        // Get carousel data

        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Non-home banners never fetch here: the coroutine exits before any request and
                // leaves both the list and the error flag as they were.
                if (type != CarouselBannerView.Type.Home)
                    return@launch

                val data = repository.getCarouselData(filterId, pageSource)
                carouselListLiveData.value = data
            } catch (e: Exception) {
                // A failed fetch is reported through errorLiveData2 with the value false, and the
                // list keeps its previous contents.
                errorLiveData2.value = false
                e.printStackTrace()
            }
        }
    }

    fun onCarouselItemClick(carouselData: CarouselData, source: String, layoutHandler: ControlLayoutHandler, pageId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            carouselData.targetUrl?.let {
                // Only targetUrl is used, so tapping an item without one does nothing.
                deepLinkHandler.handleDeepLink(DeepLink(it, mutableMapOf()))
            }
        }
    }

    fun startAutoChangeToNextCarousel() {
        // Moves to the next item, wrapping back to the first one after the last
        val nextCallback = {
            val oldIndex = currentIndexLiveData.value ?: 0
            val newIndex = if (carouselListLiveData.value?.getOrNull(oldIndex + 1) != null) oldIndex + 1 else 0
            currentIndexLiveData.postValue(newIndex)
        }

        val carouselList = carouselListLiveData.value
        if (carouselList.isNullOrEmpty())
            return

        val currentIndex = currentIndexLiveData.value ?: 0
        logger(currentIndex)
        val currentItem = carouselList.getOrNull(currentIndex)

        // Duration is in seconds, so an item with duration 5 posts the step after 5000 ms. A
        // missing or zero duration schedules nothing, and rotation stops on that item. With three
        // items at index 2, the step finds no item at 3 and posts 0.
        val duration = currentItem?.duration?.toLong() ?: 0L
        if (duration > 0) {
            handler.postDelayed({ nextCallback() }, duration * 1000)
        }
    }
}

package com.tormevia.nmg.journey.tv.detail

import androidx.compose.ui.platform.p2_2
import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.quatavia.mobile.design.widgets.switchtab.SimpleTabData
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerBufferingState
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.squareup.moshi.s0_2
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.MarkerTwo
import com.tormevia.nmg.utils.interfaces.ImpressionEventMarker
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.viewmodel.logininmain.SwitchingFlow
import episode.EpisodeListItem
import episode.PlayableItem
import episode.VideoDetailState
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class TVDetailViewModel : BaseViewModel(0), TVDetailMarkerTwo, TVDetailMarkerOne {

    override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()

    // Dependencies
    private val repository: TVDetailEvent = TVDetailRepositoryImpl()
    private val deepLinkHandler: ImpressionEventMarker = NmgApplication.Companion.instance.appComponent().deepLinkHandler()
    private val configStore: MarkerTwo = e0_2.g()

    // --- States ---
    private val videoDetailState = MutableStateFlow<VideoDetailState?>(null)
    private val playerState = MutableStateFlow(VideoPlayerBufferingState())
    private val playbackProgress = MutableStateFlow(0f)
    private val isLoading = MutableStateFlow(false)
    private val selectedItem = MutableStateFlow<EpisodeListItem?>(null)

    // --- Events ---
    private val pageRequests = MutableSharedFlow<Any>()
    private val tabSelections = MutableSharedFlow<Any>()
    private val scrollEvents = MutableSharedFlow<Any>()
    private val retryEvents = MutableSharedFlow<Any>()
    private val toastEvents = MutableSharedFlow<Any>()
    private val navigationEvents = MutableSharedFlow<Any>()
    private val shareEvents = MutableSharedFlow<Any>()
    private val favoriteEvents = MutableSharedFlow<Any>()
    private val downloadEvents = MutableSharedFlow<Any>()
    private val errorEvents = MutableSharedFlow<Any>()
    private val seekEvents = MutableSharedFlow<Any>()

    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(3)

    // --- UI State Fields ---
    val tabsState = MutableStateFlow<List<SimpleTabData>>(emptyList())

    val errorState = MutableStateFlow<Any?>(null)

    val episodeList = MutableStateFlow<List<EpisodeListItem>>(emptyList())

    /**
     * With no item and index 0, the current item resolves to the first episode once the list
     * loads.
     */
    val selectedIndexState = MutableStateFlow<Pair<Int, EpisodeListItem?>>(0 to null)

    val refreshSignals = MutableSharedFlow<Any>()
    private val isFullscreen = MutableStateFlow(false)
    private val navEvents = MutableSharedFlow<Any>()
    private val playerConfig = MutableStateFlow(VideoPlayerConfig(true))

    private val screenViewEvents = MutableSharedFlow<Any>()

    init {
        bindTracker()
    }

    private fun bindTracker() {
        // This cast holds only while the provider is assigned a DefaultDispatcherProvider as
        // above.
        viewModelScope.launch((dispatcherProvider as DefaultDispatcherProvider).defaultDispatcher) {
            onTrackScreenView().collect(p2_2(this@TVDetailViewModel, 7))
        }
    }

    // Pairs every screen-view event with the currently selected item
    private fun onTrackScreenView() = s0_2.C(
        s0_2.C(screenViewEvents)
            .zip(selectedItem) { _, selected -> selected != null }
    )

    fun currentItem(): SwitchingFlow = s0_2.C(
        combine(
            selectedIndexState,
            s0_2.C(episodeList)
        ) { selectedState, list ->
            val index = selectedState.first
            // An explicit item wins. Otherwise the item at the index in the list is used, and an
            // index outside the list gives null.
            val item = selectedState.second ?: list.getOrNull(index)
            index to item
        }.combine(videoDetailState) { currentState, videoDetail ->
            val item = currentState.second as PlayableItem?
            if (videoDetail != null && item != null) {
                // The bookmark flag of the loaded detail replaces the one in the list item. This
                // happens only when both are present; otherwise the pair passes through unchanged.
                currentState.first to item.copy(isBookmarked = videoDetail.isBookmarked)
            } else {
                currentState
            }
        }
    )

    fun getVideoDetailPageMain(videoId: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val detail = repository.fetchVideoDetail(videoId.toString())
            // A missing detail only emits a navigation event and changes no state.
            if (detail == null) {
                navEvents.emit(Unit)
                return@launch
            }
            // The selected item is set before the screen-view event, so the tracker's zip sees a
            // non-null selection for this view.
            selectedItem.emit(detail)
            screenViewEvents.emit(Unit)

            (detail as PlayableItem).series?.let { series ->
                tabsState.emit(
                    listOf(
                        SimpleTabData(series.name),
                        SimpleTabData("最新影片")
                    )
                )
            }

            val relatedVideos = detail.relatedVideos
            // By this point the tabs and selected item have already been updated for this detail.
            if (relatedVideos == null) {
                navEvents.emit(Unit)
                return@launch
            }

            // An empty related list leaves the previous episode list and selection in place.
            if (relatedVideos.isNotEmpty()) {
                val mutableList = ArrayList(relatedVideos)
                episodeList.emit(mutableList)
                // This is -1 when the detail's own id is missing from its related list. The detail
                // is still paired with it, so the item does not come from the list.
                val currentIndex = relatedVideos.indexOfFirst { (it as PlayableItem).id == detail.id }
                selectedIndexState.emit(currentIndex to detail)
            }
        }
    }

    fun onClickListItem(index: Int, item: EpisodeListItem) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // The clicked entry shows at once. Once the fetched detail's related list loads, and
            // if it is non-empty, the index is recomputed from it.
            selectedIndexState.emit(index to item)
        }
        getVideoDetailPageMain((item as PlayableItem).id)
    }

    private fun initTab() {
        viewModelScope.launch {
        }
    }
}

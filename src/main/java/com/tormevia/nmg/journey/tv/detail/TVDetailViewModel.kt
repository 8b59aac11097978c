package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.quatavia.mobile.design.widgets.switchtab.SimpleTabData
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerBufferingState
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlState
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.utils.AnalyticsTracker2
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.interfaces.DeepLinkHandler
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.viewmodel.BaseViewModel
import episode.EpisodeListItem
import episode.PlayableItem
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import reaction.VideoReactionResult

class TVDetailViewModel : BaseViewModel(), TVDetailMarkerTwo, TVDetailMarkerOne {

    override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()

    // Dependencies
    internal val repository: TVDetailEvent = TVDetailRepositoryImplementation()
    internal val deepLinkHandler: DeepLinkHandler.Implementation = NmgApplication.instance.deepLinkHandler
    private val tracker: AnalyticsTracker2 = e0_2.g()

    // --- States ---
    /** The reply to the reader's last reaction to the opened video. */
    internal val videoDetailState = MutableStateFlow<VideoReactionResult?>(null)
    internal val playerState = MutableStateFlow<VideoPlayerControlState>(VideoPlayerBufferingState())
    internal val _playbackProgress = MutableStateFlow(0f)
    /** The opened video (its detail), null until it has loaded. */
    @JvmField
    val selectedItem = MutableStateFlow<EpisodeListItem?>(null)

    // --- Events: the reader's actions on the player and the screen ---
    internal val pageRequests = MutableSharedFlow<Unit>()
    internal val uiStateClickFlow = MutableSharedFlow<Unit>()
    internal val uiStateRetryFlow = MutableSharedFlow<Unit>()
    internal val uiStatePlayFlow = MutableSharedFlow<Unit>()
    internal val uiStateLikeFlow = MutableSharedFlow<Unit>()
    internal val uiStateNavigationFlow = MutableSharedFlow<Unit>()
    internal val scrollEvents = MutableSharedFlow<Unit>()
    internal val retryEvents = MutableSharedFlow<Unit>()
    internal val shareEvents = MutableSharedFlow<Unit>()
    internal val downloadEvents = MutableSharedFlow<Unit>()
    internal val seekEvents = MutableSharedFlow<Long>()
    /** A request to switch between full screen and the normal layout; the activity turns the screen. */
    val errorEvents = MutableSharedFlow<Unit>()
    internal val uiStateScrollFlow = errorEvents
    /** The opened video could not be had; the activity closes. */
    val noItemEvent = MutableSharedFlow<Unit>()

    internal val execute: ScheduledExecutorService = Executors.newScheduledThreadPool(3)

    // --- UI State Fields ---
    @JvmField
    val tabsState = MutableStateFlow<List<SimpleTabData>>(emptyList())

    val errorState = MutableStateFlow<Any?>(null)

    @JvmField
    val episodeList = MutableStateFlow<List<EpisodeListItem>>(emptyList())

    /**
     * With no item and index 0, the current item resolves to the first episode once the list
     * loads.
     */
    @JvmField
    val selectedIndexState = MutableStateFlow<Pair<Int, EpisodeListItem?>>(0 to null)
    internal val _currentPlayPos = selectedIndexState

    val refreshSignals = MutableSharedFlow<Any>()
    @JvmField
    val isFullscreen = MutableStateFlow(false)
    internal val uiStateLoadFlow = isFullscreen
    @JvmField
    val playerConfig = MutableStateFlow(VideoPlayerConfig(true))

    internal val _screenViewEvent = MutableSharedFlow<Unit>()

    init {
        bindTracker()
    }

    private fun bindTracker() {
        // This cast holds only while the provider is assigned a DefaultDispatcherProvider as
        // above.
        viewModelScope.launch((dispatcherProvider as DefaultDispatcherProvider).defaultDispatcher) {
            onTrackScreenView().collect { tracker.trackScreen(it) }
        }
    }

    // Pairs every screen-view event with the currently selected item
    private fun onTrackScreenView() =
        _screenViewEvent.withLatestFrom(selectedItem) { event, selected -> onTrackScreenView(event, selected) }
            .filterNotNull()

    /** Runs one of the screen's suspending actions in this view model's scope. */
    internal fun launchAction(action: suspend TVDetailViewModel.() -> Unit) = viewModelScope.launch { action() }

    fun setVideoPlayerConfig(config: VideoPlayerConfig) = launchAction { emitVideoPlayerConfig(this, config) }

    /** The episode playing: its index in the episode list, and the item itself. */
    fun observeCurrentItem(): Flow<Pair<Int, EpisodeListItem?>> =
        combine(
            selectedIndexState,
            episodeList
        ) { selectedState, list ->
            val index = selectedState.first
            // An explicit item wins. Otherwise the item at the index in the list is used, and an
            // index outside the list gives null.
            val item = selectedState.second ?: list.getOrNull(index)
            index to item
        }.combine(videoDetailState) { currentState, reaction ->
            val item = currentState.second as PlayableItem?
            if (reaction != null && item != null && item.id == (selectedItem.value as PlayableItem?)?.id) {
                // The reader's last reaction to the opened video replaces the one it was loaded with.
                currentState.first to item.copy(isLiked = reaction.reaction)
            } else {
                currentState
            }
        }.distinctUntilChanged()

    /** Each tab's list for the opened video: its series first, then the latest videos. */
    fun playListMap(item: Flow<EpisodeListItem?>, tabs: Flow<List<SimpleTabData>>) =
        combine(item.filterNotNull(), tabs, ::buildPlayListMap)

    /** The previous, current and next episodes around the selected index. */
    fun playerItems(index: Flow<Pair<Int, EpisodeListItem?>>, list: Flow<List<EpisodeListItem>>) =
        combine(index, list, ::findPlayerItems)

    fun toControlItems(items: Flow<Triple<EpisodeListItem?, EpisodeListItem?, EpisodeListItem?>>): Flow<VideoPlayerControlItems> =
        items.transform { _TVDetailVideoMapCollector(this).emit(it) }.distinctUntilChanged()

    fun loadVideoDetail(videoId: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val detail = repository.getVideoDetailPageMain(videoId.toString())
            // A missing detail only emits a navigation event and changes no state.
            if (detail == null) {
                noItemEvent.emit(Unit)
                return@launch
            }
            // The selected item is set before the screen-view event, so the tracker sees a
            // non-null selection for this view.
            selectedItem.emit(detail)
            _screenViewEvent.emit(Unit)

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
                noItemEvent.emit(Unit)
                return@launch
            }

            val mutableList = ArrayList(relatedVideos)
            episodeList.emit(mutableList)
            // This is -1 when the detail's own id is missing from its related list. The detail
            // is still paired with it, so the item does not come from the list.
            val currentIndex = relatedVideos.indexOfFirst { (it as PlayableItem).id == detail.id }
            selectedIndexState.emit(currentIndex to detail)
        }
    }

    fun onClickListItem(index: Int, item: EpisodeListItem) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // The clicked entry shows at once; the fetched detail then replaces the lists and the
            // index.
            selectedIndexState.emit(index to item)
        }
        loadVideoDetail((item as PlayableItem).id)
    }

    override fun onCleared() {
        execute.shutdown()
        super.onCleared()
    }
}

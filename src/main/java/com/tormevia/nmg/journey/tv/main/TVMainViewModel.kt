package com.tormevia.nmg.journey.tv.main

import androidx.lifecycle.viewModelScope
import app.player.UserSession
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.quatavia.mobile.design.widgets.card.CardItem
import com.tormevia.nmg.journey.widget.LoadDataStatus
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.viewmodel.BaseViewModel
import tvstate.NewVideoState
import chips.ChipData
import uimodel.VideoListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class TVMainViewModel : BaseViewModel(), TVMainViewModelBase, TVMainUiState {
    private val repository = TVMainRepositoryImplementation()
    override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
    private val preferences: AppPreferences = UserSession.getInstance().getPreferences()

    private var currentJob: Job? = null
    /**
     * Without replay, load-more events emitted before shouldLoadMore is collected are dropped.
     */
    private val loadMoreEvents = MutableSharedFlow<Unit>()

    // ── UI StateFlows ────────────────────────────────────────────────────────
    val tabsFlow                     = MutableStateFlow<List<ChipData>>(emptyList())
    val tabClicks                    = MutableSharedFlow<ChipData>()
    val contentItems                 = MutableStateFlow<List<CardItem>>(emptyList())
    val loadStatus                   = MutableStateFlow(LoadDataStatusModel(LoadDataStatus.LOADING))
    val cardClicks                   = MutableSharedFlow<CardDataBase>()
    val reelClicks                   = MutableSharedFlow<CardDataBase>()
    val tagClicks                    = MutableSharedFlow<CardDataBase>()
    /**
     * With no replay, a collector that subscribes after the first page misses this value.
     */
    val hasNewVideoDot               = MutableSharedFlow<Boolean>()

    // ── In-memory pagination & NEW VIDEO tracking ─────────────────────────
    private val pageOffset          = MutableStateFlow(0)
    private var firstPageLoaded     = false
    private var newVideoState: NewVideoState? = null

    // ── TVMainViewModelBase interface flows ──────────────────────────────────
    val items: Flow<MutableList<CardItem>> =
        contentItems.combine(loadStatus) { list, loadStatus ->
            val newList = ArrayList(list)
            // While more pages exist, the load status itself is appended as the last row, so the
            // list ends in a loading or error footer.
            if (loadStatus.hasMore) newList.add(loadStatus)
            newList
        }

    // Each load-more event re-emits the latest load status together with the current page offset.
    val shouldLoadMore: Flow<Pair<LoadDataStatusModel, Int>> =
        loadMoreEvents.map { loadStatus.value to pageOffset.value }

    /**
     * Computes the new-video state from a list of video items.
     *
     * Compares the newest timecode (max across items) of the page against
     * the previously stored latest time. A red dot is shown when the page
     * contains an item newer than what the user has seen before.
     */
    private fun computeNewVideoState(list: List<VideoListItem>): NewVideoState {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Find the max date (newest video in this page)
        val newestItem = list.maxByOrNull { df.parse(it.displayTimecode) }
        if (newestItem != null) {
            val lastSyncTime = preferences.latestTvTime
            // A null stored time means no time has been persisted yet.
            if (lastSyncTime == null) {
                // First time — show red dot
                return NewVideoState(hasNew = true, date = newestItem.displayTimecode)
            }
            try {
                val lastSyncDate = df.parse(lastSyncTime)
                val newestDate = df.parse(newestItem.displayTimecode)
                if (lastSyncDate != null && newestDate != null) {
                    // Only a strictly newer time counts, so a page whose newest item equals the
                    // stored time shows no dot.
                    val hasNew = newestDate > lastSyncDate
                    return NewVideoState(hasNew = hasNew, date = newestItem.displayTimecode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return NewVideoState(hasNew = false, date = "")
    }

    fun getContentItem(offset: Int) {
        // Cancelling the previous request keeps a slower, older page from being appended after a
        // newer one.
        currentJob?.cancel()
        loadStatus.value = LoadDataStatusModel(LoadDataStatus.LOADING)
        currentJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            try {
                val pageSize = 20
                val newItems = repository.getContentItem(offset = offset, limit = pageSize)
                // The repository turns a cancellation into an empty list, so a replaced request stops here.
                ensureActive()
                if (newItems.isNotEmpty()) {
                    // The offset advances only for a non-empty page, so an empty page leaves the
                    // last offset in place.
                    pageOffset.emit(offset)
                    val currentItems = if (offset == 0) mutableListOf() else contentItems.value.toMutableList()
                    currentItems.addAll(newItems)
                    contentItems.emit(currentItems)
                }
                // A full page of 20 means more may follow; 13 items, or none, ends paging.
                loadStatus.emit(
                    LoadDataStatusModel(
                        LoadDataStatus.SUCCESS,
                        newItems.size == pageSize
                    )
                )
                // Cache NEW VIDEO tab status on first page load
                if (!firstPageLoaded && offset == 0) {
                    firstPageLoaded = true
                    newVideoState = computeNewVideoState(newItems)
                    hasNewVideoDot.emit(newVideoState?.hasNew ?: false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loadStatus.emit(LoadDataStatusModel(LoadDataStatus.ERROR))
            }
        }
    }

    override fun getTabs() {
        viewModelScope.launch {
            try {
                tabsFlow.value = ArrayList(repository.getTvMainTabs())
                // This SUCCESS is replaced by LOADING almost at once, when the first page request
                // starts below.
                loadStatus.value = LoadDataStatusModel(LoadDataStatus.SUCCESS)

                // Load first page of content
                getContentItem(0)
            } catch (e: Exception) {
                loadStatus.value = LoadDataStatusModel(LoadDataStatus.ERROR)
            }
        }
    }

    /** Loads the tab afresh (its tabs, then its first page), as when the bottom bar's video button is chosen. */
    fun refresh() = getTabs()

    /** Persists the newest video time so the red dot disappears. */
    fun hideHasNewTvVideoRedDot() {
        // Persist the newest date we've seen
        newVideoState?.date?.let { preferences.latestTvTime = it }
        // Clear in-memory cache
        newVideoState = null
        // Notify UI
        viewModelScope.launch {
            // The dot is cleared even when no time was persisted because no state was cached.
            hasNewVideoDot.emit(false)
        }
    }

    // ── Click handlers ───────────────────────────────────────────────────────

    override fun loadMore() {
        viewModelScope.launch {
            loadMoreEvents.emit(Unit)
        }
    }

    /**
     * The offsets of the pages asked for: on each load-more event while more pages exist, the next
     * page (20 on from the last one loaded) is requested and its offset passed on.
     */
    fun shouldLoadMore(): Flow<Int> = flow {
        shouldLoadMore.collect(SpecialPairFilter(TVMainOffsetMapper(this, this@TVMainViewModel)))
    }

    /** A tab chip tapped at its position in the row. */
    fun onClickTab(index: Int, chipData: ChipData) = onClickTab(chipData)

    override fun onClickTab(chipData: ChipData) {
        viewModelScope.launch {
            tabClicks.emit(chipData)
        }
    }

    override fun onClickCardItem(cardDataProtocol: CardDataBase) {
        viewModelScope.launch {
            cardClicks.emit(cardDataProtocol)
        }
    }

    override fun onClickReelItem(cardDataProtocol: CardDataBase) {
        viewModelScope.launch {
            reelClicks.emit(cardDataProtocol)
        }
    }

    override fun onClickTagItem(cardDataProtocol: CardDataBase) {
        viewModelScope.launch {
            tagClicks.emit(cardDataProtocol)
        }
    }
}

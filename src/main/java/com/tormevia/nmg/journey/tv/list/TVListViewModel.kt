/*
 * Holds state for a paged list of TV cards, filtered by a tag id or, when no id is set, by a tag
 * name. getContentItem resets the page counter and replaces the list with the first 20 items.
 * getContentItemMore fetches the next 20 after the current page and appends them, so it depends on
 * the counter the first call set. Back and item clicks are passed on through shared flows, and
 * trackScreenView drives the screen-view tracking set up in init.
 */
package com.tormevia.nmg.journey.tv.list

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.tormevia.nmg.journey.tv.detail.TVDetailRoute as TVScreenViewEvent
import com.tormevia.nmg.utils.AnalyticsTracker2 as AnalyticsTracker
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TVListViewModel(
    private val repository: TVListRepositoryImplementation,
    initialTagId: String?,
    initialTagName: String?,
) : BaseViewModel(), TVListMarker {
    /**
     * The first-page fetch replaces this whole list; later pages are appended to it.
     */
    val contentItems = MutableStateFlow<List<TVListCardItem>>(emptyList())
    /**
     * Built with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    val backEvents = MutableSharedFlow<Unit>()
    val itemClickEvents = MutableSharedFlow<CardDataBase>()
    /**
     * Zero-based page number; the repository's skip is this times 20.
     */
    private val pageIndex = MutableStateFlow(0)
    private val tagId = MutableStateFlow<String?>(initialTagId)
    private val tagName = MutableStateFlow<String?>(initialTagName)
    private val tagNameFlow: Flow<String?> = tagName
    private val tracker: AnalyticsTracker = e0_2.g()
    private val screenViewEvents = MutableSharedFlow<Unit>()

    init {
        // init流程 trackScreenViewEvent
        viewModelScope.launch(Dispatchers.IO) {
            // Each screenViewEvents emission is paired with the current id/name pair from the two
            // tag flows and becomes a TVScreenViewEvent.
            val trackScreenViewEvent = (
                screenViewEvents
                    .withLatestFrom(
                        combine(tagId, tagName) { id: String?, name: String? ->
                            Pair(id, name)
                        }
                    ) { _, pair ->
                        TVScreenViewEvent(pair, 1)
                    }
            )

            trackScreenViewEvent.collect { tracker.trackScreen(it) }
        }
    }

    /** The page's title: the tag's name. */
    val pageTitle: StateFlow<String?> get() = tagName

    /** The listed videos as cards. */
    val items: StateFlow<List<TVListCardItem>> get() = contentItems

    override fun getContentItem() {
        viewModelScope.launch {
            Log.i("TVListViewModel", "_currentTagId.value=${tagId.value} tagName=${tagName.value}")
            pageIndex.emit(0)
            // The tag name is sent only when tagId is null, so a set id takes precedence.
            contentItems.emit(
                repository.getContentItem(
                    skip = 0.toString(),
                    limit = 20.toString(),
                    tagId = tagId.value,
                    tagName = if (tagId.value == null) tagName.value else null,
                )
            )
        }
    }

    override fun getContentItemMore() {
        viewModelScope.launch {
            // Example: after the first page pageIndex is 0, so nextIndex is 1 and skip is "20";
            // the next call sends "40".
            val nextIndex = (pageIndex.value + 1)
            val newItems = repository.getContentItem(
                skip = (nextIndex * 20).toString(),
                limit = 20.toString(),
                tagId = tagId.value,
                tagName = if (tagId.value == null) tagName.value else null,
            )
            // The counter moves only after the new items are appended.
            contentItems.emit(contentItems.value + newItems)
            pageIndex.emit(nextIndex)
        }
    }

    override fun onClickBack() {
        viewModelScope.launch {
            backEvents.emit(Unit)
        }
    }

    override fun onClickListItem(item: CardDataBase) {
        viewModelScope.launch {
            itemClickEvents.emit(item)
        }
    }

    /**
     * Only updates the tag flows; the list keeps its old items until getContentItem is called
     * again.
     */
    override fun setTag(tagId: String?, tagName: String?) {
        viewModelScope.launch {
            this@TVListViewModel.tagId.emit(tagId)
            this@TVListViewModel.tagName.emit(tagName)
        }
    }

    override fun trackScreenView() {
        viewModelScope.launch {
            screenViewEvents.emit(Unit)
        }
    }
}

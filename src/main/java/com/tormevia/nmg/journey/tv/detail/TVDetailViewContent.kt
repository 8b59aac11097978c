package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.d_2
import com.quatavia.mobile.design.widgets.card.PlayNowOverlay
import com.quatavia.mobile.design.widgets.card.VideoCardView
import com.quatavia.mobile.design.widgets.switchtab.TabData
import com.quatavia.mobile.design.widgets.upcomming.UpcomingItemData
import com.quatavia.mobile.design.widgets.upcomming.UpcomingVideoView
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlState
import com.tormevia.nmg.journey.widget.HeaderWithContent
import com.tormevia.nmg.journey.widget.rememberHeaderWithContentState
import episode.EpisodeListItem
import episode.PlayableItem
import model.TVDetailHeader
import model.TVDetailHeaderData
import models.Reaction
import util.ChangedFlags.updateChangedFlags

/*
 * The pieces of the compiled TV detail screen (TVDetailKt) that the tree does not hold: the scaffold's top bar
 * (the player) and body (header, tab row and pages), a tab's page, the header's like and share clicks, the page
 * count and the restart blocks of the screen's composables.
 */

/** The player of the current episode; when it ends, the next one is offered (played at once, or now). */
internal fun tvDetailTopBar(
    lifecycleOwner: LifecycleOwner,
    viewModel: TVDetailMarkerTwo,
    playerItems: State<VideoPlayerControlItems>,
    playerConfig: State<VideoPlayerConfig>,
): @Composable () -> Unit = {
    val model = viewModel as TVDetailViewModel
    val upcoming: @Composable (UpcomingItemData) -> Unit = { item ->
        UpcomingVideoView(
            item,
            null,
            onClickPlayNow = { model.launchAction { onClickPlayNext() } },
            onClickPlayNext = { model.launchAction { onClickPlayNext() } },
            videoCountDownSec = 0,
        )
    }
    TVDetailKt.TVDetailVideoView(
        lifecycleOwner,
        playerItems.value,
        { model.launchAction { onClickPlay() } },
        { model.launchAction { onClickPlayNext() } },
        { model.launchAction { onClickPlayBackward() } },
        { state: VideoPlayerControlState -> model.launchAction { emitVideoPlayerState(this, state) } },
        { model.onFullScreenChangeRequested() },
        playerConfig.value,
        d_2.i(1379896094, upcoming, true),
        currentComposer,
        0,
        0,
    )
}

/** The opened episode's header, then the tab row and the tabs' pages; scrolling a page up scrolls the header away. */
internal fun tvDetailBody(
    currentItem: State<Pair<Int, EpisodeListItem?>>,
    viewModel: TVDetailMarkerTwo,
    pagerState: PagerState,
    tabs: State<List<TabData>>,
): @Composable (PaddingValues) -> Unit = { padding ->
    val model = viewModel as TVDetailViewModel
    HeaderWithContent(rememberHeaderWithContentState(), Modifier.padding(padding).fillMaxSize(), header = {
        (currentItem.value.second as PlayableItem?)?.let { item ->
            val header = TVDetailHeaderData(item.id, item.title, item.categoryName, item.date, item.description, Reaction(item.isLiked))
            TVDetailKt.TVDetailHeaderView(
                header,
                { id: Int, reaction: Reaction -> model.onClickReaction(id, reaction) },
                { model.onClickShare() },
                currentComposer,
                0,
            )
        }
    }) {
        Column(Modifier.fillMaxSize()) {
            TVDetailKt.TVDetailSwitchTabRow(tabs.value, pagerState, currentComposer, 0)
            TVDetailKt.TVDetailHorizontalPager(pagerState, tabs.value, viewModel, currentComposer, 0)
        }
    }
}

/** A tab's page: its episodes as cards, the playing one marked; a tap plays that episode. */
internal fun tvDetailPagerContent(
    tabs: List<*>,
    playMap: State<Map<TabData, List<EpisodeListItem>>>,
    isFullscreen: State<Boolean>,
    viewModel: TVDetailMarkerTwo,
    currentItem: State<Pair<Int, EpisodeListItem?>>,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val list = playMap.value[tabs[page]].orEmpty()
    if (!isFullscreen.value) {
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(list) { index, item ->
                val playing = (currentItem.value.second as PlayableItem?)?.id == (item as PlayableItem).id
                Column(Modifier.clickable { (viewModel as TVDetailViewModel).onClickListItem(index, item) }) {
                    VideoCardView(item, if (playing) ({ PlayNowOverlay(this) }) else null)
                }
            }
        }
    }
}

/** The header's like: turns the reader's like over and reports it for the header's video. */
internal class TVDetailLikeClick(
    private val onClickReaction: (Int, Reaction) -> Unit,
    private val data: TVDetailHeader,
    private val isLiked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isLiked.value = !isLiked.value
        onClickReaction((data as TVDetailHeaderData).id, Reaction(isLiked.value))
    }
}

internal class TVDetailShareClick(private val onClickShare: () -> Unit) : () -> Unit {
    override fun invoke() = onClickShare()
}

/** The pager's page count: one page a tab. */
internal class TVDetailPageCount(private val tabs: State<List<*>>) : () -> Int {
    override fun invoke() = tabs.value.size
}

internal class TVDetailHorizontalPagerRestart(
    private val pagerState: PagerState,
    private val tabs: List<*>,
    private val viewModel: TVDetailMarkerTwo,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        TVDetailKt.TVDetailHorizontalPager(pagerState, tabs, viewModel, composer, updateChangedFlags(changed or 1))
}

internal class TVDetailHeaderViewRestart(
    private val data: TVDetailHeader,
    private val onClickReaction: (Int, Reaction) -> Unit,
    private val onClickShare: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        TVDetailKt.TVDetailHeaderView(data, onClickReaction, onClickShare, composer, updateChangedFlags(changed or 1))
}

internal class TVDetailSwitchTabRowRestart(
    private val tabs: List<*>,
    private val pagerState: PagerState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        TVDetailKt.TVDetailSwitchTabRow(tabs, pagerState, composer, updateChangedFlags(changed or 1))
}

internal class TVDetailVideoViewRestart(
    private val lifecycleOwner: LifecycleOwner,
    private val playerItems: VideoPlayerControlItems,
    private val onClickPlay: () -> Unit,
    private val onClickPlayNext: () -> Unit,
    private val onClickPlayPrevious: () -> Unit,
    private val onVideoStateChange: (VideoPlayerControlState) -> Unit,
    private val onFullScreenClick: () -> Unit,
    private val config: VideoPlayerConfig,
    private val upcoming: Function3<*, *, *, *>,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = TVDetailKt.TVDetailVideoView(
        lifecycleOwner, playerItems, onClickPlay, onClickPlayNext, onClickPlayPrevious, onVideoStateChange,
        onFullScreenClick, config, upcoming, composer, updateChangedFlags(changed or 1), default,
    )
}

internal class TVDetailViewRestart(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: TVDetailMarkerTwo,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        TVDetailKt.TVDetailView(lifecycleOwner, viewModel, composer, updateChangedFlags(changed or 1))
}

/*
 * Builds the TV detail screen in Compose, with the video player set as the scaffold's top bar and,
 * below it, a header area above a tab row and a pager. TVDetailView collects the view model's
 * flows into state and derives header and advertising data from the current episode item. It
 * passes view-model method references down as callbacks, so user actions go back to
 * TVDetailViewModel. The private composables mostly forward their arguments one level deeper, to
 * the content functions that lay out rows, icons and text. The tab row and the pager share one
 * PagerState, which keeps the selected tab and the visible page together.
 */
package com.tormevia.nmg.journey.tv.detail

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.quatavia.mobile.design.widgets.upcomming.UpcomingItem
import com.quatavia.mobile.design.widgets.upcomming.UpcomingVideoView
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlState
import com.tormevia.nmg.journey.widget.HeaderWithContent
import com.tormevia.nmg.journey.widget.rememberHeaderWithContentState
import com.tormevia.nmg.utils.DateUtils
import model.EpisodeListItem
import model.PlayableItem
import model.TVDetailHeaderData
import com.tormevia.nmg.journey.tv.detail.TVDetailItem

@Composable
fun TVDetailView(lifecycleOwner: LifecycleOwner, viewModel: TVDetailViewModel) {
    val playerItems: VideoPlayerControlItems by viewModel.playerState.collectAsState()
    val videoPlayerConfig: VideoPlayerConfig by viewModel.playbackProgress.collectAsState()
    // The initial Pair(null, null) applies until the flow first emits, so the header and
    // advertising blocks render nothing until then.
    val currentItem: Pair<TVVideoData?, EpisodeListItem?> by viewModel.observeCurrentItem()
        .collectAsState(Pair(null, null))
    // This fixed zero is what every UpcomingVideoView gets as its countdown seconds.
    val secCountDown = 0
    val tabDataList: List<TabContentData> by viewModel.tabSelections.collectAsState()
    // The page count is a lambda that reads tabDataList, so the pager follows the latest tab list
    // rather than the size seen on first composition.
    val pagerState = rememberPagerState(pageCount = { tabDataList.count() })

    // The player goes in topBar, so it stays above the scrolling body, and the trailing lambda
    // supplies the countdown view that the player shows for an upcoming item.
    Scaffold(topBar = {
        TVDetailVideoPlayer(
            lifecycleOwner = lifecycleOwner,
            playerItems = playerItems,
            onClickPlay = viewModel::onClickPlay,
            onClickPlayNext = viewModel::onClickPlayNext,
            onClickPlayBackward = viewModel::onClickPlayBackward,
            onVideoStateChange = viewModel::onVideoStateChange,
            onFullScreenChangeRequested = viewModel::onFullScreenChangeRequested,
            config = videoPlayerConfig
        ) {
            // Both "play now" and "play next" end in viewModel.onClickPlayNext; the first also
            // logs the tap.
            UpcomingVideoView(
                it,
                null,
                onClickPlayNow = {
                    Log.i("VideoPlayerControl", "UpcomingVideoView#onClickPlay")
                    viewModel.onClickPlayNext()
                }, onClickPlayNext = viewModel::onClickPlayNext,
                videoCountDownSec = secCountDown
            )
        }
    }) {
        HeaderWithContent(
            state = rememberHeaderWithContentState(),
            header = {
                Surface(Modifier.fillMaxWidth()) {
                    // The header and the advertising strip each cast currentItem.second to
                    // PlayableItem?, so they expect the current episode item to be a PlayableItem
                    // or null. A null item leaves the column empty.
                    Column {
                        (currentItem.second as PlayableItem?)?.let { item ->
                            TVDetailHeader(
                                TVDetailHeaderData(
                                    item.id,
                                    item.title,
                                    item.category?.name ?: "",
                                    DateUtils.formattedShortDate(item.date),
                                    item.subtitle ?: "",
                                    TVDetailItem(item.reactions)
                                ),
                                onReaction = { index, reaction -> viewModel.onClickReaction(index, reaction) },
                                onShare = { viewModel.onClickShare() }
                            )
                        }
                        // Advertising is only shown when link and both icons are present
                        val advertisingData = (currentItem.second as PlayableItem?)?.let { item ->
                            item.icon_link?.let { iconLink ->
                                item.icon_left?.let { iconLeft ->
                                    item.icon_right?.let { iconRight ->
                                        TVDetailAdvertisingViewData(iconLeft, iconRight, iconLink)
                                    }
                                }
                            }
                        }
                        // advertisingData is non-null only when icon_link, icon_left and
                        // icon_right are all non-null. If any one is missing, no advertising row
                        // is drawn.
                        if (advertisingData != null) {
                            TVDetailAdvertising(data = advertisingData, onLinkClick = viewModel::onClickLink)
                        }
                    }
                }
            },
            content = {
                Column {
                    // Tabs and pager get the same pagerState, so tapping a tab and swiping a page
                    // move together.
                    TVDetailTabs(tabs = tabDataList, pagerState = pagerState)
                    TVDetailPager(pagerState = pagerState, tabs = tabDataList, viewModel = viewModel)
                }
            }
        )
    }
}

/**
 * The preview builds a fresh TVDetailViewModel through its no-argument constructor and takes the
 * lifecycle owner from the composition.
 */
@Composable
fun TVDetailViewPreview() {
    TVDetailView(LocalLifecycleOwner.current, viewModel = TVDetailViewModel())
}

/**
 * Adapts the screen's parameter names to VideoPlayerControl; countDownView is passed on as
 * videoCountDownView.
 */
@Composable
private fun TVDetailVideoPlayer(
    lifecycleOwner: LifecycleOwner,
    playerItems: VideoPlayerControlItems,
    onClickPlay: () -> Unit,
    onClickPlayNext: () -> Unit,
    onClickPlayBackward: () -> Unit,
    onVideoStateChange: (VideoPlayerControlState) -> Unit,
    onFullScreenChangeRequested: () -> Unit,
    config: VideoPlayerConfig,
    countDownView: @Composable (UpcomingItem) -> Unit
) {
    VideoPlayerControl(
        lifecycleOwner = lifecycleOwner,
        playerControlItems = playerItems,
        onClickPlay = onClickPlay,
        onClickPlayNext = onClickPlayNext,
        onClickPlayBackward = onClickPlayBackward,
        videoCountDownView = countDownView,
        onVideoStateChange = onVideoStateChange,
        onFullScreenChangeRequested = onFullScreenChangeRequested,
        config = config
    )
}

/**
 * Forwards unchanged to TVDetailHeaderContent.
 */
@Composable
private fun TVDetailHeader(
    data: TVDetailHeaderData,
    onReaction: (Int, TVDetailItem) -> Unit,
    onShare: () -> Unit
) {
    TVDetailHeaderContent(data = data, onReaction = onReaction, onShare = onShare)
}

/**
 * Forwards unchanged to TVDetailAdvertisingContent; onLinkClick is viewModel::onClickLink in
 * TVDetailView.
 */
@Composable
private fun TVDetailAdvertising(
    data: TVDetailAdvertisingViewData,
    onLinkClick: (String) -> Unit
) {
    TVDetailAdvertisingContent(data = data, onLinkClick = onLinkClick)
}

/**
 * Forwards to TVDetailTabRow, which turns tab data into title strings.
 */
@Composable
private fun TVDetailTabs(tabs: List<TabContentData>, pagerState: PagerState) {
    TVDetailTabRow(tabs = tabs, pagerState = pagerState)
}

/**
 * Forwards to TVDetailPagerContent, which picks each page's content by tab id.
 */
@Composable
private fun TVDetailPager(
    pagerState: PagerState, tabs: List<TabContentData>, viewModel: TVDetailViewModel
) {
    TVDetailPagerContent(
        pagerState = pagerState,
        tabs = tabs,
        viewModel = viewModel
    )
}

@Composable
@Preview
private fun TVDetailHeaderContent(
    data: TVDetailHeaderData,
    onReaction: (Int, TVDetailItem) -> Unit,
    onShare: () -> Unit
) {
    // The weighted Spacer takes all free width, so the title stays at the start and the reactions
    // and share button are pushed to the end of the row.
    Row {
        TVDetailTitle(data)
        Spacer(Modifier.weight(1f))
        TVDetailReactions(data, onReaction)
        TVDetailShare(onShare)
    }
}

/**
 * The default arguments let this function render in a preview with no input: empty view data and a
 * no-op click handler.
 */
@Suppress("unused")
@Composable
@Preview
private fun TVDetailAdvertisingContent(
    data: TVDetailAdvertisingViewData = TVDetailAdvertisingViewData(),
    onLinkClick: (String) -> Unit = { }
) {
    // A fixed-height strip with a faded neutral background: left icon, then a text column, then
    // right icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(include_foundation_size_space_400)
            .background(include_foundation_color_neutral_faded_40)
    ) {
        // The same icon serves as both placeholder and error image, so the slot never shows up
        // empty while loading or on failure.
        IconAson(
            data.iconLeft,
            modifier = Modifier
                .padding(
                    start = include_foundation_size_space_200,
                    top = include_foundation_size_space_100,
                    bottom = include_foundation_size_space_100
                )
                .size(include_foundation_size_space_200),
            placeholder = include_icon_tormevia_24,
            error = include_icon_tormevia_24
        )
        // weight(1f) gives the text column all the width left between the two fixed-size icons.
        Column(
            modifier = Modifier
                .debugBorder(include_foundation_color_text_display)
                .weight(1f)
                .padding(
                    horizontal = include_foundation_size_space_100, vertical = 0.dp
                )
        ) {
            // The label takes weight(1f) in the column, so it shares the height with the link text
            // when that is shown.
            RegularText(
                text = stringResource(include_strings_advertising), modifier = Modifier.weight(1f)
            )
            // The link is shown only if it is non-null and non-empty. From TVDetailView it is
            // never null, but it can still be an empty string, and then only the label appears.
            if (data.iconLink?.isNotEmpty() == true) {
                // Tapping the link passes the link string itself to onLinkClick.
                SmallText(
                    text = data.iconLink,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onLinkClick.invoke(data.iconLink) }
                        .weight(1f))
            }
        }
        IconAson(
            data.iconRight,
            modifier = Modifier
                .debugBorder(include_foundation_color_state_disabled)
                .padding(
                    top = include_foundation_size_space_100,
                    bottom = include_foundation_size_space_100,
                    end = include_foundation_size_space_200
                )
                .size(include_foundation_size_space_200),
            placeholder = include_icon_tormevia_24,
            error = include_icon_tormevia_24
        )
    }
}

@Composable
@Preview
private fun TVDetailTabRow(tabs: List<TabContentData>, pagerState: PagerState) {
    // Each tab's titleResId is resolved to a string, so the tab view only gets display titles; the
    // order matches the pager pages.
    val tabs = tabs.map { stringResource(it.titleResId) }
    TVDetailTabView(
        tabs = tabs, pagerState = pagerState
    )
}

@Composable
@Preview
private fun TVDetailPagerContent(
    pagerState: PagerState, tabs: List<TabContentData> = emptyList(), viewModel: TVDetailViewModel
) {
    // Each page's content is chosen by its tabId.
    PagerContent(pagerState = pagerState, pages = tabs, renderContent = { pageData ->
        when (pageData.tabId) {
            // The episode list is collected with an empty-list default, so the tab shows no rows
            // until the flow emits. The item click and the trailing lambda both call onClickPlay
            // with no argument.
            TAB_EPISODES -> EpisodeListContainer(list = viewModel.uiEpisodeList.collectAsState(emptyList()).value,
                onClickItem = { playableItem -> viewModel.onClickPlay() }
            ) { viewModel.onClickPlay() }

            TAB_OVERVIEW -> OverviewContainer()

            TAB_PROMOTION -> PromotionContainer()

            // uiRelatedList is nullable, so the related tab stays blank until it holds a value; a
            // related click passes the item id to onClickRelated.
            TAB_RELATED -> {
                viewModel.uiRelatedList.collectAsState().value?.let {
                    RelatedContainer(it) { id -> viewModel.onClickRelated(id) }
                }
            }

            else -> Unit
        }
    })
}

/**
 * Wraps VideoPlayer with a full-width modifier and supplies PlayerControlContainer as its control
 * overlay.
 */
@Composable
private fun VideoPlayerControl(
    lifecycleOwner: LifecycleOwner,
    playerControlItems: VideoPlayerControlItems,
    onClickPlay: () -> Unit,
    onClickPlayNext: () -> Unit,
    onClickPlayBackward: () -> Unit,
    onVideoStateChange: (VideoPlayerControlState) -> Unit,
    videoCountDownView: @Composable (UpcomingItem) -> Unit,
    onFullScreenChangeRequested: () -> Unit,
    config: VideoPlayerConfig
) {
    VideoPlayer(
        lifecycleOwner = lifecycleOwner,
        onClickPlay = onClickPlay,
        onClickPlayNext = onClickPlayNext,
        onClickPlayBackward = onClickPlayBackward,
        onVideoStateChange = onVideoStateChange,
        playerControlItems = playerControlItems,
        modifier = Modifier.fillMaxWidth(),
        videoCountDownView = videoCountDownView,
        onFullScreenChangeRequested = onFullScreenChangeRequested,
        videoPlayerConfig = config
    ) {
        // PlayerControlContainer gets whatever value the player passes to its trailing content
        // lambda.
        PlayerControlContainer(it)
    }
}

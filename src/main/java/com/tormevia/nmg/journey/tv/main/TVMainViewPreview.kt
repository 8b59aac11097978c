/*
 * Builds a main-screen preview in which every menu tab title maps to mock cards followed by a reel
 * row and a tag row. A remembered state holds the shown list, starting from the first map entry,
 * and TVMainViewPreviewChipSelect replaces it with the list stored under the clicked chip's title,
 * which recomposes the content.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.quatavia.mobile.design.widgets.card.CardItem
import com.tormevia.nmg.journey.tv.main.item.HorizontalReelListItemData
import com.tormevia.nmg.journey.tv.main.item.HorizontalTagListItemData

/**
 * Provides a Preview for the Main Page user interface, built from mock tabs and items.
 */
@Preview
@Composable
fun TVMainViewPreview() {
    val menu = TVMainScreens.createMenuItems()

    /// make mock data for preview
    val map = mutableMapOf<String, List<CardItem>>()
    // The map keys come from this second createMenuItems call, so chip lookups find a list only
    // when the menu titles equal these keys.
    TVMainScreens.createMenuItems().forEachIndexed { index, item ->
        val list = mutableListOf<CardItem>(
            HorizontalReelListItemData(
                "最新的連續短片",
                1,
                TVMainInternalMockDataGenerator.horizontalItems(),
            ),
            HorizontalTagListItemData(TVMainInternalMockDataGenerator.horizontalItems())
        )
        // Mock cards come first, then the reel and tag rows.
        val data = TVMainInternalMockDataGenerator.cardDataList() + list
        // A repeated title overwrites the earlier entry.
        map[item.title] = data
    }

    val items = remember {
        // mutableMapOf keeps insertion order, so this picks the first tab's list; an empty map
        // would throw.
        mutableStateOf(map.firstNotNullOf { it.value })
    }
    TVMainViewContent(
        menu,
        items = items.value,
        onLoadMoreAction = TVMainViewPreviewOnLoadMore,
        onClickTabAction = TVMainViewPreviewChipSelect(map, items),
        onClickCardItem = TVMainViewPreviewCardClick,
        onClickReelItem = TVMainViewPreviewEmptyClick,
        onClickTagItem = TVMainViewPreviewEmptyClick,
    )
}

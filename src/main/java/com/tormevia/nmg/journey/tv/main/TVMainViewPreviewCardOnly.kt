/*
 * Previews the main screen with eleven fixed tabs, each holding its own copy of the same ten wide
 * placeholder cards. The chip handler always reloads the first tab's list, so selecting any chip
 * leaves the same cards shown.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.quatavia.mobile.design.widgets.card.CardData
import com.quatavia.mobile.design.widgets.card.CardItem

/**
 * Provides a Preview for the Main Page user interface that shows only plain cards.
 */
@Preview
@Composable
fun TVMainView_Card_Only_Preview() {
    // Each image address is this prefix, then a size segment, then png?text= followed by the card
    // index.
    var schemaPrefix = "https://placehold.co/"
    val menu = listOf(
        TVMenuItem(1, "Home", "${schemaPrefix}32x32/png?text=1"),
        TVMenuItem(2, "About", null),
        TVMenuItem(3, "Settings", null),
        TVMenuItem(4, "Profile", null),
        TVMenuItem(5, "Help", null),
        TVMenuItem(6, "Contact", null),
        TVMenuItem(7, "Privacy", null),
        TVMenuItem(8, "Terms", null),
        TVMenuItem(9, "FAQ", null),
        TVMenuItem(10, "Support", null),
        TVMenuItem(11, "Logout", null)
    )
    /// make mock data for preview
    val list = mutableListOf<CardData>()
    (0..9).forEach {
        // The size segment for the cards in list.
        val media = "358x200/"
        list.add(
            CardData(
                it,
                "${schemaPrefix}${media}png?text=$it",
                "$it 獨家專訪｜用科技顛覆金融 ",
                "4小時前",
                "經人觀點",
                "test",
                "22:22"
            )
        )
    }

    val list2 = mutableListOf<CardData>()
    (0..9).forEach {
        val media = "126x224/"
        list2.add(
            CardData(
                it,
                "${schemaPrefix}${media}png?text=$it",
                "$it 獨家專訪｜用科技顛覆金融 李小加革新小店投資模式",
                "4小時前",
                "經人觀點",
                "test",
                "22:22"
            )
        )
    }
    // Each title gets a new list filled by addAll, so the tabs never share one list instance.
    val map = mutableMapOf<String, MutableList<CardItem>>()
    menu.forEachIndexed { index, item ->

        val data = mutableListOf<CardItem>().apply {
            addAll(list)
        }
        // A repeated title would overwrite the earlier entry.
        map[item.title] = data
    }
    val items = remember {
        // Falls back to an empty list if the first title has no entry.
        mutableStateOf<List<CardItem>>(map[menu.first().title] ?: listOf())
    }
    // Arguments are positional: menu, shown items, load-more, tab, card, reel and tag handlers,
    // then the current composer and a changed mask of 0.
    TVMainScreens.TVMainViewContent(
        menu,
        items.value,
        TVMainViewPreviewOnLoadMore,
        TVMainViewCardOnlyPreviewChipSelect(map, menu, items),
        TVMainViewPreviewCardClick,
        TVMainViewPreviewEmptyClick,
        TVMainViewPreviewEmptyClick,
        currentComposer,
        0
    )
}

package com.tormevia.nmg.journey.tv.detail

import com.quatavia.mobile.design.widgets.switchtab.SimpleTabData
import com.quatavia.mobile.design.widgets.switchtab.TabData
import episode.EpisodeListItem
import episode.PlayableItem

// The first tab shows one item list of the playable item, every other tab the second one.
internal fun buildPlayListMap(
    item: EpisodeListItem,
    tabs: List<SimpleTabData>
): Map<TabData, List<EpisodeListItem>> {
    val tabDatas = mutableMapOf<TabData, List<EpisodeListItem>>()
    // With no tabs the cast never runs and the map stays empty.
    tabs.forEachIndexed { index, _ ->
        val list = mutableListOf<EpisodeListItem>()
        if (index == 0) {
            (item as PlayableItem).firstTabItems?.let { list.addAll(it) }
        } else {
            (item as PlayableItem).otherTabItems?.let { list.addAll(it) }
        }
        // A later duplicate tab replaces the earlier entry; a null item list gives an empty list.
        tabDatas[tabs[index]] = list
    }
    return tabDatas
}

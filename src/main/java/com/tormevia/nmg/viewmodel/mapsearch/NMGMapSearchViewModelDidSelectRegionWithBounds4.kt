/*
 * Looks up the given region's article ids in the map; a region missing from the map gives null.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import java.util.SortedMap

object NMGMapSearchViewModelDidSelectRegionWithBounds4 : ((Pair<String, SortedMap<String, List<Long>>>) -> List<Long>?) {
    override fun invoke(pair: Pair<String, SortedMap<String, List<Long>>>): List<Long>? {
        val (region, filteredArticleIdsMap) = pair
        return filteredArticleIdsMap[region]
    }
}

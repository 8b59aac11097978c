/*
 * Builds the bounds around the coordinates of the given article ids, skipping ids that are not in
 * the pin map and pins without coordinates.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.model.LatLngBounds
import com.tormevia.nmg.model.mapsearch.MapData

object NMGMapSearchViewModelDidSelectRegionWithBounds5 : ((Pair<List<Long>?, HashMap<Long, MapData>>) -> LatLngBounds?) {
    override fun invoke(pair: Pair<List<Long>?, HashMap<Long, MapData>>): LatLngBounds? {
        val (filteredArticleIds, filteredMapsDataMap) = pair
        val bounds = LatLngBounds.builder()

        // Records whether any point went in. For example, ids [1, 2] where only 1 has coordinates
        // give bounds around that single point.
        var included = false
        filteredArticleIds?.forEach { it ->
            filteredMapsDataMap[it]?.coordinates?.toLatLng()?.also { bounds.include(it); included = true }
        }

        // With no point included there are no bounds (build() would throw IllegalStateException).
        return if (included) bounds.build() else null
    }
}

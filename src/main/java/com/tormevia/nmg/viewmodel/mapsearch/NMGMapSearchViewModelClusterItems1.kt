/*
 * Turns the filtered pins into map items for articleMapItems(), one for each pin, in the same
 * order. The selected pin, read from selectedCluster when the list is built, gets the large icon
 * and has selected set. iconType "food" picks the food icon, and any other value, null included,
 * picks the idea icon.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.google.android.gms.maps.model.LatLng
import com.tormevia.nmg.model.ArticleMapItem
import com.tormevia.nmg.model.mapsearch.MapData
import hk.orientalsunday.mobileapp.R

class NMGMapSearchViewModelClusterItems1(
    private val viewModel: NMGMapSearch.ViewModel
) : ((List<MapData>) -> List<ArticleMapItem>) {
    override fun invoke(pins: List<MapData>): List<ArticleMapItem> {

        val clusterItem = viewModel.selectedCluster.value

        return pins.map {

            val isCluster = clusterItem?.articleId == it.articleId

            // A pin with a null articleId or title throws NullPointerException here.
            ArticleMapItem(
                articleId = it.articleId!!,
                position = it.coordinates.toLatLng(),
                snippet = it.title!!,
                title = "",
                drawbleId = if (isCluster) {
                    when (it.iconType) {
                        "food" -> R.drawable.bitmap_map_search_food_pin_large
                        else -> R.drawable.bitmap_map_search_idea_pin_large
                    }
                } else {
                    when (it.iconType) {
                        "food" -> R.drawable.bitmap_map_search_food_pin
                        else -> R.drawable.bitmap_map_search_idea_pin
                    }
                },
                iconType = it.iconType ?: "",
                selected = isCluster)
        }
    }
}

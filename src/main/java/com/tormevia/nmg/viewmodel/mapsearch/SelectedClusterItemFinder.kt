/*
 * Finds the listed map item whose article id matches the selected entry and rebuilds it with the
 * selected flag set and a large pin icon. Returns null when there is no match or no list.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.ArticleMapItem
import com.tormevia.nmg.model.mapsearch.MapData
import hk.orientalsunday.mobileapp.R

internal class SelectedClusterItemFinder(
  private val model: NMGMapSearch.ViewModel
) : (Pair<MapData?, List<ArticleMapItem>?>) -> ArticleMapItem? {

  override fun invoke(pair: Pair<MapData?, List<ArticleMapItem>?>): ArticleMapItem? {
    // A null selection still runs the search, with a null id. Only the first matching item is
    // used, and a null item list gives null.
    return pair.first?.articleId
      .let { articleId ->
        pair.second
          ?.firstOrNull { it.articleId == articleId }
          ?.let { mapItem ->
            // Same item, marked as selected and drawn with the large pin icon
            ArticleMapItem(
              mapItem.articleId,
              mapItem.getPosition(),
              mapItem.getTitle(),
              mapItem.getSnippet(),
              mapItem.iconType!!.let { iconType ->
                if (iconType == "food") {
                  // iconType must be non-null, since !! throws on null. Exactly "food" picks the
                  // food pin, and any other value picks the idea pin.
                  R.drawable.bitmap_map_search_food_pin_large
                } else {
                  R.drawable.bitmap_map_search_idea_pin_large
                }
              },
              mapItem.iconType!!,
              true
            )
          }
      }
  }
}

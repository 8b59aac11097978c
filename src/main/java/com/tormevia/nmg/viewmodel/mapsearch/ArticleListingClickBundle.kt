/*
 * Packs a selected map entry and its index into a Bundle of string values for an article-list
 * click.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle
import com.tormevia.nmg.model.mapsearch.MapData

internal object ArticleListingClickBundle : (Pair<MapData?, Int>) -> Bundle {

  override fun invoke(pair: Pair<MapData?, Int>): Bundle {
    return Bundle()
      .apply {
        // A null entry gives an empty title, not a missing key.
        putString("title", pair.first?.title ?: "")
        putString("mode", "card")
        putString("index", pair.second.toString())
      }
  }
}

/*
 * Keeps only the preview entries whose subDistrict equals the region query, or all entries when no
 * query is set.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData

internal object ThumbnailsFilter : (Pair<List<MapData>, String?>) -> List<MapData> {

  override fun invoke(pair: Pair<List<MapData>, String?>): List<MapData> {
    // With query "A", entries in A, B and A give the two in A. A null or "" query returns the
    // input list itself.
    return pair.first
      .let { previews ->
        pair.second
          .takeUnless { it.isNullOrEmpty() }
          ?.let { regionQuery ->
            previews.filter { it.subDistrict == regionQuery }
          }
          ?: previews
      }
  }
}

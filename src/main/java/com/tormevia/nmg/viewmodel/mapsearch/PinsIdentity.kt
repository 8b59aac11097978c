/*
 * Returns the given pin list unchanged, as the same list instance.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData

internal object PinsIdentity : (List<MapData>) -> List<MapData> {
  override fun invoke(p1: List<MapData>): List<MapData> = p1
}

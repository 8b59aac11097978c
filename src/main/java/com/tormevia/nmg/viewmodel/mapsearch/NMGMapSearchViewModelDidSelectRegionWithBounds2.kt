/*
 * Keeps the region string of a region-and-flag pair and drops the flag.
 */
package com.tormevia.nmg.viewmodel.mapsearch

object NMGMapSearchViewModelDidSelectRegionWithBounds2 : ((Pair<String, Boolean>) -> String) {
    override fun invoke(it: Pair<String, Boolean>): String = it.first
}

/*
 * Returns its Boolean argument unchanged: true stays true and false stays false.
 */
package com.tormevia.nmg.viewmodel.mapsearch

object NMGMapSearchViewModelEnabledCluster1: ((Boolean) -> Boolean) {
    override fun invoke(it: Boolean): Boolean = it
}

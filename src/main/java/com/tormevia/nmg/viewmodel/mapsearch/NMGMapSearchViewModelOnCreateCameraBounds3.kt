/*
 * Identity function on Unit that returns its argument unchanged.
 */
package com.tormevia.nmg.viewmodel.mapsearch

object NMGMapSearchViewModelOnCreateCameraBounds3 : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}

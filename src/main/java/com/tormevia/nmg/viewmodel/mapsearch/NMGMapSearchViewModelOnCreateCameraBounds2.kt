/*
 * Maps a Unit-and-Boolean pair to its Unit half, dropping the Boolean.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import kotlin.Pair

object NMGMapSearchViewModelOnCreateCameraBounds2 : Function1<Pair<Unit, Boolean>, Unit> {
    override fun invoke(it: Pair<Unit, Boolean>) = it.first
}

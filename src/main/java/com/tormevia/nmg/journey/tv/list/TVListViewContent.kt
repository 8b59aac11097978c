/*
 * Reruns TVListView with the stored view model on recomposition. The incoming flags are ignored,
 * and the stored changed value, with its lowest bit set, is passed through updateChangedFlags.
 */
package com.tormevia.nmg.journey.tv.list

import androidx.compose.runtime.Composer
import util.ChangedFlags.updateChangedFlags
import com.tormevia.nmg.journey.tv.list.TVListViewKt.TVListView

class TVListViewContent(private val viewModel: TVListMarker, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        TVListView(viewModel, composer, updateChangedFlags(changed or 1))
    }
}

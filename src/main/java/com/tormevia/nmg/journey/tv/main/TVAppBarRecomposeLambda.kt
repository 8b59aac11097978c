/*
 * Restarts TVAppBar with the captured flags, bit 0 set, after updateChangedFlags; the composer's
 * Int argument is unused.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import util.ChangedFlags as RecomposeFlags
import com.tormevia.nmg.journey.tv.main.TVMainScreens.TVAppBar

internal class TVAppBarRecomposeLambda(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        TVAppBar(composer, RecomposeFlags.updateChangedFlags(changed or 1))
    }
}

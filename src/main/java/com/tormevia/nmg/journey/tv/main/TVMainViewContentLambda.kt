package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import util.ChangedFlags.updateChangedFlags
import com.tormevia.nmg.journey.tv.main.TVMainScreens.TVMainView

/**
 * A lambda-type implementation wrapper that renders [TVMainView] again on recomposition.
 *
 * This class bridges the view model and the Compose UI composable,
 * making it usable as a callback.
 *
 * @param viewModel The view model that supplies the data and handles user interactions.
 * @param changed A bitmask used by Compose to track recompositions.
 */
class TVMainViewContentLambda(
    private val viewModel: TVMainViewModelBase,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * Invokes the [TVMainView] composable to render the TV main UI.
     *
     * @param composer A Compose composer for managing the UI tree.
     * @param i A change flag bitmask passed by Compose; not used here.
     */
    override fun invoke(composer: Composer, i: Int) {
        // The flags captured at construction are reused with bit 0x1 set, instead of the caller's
        // i argument; updateChangedFlags adjusts them before TVMainView runs again.
        TVMainView(viewModel, composer, updateChangedFlags(changed or 0x1))
    }
}

/*
 * Forwards a chosen emotion for the captured feed item to postReaction, run inside the view
 * model's launchUI so the suspend call has a coroutine.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.viewmodel.HomeTabViewModel

internal class EmotionReactionHandler(
    private val fragment: HomeTabFragment,
    private val itemData: Any
) : (String, String) -> Unit {
    override fun invoke(emotion: String, newsId: String) {
        (fragment.viewModel as HomeTabViewModel<*>).launchUI {
            postReaction(fragment, itemData, emotion)
        }
    }
}

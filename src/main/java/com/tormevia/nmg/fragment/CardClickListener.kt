/*
 * Handles a card tap by setting filterKeyword to "card" before passing the tapped item to the view
 * model's updateClickedItem.
 */
package com.tormevia.nmg.fragment

import android.view.View
import com.tormevia.nmg.viewmodel.HomeTabViewModel

internal class CardClickListener(private val fragment: HomeTabFragment) : (View, Any, Boolean?, Int) -> Unit {
    override fun invoke(view: View, itemData: Any, checked: Boolean?, position: Int) {
        (fragment.viewModel as HomeTabViewModel<*>).filterKeyword.value = "card"
        (fragment.viewModel as HomeTabViewModel<*>).updateClickedItem(itemData)
    }
}

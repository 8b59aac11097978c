package com.tormevia.nmg.utils

import android.view.View
import android.view.ViewGroup

/** Reports the chosen reaction (a negative position means none) and hands touch handling back to the list. */
internal class ReactionPopupCallback(
    private val callback: (String, String) -> Unit,
    private val newsId: String,
    private val bindReactionsPopup: View,
    private val listViewGroup: ViewGroup?,
) : (Int) -> Boolean {

    override fun invoke(position: Int): Boolean {
        // Order must match the reaction order built in ReactionConfigInitializer, because the
        // popup reports an index into that list. A position above 4 throws.
        val selectedReaction = arrayOf("like", "sad", "haha", "angry", "love")
        if (position >= 0) {
            callback.invoke(selectedReaction[position], newsId)
        }
        bindReactionsPopup.setOnTouchListener(null)
        // Lets the parent list intercept touches again once the popup is done.
        listViewGroup?.requestDisallowInterceptTouchEvent(false)
        return true
    }
}

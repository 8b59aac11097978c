/*
 * Reports the captured item's bookmark flag; the item must be a VideoData, or the cast throws.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.VideoData

internal class IsVideoBookmarked(private val itemData: Any) : () -> Boolean {
    override fun invoke(): Boolean = (itemData as VideoData).isBookmarked
}

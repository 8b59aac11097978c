/*
 * Reports the captured item's bookmark flag; the item must be a NewsData, or the cast throws.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.NewsData

internal class IsNewsBookmarked(private val itemData: Any) : () -> Boolean {
    override fun invoke(): Boolean = (itemData as NewsData).isBookmarked
}

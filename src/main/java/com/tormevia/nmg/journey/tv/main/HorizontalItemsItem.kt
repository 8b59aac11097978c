/*
 * Builds a CardData for a position in the same way as CardDataListItem, with the index in the
 * image URL and title; only the image size in the URL path differs.
 */
package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardData

val HorizontalItemsItem = object : (Int) -> CardData {
    override fun invoke(index: Int): CardData {
        val imageUrl = "https://placehold.co/126x224/png?text=${index}"
        val title = "$index 獨家專訪｜用科技顛覆金融 李小加革新小店投資模式"
        val mins = "4小時前"
        return CardData(
            index = index,
            imageUrl = imageUrl,
            title = title,
            subtitle = mins,
            category = "經人觀點",
            progress = "test",
            time = "22:22"
        )
    }
}

package com.tormevia.nmg.journey.tv.main.item

import kotlin.jvm.internal.Lambda

// Default content type lookup: no item declares a content type.
internal object HorizontalTagListItemNullKey : Lambda<Void?>(1), (Any?) -> Void? {
    /**
     * Returning null for every card puts all cards under one content type.
     */
    override fun invoke(item: Any?): Void? = null
}

/*
 * Implements ImpressionItem for a single shown item, keeping its type, name, ID, position and
 * layout mode. It renders them either as a readable string or as a Bundle of string parameters.
 */
package com.tormevia.nmg.model

import android.os.Bundle
import com.tormevia.nmg.utils.interfaces.ImpressionEventLayoutMode
import com.tormevia.nmg.utils.interfaces.ImpressionItem

data class ArticleImpressionItem(
    private var itemType: String,
    private var itemName: String,
    private var itemID: String,
    private var position: Int,
    private var layoutMode: ImpressionEventLayoutMode
) : ImpressionItem {

    override fun getItemType(): String = itemType
    override fun getItemName(): String = itemName
    override fun getItemID(): String = itemID
    override fun getPosition(): Int = position
    override fun getLayoutMode(): ImpressionEventLayoutMode = layoutMode

    override fun description(): String {
        return "itemType: ${this.itemType}, itemName ${this.itemName}, itemID ${this.itemID}, postion ${this.position}, layoutMode ${this.layoutMode}"
    }

    /**
     * The Bundle leaves out itemName and stores position as text under the key "Position", so
     * position 3 becomes "3"; anything reading these keys must match them exactly.
     */
    override fun params(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_type", this.itemType)
        bundle.putString("item_id", this.itemID)
        // Stores the layout mode's rawValue string rather than the object itself.
        bundle.putString("layout_mode", this.layoutMode.rawValue)
        bundle.putString("Position", this.position.toString())
        return bundle
    }

}

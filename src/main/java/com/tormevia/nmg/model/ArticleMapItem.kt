/*
 * Presents one article as a ClusterItem for map marker clustering. It supplies the position, title
 * and snippet through the interface getters and adds the article ID, icon data and a selection
 * flag.
 */
package com.tormevia.nmg.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ArticleMapItem(
    val articleId: Long,
    private val position: LatLng,
    private val title: String,
    private val snippet: String,
    val drawbleId: Int,
    val iconType: String,
    private val selected: Boolean = false
) : ClusterItem {

    override fun getPosition(): LatLng {
        return this.position
    }

    override fun getTitle(): String {
        return this.title
    }

    override fun getSnippet(): String {
        return this.snippet
    }

    /**
     * Every item reports the same z-index of zero.
     */
    override fun getZIndex(): Float {
        return 0F
    }

    fun isSelected(): Boolean {
        return this.selected
    }

    /**
     * Equality rests on articleId alone, so two items that differ only in position or selection
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val articleMapItem = other as ArticleMapItem?
        return articleMapItem != null && articleId == articleMapItem.articleId
    }

    /**
     * Truncates the Long id to Int; equal ids still give equal hashes, which keeps this consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return articleId.toInt()
    }

}

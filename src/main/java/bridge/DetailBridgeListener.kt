package bridge

import com.tormevia.nmg.model.Content

/**
 * What an article's content asks of the view showing it: open an album, follow a link, scroll.
 */
interface DetailBridgeListener {
    fun openAlbum(content: Content, fbPostId: String?)

    fun urlSpanClick(urlString: String, newsId: String)

    fun scrollToLazyItem()

    fun scrollContentBy(offset: Int)

    fun postScrollToAnchor(anchor: String?, newsId: String)
}

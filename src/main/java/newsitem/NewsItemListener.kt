package newsitem

import android.view.View
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel

/**
 * Taps on an article's pictures: one image, or an album's image.
 */
interface NewsItemListener {
    fun onImageClick(vModel: NewsArticleVModel, content: Content, view: View)

    fun onContentClick(content: Content, newsId: String)
}

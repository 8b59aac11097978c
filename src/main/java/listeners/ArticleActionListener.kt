package listeners

import android.os.Bundle
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.WordPressCategory

/**
 * Taps in an article's header and member-exclusive block: its category, its tags, the tag fold,
 * the block expanding.
 */
interface ArticleActionListener {
    fun onCategoryClick(detail: NewsDetail, category: WordPressCategory, payload: Bundle)

    fun onTagsFoldClick(payload: Bundle)

    fun onTagClick(detail: NewsDetail, position: Int)

    fun onExpand(height: Int)
}

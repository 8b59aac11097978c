package com.tormevia.nmg.adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import bridge.DetailBridgeListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.adapter.providers.AdBannerProvider
import com.tormevia.nmg.adapter.providers.ArticleCommentProvider
import com.tormevia.nmg.adapter.providers.ArticleHeaderProvider
import com.tormevia.nmg.adapter.providers.ArticleImageProvider
import com.tormevia.nmg.adapter.providers.DetailWebProvider
import com.tormevia.nmg.adapter.providers.ExclusiveArticleProvider
import com.tormevia.nmg.adapter.providers.FooterProvider
import com.tormevia.nmg.adapter.providers.LoadingProvider
import com.tormevia.nmg.adapter.providers.NewsArticleVideoProvider
import com.tormevia.nmg.adapter.providers.NewsArticleTextProvider
import com.tormevia.nmg.adapter.providers.TextProvider
import com.tormevia.nmg.adapter.providers.WebViewProvider
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.WordPressCategory
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import daldatix.AdLoadListener
import daldatix.ui.CarouselHeaderProvider
import daldatix.ui.DetailHeaderProvider
import daldatix.ui.OtherReviewsProvider
import daldatix.ui.RelatedProductsProvider
import daldatix.ui.RelatedReviewsProvider
import daldatix.ui.ReviewsPaginationProvider
import listeners.ArticleActionListener
import newsitem.NewsItemListener

/** The article and trial detail screens' list adapter under the name the trial collectors use. */
typealias ArticleContentAdapter = NewsDetailAdapter

/**
 * The list of one article's (or one trial item's) parts: each NewsArticleVModel is drawn by the
 * provider registered for its customType. The adapter answers the header's and the pictures' taps
 * itself; links and album requests go to the view showing the article.
 */
class NewsDetailAdapter(
    val detail: NewsDetail,
    val lifecycle: Lifecycle,
    val bridgeListener: DetailBridgeListener?,
    val actionListener: Any?,
    val fragmentManager: FragmentManager?,
    val pageListener: Any?,
) : BaseProviderMultiAdapter<NewsArticleVModel>(), ArticleActionListener, NewsItemListener {

    val items: MutableList<NewsArticleVModel> get() = data

    init {
        add(TextProvider())
        add(NewsArticleTextProvider())
        add(ArticleImageProvider(this))
        add(ArticleHeaderProvider(this))
        add(ExclusiveArticleProvider(this))
        add(ArticleCommentProvider())
        add(FooterProvider())
        add(LoadingProvider())
        add(AdBannerProvider())
        add(NewsArticleVideoProvider(lifecycle))
        // The web blocks (embeds, tables) answer to the screen showing them.
        bridgeListener?.let {
            add(WebViewProvider(it))
            add(DetailWebProvider(detail, it))
        }
        add(DetailHeaderProvider(22))
        add(DetailHeaderProvider(23))
        add(DetailHeaderProvider(24))
        add(DetailHeaderProvider(28))
        add(RelatedReviewsProvider())
        add(RelatedProductsProvider())
        add(ReviewsPaginationProvider())
        add(OtherReviewsProvider(fragmentManager))
        add(AdLoadListener())
        add(CarouselHeaderProvider(object : LifecycleOwner { override val lifecycle = this@NewsDetailAdapter.lifecycle }))
    }

    /** The providers are typed by what their convert takes (some any item); all draw NewsArticleVModels. */
    @Suppress("UNCHECKED_CAST")
    private fun add(provider: BaseItemProvider<*>) = addItemProvider(provider as BaseItemProvider<NewsArticleVModel>)

    /**
     * Items of a type no provider draws are drawn as plain text; a trial section whose provider is not in
     * the app (its payload no article content) goes to the footer's type, which hides what is no article.
     */
    override fun getItemType(data: List<NewsArticleVModel>, position: Int): Int {
        val type = data[position].customType ?: TEXT
        return if (getItemProvider(type) != null) type else if (data[position].payload is Content) TEXT else FOOTER
    }

    fun hasHeader(): Boolean = hasHeaderLayout()

    fun updateData(list: List<NewsArticleVModel>) = setList(list)

    fun submitItems(list: List<*>) = setList(list.filterIsInstance<NewsArticleVModel>())

    /** Shows the new list, then runs committed (the adapter keeps no diff callback, so the list is set whole). */
    fun submitList(list: List<NewsArticleVModel>, committed: Runnable) {
        setList(list)
        committed.run()
    }

    override fun onCategoryClick(detail: NewsDetail, category: WordPressCategory, payload: Bundle) {
        e0_2.g().trackThemeClick(category.id, category.name, detail.universal_url.orEmpty())
        ActivityNavigator.openWordPressCategory(context, category)
    }

    override fun onTagsFoldClick(payload: Bundle) {
        e0_2.g().trackEvent(payload, "tags_fold", detail.universal_url)
    }

    override fun onTagClick(detail: NewsDetail, position: Int) {
        val tag = detail.tags?.getOrNull(position) ?: return
        ActivityNavigator.openTagList(context, tag.id, tag.name, "tag")
    }

    override fun onExpand(height: Int) {
        bridgeListener?.scrollContentBy(height)
    }

    override fun onImageClick(vModel: NewsArticleVModel, content: Content, view: View) {
        openGallery(content.properties?.url.orEmpty())
    }

    override fun onContentClick(content: Content, newsId: String) {
        openGallery(content.properties?.url.orEmpty())
    }

    /** The gallery shows all of the article's pictures, starting at the one tapped. */
    private fun openGallery(fromUrl: String) {
        detail.reloadAlbumImages()
        ActivityNavigator.openImageGallery(context, fromUrl, detail.categoryId, detail.imageList, HashMap(detail.imageCaption))
    }

    companion object {
        private const val TEXT = 8
        private const val FOOTER = 18
    }
}

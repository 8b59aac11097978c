package app.ui.handlers

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
//-import androidx.media3.common.g1_2
//-import androidx.media3.common.h1_2
//-import androidx.media3.common.j_2
//-import androidx.media3.common.x0_2
//-import androidx.media3.ui.PlayerControlView
//-import com.google.common.collect.ImmutableList
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.TagListActivity
import com.tormevia.nmg.adapter.providers.ArticleImageProvider
import com.tormevia.nmg.model.ArticleType
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.WordPressCategory
import com.tormevia.nmg.model.tagsTrackerValue
import com.tormevia.nmg.model.titleForSharing
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.NewsArticleViewHelper
import com.tormevia.nmg.utils.NewsUtils
import com.tormevia.nmg.widget.ArticleHeaderView
import com.tormevia.nmg.widget.ItemNews
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
//-import trackselection.TrackParameters
//-import trackselection.TrackParametersBuilder
import tracking.LotmeTracker

/**
 * Click listener shared by several views; [type] selects the action and how the four params are read.
 */
class MultiClickListener(
        private val param1: Any?,
        private val param2: Any?,
        private val param3: Any,
        private val param4: Any,
        private val type: Int
) : View.OnClickListener {
    /**
     * Each branch casts the four params to fixed types, so a listener built with other types
     * throws ClassCastException on click.
     */
    override fun onClick(v: View?) {
        // Any type other than 0 to 3 falls to the else branch.
        when (type) {
            TRACK_SELECTION -> {
//-                val adapter = param1 as TrackSelectionAdapter
//-                val player = param2 as x0_2
//-                val trackGroup = param3 as g1_2
//-                val track = param4 as TrackInformation
//-                val basePlayer = player as j_2
//-                // The override is applied only when b(29) returns true; otherwise the click does
//-                // nothing.
//-                if (basePlayer.b(29)) {
//-                    val exoPlayer = basePlayer as androidx.media3.exoplayer.e0_2
//-                    val parameters = exoPlayer.E()
//-                    val builder = TrackParametersBuilder(parameters)
//-                    // The override holds only the clicked track's index within trackGroup.
//-                    builder.addOverride(h1_2(trackGroup, ImmutableList.of(track.trackIndex)))
//-                    builder.setTrackType(track.trackGroup.b.c)
//-                    exoPlayer.T(TrackParameters(builder))
//-                    // The adapter is updated and k is dismissed only after the new parameters have
//-                    // been set.
//-                    adapter.onTrackSelected(track.trackName)
//-                    (adapter.controlView as PlayerControlView).k.dismiss()
//-                }
            }
            CONTENT_CLICK -> {
                val content = param1 as Content
                val view = param2 as View
                val articleImageProvider = param3 as ArticleImageProvider
                val vModel = param4 as NewsArticleVModel

                // TextUtils.isEmpty treats null as empty, so a null or empty link falls through to
                // the listener instead of opening.
                if (!TextUtils.isEmpty(content.link)) {
                    if (content.properties != null) {
                        val nameForGA = content.properties?.nameForGA
                        // The button event is sent only for a non-empty nameForGA, and before the
                        // link opens.
                        if (nameForGA != null && nameForGA.length > 0) {
                            val bundle = Bundle()
                            bundle.putString("cpc_button_label", nameForGA)
                            e0_2.g()
                                    .trackEvent(bundle, "cpc_button_click", vModel.pageViewURL)
                        }
                    }
                    NewsArticleViewHelper.openLink(content.link!!, view.context, null)
                    return
                } else {
                    if (null != articleImageProvider.listener) {
                        // newsId must be non-null here; !! throws otherwise.
                        articleImageProvider.listener?.onContentClick(content, vModel.newsId!!)
                    }
                }
            }
            ARTICLE_TRACK -> {
                val articleHeaderView = param1 as ArticleHeaderView
                val news = param2 as NewsDetail
                val category = param3 as WordPressCategory
                val pageViewUrl = param4 as String
//-                articleHeaderView.apply {
//-                    // Post engagement is tracked only for FacebookSalesFeed articles; a null title
//-                    // is sent as "nil".
//-                    if (news.articleType() == ArticleType.FacebookSalesFeed) {
//-                        config.trackPostEngagement(
//-                                news.type, news.post_id.toString(), news.title ?: "nil",
//-                                news.tagsTrackerValue()
//-                        )
//-                    }
//-                }
                // The theme click is tracked for every article type before the tag list opens.
                e0_2.g()
                        .trackThemeClick(category.id, category.name, pageViewUrl)
                TagListActivity.open(articleHeaderView.context, category)
            }
            ARTICLE_TRACK2 -> {
                val mNFHomePageFragment = param1 as LotmeTracker
                val news = param2 as NewsData
                val itemNews = param3 as ItemNews
                val kotlinRef = param4 as Ref.ObjectRef<TextView>
                EventBus.getDefault().post(NmgMessageEvent.HomePageInteracted())
                mNFHomePageFragment.trackSalesFeedClick(news)
                // category must be non-empty, since first() throws NoSuchElementException
                // otherwise; the label is read from kotlinRef's TextView at click time.
                TagListActivity.open(
                        itemNews.mContext,
                        news.category.first().id,
                        kotlinRef.element.text.toString(),
                        "category"
                )
            }
            else -> {
                val mItemNews = param1 as ItemNews
                val mNFHomePageFragment = param2 as LotmeTracker
                val news = param3 as NewsData
                val categoryName = param4 as String
                // When context is null, neither the tracking nor the shared URL open runs.
                mItemNews.context?.apply {
                    mNFHomePageFragment.trackSalesFeedClick(news)
                    String.format("/%s", categoryName)
                    AppConfig.goSharedUrlOpen(
                            this, news.universal_url, news.id.toString(),
                            news.post_id.toString(), news.title,
                            NewsUtils.articleUrl(news),
                            news.titleForSharing()
                    )
                }
            }
        }
    }

    companion object {
        private const val TRACK_SELECTION = 0
        private const val CONTENT_CLICK = 1
        private const val ARTICLE_TRACK = 2
        private const val ARTICLE_TRACK2 = 3
    }
}

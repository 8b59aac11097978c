/*
 * Routes clicks from several screens through one OnClickListener. The action is chosen by
 * actionId, and the three untyped arguments are cast to whatever that action needs, so passing
 * other types makes the cast throw. Actions 1 to 3 log an analytics event with a Bundle of index
 * and title, then open a review or product detail screen. Action 5 reveals more comments on an
 * article and redraws its row. Action 6 tries an interstitial ad before forwarding the click to a
 * wrapped listener. Action 4 and any unmatched id do nothing.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity
//-import com.tormevia.nmg.adapter.providers.AlbumProvider
import com.tormevia.nmg.adapter.providers.ArticleCommentProvider
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.daldatix.DaldatixHotProductData
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.model.magazine.Link
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AdManager
import app.daldatix.adapter.DaldatixAdapter
import app.daldatix.adapter.DaldatixReviewProvider
import app.daldatix.adapter.ReviewBannerProvider
//-import tv.melsadex.sdk.MelsadexFullScreenActivity
//-import tv.melsadex.sdk.core.AdCore
//-import tv.melsadex.sdk.renderer.MediaView
//-import ui.WindowInsetsHelper

class MultiActionClickListener(private val first: Any?, private val actionId: Int, private val second: Any?, private val third: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionId) {
            0 -> {
                val link = first as Link
                val adapter = second as CatalogueLinkAdapter
                val activity = third as MagazineDetailActivity
                // Nothing happens when the link has no URL; the links panel is hidden only after a
                // web view has been opened.
                link.url?.run {
                    WebUrlHelper.openWebView(adapter.context, this)
                    activity.hideLinksPanel()
                }
            }
            1 -> {
                val kolUserReviewData = first as DaldatixKolUserReviewData
                val helper = second as BaseViewHolder
                val adapter = third as DaldatixReviewProvider
                // Both the event and the navigation are skipped when the review has no slug;
                // inside run, this is the slug itself.
                kolUserReviewData.slug?.run {
                    val bundle = Bundle()
                    // The logged index is the holder position minus six, so a click at position 8
                    // logs "2".
                    bundle.putString("index", (helper.position - 6).toString())
                    bundle.putString("title", kolUserReviewData.slug ?: "")
                    e0_2.g().trackEvent(bundle, "daldatix_review_listing_item_click", "/daldatix")
                    DaldatixReviewDetailActivity.start(adapter.context, this)
                }
            }
            2 -> {
                val daldatixHotProductData = first as DaldatixHotProductData
                val helper = second as BaseViewHolder
                val adapter = third as DaldatixAdapter
                daldatixHotProductData.slug?.run {
                    val bundle = Bundle()
                    // Here the logged index is one-based: position 0 logs "1".
                    bundle.putString("index", (helper.position + 1).toString())
                    bundle.putString("title", daldatixHotProductData.slug ?: "")
                    e0_2.g().trackEvent(bundle, "daldatix_hot_product_item_click", "/daldatix")
                    DaldatixProductDetailActivity.start(adapter.context, this)
                }
            }
            3 -> {
                val helper = first as BaseViewHolder
                val kolUserReviewData = second as DaldatixKolUserReviewData
                val adapter = third as ReviewBannerProvider
                // Unlike actions 1 and 2, the event is logged even when the slug is null, with an
                // empty title, while navigation still needs the slug.
                val bundle = Bundle()
                bundle.putString("index", helper.position.toString())
                bundle.putString("title", kolUserReviewData.slug ?: "")
                e0_2.g().trackEvent(bundle, "daldatix_review_banner_item_click", "/daldatix")
                kolUserReviewData.slug?.run {
                    DaldatixReviewDetailActivity.start(adapter.context, this)
                }
            }
            4 -> {
//-                val adapter = first as AlbumProvider
//-                val content = second as Content
//-                val newsId = third as String
//-                adapter.listener?.onContentClick(content, newsId)
            }
            5 -> {
                val article = first as NewsArticleVModel
                val payload = second as List<*>
                val adapter = third as ArticleCommentProvider
                val diff = adapter.getAdapter()
                val comments = article.displayedComments
                val totalComments = article.payload as List<*>
                // The remaining count is measured against the payload list passed as second, not
                // against displayedComments. With 10 total comments and a 4-item payload, 6 remain
                // and 3 are added. With an 8-item payload, 2 remain and only 2 are added.
                val leftComments = totalComments.size - payload.size
                // show at most three more comments per click
                article.displayedComments = comments + if(3 <= leftComments) {
                    3
                } else {
                    leftComments
                }
                // The row is found by searching the adapter's data for this article; nothing is
                // redrawn when getAdapter() returns null.
                diff?.notifyItemChanged(diff.data.indexOf(article))
            }
            6 -> {
                (first as Bundle?)?.run {
                    val tagName = getString("tag_name")
                    val tagList = getParcelableArrayList<Parcelable>("tag_list")
                    AdManager.tryTriggerInterstitial2nd(tagName, tagList)
                } ?: AdManager.tryTriggerInterstitial2nd(null, null)
                // The wrapped listener runs only after the ad attempt and receives the same
                // clicked view.
                val clickListener = third as View.OnClickListener
                clickListener.onClick(v)
            }
            else -> {
//-                val activity = first as MelsadexFullScreenActivity
//-                val ad = second as tv.melsadex.sdk.core.c_2
//-                val melsadexAd = third as tv.melsadex.sdk.b_2
//-                val mediaView = activity.binding.tvTitle as MediaView
//-                // The ad is detached from the fullscreen container and its media view is cleared
//-                // before it is bound back through ad.a. After that, window insets are restored and
//-                // the activity finishes.
//-                melsadexAd.unregisterContainerView()
//-                mediaView.removeAllViews()
//-                melsadexAd.adCore.h.c(AdCore.f("notifyFullscreenCollapsed()"))
//-                ad.a.bind(melsadexAd)
//-                WindowInsetsHelper.setFitsSystemWindows(activity.window, true)
//-                val window = activity.window
//-                val rootLayout = activity.binding.rlShare as RelativeLayout
//-                (android.support.v4.media.session.h_2(window, rootLayout).b as androidx.compose.ui.node.z_2).o()
//-                activity.finish()
            }
        }
    }

}

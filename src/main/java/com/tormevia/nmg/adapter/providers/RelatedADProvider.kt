/*
 * Shows the related-posts banner ad inside an article, followed by an optional notice. The ad view
 * is created once per item and cached on the item's adView, so later binds move that same view
 * into the new holder instead of building another. A new view takes its sizes from the detail's
 * related_articles_ad and gets targeting for category, tags and user options. It is then passed
 * with its request to AdRequestHelper.fetchDemand. When the user session has options, a notice
 * with their wording and colours is stacked under the ad.
 */
package com.tormevia.nmg.adapter.providers

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.NewsArticleViewHelper
import com.tormevia.nmg.utils.ViewUtils2
import hk.orientalsunday.mobileapp.R
import app.player.UserSession

class RelatedADProvider : BaseItemProvider<NewsArticleVModel>() {

    override val layoutId: Int
        get() = 0

    override val itemViewType: Int
        get() = 16

    /**
     * Builds a horizontally centred LinearLayout as the item view. convert only fills holders
     * whose view is a LinearLayout.
     */
    override fun e(parent: RecyclerView): BaseViewHolder {
        val context = parent.context
        val view = LinearLayout(context).apply {
            gravity = (Gravity.CENTER_HORIZONTAL)
        }
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: NewsArticleVModel) {
        val vModel = item
        val payload = vModel.payload
        // Payloads other than NewsDetail leave the holder untouched.
        if (payload is NewsDetail) {
            (holder.itemView as? LinearLayout)?.let {
                val app = NmgApplication.instance
                val instance = UserSession.getInstance()
                val notice = instance.getSettings().getOptions()
                val adView = if (vModel.adView != null) {
                    val adView = vModel.adView
                    (adView?.parent as? ViewGroup)?.removeView(adView)
                    adView
                } else {
                    val adView = AdManagerAdView(it.context)
                    adView.adUnitId = adView.context.getString(R.string.ad_unit_id_related_post_banner)
                    if (payload.related_articles_ad != null) {
                        val ad = payload.related_articles_ad!!
                        // When valid_ad_sizes lists sizes, all of them are offered to the view;
                        // otherwise the single width and height of the ad config are used.
                        val hasValidAdSizes = ad.valid_ad_sizes != null && ad.valid_ad_sizes!!.isNotEmpty()
                        if (hasValidAdSizes) {
                            val adSizes = ad.valid_ad_sizes?.map { AdSize(it.width, it.height) }?.toTypedArray() ?: emptyArray<AdSize>()
                            adView.setAdSizes(*adSizes)
                        } else {
                            adView.setAdSizes(AdSize(ad.width, ad.height))
                        }
                        val builder = AdManagerAdRequest.Builder()
                        // Only the first category's id is sent as category targeting.
                        builder.addCustomTargeting("category", payload.category?.firstOrNull()?.id.toString())
                        AdRequestHelper.addTagTargeting(builder, vModel.tags)
                        if (notice != null) {
                            AdRequestHelper.addOptionTargeting(builder, notice.wording, notice.version)
                        }
                        val adRequest = builder.build()
                        val prebidConfigId = adView.resources.getString(R.string.prebid_adunit_related_post_banner)
                        AdRequestHelper.fetchDemand(adRequest, prebidConfigId, ad.width, ad.height, RelatedAdLoadCallback(adView, adRequest))

                        // Only the single-size case gets fixed dp dimensions here. The layout
                        // params are then replaced below from the view's ad sizes in both cases.
                        if (!hasValidAdSizes) {
                            val width = ViewUtils2.dpToPx(ad.width.toFloat()).toInt()
                            val height = ViewUtils2.dpToPx(ad.height.toFloat()).toInt()
                            adView.layoutParams = LinearLayout.LayoutParams(width, height)
                        }

                        adView.adListener = AdImpressionListener(this, adView)
                        // Size the view to the largest of the requested ad sizes
                        val width = adView.adSizes?.map { it.width.toFloat() }?.maxOrNull()?.run(ViewUtils2::dpToPx)?.toInt() ?: 0
                        val height = adView.adSizes?.map { it.height.toFloat() }?.maxOrNull()?.run(ViewUtils2::dpToPx)?.toInt() ?: 0
                        adView.layoutParams = LinearLayout.LayoutParams(width, height).apply {
                            leftMargin = NewsArticleViewHelper.horizontalMargin
                            rightMargin = NewsArticleViewHelper.horizontalMargin
                        }
                    } else {
                        // Without an ad config, no request is built or fetched here; the view only
                        // gets the standard banner size.
                        adView.setAdSizes(AdSize.BANNER)
                    }
                    adView
                }
                // Cached on the item so the next bind of this item reuses this view.
                vModel.adView = adView
                // Clears the ad and notice left from the holder's previous bind before the current
                // ad is added.
                it.removeAllViews()
                it.addView(adView)
                if (notice != null) {
                    val tvNotice = TextView(it.context).apply {
                        text = notice.wording
                        gravity = (Gravity.CENTER_HORIZONTAL)
                        setTextColor(Color.parseColor(notice.style))
                        layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, notice.topPadding, 0, notice.bottomPadding)
                        }
                    }
                    // The notice's background colour covers the whole container, and the ad's top
                    // margin matches the notice's top padding.
                    it.setBackgroundColor(Color.parseColor(notice.backgroundColor))
                    (adView?.layoutParams as LinearLayout.LayoutParams).topMargin = notice.topPadding
                    it.addView(tvNotice)
                    // Vertical orientation stacks the notice under the ad. Without a notice, the
                    // orientation is left as it was.
                    it.orientation = LinearLayout.VERTICAL
                }
                it.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT)
            }
        }
    }

    var index = 0

}

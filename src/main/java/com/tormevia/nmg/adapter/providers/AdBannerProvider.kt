/*
 * Renders an inline banner ad row in an article list. `convert` casts the item to
 * `NewsArticleVModel`, then either reuses the model's stored `AdManagerAdView` or builds a new
 * one. A new view is sized from the `Content` payload, given custom, tag and option targeting, and
 * loaded only once the Prebid helper calls back. The view is saved on the model as `adView`, so
 * later binds of the same model reuse it rather than request another ad. When user ad options
 * exist, a centred disclaimer line is stacked under the ad and the row is recoloured.
 */
package com.tormevia.nmg.adapter.providers

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.NewsArticleViewHelper
import com.tormevia.nmg.utils.ViewUtils2
import hk.orientalsunday.mobileapp.R
import app.player.UserSession

/**
 * Registered under view type 1 with no layout resource; the row view is a `LinearLayout` built in
 * `onCreateViewHolder`.
 */
class AdBannerProvider : BaseItemProvider<Any?>() {
    // State shared with the banner's ad listener
    @JvmField
    var adState: Int = 0

    /**
     * Expects a `NewsArticleVModel` whose payload is `Content`; any other type throws
     * `ClassCastException` at the casts below.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val model = item as NewsArticleVModel
        val content = model.payload as Content
        val applicationInstance = NmgApplication.instance
        // `options` may be null; each use is guarded by `let`, so without options the request
        // carries no option targeting and no disclaimer is added.
        val options =
            UserSession.getInstance()
                .getPreferences()
                .adOption

        // `onCreateViewHolder` always creates a `LinearLayout`, so for this provider's own holders
        // the check passes.
        if (helper.itemView is LinearLayout) {
            // A cached ad view is detached from the row that last held it, because Android throws
            // when adding a view that still has a parent; reusing it avoids a new ad request on
            // each rebind.
            val adView = model.adView?.also { existingAd ->
                (existingAd.parent as? ViewGroup)?.removeView(existingAd)
            } ?: run {

                // True only for a non-null, non-empty `valid_ad_sizes` list; otherwise the single
                // `content.width` by `content.height` size is used.
                val hasValidSizes = content.valid_ad_sizes?.isNotEmpty() == true
                val ad =
                    AdManagerAdView(helper.itemView.context).also {
                        if (hasValidSizes) {
                            it.setAdSizes(
                                *content.valid_ad_sizes!!.map { AdSize(it.width, it.height) }
                                    .toTypedArray(),
                            )
                        } else {
                            it.setAdSizes(AdSize(content.width, content.height))
                        }
                        it.adUnitId = it.context.getString(R.string.ad_unit_id_inread_banner)

                        val adRequest: AdManagerAdRequest =
                            when {
                                // Custom pairs from `content.targets` are sent only when there are
                                // one or two of them; for example three pairs fall to the plain
                                // branch, and none is sent.
                                !content.targets.isNullOrEmpty() && content.targets!!.size < 3 -> {
                                    when {
                                        content.targets!!.size == 1 ->
                                            AdManagerAdRequest.Builder()
                                                .addCustomTargeting(
                                                    content.targets!![0].key,
                                                    content.targets!![0].value,
                                                ).apply {
                                                    // Tag targeting and, when options exist, option
                                                    // targeting are added in every branch, after any
                                                    // custom pairs.
                                                    AdRequestHelper.addTagTargeting(this, model.tags)
                                                }.apply {
                                                    options?.let { options ->
                                                        AdRequestHelper.addOptionTargeting(
                                                            this,
                                                            options.wording,
                                                            options.version,
                                                        )
                                                    }
                                                }
                                                .build()

                                        else ->
                                            AdManagerAdRequest.Builder()
                                                .addCustomTargeting(
                                                    content.targets!![0].key,
                                                    content.targets!![0].value,
                                                )
                                                .addCustomTargeting(
                                                    content.targets!![1].key,
                                                    content.targets!![1].value,
                                                ).apply {
                                                    AdRequestHelper.addTagTargeting(this, model.tags)
                                                }.apply {
                                                    options?.let { options ->
                                                        AdRequestHelper.addOptionTargeting(
                                                            this,
                                                            options.wording,
                                                            options.version,
                                                        )
                                                    }
                                                }
                                                .build()
                                    }
                                }

                                else ->
                                    AdManagerAdRequest.Builder()
                                        .apply {
                                            AdRequestHelper.addTagTargeting(this, model.tags)
                                        }
                                        .apply {
                                            options?.let { options ->
                                                AdRequestHelper.addOptionTargeting(
                                                    this,
                                                    options.wording,
                                                    options.version,
                                                )
                                            }
                                        }
                                        .build()
                            }

                        // Prebid demand is fetched for the single content width and height, even
                        // when several valid sizes were set on the view.
                        val prebidAdUnit =
                            it.resources.getString(R.string.prebid_adunit_inread_banner)

                        // The ad is loaded only from this callback, so nothing loads unless
                        // `fetchPrebidDemand` invokes it; the same `adRequest` is passed in and
                        // loaded.
                        AdRequestHelper.fetchPrebidDemand(
                            adRequest,
                            prebidAdUnit,
                            content.width,
                            content.height,
                        ) {
                            it.loadAd(adRequest)
                        }

                        with(it) {
                            // The listener gets this provider instance, which gives it access to
                            // `adState`.
                            setAdListener(
                                AdImpressionListener(this@AdBannerProvider, it, 0),
                            )
                        }
                    }

                // Get widthPixel, heightPixel of largest ad size

                val adWidthPixel: Int = ad.adSizes?.run {
                    // Width is the widest candidate size, converted from dp to pixels; for example
                    // sizes 300x250 and 320x50 give 320 dp wide. A null or empty size array yields
                    // 0.
                    when (size) {
                        0 -> null
                        else -> map { it.width }
                            .run {
                                var size = get(0).toFloat()
                                (1..this.size - 1)
                                    .forEach { size = Math.max(size, this[it].toFloat()) }
                                size
                            }
                    }
                }?.run { ViewUtils2.dpToPx(this).toInt() } ?: 0
                // Height uses the same maximum scan, run separately over heights; with 300x250 and
                // 320x50 it gives 250 dp, so the box is 320x250 dp even though no single size has
                // both.
                val adHeightPixel: Int = ad.adSizes?.run {
                    when (size) {
                        0 -> null
                        else -> map { it.height }
                            .run {
                                var size = get(0).toFloat()
                                (1..this.size - 1)
                                    .forEach { size = Math.max(size, this[it].toFloat()) }
                                size
                            }
                    }
                }?.run { ViewUtils2.dpToPx(this).toInt() } ?: 0

                // Side margins use the shared horizontal margin also applied by the other article
                // rows.
                ad.layoutParams =
                    LinearLayout.LayoutParams(adWidthPixel, adHeightPixel).apply {
                    rightMargin = NewsArticleViewHelper.horizontalMargin
                    leftMargin = NewsArticleViewHelper.horizontalMargin
                }

                // Add fixed size if none of the ad size matches
                if (!hasValidSizes) {
                    // Without valid sizes these params replace the ones above, which drops the
                    // side margins and uses `content.width` and `content.height` converted to
                    // pixels.
                    ad.layoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewUtils2.dpToPx(content.width).toInt(),
                            ViewUtils2.dpToPx(content.height).toInt(),
                        )
                }
                ad
            }
            // Stored so later binds of the same model take the reuse path above.
            model.adView = adView
            (helper.itemView as LinearLayout).removeAllViews()
            (helper.itemView as LinearLayout).addView(adView)

            // add disclaimer wording
            options?.let { options ->
                val wording =
                    TextView(helper.itemView.context).apply {
                        text = options.wording
                        gravity = Gravity.CENTER_HORIZONTAL
                        // `Color.parseColor` throws `IllegalArgumentException` on a string it
                        // cannot parse, so `options.style` and `options.backgroundColor` must be
                        // valid colour strings.
                        setTextColor(
                            Color.parseColor(options.style),
                        )
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                // `topPadding` and `bottomPadding` are applied directly as pixel
                                // margins around the disclaimer.
                                setMargins(0, options.topPadding, 0, options.bottomPadding)
                            }
                    }
                helper.itemView.setBackgroundColor(Color.parseColor(options.backgroundColor))

                (adView.layoutParams as LinearLayout.LayoutParams).apply {
                    // The ad gets the same top margin, and vertical orientation places the
                    // disclaimer under the ad instead of beside it.
                    topMargin = options.topPadding
                }
                (helper.itemView as LinearLayout).addView(wording)
                (helper.itemView as LinearLayout).orientation = LinearLayout.VERTICAL
            }

            // add margin to whole linear layout
            (helper.itemView as LinearLayout).layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ).apply {
                    // Row margins and full width are reapplied on every bind, including rows whose
                    // ad view was reused.
                    rightMargin = NewsArticleViewHelper.horizontalMargin
                    leftMargin = NewsArticleViewHelper.horizontalMargin
                }

        }
    }

    override val itemViewType: Int
        get() = 1

    /**
     * Zero because nothing is inflated; `onCreateViewHolder` builds the row in code.
     */
    override val layoutId: Int
        get() = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        // Each holder starts as an empty, horizontally centred `LinearLayout` that `convert` fills
        // on every bind.
        return BaseViewHolder(
            LinearLayout(parent.context).also {
                it.gravity = Gravity.CENTER_HORIZONTAL
            },
        )
    }
}

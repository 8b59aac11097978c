/*
 * Builds one list row that shows either a news entry or an inline banner ad, fed from two data
 * models: the mixed-content item and the news item. The init block inflates the layout, checks
 * each required child and wraps them in a binding, styling the row as an ad card or as a padded
 * list entry. Each bind method branches on the item's type. For "ad" it creates the ad view and
 * its request once, storing them on the item so later binds re-attach the same view, and queues
 * the load through the listener's adapter. For other types it sizes the image box by the nearest
 * cover ratio and fills image, title, category, time and tags.
 */
package com.tormevia.nmg.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lihang.ShadowLayout
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.ArticleType
import com.tormevia.nmg.model.MixtureData
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.Options
import com.tormevia.nmg.model.hasAOLVideo
import com.tormevia.nmg.model.mainImage
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.DateUtils
import com.bumptech.glide.RequestManager as GlideRequestManager
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.widget.buviews.BuItemStyleListNews
import databinding.ItemStyleListNewsBinding
import hk.orientalsunday.mobileapp.R
import java.sql.Timestamp
import kotlin.math.abs
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import app.player.UserSession
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Row view whose two bind methods share one layout. The ad container and the news container are
 * shown in turn: exactly one of the two is visible after a bind. isAdView is read only during
 * init, so it fixes the row's styling for the view's lifetime. listener is later cast to
 * MixedContentAdapter in onBuildAd, so any non-null listener must be that adapter.
 */
class ItemStyleListNews(
    val mContext: Context,
    attrs: AttributeSet?,
    isAdView: Boolean,
    val listener: NewsItemListener?,
) : BuItemStyleListNews(mContext, attrs) {
    private val tag = "ItemStyleListNews"
    /**
     * The placement parameters of both bind methods shadow this field, so inside them the name
     * placement refers to the ad unit string and not to this instance.
     */
    @JvmField val placement = LotameHelper.instance

    /**
     * Assigned in init before any bind can run. Every other member reaches the child views only
     * through this binding.
     */
    lateinit var binding: ItemStyleListNewsBinding

    /**
     * Constructor for inflation from XML. It gives the list styling and no listener, so onBuildAd
     * queues nothing for rows built this way.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, false, null)

    init {
        contentDescription = "ItemStyleListNews"
        // attachToRoot is false and the view is added on the next line, so the inflated root stays
        // a separate child whose type the binding's LinearLayout cast depends on.
        val view = LayoutInflater.from(context).inflate(R.layout.item_style_list_news, this, false)
        addView(view)

        // Looks up a child the layout requires; a missing one fails with its resource name.
        fun findRequiredView(id: Int): View =
            ViewFinder.findChildViewById(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup throws at construction if the layout lacks the id, so a layout change fails
        // here rather than at bind time.
        val infoRoot = findRequiredView(R.id.infoRoot) as RelativeLayout
        val ivNewsBg = findRequiredView(R.id.iv_news_bg) as TopCenterCropImageView
        val ivNewsBgContainer = findRequiredView(R.id.iv_news_bg_container) as RelativeLayout
        val listStyleView = findRequiredView(R.id.list_style_view) as ShadowLayout
        val rlAdView = findRequiredView(R.id.rl_ad_view) as RelativeLayout
        // Looked up only to confirm it exists; the binding does not keep it.
        findRequiredView(R.id.rl_content) as RelativeLayout
        val subscriptionTag = findRequiredView(R.id.subscriptionTag) as ShadowLayout
        val subscriptionTagText = findRequiredView(R.id.subscriptionTagText) as TextView
        val topDivider = findRequiredView(R.id.top_divider)
        val tvNewsCat = findRequiredView(R.id.tv_news_cat) as TextView
        val tvNewsTime = findRequiredView(R.id.tv_news_time) as TextView
        val tvNewsTitle = findRequiredView(R.id.tv_news_title) as TextView
        val videoIndicator = findRequiredView(R.id.video_indicator) as RelativeLayout

        // The binding is assembled by hand, so its argument order must match the binding class's
        // constructor.
        binding = ItemStyleListNewsBinding(
            view as LinearLayout,
            infoRoot,
            ivNewsBg,
            ivNewsBgContainer,
            listStyleView,
            rlAdView,
            subscriptionTag,
            subscriptionTagText,
            topDivider,
            tvNewsCat,
            tvNewsTime,
            tvNewsTitle,
            videoIndicator
        )
        // The inner layout does not take clicks; taps on the category text use its own listener,
        // set during a bind.
        binding.listStyleView.isClickable = false

        // List rows get asymmetric horizontal padding (7dp start side, 15dp end side). Ad rows
        // instead hide the divider and become a shadowed card with an 8dp corner radius, a 6dp
        // shadow limit and 3dp side margins.
        if (!isAdView) {
            binding.listStyleView.setPadding(AppConfig.dpToPx(7f).toInt(), 0, AppConfig.dpToPx(15f).toInt(), 0)
        } else {
            binding.topDivider.visibility = View.GONE
            binding.listStyleView.setShadowHidden(false)
            binding.listStyleView.setCornerRadius(AppConfig.dpToPx(8f).toInt())
            binding.listStyleView.setShadowColor(ContextCompat.getColor(context, R.color.cardShadow))
            binding.listStyleView.setShadowLimit(AppConfig.dpToPx(6f).toInt())
            // These layout params replace any the parent would set while they are present. A
            // parent that assigns its own params on add discards these margins.
            layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = AppConfig.dpToPx(3f).toInt()
                    marginStart = AppConfig.dpToPx(3f).toInt()
                }
        }
    }

    /**
     * Binds a mixed-content item. The ad branch differs from bindNews: it adds no tag targeting,
     * always uses one ad size, and chooses only between two prebid units.
     */
    override fun bindMixture(itemData: MixtureData, placement: String?) {
        if (itemData.type == "ad") {
            // Both values are read on every bind. Bu styling needs both the placement check and a
            // non-null option, and each Bu step below repeats that condition.
            val isUseBu: Boolean = AppConfig.isBuEnabled(mContext, placement)
            val option: Options? = UserSession.getInstance().getPreferences().adOption

            // The ad view is stored on the item, so only the first bind of an item creates the
            // view, attaches the listener and sends a request. Later binds take the else branch
            // and only move the existing view into this row.
            if (itemData.publisherAdView == null) {
                itemData.publisherAdView = AdManagerAdView(mContext)

                itemData.publisherAdView?.apply {
                    // A generated id gives the view a runtime id. The else branch passes it to
                    // createWordView when it builds the word view.
                    id = View.generateViewId()
                    if (isUseBu && option != null) {
                        ViewUtils2.setupBuAdView(this)
                    }

                    val _id = "${itemData.id}_ad"
                    adListener =
                        DetailAdLoadListener(
                            this,
                            isUseBu,
                            option,
                            this@ItemStyleListNews,
                            itemData,
                            _id,
                            this@ItemStyleListNews.tag
                        )

                    // A single fixed size taken from the item's width and height.
                    setAdSizes(AdSize(itemData.width, itemData.height))

                    // Without a placement the ad unit id is left unset.
                    if (placement != null) {
                        adUnitId = placement
                    }

                    // Clears whatever this recycled row showed before adding the new ad view.
                    binding.rlAdView.removeAllViews()
                    if (isUseBu && option != null) {
                        ViewUtils2.applyBuBackground(
                            binding.rlAdView,
                            option.topPadding,
                            option.bottomPadding,
                            option.backgroundColor
                        )
                    }
                    binding.rlAdView.addView(this)

                    // Create an ad request.
                    val adRequest: AdManagerAdRequest
                    val targets = itemData.targets

                    // Only one or two targets are applied. An item with three or more targets gets
                    // the same untargeted request as one with none; only the first two entries are
                    // ever read.
                    if (targets != null && targets.size > 0 && targets.size < 3) {
                        if (targets.size == 1) {
                            val key1 = targets[0].key
                            val value1 = targets[0].value
                            val builder = AdRequestFactory.buildAdRequest()
                            builder.addCustomTargeting(key1, value1)

                            if (isUseBu && option != null) {
                                AdRequestHelper.addBuTargeting(builder, option.wording, option.version)
                            }

                            adRequest = builder.build()
                        } else {
                            val key1 = targets[0].key
                            val value1 = targets[0].value
                            val key2 = targets[1].key
                            val value2 = targets[1].value

                            val builder = AdRequestFactory.buildAdRequest()
                            builder.addCustomTargeting(key1, value1)
                            builder.addCustomTargeting(key2, value2)

                            if (isUseBu && option != null) {
                                AdRequestHelper.addBuTargeting(builder, option.wording, option.version)
                            }

                            adRequest = builder.build()
                        }
                    } else {
                        val builder = AdRequestFactory.buildAdRequest()

                        if (isUseBu && option != null) {
                            AdRequestHelper.addBuTargeting(builder, option.wording, option.version)
                        }

                        adRequest = builder.build()
                    }
                    // Any placement other than the home banner unit falls back to the listing
                    // prebid unit.
                    val res = this@ItemStyleListNews.resources
                    val prebidAdunit: String =
                        if (placement == res.getString(R.string.ad_unit_id_home_banner))
                            res.getString(R.string.prebid_adunit_home_banner)
                        else
                            res.getString(R.string.prebid_adunit_listing_banner)

                    // The request is not loaded here. The trailing lambda hands the ad view and
                    // request to onBuildAd, which queues them on the adapter.
                    AdRequestHelper.requestPrebid(
                        adRequest,
                        prebidAdunit,
                        itemData.width,
                        itemData.height
                    ) {
                        onBuildAd(this@ItemStyleListNews, this, adRequest)
                    }
                }
            }
            else {
                (itemData.publisherAdView?.parent as? ViewGroup)?.removeView(itemData.publisherAdView)
                // The word view is detached only under this flag. If the flag changes between
                // binds, a word view still attached elsewhere is left in place and is not re-added
                // here.
                if (isUseBu) {
                    (itemData.wordView?.parent as? ViewGroup)?.removeView(itemData.wordView)
                }

                binding.rlAdView.removeAllViews()
                if (isUseBu && option != null) {
                    ViewUtils2.applyBuBackground(
                        binding.rlAdView,
                        option.topPadding,
                        option.bottomPadding,
                        option.backgroundColor
                    )

                    // The word view is built once and reused. It receives the ad view's id; the !!
                    // holds because this branch runs only when publisherAdView was non-null.
                    if (itemData.wordView == null) {
                        itemData.wordView =
                            ViewUtils2.createWordView(
                                mContext,
                                option.topPadding,
                                itemData.publisherAdView!!.id,
                                option.backgroundColor,
                                option.style,
                                option.wording
                            )
                    }
                    // The word view is added before the ad view, so the ad view sits above it in
                    // drawing order.
                    binding.rlAdView.addView(itemData.wordView)
                }

                binding.rlAdView.addView(itemData.publisherAdView)
            }
            // Shows only the ad container and hides the news layout.
            binding.rlAdView.visibility = View.VISIBLE
            binding.listStyleView.visibility = View.GONE
        } else {
            // Picks the entry in RATIOS whose first value is nearest the cover's width-to-height
            // ratio. Example: a 1200x800 cover gives r = 1.5, and the closest entry wins only if
            // it is less than 1 away. With no cover, or when no entry is within 1, DEFAULT_RATIO
            // stays. A zero cover height makes r infinite or NaN; no comparison passes then, so
            // the default is kept.
            var newsRatio = DEFAULT_RATIO
            itemData.pretty_cover?.let {
                val r = it.width.toFloat() / it.height.toFloat()
                // Starting at 1 rather than at a larger value is what limits matches to entries
                // within 1 of r.
                var diff = 1f
                RATIOS.forEach {
                    val tempDiff = abs(it.first - r)
                    if (tempDiff < diff) {
                        diff = tempDiff
                        newsRatio = it
                    }
                }
            }

            val lp = binding.ivNewsBgContainer.layoutParams
            // The width comes from a shared calculation and the height follows the chosen ratio.
            // Example: width 300 with ratio 1.5 gives height 200, truncated toward zero by toInt.
            val width: Int =
                (AppConfig.calculateWidth(mContext, BuItemStyleListNews.DEFAULT_HEIGHT)).toInt()
            val height: Int = (width / newsRatio.first).toInt()
            lp.height = height
            lp.width = width
            // infoRoot gets the same height as the image box, so the text column matches the
            // picture.
            val p = binding.infoRoot.layoutParams
            p.height = height
            binding.infoRoot.layoutParams = p
            binding.ivNewsBgContainer.layoutParams = lp

            // The second value of the chosen pair sets how many title lines fit beside that image
            // height.
            binding.tvNewsTitle.maxLines = newsRatio.second

            binding.rlAdView.visibility = View.GONE
            binding.listStyleView.visibility = View.VISIBLE

            // Loads the main image when there is one and otherwise the thumbnail, into the same
            // image view.
            itemData.mainImage()?.let {
                (Glide.with(mContext) as GlideRequestManager).load(it).into(binding.ivNewsBg)
            } ?: (Glide.with(mContext) as GlideRequestManager).load(itemData.thumbnail).into(binding.ivNewsBg)

            binding.videoIndicator.visibility =
                if (itemData.hasVideo() || itemData.type == "fbvideo") View.VISIBLE else View.GONE

            binding.tvNewsTitle.text = itemData.title

            // Text and click handler are reset first, so an item with no category, or an empty
            // one, does not keep the previous item's category in a recycled row.
            binding.tvNewsCat.text = ""
            binding.tvNewsCat.setOnClickListener(null)
            itemData.category?.let {
                if (itemData.isCategoryEmpty()) {
                    return@let
                }
                binding.tvNewsCat.text = it.first().name

                // The first category's name is shown and also sent as "tag_name" in the tracked
                // click's bundle. The leading number 4 differs from the 5 used in bindNews.
                ViewUtils2.setOnTrackedClickListener(
                    binding.tvNewsCat,
                    ClickActionListener(4, this, itemData),
                    Bundle().apply { putString("tag_name", binding.tvNewsCat.text.toString()) }
                )
            }

            binding.tvNewsTime.text = DateUtils.toRelativeTime(itemData.published_time)

            // The first subscription tag is read only when the item reports its tags as non-empty,
            // so get(0) is not reached on an empty list.
            val hasSubscriptionTag = itemData.isSubscriptionTagsNotEmpty()
            val subscriptionTag = if(hasSubscriptionTag) itemData.subscription?.tags?.get(0) else null
            val articleType = itemData.articleType()
            updateTagVisibility(hasSubscriptionTag, subscriptionTag, articleType)

            binding.tvNewsTime.text = DateUtils.toRelativeTime(itemData.published_time)
        }
    }

    /**
     * Binds a news item. Unlike bindMixture, it can request several ad sizes, adds tag targeting
     * to every request and picks among three prebid units.
     */
    override fun bindNews(
        itemData: NewsData,
        position: Int,
        placement: String?,
        tag: String?,
        isManualUpdate: Boolean
    ) {
        // Only the first row hides its top shadow.
        binding.listStyleView.setShadowHiddenTop(position == 0)

        if (itemData.type == "ad") {
            val isUseBu: Boolean = AppConfig.isBuEnabled(mContext, placement)
            val option: Options? = UserSession.getInstance().getPreferences().adOption

            if (itemData.publisherAdView == null) {
                itemData.publisherAdView = AdManagerAdView(mContext)

                itemData.publisherAdView?.apply {
                    id = View.generateViewId()
                    if (isUseBu && option != null) {
                        ViewUtils2.setupBuAdView(this)
                    }

                    val _id = "${itemData.id}_ad"
                    adListener =
                        NewsAdListener(
                            this,
                            isUseBu,
                            option,
                            itemData,
                            this@ItemStyleListNews,
                            _id,
                            this@ItemStyleListNews.tag
                        )

                    // Several sizes are requested only on a manual update with a non-empty size
                    // list. Otherwise, including when the list is null, the single width by height
                    // size is used. Example: two valid sizes on a manual update give setAdSizes
                    // two AdSize values.
                    itemData.valid_ad_sizes?.let { _sizes ->
                        if (isManualUpdate && !_sizes.isEmpty()) {
                            val sizes = ArrayList<AdSize>()
                            _sizes.forEach { sizes.add(AdSize(it.width, it.height)) }
                            setAdSizes(*sizes.toTypedArray())
                        } else {
                            setAdSizes(AdSize(itemData.width, itemData.height))
                        }
                    } ?: setAdSizes(AdSize(itemData.width, itemData.height))

                    if (placement != null) {
                        adUnitId = placement
                    }

                    binding.rlAdView.removeAllViews()
                    if (isUseBu && option != null) {
                        ViewUtils2.applyBuBackground(
                            binding.rlAdView,
                            option.topPadding,
                            option.bottomPadding,
                            option.backgroundColor
                        )
                    }
                    binding.rlAdView.addView(this)

                    // Create an ad request.
                    val adRequest: AdManagerAdRequest
                    val targets = itemData.targets

                    // As in bindMixture, only one or two targets are used and three or more count
                    // as none. Here tag targeting is added in every branch, between the first and
                    // second custom key.
                    if (targets != null && targets.size > 0 && targets.size < 3) {
                        if (targets.size == 1) {
                            val key1 = targets[0].key
                            val value1 = targets[0].value
                            val builder = AdRequestFactory.buildAdRequest()
                            builder.addCustomTargeting(key1, value1)
                            AdRequestHelper.addTagTargeting(builder, tag)

                            if (isUseBu && option != null) {
                                AdRequestHelper.addBuTargeting(builder, option.wording, option.version)
                            }

                            adRequest = builder.build()
                        } else {
                            val key1 = targets[0].key
                            val value1 = targets[0].value
                            val key2 = targets[1].key
                            val value2 = targets[1].value

                            val builder = AdRequestFactory.buildAdRequest()
                            builder.addCustomTargeting(key1, value1)
                            AdRequestHelper.addTagTargeting(builder, tag)
                            builder.addCustomTargeting(key2, value2)

                            if (isUseBu && option != null) {
                                AdRequestHelper.addBuTargeting(builder, option.wording, option.version)
                            }

                            adRequest = builder.build()
                        }
                    } else {
                        val builder = AdRequestFactory.buildAdRequest()
                        AdRequestHelper.addTagTargeting(builder, tag)

                        if (isUseBu && option != null) {
                            AdRequestHelper.addBuTargeting(builder, option.wording, option.version)
                        }

                        adRequest = builder.build()
                    }
                    val res = this@ItemStyleListNews.resources
                    val prebidAdunit: String =
                        when (placement) {
                            res.getString(R.string.ad_unit_id_home_banner)
                            -> res.getString(R.string.prebid_adunit_home_banner)
                            res.getString(R.string.ad_unit_id_list_banner)
                            -> res.getString(R.string.prebid_adunit_listing_banner)
                            else -> res.getString(R.string.prebid_adunit_related_post_banner)
                        }

                    AdRequestHelper.requestPrebid(
                        adRequest,
                        prebidAdunit,
                        itemData.width,
                        itemData.height
                    ) {
                        onBuildAd(this@ItemStyleListNews, this, adRequest)
                    }
                }

            } else {
                (itemData.publisherAdView?.parent as? ViewGroup)?.removeView(itemData.publisherAdView)
                if (isUseBu) {
                    (itemData.wordView?.parent as? ViewGroup)?.removeView(itemData.wordView)
                }

                binding.rlAdView.removeAllViews()
                if (isUseBu && option != null) {
                    ViewUtils2.applyBuBackground(
                        binding.rlAdView,
                        option.topPadding,
                        option.bottomPadding,
                        option.backgroundColor
                    )

                    if (itemData.wordView == null) {

                        itemData.wordView =
                            ViewUtils2.createWordView(
                                mContext,
                                option.topPadding,
                                itemData.publisherAdView!!.id,
                                option.backgroundColor,
                                option.style,
                                option.wording
                            )
                    }
                    binding.rlAdView.addView(itemData.wordView)
                }

                binding.rlAdView.addView(itemData.publisherAdView)
            }

            binding.rlAdView.visibility = View.VISIBLE
            binding.listStyleView.visibility = View.GONE

        } else {

            // Same nearest-ratio choice as in bindMixture; RATIOS entries farther than 1 from the
            // cover ratio are never chosen.
            var newsRatio = DEFAULT_RATIO
            itemData.pretty_cover?.let {
                val r = it.width.toFloat() / it.height.toFloat()
                var diff = 1f
                RATIOS.forEach {
                    val tempDiff = abs(it.first - r)
                    if (tempDiff < diff) {
                        diff = tempDiff
                        newsRatio = it
                    }
                }
            }

            val lp = binding.ivNewsBgContainer.layoutParams
            val width: Int =
                (AppConfig.calculateWidth(mContext, BuItemStyleListNews.DEFAULT_HEIGHT)).toInt()
            val height: Int = (width / newsRatio.first).toInt()
            lp.height = height
            lp.width = width
            val p = binding.infoRoot.layoutParams
            p.height = height
            binding.infoRoot.layoutParams = p
            binding.ivNewsBgContainer.layoutParams = lp

            binding.rlAdView.visibility = View.GONE
            binding.listStyleView.visibility = View.VISIBLE

            itemData.mainImage()?.let {
                (Glide.with(mContext) as GlideRequestManager).load(it).into(binding.ivNewsBg)
            } ?: (Glide.with(mContext) as GlideRequestManager).load(itemData.thumbnail).into(binding.ivNewsBg)

            // The video badge uses a different check from bindMixture; "fbvideo" items show it in
            // both.
            binding.videoIndicator.visibility =
                if (itemData.hasAOLVideo() || itemData.type == "fbvideo") View.VISIBLE else View.GONE

            binding.tvNewsTitle.text = itemData.title
            // Here maxLines is set after the title text. In bindMixture it is set earlier; the
            // order does not change the result.
            binding.tvNewsTitle.maxLines = newsRatio.second

            binding.tvNewsCat.text = ""
            binding.tvNewsCat.setOnClickListener(null)
            itemData.category?.let {
                if (itemData.isCategoryEmpty()) {
                    return@let
                }
                binding.tvNewsCat.text = it.first().name

                // Same tracked click as in bindMixture, with 5 as the leading argument instead of
                // 4.
                ViewUtils2.setOnTrackedClickListener(
                    binding.tvNewsCat,
                    ClickActionListener(5, this, itemData),
                    Bundle().apply { putString("tag_name", binding.tvNewsCat.text.toString()) }
                )
            }

            binding.tvNewsTime.text = DateUtils.toRelativeTime(itemData.published_time)

            val hasSubscriptionTag = itemData.isSubscriptionTagsNotEmpty()
            val subscriptionTag = if(hasSubscriptionTag) itemData.subscription?.tags?.get(0) else null
            val articleType = itemData.articleType()
            updateTagVisibility(hasSubscriptionTag, subscriptionTag, articleType)

            binding.tvNewsTime.text = DateUtils.toRelativeTime(itemData.published_time)

        }
    }

    /**
     * Shows either the subscription tag or the category according to the article type. The
     * subscription check comes first, so an item with a tag shows both views whatever its type.
     * Paid and FacebookSalesFeed items hide the category with INVISIBLE, which keeps its space.
     * Any other type changes neither view, so a recycled row keeps what the previous bind set.
     */
    fun updateTagVisibility(hasSubscriptionTag: Boolean, tag: String?, articleType: ArticleType) {
        if (AppConfig.isSubscriptionEnabled() && hasSubscriptionTag) {
            binding.subscriptionTag.visibility = View.VISIBLE
            binding.tvNewsCat.visibility = View.VISIBLE
            binding.subscriptionTagText.text = tag ?: ""
        } else if (articleType == ArticleType.Normal || articleType == ArticleType.MemberExclusive){
            binding.tvNewsCat.visibility = View.VISIBLE
            binding.subscriptionTag.visibility = View.GONE
        } else if (articleType == ArticleType.Paid || articleType == ArticleType.FacebookSalesFeed) {
            binding.tvNewsCat.visibility = View.INVISIBLE
            binding.subscriptionTag.visibility = View.GONE
        }
    }

    /**
     * onBuildAd is static and takes the row as a parameter, so the lambda in each bind method can
     * call it with the row and the ad view.
     */
    companion object {
        const val defaultIndex: Int = 0

        @JvmStatic
        fun onBuildAd(item: ItemStyleListNews, adView: AdManagerAdView, adRequest: AdManagerAdRequest) {
            // Writes a timestamped message to the Crashlytics log before the listener check, so it
            // is recorded even for rows without a listener.
            Analytics
                .getInstance()
                .log("${Timestamp(System.currentTimeMillis())} onBuildAd")

            item.listener?.let {
                // An unchecked cast. A listener of any other type throws ClassCastException here.
                val adapter = it as MixedContentAdapter<*>
                Analytics
                    .getInstance()
                    .log("${Timestamp(System.currentTimeMillis())} onBuildAd")
                val pendingAds = adapter.pendingAds

                // Emptiness is read before the add. Checking after it would never find the queue
                // empty, and loading would never start.
                val isEmpty = pendingAds.isEmpty()
                pendingAds.add(Pair(adView, adRequest))

                if (isEmpty) {
                    adapter.loadNextAd(adView)
                }
            }
        }
    }
}

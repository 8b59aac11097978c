/*
 * Renders one entry of a news feed as either a display ad or a news card. The constructor inflates
 * item_news, builds ItemNewsBinding by hand from required child views, and can style the root card
 * with a shadow. bindNews() fills the view from a NewsData. Ad items get an AdManagerAdView that
 * is kept on the NewsData and reused on later binds. News items get the cover image, title,
 * category, time, reaction icons, tag carousel and subscription tag, with one of two layouts
 * depending on whether the type is "fbphoto". The find/get overrides hand the same bound views
 * back to the base class.
 */
package com.tormevia.nmg.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.ItemNewsBinding
import app.player.UserSession
import app.ui.handlers.MultiClickListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lihang.ShadowLayout
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.TagListActivity
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.fragment.HomeTabFragment
import com.bumptech.glide.Glide.with as glideWith
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.hasAOLVideo
import com.tormevia.nmg.model.mainImage
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.widget.buviews.BuItemNews
import hk.orientalsunday.mobileapp.R
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ItemNews : BuItemNews {
    /**
     * Context passed to the constructor; getMContext() returns it, and it is used to create ad
     * views, word views and Glide requests.
     */
    private val mContext: Context
    /**
     * Assigned once in the constructor. Every bind and accessor reads views through it, so nothing
     * may touch it before construction finishes.
     */
    lateinit var binding: ItemNewsBinding

    /**
     * showShadow chooses the card style: when true, the root ShadowLayout gets rounded corners, a
     * shadow and side margins, and both dividers are hidden. When false, only the white,
     * non-clickable background below is applied.
     */
    constructor(context: Context, showShadow: Boolean) : super(
        context, null
    ) {
        mContext = context

        // The layout is inflated with attachToRoot false and then added explicitly, so this
        // ItemNews becomes its parent and the inflated root (cast to LinearLayout below) is the
        // binding's root.
        val mView: View = LayoutInflater.from(getMContext()).inflate(R.layout.item_news, this, false)
        this.addView(mView)

        // Looks up a required child view, failing with the missing view's resource name
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(mView, id)
                ?: throw NullPointerException("Missing required view with ID: " + mView.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the resource if the layout lacks that id,
        // so a layout change that removes a view fails here, at construction, instead of later
        // during bind.
        val bottomDivider = requireChildView<View>(R.id.bottom_divider)
        val fbReactionIcons = requireChildView<LinearLayout>(R.id.fb_reaction_icons)
        val ivFbNewsCollect = requireChildView<ImageView>(R.id.iv_fb_news_collect)
        requireChildView<ImageView>(R.id.iv_fb_news_share)
        val ivNewsBg = requireChildView<TopCenterCropImageView>(R.id.iv_news_bg)
        val ivNewsCollect = requireChildView<ImageView>(R.id.iv_news_collect)
        val ivNewsShare = requireChildView<ImageView>(R.id.iv_news_share)
        val llBookmarkWrap = requireChildView<LinearLayout>(R.id.ll_bookmark_wrap)
        val llFb = requireChildView<LinearLayout>(R.id.ll_fb)
        val llReactionsWrap = requireChildView<LinearLayout>(R.id.ll_reactions_wrap)
        val llShareWrap = requireChildView<LinearLayout>(R.id.ll_share_wrap)
        val normalView = requireChildView<ShadowLayout>(R.id.normal_view)
        val recycleView = requireChildView<RecyclerView>(R.id.recycleView)
        val rlAdView = requireChildView<RelativeLayout>(R.id.rl_ad_view)
        val rlNoFb = requireChildView<RelativeLayout>(R.id.rl_no_fb)
        val subscriptionTag = requireChildView<ShadowLayout>(R.id.subscriptionTag)
        val subscriptionTagText = requireChildView<TextView>(R.id.subscriptionTagText)
        val topDivider = requireChildView<View>(R.id.top_divider)
        val tvFbNewsCat = requireChildView<TextView>(R.id.tv_fb_news_cat)
        val tvFbNewsTime = requireChildView<TextView>(R.id.tv_fb_news_time)
        val tvFbReactionCount = requireChildView<TextView>(R.id.tv_fb_reaction_count)
        val tvFbShareCount = requireChildView<TextView>(R.id.tv_fb_share_count)
        val tvNewsCat = requireChildView<TextView>(R.id.tv_news_cat)
        val tvNewsTime = requireChildView<TextView>(R.id.tv_news_time)
        val tvNewsTitle = requireChildView<EllipsizeTextView>(R.id.tv_news_title)
        val videoIndicator = requireChildView<RelativeLayout>(R.id.video_indicator)

        // Argument order must match the ItemNewsBinding constructor exactly, because several
        // arguments share a type (LinearLayout, RelativeLayout, TextView), and a swap would
        // compile but bind the wrong views.
        binding = ItemNewsBinding(
            mView as LinearLayout, bottomDivider, fbReactionIcons, ivFbNewsCollect, ivNewsBg,
            ivNewsCollect, ivNewsShare, llBookmarkWrap, llFb, llReactionsWrap, llShareWrap,
            normalView, recycleView, rlAdView, rlNoFb, subscriptionTag, subscriptionTagText,
            topDivider, tvFbNewsCat, tvFbNewsTime, tvFbReactionCount, tvFbShareCount,
            tvNewsCat, tvNewsTime, tvNewsTitle, videoIndicator
        )

        // The card itself is made non-clickable here; taps are handled by the listeners wired in
        // bindNews on the category and share views.
        binding.normalView.isClickable = false
        binding.normalView.setLayoutBackground(Color.WHITE)
        // Example: with showShadow true, corners come from dpToPx(16f), the shadow limit from
        // dpToPx(5f), and a 3 dp start and end margin is set through new MATCH_PARENT by
        // WRAP_CONTENT layout params. Those params replace any set earlier on this view.
        if (showShadow) {
            binding.normalView.setShadowHidden(false)
            binding.normalView.setCornerRadius(AppConfig.dpToPx(16f).toInt())
            binding.normalView.setShadowColor(ContextCompat.getColor(getContext(), R.color.cardShadow))
            binding.normalView.setShadowLimit(AppConfig.dpToPx(5f).toInt())
            val mVp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            mVp.marginEnd = AppConfig.dpToPx(3f).toInt()
            mVp.marginStart = AppConfig.dpToPx(3f).toInt()

            setLayoutParams(mVp)
            binding.topDivider.visibility = GONE
            binding.bottomDivider.visibility = GONE
        }
    }

    /**
     * Switches between the ad layout and the news layout on mNewsData.type. Each branch sets the
     * visibility of both normalView and rlAdView, so a view reused for a different kind of item
     * shows only the right one.
     */
    override fun bindNews(
        mNewsData: NewsData,
        position: Int,
        mAdUnitId: String?,
        categoryName: String,
        fragment: HomeTabFragment?
    ) {
        // The top divider is hidden on every bind regardless of position or showShadow.
        binding.topDivider.visibility = GONE
        val isFirst = position == 0

        val mSlView = binding.normalView
        // Only the item at position 0 gets its top shadow hidden; every other position shows it.
        mSlView.setShadowHiddenTop(isFirst)

        var mRlAdview = binding.rlAdView
        // The null check comes first, so a null type always takes the news branch below.
        if (mNewsData.type != null && mNewsData.type.equals("ad")) {
            mSlView.visibility = GONE
            mRlAdview.visibility = VISIBLE

            // shouldApplyCustomTargeting and a non-null adOption together gate every ad-option
            // step that follows: ad view setup, padding, targeting and the word view. If either is
            // missing, the ad loads with plain settings.
            val shouldApplyCustomTargeting = AppConfig.isAdEnabled(mContext, mAdUnitId)
            val componentManager = NmgApplication.instance
            val mAdConfig = UserSession.getInstance().getPreferences().adOption

            // The first bind of an ad item creates and loads the ad view. Later binds of the same
            // NewsData skip to the else branch and reattach the stored view, so the ad is
            // requested only once per NewsData.
            if (mNewsData.publisherAdView == null) {
                var mAdView = AdManagerAdView(mContext)

                mAdView.setId(View.generateViewId())
                // The ad view is stored on the data item before loading, so a rebind during
                // loading reuses it rather than creating a second one. Its generated id is later
                // passed to createWordView.
                mNewsData.publisherAdView = mAdView

                // Configure the ad view when custom ad options apply
                if (shouldApplyCustomTargeting) {
                    if (mAdConfig != null) {
                        ViewUtils2.configureAdView(mAdView);
                    }
                }

                // The listener gets the data item, this view and the ad view, so it can act on
                // them once the ad has loaded.
                val adListener = AdViewLoadedListener(
                    shouldApplyCustomTargeting,
                    mAdConfig,
                    mNewsData,
                    this,
                    mAdView,
                    0
                )
                mAdView.setAdListener(adListener)

                // Handle valid_ad_sizes from mNewsData
                val validAdSizes = mNewsData.valid_ad_sizes
                // Non-empty valid_ad_sizes make the ad view accept every listed size. Otherwise
                // the single size mNewsData.width by mNewsData.height is used. Example: sizes
                // [(300,250),(320,100)] allow both.
                if (validAdSizes != null && !validAdSizes.isEmpty()) {
                    val adSizes = validAdSizes.map { AdSize(it.width, it.height) }.toTypedArray()
                    mAdView.setAdSizes(*adSizes)
                } else {
                    mAdView.setAdSizes(AdSize(mNewsData.width, mNewsData.height))
                }

                // With a null mAdUnitId the unit id is left unset on the view.
                if (mAdUnitId != null) {
                    mAdView.setAdUnitId(mAdUnitId)
                }

                // Apply padding from the ad options
                mRlAdview.removeAllViews()

                if (shouldApplyCustomTargeting) {
                    if (mAdConfig != null) {
                        ViewUtils2.applyAdPadding(
                            mRlAdview,
                            mAdConfig.topPadding,
                            mAdConfig.bottomPadding,
                            mAdConfig.backgroundColor
                        )
                    }
                }

                mRlAdview.addView(mAdView)

                // Only 1 or 2 entries in targets are sent as custom targeting. An empty list or 3
                // or more entries takes the last branch, so no targets are sent. The ad-option
                // targeting is added in all three branches under the same gate.
                var adRequest: AdManagerAdRequest
                // Build AdRequest with appropriate targeting (default or from targets)
                if (mNewsData.targets != null && mNewsData.targets.size > 0 && mNewsData.targets.size < 3) {
                    val adRequestBuilder = AdRequestFactory.buildAdRequest()

                    if (mNewsData.targets.size == 1) {
                        // Single target: add to request
                        val key = mNewsData.targets[0].key
                        val value = mNewsData.targets[0].value
                        adRequestBuilder.addCustomTargeting(key, value)

                        if (shouldApplyCustomTargeting) {
                            if (mAdConfig != null) {
                                AdRequestHelper.applyTargeting(adRequestBuilder, mAdConfig.wording, mAdConfig.version)
                            }
                        }

                        adRequest = adRequestBuilder.build()
                    } else {
                        // Multiple targets (2 entries): add all to request
                        val key1 = mNewsData.targets[0].key
                        val value1 = mNewsData.targets[0].value
                        val key2 = mNewsData.targets[1].key
                        val value2 = mNewsData.targets[1].value

                        adRequestBuilder.addCustomTargeting(key1, value1)
                        adRequestBuilder.addCustomTargeting(key2, value2)

                        if (shouldApplyCustomTargeting) {
                            if (mAdConfig != null) {
                                AdRequestHelper.applyTargeting(adRequestBuilder, mAdConfig.wording, mAdConfig.version)
                            }
                        }

                        adRequest = adRequestBuilder.build()
                    }
                } else {
                    val adRequestBuilder = AdRequestFactory.buildAdRequest()

                    if (shouldApplyCustomTargeting) {
                        if (mAdConfig != null) {
                            AdRequestHelper.applyTargeting(adRequestBuilder, mAdConfig.wording, mAdConfig.version)
                        }
                    }

                    adRequest = adRequestBuilder.build()
                }

                // Determine prebid adUnitId based on adUnitId
                val prebidAdUnitId = if (mAdUnitId == resources.getString(R.string.ad_unit_id_home_banner)) {
                    resources.getString(R.string.prebid_adunit_home_banner)
                } else {
                    resources.getString(R.string.prebid_adunit_listing_banner)
                }

                // Fetch prebid bids, then load the ad
                AdRequestHelper.loadPrebidAd(
                    adRequest,
                    prebidAdUnitId,
                    mNewsData.width,
                    mNewsData.height
                ) {
                    // Load the ad once prebid returns
                    mAdView.loadAd(adRequest)
                }
            }else{
                // A View can have only one parent, and the stored ad view may still sit in the
                // container of an earlier bind, so it is detached before being added here.
                // Otherwise addView would throw IllegalStateException.
                if ((mNewsData.publisherAdView?.getParent() as? ViewGroup) != null) {
                    (mNewsData.publisherAdView?.getParent() as? ViewGroup)?.removeView(mNewsData.publisherAdView)
                }
                // The cached word view is detached under the same gate that adds it below, for the
                // same single-parent reason.
                if (shouldApplyCustomTargeting) {
                    if ((mNewsData.wordView?.getParent() as? ViewGroup) != null) {
                        (mNewsData.wordView?.getParent() as? ViewGroup)?.removeView(mNewsData.wordView)
                    }
                }

                // Clearing the container drops whatever an earlier bind left in it before the
                // cached views are added back.
                mRlAdview.removeAllViews()

                if (shouldApplyCustomTargeting) {
                    if (mAdConfig != null) {
                        ViewUtils2.applyAdPadding(
                            mRlAdview,
                            mAdConfig.topPadding,
                            mAdConfig.bottomPadding,
                            mAdConfig.backgroundColor
                        )
                        // The word view is built lazily on a rebind and then cached on the item.
                        // It is given the ad view's id set at creation.
                        if (mNewsData.wordView == null) {
                            // The !! relies on publisherAdView being non-null, which this else
                            // branch guarantees because it runs only when the view was stored
                            // earlier.
                            mNewsData.wordView = ViewUtils2.createWordView(
                                mContext,
                                mAdConfig.topPadding,
                                mNewsData.publisherAdView!!.id,
                                mAdConfig.backgroundColor,
                                mAdConfig.style,
                                mAdConfig.wording
                            )
                        }
                        // Added before the ad view, so the word view sits first among rlAdView's
                        // children on a rebind.
                        mRlAdview.addView(mNewsData.wordView)
                    }
                }
                // Reattaching the stored view shows the ad loaded earlier; loadAd is not called
                // again on this path.
                mRlAdview.addView(mNewsData.publisherAdView)
            }
        } else {
            // These locals point at either the fbphoto widgets or the standard widgets, so the
            // shared code below fills whichever layout is visible.
            var bookmark_icon: ImageView
            var sharePar: View
            var create_time: TextView
            var created_by: TextView
            var llFb: View?
            var noFbLayout: View?
            if (mNewsData.type.equals("fbphoto")) {
                noFbLayout = binding.rlNoFb
                noFbLayout.visibility = GONE

                llFb = binding.llFb
                llFb.visibility = VISIBLE
                bookmark_icon = binding.ivFbNewsCollect
                sharePar = binding.llShareWrap
                create_time = binding.tvFbNewsTime
                created_by = binding.tvFbNewsCat
            } else {
                noFbLayout = binding.rlNoFb
                noFbLayout.visibility = VISIBLE

                llFb = binding.llFb
                llFb.visibility = GONE
                bookmark_icon = binding.ivNewsCollect
                sharePar = binding.ivNewsShare
                create_time = binding.tvNewsTime
                created_by = binding.tvNewsCat
            }
            // A null isBookmarked counts as not bookmarked. Both branches set the image and tint
            // state, so a tint from an earlier bind of this view never carries over.
            var plv = mNewsData.isBookmarked?:false
            if (plv) {
                getContext()?.let { context ->
                    bookmark_icon.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }
                bookmark_icon.setImageResource(R.drawable.bookmark_selected_small)
            } else {
                bookmark_icon.setImageResource(R.drawable.bookmark_small)
                bookmark_icon.clearColorFilter()
            }

            // Show normal news item layout and hide ad layout
            mSlView.visibility = VISIBLE
            // Counterpart of the ad branch: the news card is shown and the ad container hidden.
            mRlAdview.visibility = GONE

            //load image
            var url: String? = mainImage(mNewsData)

            // Calculate dynamic height for cover image first
            var coverImageHeight: Float = AppConfig.dpToPx(236f)

            // If pretty_cover data is available and valid, use its URL and aspect ratio
            mNewsData.pretty_cover?.let { prop ->
                if (prop.isValid) {
                    // A valid pretty_cover replaces both the URL from mainImage() and the fixed
                    // 236 dp height.
                    url = prop.url
                    // Formula: height = (screenWidth - margin) * imageHeight / imageWidth
                    val margin = AppConfig.dpToPx(16f)
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    // Example: with a screen width of 1080 px, a margin of 48 px, and a cover of
                    // 1200 by 800, the height is (1080 − 48) × 800 / 1200 = 688 px. The float left
                    // operand keeps the division from truncating.
                    coverImageHeight = (screenWidth - margin) * prop.height / prop.width
                }
            }

            // Apply height to the cover image view
            val coverImageView = binding.ivNewsBg
            // The height is set before Glide loads, so the image view has its final size and the
            // layout does not jump once the bitmap arrives.
            val params = coverImageView.layoutParams
            params.height = coverImageHeight.toInt()
            coverImageView.layoutParams = params

            // Load image into view
            glideWith(getMContext()).load(url).into(coverImageView)

            // The video indicator shows for items with an AOL video or of type "fbvideo"; all
            // others hide it.
            var videoVisi = if (hasAOLVideo(mNewsData) || mNewsData.type.equals("fbvideo")) VISIBLE else GONE
            binding.videoIndicator.setVisibility(videoVisi)

            binding.tvNewsTitle.setText(mNewsData.title)

            // The text comes from getNameCategoryEqualTabPage(categoryName) when it is non-null
            // and non-empty; otherwise the first category's name is used. Items with no categories
            // skip this, leaving the text and listener from an earlier bind.
            if (mNewsData.category != null && !mNewsData.isCategoryEmpty()) {
                created_by.text = if(mNewsData.getNameCategoryEqualTabPage(categoryName)?.isEmpty()?:true){
                    mNewsData.category!!.first().name
                }else{
                    mNewsData.getNameCategoryEqualTabPage(categoryName)?:""
                }

                // Pass the category name as tag_name extra
                val createdByRef = Ref.ObjectRef<TextView>()
                createdByRef.element = created_by
                val clickListenerForDataExtras = MultiClickListener(fragment, mNewsData, this, createdByRef, 3)
                val extras = Bundle()
                extras.putString("tag_name", created_by.text.toString())
                ViewUtils2.setupClickListener(created_by, clickListenerForDataExtras, extras)
            }

            // The published time is shown relative to now, in whichever time view belongs to the
            // chosen layout.
            create_time.setText(DateUtils.toRelativeTime(mNewsData.published_time))

            val totalReactions = mNewsData.reactions
            binding.tvFbReactionCount.setText(totalReactions.toString())

            binding.tvFbShareCount.setText(mNewsData.shares.toString())

            // Collects at most two reaction names to draw. The user's own emotion, when set,
            // always comes first.
            var topReactions: MutableList<String> = ArrayList()

            val myEmotion = mNewsData.emotion

            // Cases: zero total shows only the user's emotion, if any. A total of one with an
            // emotion shows just that emotion. Otherwise the own emotion comes first, then
            // topReactions minus it. Example: total 5, own "haha", top [love, haha, sad] gives
            // [haha, love].
            if (totalReactions == 0){
                // No clicked, only check myEmotion
                if(myEmotion.length != 0){
                    topReactions.add(myEmotion)
                }
            } else if (totalReactions == 1 && myEmotion.length > 0) {
                // 1 action and self clicked, only check myEmotion
                topReactions.add(myEmotion)
            } else {
                // >1 action, check myEmotion and topReactions
                if (!TextUtils.isEmpty(myEmotion)) {
                    topReactions.add(myEmotion)
                }
                if (mNewsData.topReactions.isNotEmpty()) {
                    var filteredTopReactions = mNewsData.topReactions.filter { it != myEmotion }
                    topReactions.addAll(filteredTopReactions)
                }
                // 取前 2 个展示
                if (topReactions.size > 0) {
                    // The first two are copied into a fresh list, so later changes never go
                    // through a subList view of the longer list.
                    topReactions = ArrayList(topReactions.subList(0, Math.min(2, topReactions.size)))
                }
            }

            // 清空并添加新图标
            var containerLayout = binding.fbReactionIcons
            // Icons are rebuilt from scratch on every bind, so a reused view never keeps icons
            // from earlier data.
            containerLayout.removeAllViews()

            // With nothing to show, a single 24 dp default like icon stands in.
            if (topReactions.isEmpty()) {
                var imageView = ImageView(getContext())
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.icon_like_default
                    )
                )
                val size = ViewUtils2.dp(24.0f).toInt()
                containerLayout.addView(imageView, LinearLayout.LayoutParams(size, size))
            } else {
                // Set when the first icon is the user's own emotion; the next icon reads it to
                // pick its overlap and then clears it.
                var hasMyEmotion = false
                topReactions.forEachIndexed { index, emotion ->
                    // 创建ImageView
                    var reactionImageView = ImageView(getContext())

                    // 设置z轴坐标，第一个元素z轴最大
                    reactionImageView.z = 10f - index

                    // 设置图标大小和位置
                    var imageLp: ViewGroup.MarginLayoutParams
                    // Only the user's own emotion in first place is drawn larger (32 dp) and with
                    // the selected drawable; every other icon is 24 dp and unselected. The z
                    // values 10, 9 keep the first icon on top.
                    if (index == 0 && emotion == myEmotion) {
                        imageLp = ViewGroup.MarginLayoutParams(
                            ViewUtils2.dp(32.0f).toInt(),
                            ViewUtils2.dp(32.0f).toInt()
                        )
                        hasMyEmotion = true
                    } else {
                        imageLp = ViewGroup.MarginLayoutParams(
                            ViewUtils2.dp(24.0f).toInt(),
                            ViewUtils2.dp(24.0f).toInt()
                        )
                    }

                    // 设置左边距，除了第一个元素
                    if (index > 0) {
                        // Negative start margins make the icons overlap: 14 dp after the larger 32
                        // dp icon, 10 dp otherwise. Example: [haha(own), love] gives love a margin
                        // of −14 dp.
                        if (hasMyEmotion) {
                            imageLp.setMarginStart(-ViewUtils2.dp(14.0f).toInt())
                            hasMyEmotion = false
                        } else {
                            imageLp.setMarginStart(-ViewUtils2.dp(10.0f).toInt())
                        }
                    }

                    // 设置对应的图标
                    reactionImageView.setImageDrawable(
                        when (emotion) {
                            "love" -> if (emotion == myEmotion && index == 0) ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.icon_love_selected
                            ) else
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.icon_love_unselected
                                )

                            "haha" -> if (emotion == myEmotion && index == 0) ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.icon_fun_selected
                            ) else
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.icon_fun_unselected
                                )

                            "angry" -> if (emotion == myEmotion && index == 0) ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.icon_angry_selected
                            ) else
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.icon_angry_unselected
                                )

                            "sad" -> if (emotion == myEmotion && index == 0) ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.icon_sad_selected
                            ) else
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.icon_sad_unselected
                                )

                            else -> if (emotion == myEmotion && index == 0) ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.icon_like_selected
                            ) else
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.icon_like_unselected
                                )
                        }
                    )

                    // Any emotion string other than love, haha, angry or sad falls to the like
                    // drawables.
                    containerLayout.addView(reactionImageView, imageLp)
                }
            }

            val carousellList = binding.recycleView
            // The tag carousel is hidden for fbphoto items. For all other types, a null tags list
            // shows an empty carousel.
            if (mNewsData.type.equals("fbphoto")) {
                // Hidden for "fbphoto"; the existing adapter is left as it was.
                carousellList.visibility = GONE
            } else {
                carousellList.visibility = VISIBLE

                //tags
                val tagLabels = mutableListOf<String?>()
                mNewsData.tags?.forEach { tag ->
                    tagLabels.add(tag.name)
                }
                // A new layout manager and adapter are created on every bind, so the carousel
                // always reflects the current item's tags.
                carousellList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
                val tagAdapter = MixedContentAdapter<CategoryData>()
                // A null tags list is treated as empty.
                tagAdapter.items = mNewsData.tags ?: ArrayList()
                tagAdapter.layoutRes = R.layout.item_tag
                tagAdapter.hasFooter = false
                tagAdapter.bindListener = { view, tag, position ->
                    view.findViewById<TextView?>(R.id.tv_tag)?.text = "#${tag.name}"
                }
                // When the adapter fires this for a tag, it records the item through the fragment,
                // opens TagListActivity with the tag's id and name and source "tag", and posts
                // HomePageInteracted. The fragment is dereferenced with !!, so it must be non-null
                // when this fires.
                tagAdapter.impressionCallback = { _, tag ->
                    fragment!!.trackSalesFeedClick(mNewsData)
                    TagListActivity.openTagList(getMContext(), tag.id, tag.name, "tag")
                    EventBus.getDefault().post(NmgMessageEvent.HomePageInteracted())
                }
                tagAdapter.extrasProvider = { tag ->
                    val extras = Bundle()
                    extras.putString("tag_name", tag.name)
                    extras
                }
                carousellList.adapter = tagAdapter
            }

            // The share target picked above for the current layout gets the click listener, with
            // no extras.
            var handlerClickListener = MultiClickListener(this, fragment, mNewsData, categoryName,4)
            ViewUtils2.setupClickListener(sharePar, handlerClickListener, null)

            val isSubscriptionEnabled = AppConfig.isSubscriptionEnabled()
            val mIvSubscriptionTag = binding.subscriptionTag
            // The badge shows only when subscriptions are enabled and the item has at least one
            // subscription tag; the first tag's text is shown.
            if (isSubscriptionEnabled &&
                mNewsData.subscription?.tags?.isNotEmpty() == true) {
                mIvSubscriptionTag.visibility = VISIBLE
                val subTag = mNewsData.subscription?.tags?.get(0)
                binding.subscriptionTagText.setText(subTag)
            } else {
                mIvSubscriptionTag.visibility = GONE
            }

        }
    }

    /**
     * Returns the bookmark view for the layout bindNews uses for this type: the whole
     * llBookmarkWrap row for an exact "fbphoto" match, otherwise the ivNewsCollect icon.
     */
    override fun findView(type: String): View {
        return if (type.equals("fbphoto")) {
            binding.llBookmarkWrap
        } else {
            binding.ivNewsCollect
        }
    }

    /**
     * Returns the bookmark icon that bindNews tints for this type, using the same exact "fbphoto"
     * match.
     */
    override fun findImageView(type: String): ImageView {
        return if (type.equals("fbphoto")) {
            binding.ivFbNewsCollect
        } else {
            binding.ivNewsCollect
        }
    }

    /**
     * Returns the cover image view whose height bindNews sets before loading the image.
     */
    override fun getNewsBgView(): View? {
        return binding.ivNewsBg
    }

    /**
     * Returns the title view that bindNews fills from mNewsData.title.
     */
    override fun getNewsTitleView(): TextView? {
        return binding.tvNewsTitle
    }

    /**
     * Returns the horizontal tag carousel RecyclerView that bindNews fills for non-fbphoto items.
     */
    override fun getReactionsViewGroup(): ViewGroup? {
        return binding.recycleView
    }

    /**
     * Returns the ll_reactions_wrap layout from the binding; bindNews does not change it.
     */
    override fun getReactionsWrapLayout(): View? {
        return binding.llReactionsWrap
    }

    /**
     * Returns the context passed to the constructor, used for inflation and Glide requests in this
     * class.
     */
    override fun getMContext(): Context {
        return mContext
    }
}

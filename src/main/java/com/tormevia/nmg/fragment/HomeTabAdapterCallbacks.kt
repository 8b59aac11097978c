/*
 * Binds one home-feed row to its data item, choosing the branch by the item's runtime type:
 * NewsData rows use BuItemNews, VideoData rows use ItemVideo, and any other type is left
 * untouched. Every handler attached here holds the owning HomeTabFragment, so clicks reach its
 * view model, context and category fields. A video ad row keeps its AdManagerAdView and optional
 * word view on the VideoData itself: the first bind creates and loads the ad, and later binds only
 * detach and reattach those views. The companion helpers run on clicks; they record the clicked
 * item and, for non-ad content, post HomePageInteracted on the default EventBus.
 */
package com.tormevia.nmg.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.ActivityNavigator
import com.bumptech.glide.Glide.with as imageLoader
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.applyAdPadding
import com.tormevia.nmg.utils.applyAdStyle
import com.tormevia.nmg.utils.bindReactions
import com.tormevia.nmg.utils.createAdWordView
import com.tormevia.nmg.utils.setClickListener
import com.tormevia.nmg.utils.toArrayList
import com.tormevia.nmg.widget.AdViewLoadedListener
import com.tormevia.nmg.widget.ItemVideo
import com.tormevia.nmg.widget.VideoItemClickListener
import com.tormevia.nmg.widget.buviews.BuItemNews
import hk.orientalsunday.mobileapp.R
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import app.player.UserSession
import com.tormevia.nmg.fragment.IsNewsBookmarked as AdLoadCallback
import com.tormevia.nmg.fragment.BookmarkToggleAction as AdLoadFailCallback
import com.tormevia.nmg.fragment.EmotionReactionHandler as ReactionsCallback
import com.tormevia.nmg.fragment.IsVideoBookmarked as VideoCallback1
import com.tormevia.nmg.fragment.VideoBookmarkToggle as VideoCallback2

/**
 * adUnit is an ObjectRef, so every bind reads its current element rather than a value captured
 * when this object was built.
 */
class HomeTabAdapterCallbacks(
    private val adUnit: Ref.ObjectRef<String>,
    private val owner: HomeTabFragment
) : (View, Any, Int) -> Unit {

    /**
     * itemView must match the data type (BuItemNews for NewsData, ItemVideo for VideoData) or the
     * casts below throw ClassCastException.
     */
    override operator fun invoke(itemView: View, itemData: Any, hashCode: Int) {
        when (itemData) {
            is NewsData -> {
                val view = itemView as BuItemNews
                val dataAds = adUnit
                val currentFragment = owner
                val banner = dataAds
                val horizontalAdSelected = currentFragment
                val itemDataAs = itemData
                view.bindNews(itemDataAs, hashCode, banner.element, currentFragment.categoryName, currentFragment)
                // Both lookups depend on the item's type; when either is null, no bookmark
                // listener is attached to that row.
                val iconUrl = view.findImageView(itemDataAs.type)
                val containerView = view.findView(itemDataAs.type)
                // The container is hidden on every bind, even when the listener below is attached
                // to it.
                if (containerView != null) {
                    containerView.visibility = View.GONE
                }
                if (containerView != null && iconUrl != null) {
                    val articleId = itemDataAs.id.toString()
                    // The import aliases hide the real classes: AdLoadCallback is IsNewsBookmarked
                    // and AdLoadFailCallback is BookmarkToggleAction, so this wires a bookmark
                    // check and a bookmark toggle for this article id.
                    containerView.setClickListener(
                        ContentClickListener(
                            horizontalAdSelected,
                            AdLoadCallback(itemData),
                            articleId,
                            AdLoadFailCallback(horizontalAdSelected, itemData),
                            iconUrl
                        ),
                        null
                    )
                }
                // One listener shared by the item, its background and its title
                val itemClickListener = View.OnClickListener { v ->
                    handleNewsItemClick(currentFragment, itemData, hashCode, v)
                }
                // Registering the same listener on the row, its background and its title means a
                // tap on any of them records the click in the same way.
                view.setClickListener(itemClickListener, null)
                view.newsBgView.setClickListener(itemClickListener, null)
                view.newsTitleView.setClickListener(itemClickListener, null)
                val reactionWrapLayout = view.reactionsWrapLayout
                // bindReactions receives the feed RecyclerView from the fragment binding, and the
                // cast throws if listView is ever some other view type.
                if (reactionWrapLayout != null) {
                    val context = currentFragment.requireContext()
                    val id = itemDataAs.id.toString()
                    val homeFeedRecycler = currentFragment.binding.listView as RecyclerView
                    reactionWrapLayout.bindReactions(context, id, homeFeedRecycler, ReactionsCallback(currentFragment, itemData))
                }
                val reactionsLayout = view.reactionsWrapLayout
                if (reactionsLayout != null) {
                    // This listener is set after bindReactions, so it replaces any click listener
                    // that bindReactions set on this same layout through the same setter; a tap
                    // then toggles the like through handleAdItemClick.
                    reactionsLayout.setClickListener(View.OnClickListener { v ->
                        handleAdItemClick(currentFragment, itemData, v)
                    }, null)
                }
            }

            is VideoData -> {   // Videos channel
                val view = itemView as ItemVideo
                val dataAds = adUnit
                val currentFragment = owner
                val item = dataAds

                val itemDataAs = itemData
                // The tag view is hidden for both ad and content rows.
                view.binding.tagView.visibility = View.GONE
                // Only the exact string "ad" selects the ad layout; any other value, null
                // included, is drawn as a normal video.
                when (itemDataAs.item_type) {
                    "ad" -> {
                        view.binding.contentLayout.visibility = View.GONE
                        view.binding.rlAdView.visibility = View.VISIBLE
                        // isAdEnabled and the adOption preferences are both needed before styling,
                        // padding or request options are applied; if either is missing, the ad is
                        // shown plain.
                        val isAdEnabled = AppConfig.isAdOptionEnabled(
                            view.mContext,
                            item.element
                        )
                        // Load and display video ad banner
                        val userSession = UserSession.getInstance()
                        val fontViewModel = userSession.getPreferences()
                        val value = fontViewModel.adOption
                        // The ad view is cached on the data item, so creating and loading it
                        // happens only on the first bind of that item; when the row is recycled,
                        // the else branch reuses the cached view without sending a new request.
                        if (itemDataAs.publisherAdView == null) {
                            itemDataAs.publisherAdView = AdManagerAdView(view.mContext)
                            val itemDataAdView = itemDataAs.publisherAdView
                            itemDataAdView?.apply {
                                // A generated id gives the ad view a stable identity, which the
                                // else branch later passes to createAdWordView.
                                this.id = View.generateViewId()
                                if (isAdEnabled && value != null) {
                                    applyAdStyle()
                                }
                                // The listener receives the row, the item and this ad view, so it
                                // can act on the layout when the ad loads.
                                adListener = AdViewLoadedListener(isAdEnabled, value, itemDataAs, view,
                                    this, 3)
                                setAdSizes(
                                    AdSize(itemDataAs.width, itemDataAs.height)
                                )
                                // When adUnit holds null, adUnitId is left unset, yet the request
                                // below is still sent.
                                if (item.element != null) {
                                    adUnitId = item.element!!
                                }
                                // The container is emptied first so a recycled row never shows a
                                // previous item's ad beside this one.
                                view.binding.rlAdView.removeAllViews()
                                if (isAdEnabled && value != null) {
                                    view.binding.rlAdView.applyAdPadding(
                                        value.topPadding,
                                        value.bottomPadding,
                                        value.backgroundColor
                                    )
                                }
                                view.binding.rlAdView.addView(this)
                                when {
                                    // Custom targeting is applied only for one or two targets; a
                                    // null list, an empty list or three or more targets (for
                                    // example size 3) fall to the plain request with no targeting
                                    // at all.
                                    itemDataAs.targets != null && itemDataAs.targets.size > 0 && itemDataAs.targets.size < 3 -> {
                                        when {
                                            // With exactly one target, only targets[0] becomes a
                                            // key/value pair on the request.
                                            itemDataAs.targets.size == 1 -> {
                                                val key1 = itemDataAs.targets[0].key
                                                val value1 = itemDataAs.targets[0].value
                                                val builder = AdRequestFactory.buildAdRequest().addCustomTargeting(key1, value1)
                                                if (isAdEnabled && value != null)
                                                    AdRequestHelper.applyOptions(
                                                        builder, value.wording, value.version
                                                    )
                                                val adRequest = builder.build()
                                                loadAd(adRequest)
                                            }
                                            else -> {
                                                // With exactly two targets, both pairs are added in
                                                // list order before the request is built.
                                                val key1 = itemDataAs.targets[0].key
                                                val value1 = itemDataAs.targets[0].value
                                                val key2 = itemDataAs.targets[1].key
                                                val value2 = itemDataAs.targets[1].value
                                                val builder = AdRequestFactory.buildAdRequest().addCustomTargeting(key1, value1).addCustomTargeting(key2, value2)
                                                if (isAdEnabled && value != null)
                                                    AdRequestHelper.applyOptions(
                                                        builder, value.wording, value.version
                                                    )
                                                val adRequest = builder.build()
                                                loadAd(adRequest)
                                            }
                                        }
                                    }
                                    else -> {
                                        // Untargeted request; wording and version options are
                                        // still added when ads are enabled and preferences exist.
                                        val builder = AdRequestFactory.buildAdRequest()
                                        if (isAdEnabled && value != null)
                                            AdRequestHelper.applyOptions(
                                                builder, value.wording, value.version
                                            )
                                        val adRequest = builder.build()
                                        loadAd(adRequest)
                                    }
                                }
                            }
                        } else {
                            // A View can have only one parent, and addView throws if it already
                            // has one, so the cached ad view is detached from the row it was last
                            // shown in.
                            val parentView =
                                itemDataAs.publisherAdView?.parent as? ViewGroup
                            parentView?.removeView(itemDataAs.publisherAdView)
                            // The word view is detached only when ads are enabled, which matches
                            // the only case below in which it is added again.
                            if (isAdEnabled) {
                                val parentView =
                                    itemDataAs.wordView?.parent as? ViewGroup
                                parentView?.removeView(itemDataAs.wordView)
                            }
                            // The container is cleared so views left from another item bound to
                            // this recycled row are removed before the cached ones are added.
                            view.binding.rlAdView.removeAllViews()
                            if (isAdEnabled && value != null) {
                                view.binding.rlAdView.applyAdPadding(
                                    value.topPadding,
                                    value.bottomPadding,
                                    value.backgroundColor
                                )
                                // The word view is built once per item and reused; it is given the
                                // ad view's generated id, which is why that view must already
                                // exist here.
                                if (itemDataAs.wordView == null) {
                                    itemDataAs.wordView = createAdWordView(
                                        view.mContext,
                                        value.topPadding,
                                        itemDataAs.publisherAdView!!.id,
                                        value.backgroundColor,
                                        value.style,
                                        value.wording
                                    )
                                }
                                // The word view is added before the ad view, so it comes first in
                                // the container's child order.
                                view.binding.rlAdView.addView(itemDataAs.wordView)
                            }
                            // Reattaching without a new loadAd keeps the ad already loaded for
                            // this item.
                            view.binding.rlAdView.addView(itemDataAs.publisherAdView)
                        }
                    }
                    else -> {
                        // The icon and tint are set in both branches because recycled rows keep
                        // the state of the item they showed before.
                        if (itemDataAs.isBookmarked) {
                            view.context?.let {
                                view.binding.ivNewsCollect.setColorFilter(ContextCompat.getColor(it, R.color.colorPrimary))
                            }
                            view.binding.ivNewsCollect.setImageResource(R.drawable.bookmark_selected)
                        } else {
                            view.binding.ivNewsCollect.setImageResource(R.drawable.bookmark)
                            view.binding.ivNewsCollect.clearColorFilter()
                        }
                        view.binding.contentLayout.visibility = View.VISIBLE
                        view.binding.rlAdView.visibility = View.GONE
                        view.binding.ivThumbnail.visibility = View.VISIBLE
                        view.binding.ivNewsShare.visibility = View.VISIBLE
                        // Glide loads the thumbnail into the recycled image view, so the image for
                        // the current item takes that view's place.
                        imageLoader(view.mContext).load(itemDataAs.thumbnail).into(view.binding.ivThumbnail)
                        view.binding.tvTitle.text = itemDataAs.title
                        view.binding.tvPlayerListName.text = itemDataAs.playlist_name
                        // The upload date is shown as relative time text, not as the raw value.
                        view.binding.tvUploadDate.text = DateUtils.toRelativeTime(itemDataAs.upload_date).toString()
                        // The last argument separates the two actions: 0 for the playlist name and
                        // 1 for share.
                        view.binding.tvPlayerListName.setClickListener(VideoItemClickListener(view, itemDataAs, 0), null)
                        view.binding.ivNewsShare.setClickListener(VideoItemClickListener(view, itemDataAs, 1), null)
                    }
                }
                // Both names refer to the same bookmark icon, which serves as the click target and
                // as the view passed to the listener; this runs for ad rows too.
                val containerView = view.binding.ivNewsCollect
                val bookmarkView = view.binding.ivNewsCollect
                val articleId = itemDataAs.id.toString()
                // VideoCallback1 and VideoCallback2 are aliases of IsVideoBookmarked and
                // VideoBookmarkToggle, so this mirrors the news bookmark wiring for videos.
                containerView.setClickListener(ContentClickListener(
                    currentFragment,
                    VideoCallback1(itemData),
                    articleId,
                    VideoCallback2(itemData, currentFragment),
                    bookmarkView
                ), null)
                // The whole row opens the video, but handleVideoItemClick ignores ad rows.
                view.setClickListener(View.OnClickListener { v ->
                    handleVideoItemClick(currentFragment, itemData, v)
                }, null)
            }
        }

    }

    companion object {
        private fun handleAdItemClick(
            homeTabFragment: HomeTabFragment,
            itemData: Any,
            view: View
        ) {
            // The like toggle runs in a coroutine started by the view model's launchUI, not on the
            // click callback itself; the clicked view is not used.
            homeTabFragment.viewModel.launchUI { toggleLike(homeTabFragment, itemData) }
        }

        private fun handleNewsItemClick(
            homeTabFragment: HomeTabFragment,
            itemData: Any,
            hashCode: Int,
            view: View
        ) {
            // The clicked item is recorded before the ad check, so ad rows are recorded as well.
            homeTabFragment.viewModel.updateClickedItem(itemData)
            val itemDataCasted = itemData as NewsData
            // Ad rows stop here, after the record, with no further reporting and no event.
            if (itemDataCasted.type != "ad") {
                // A missing category is sent as 0; for example, a null categoryId gives 0 and 12
                // gives 12.
                val NewsAnalyticsId = if (homeTabFragment.categoryId == null) {
                    0
                } else {
                    homeTabFragment.categoryId!!
                }
                e0_2.k(homeTabFragment.requireContext(), itemDataCasted.id, NewsAnalyticsId, homeTabFragment.categoryName)
                // Only non-ad taps post HomePageInteracted.
                EventBus.getDefault().post(NmgMessageEvent.HomePageInteracted())
            }

        }

        private fun handleVideoItemClick(
            homeTabFragment: HomeTabFragment,
            itemData: Any,
            view: View
        ) {
            homeTabFragment.viewModel.updateClickedItem(itemData)

            val itemDataAs = itemData as VideoData
            // A null item_type is treated like an ad here, although the bind code above draws such
            // rows as normal videos, so tapping them opens nothing.
            if (itemDataAs.item_type == null || itemDataAs.item_type == "ad")
                return
            // The detail screen receives a one-element list holding only the tapped video,
            // together with its id and title.
            ActivityNavigator.openVideoDetail(
                homeTabFragment.requireActivity(), itemDataAs.id, itemDataAs.title,
                arrayOf<VideoData>(itemData).toArrayList(),
                false
            )
            EventBus.getDefault().post(NmgMessageEvent.HomePageInteracted())

        }


    }

    }

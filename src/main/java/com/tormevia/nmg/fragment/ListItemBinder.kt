/*
 * Binds one list row to its data object. News rows are handed to BuItemStyleListNews.bindNews.
 * Video rows show either normal content (a thumbnail loaded with TVDetailKt, which is Glide, plus
 * the title, playlist name and relative upload date) or an ad. An ad view is created and requested
 * only on the first bind of a VideoData and then cached on that object, so later binds move the
 * cached view into the recycled row without sending a new request. Wording and padding styling is
 * applied only when isWordingEnabled is true and the adOption preference is non-null.
 */
package com.tormevia.nmg.fragment

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tormevia.nmg.NmgApplication
import com.bumptech.glide.Glide as TVDetailKt
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.AppConfig as AdWordingUtils
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.widget.AdViewLoadedListener
import com.tormevia.nmg.widget.ClickActionListener
import com.tormevia.nmg.widget.ItemStyleListVideo
import com.tormevia.nmg.widget.buviews.BuItemStyleListNews
import kotlin.jvm.internal.Ref

/**
 * adUnit is a shared Ref that is read on every bind, so a value set on it later is used by rows
 * bound after that change.
 */
internal class ListItemBinder(
    private val adUnit: Ref.ObjectRef<String?>,
    private val fragment: HomeTabFragment,
) : Function3<View, Any, Int, Unit> {
    override fun invoke(
        itemView: View,
        itemData: Any,
        position: Int,
    ) {
        // Data of any other type leaves the row untouched.
        if (itemData is NewsData) {
            val newsData = itemData
            newsData.unTrack()
            (itemView as BuItemStyleListNews).bindNews(
                newsData,
                position,
                adUnit.element,
                null,
                true,
            )
        } else if (itemData is VideoData) {
            // A VideoData bound to a view that is not an ItemStyleListVideo throws
            // ClassCastException here.
            val video = itemView as ItemStyleListVideo
            val videoData = itemData
            val binding = video.binding
            val string = adUnit.element
            // Only an exact "ad" item_type takes the ad path; a null item_type is shown as normal
            // video content.
            val hasAd = videoData.item_type == "ad"
            val context = video.mContext
            if (hasAd) {
                // Whether the wording and styling options apply to this ad unit
                val wordingEnabled = AdWordingUtils.isWordingEnabled(context, string)
                val options = NmgApplication.instance.preferences.adOption
                // The cache lives on the data object rather than the view, so it outlives row
                // recycling and scrolling.
                if (videoData.publisherAdView == null) {
                    videoData.publisherAdView = AdManagerAdView(context)
                    val publisherAdView = videoData.publisherAdView
                    if (publisherAdView != null) {
                        // A generated id, which createWordView later receives.
                        publisherAdView.id = View.generateViewId()
                        if (wordingEnabled && options != null) {
                            ViewUtils2.applyAdViewStyle(publisherAdView)
                        }
                        // The listener gets the same wording flag, options, data and views that
                        // this bind uses.
                        publisherAdView.adListener =
                            AdViewLoadedListener(wordingEnabled, options, videoData, video, publisherAdView, 1)
                        // The ad size comes from the item's width and height.
                        publisherAdView.setAdSizes(AdSize(videoData.width, videoData.height))
                        // With a null unit, adUnitId is left unset but the request below is still
                        // built and loaded.
                        if (string != null) {
                            publisherAdView.adUnitId = string
                        }
                        // Clears whatever a recycled row showed before, so only this item's ad
                        // remains in the container.
                        binding.rlAdView.removeAllViews()
                        if (wordingEnabled && options != null) {
                            ViewUtils2.applyAdPadding(
                                binding.rlAdView,
                                options.topPadding,
                                options.bottomPadding,
                                options.backgroundColor,
                            )
                        }
                        binding.rlAdView.addView(publisherAdView)
                        val targets = videoData.targets
                        // Only one or two custom targeting pairs are sent with the request
                        if (targets != null && targets.size > 0 && targets.size < 3) {
                            if (targets.size == 1) {
                                val key = targets[0].key
                                val value = targets[0].value
                                val builder = AdRequestFactory.buildAdRequest()
                                builder.addCustomTargeting(key, value)
                                if (wordingEnabled && options != null) {
                                    // Wording targeting is added after the custom pairs on the
                                    // same builder.
                                    AdRequestHelper.addWordingTargeting(builder, options.wording, options.version)
                                }
                                val request = builder.build()
                                publisherAdView.loadAd(request)
                            } else {
                                val key = targets[0].key
                                val value = targets[0].value
                                val key1 = targets[1].key
                                val value1 = targets[1].value
                                val builder = AdRequestFactory.buildAdRequest()
                                builder.addCustomTargeting(key, value)
                                builder.addCustomTargeting(key1, value1)
                                if (wordingEnabled && options != null) {
                                    AdRequestHelper.addWordingTargeting(builder, options.wording, options.version)
                                }
                                val request = builder.build()
                                publisherAdView.loadAd(request)
                            }
                        } else {
                            // Reached for null, empty or oversized targets. For example, with
                            // three pairs none of them are sent, and the request carries only
                            // wording targeting when that is enabled.
                            val builder = AdRequestFactory.buildAdRequest()
                            if (wordingEnabled && options != null) {
                                AdRequestHelper.addWordingTargeting(builder, options.wording, options.version)
                            }
                            val request = builder.build()
                            publisherAdView.loadAd(request)
                        }
                    }
                } else {
                    // Reuse the cached ad view: detach it from its old parent first
                    val publisherAdView: View? = videoData.publisherAdView
                    // An Android View can have only one parent, and addView on a child that
                    // already has one throws IllegalStateException, so the cached view is detached
                    // from the row it sat in before.
                    val parent: ViewParent? = publisherAdView?.parent
                    val viewGroup = parent as? ViewGroup
                    if (viewGroup != null) {
                        viewGroup.removeView(videoData.publisherAdView)
                    }
                    // The word view is detached only while wording is enabled, because only then
                    // is it added again below.
                    if (wordingEnabled) {
                        val wordView = videoData.wordView
                        val wordParent: ViewParent? = wordView?.parent
                        val viewGroup3 = wordParent as? ViewGroup
                        if (viewGroup3 != null) {
                            viewGroup3.removeView(videoData.wordView)
                        }
                    }
                    binding.rlAdView.removeAllViews()
                    if (wordingEnabled && options != null) {
                        ViewUtils2.applyAdPadding(
                            binding.rlAdView,
                            options.topPadding,
                            options.bottomPadding,
                            options.backgroundColor,
                        )
                        // The word view is built only on a reuse bind, at most once per VideoData,
                        // and receives the cached ad view's generated id.
                        if (videoData.wordView == null) {
                            videoData.wordView =
                                ViewUtils2.createWordView(
                                    video.mContext,
                                    options.topPadding,
                                    videoData.publisherAdView!!.id,
                                    options.backgroundColor,
                                    options.style,
                                    options.wording,
                                )
                        }
                        // The word view is added before the ad view, so it is the earlier child in
                        // rlAdView.
                        binding.rlAdView.addView(videoData.wordView)
                    }
                    binding.rlAdView.addView(videoData.publisherAdView)
                }
                // Visibility is set on every bind because recycled rows may carry the opposite
                // state from a previous item.
                binding.rlAdView.visibility = View.VISIBLE
                binding.llVideo.visibility = View.GONE
            } else {
                binding.rlAdView.visibility = View.GONE
                binding.llVideo.visibility = View.VISIBLE
                TVDetailKt.with(context).load(videoData.thumbnail).into(
                    binding.thumbnail
                )
                binding.tvTitle.text = videoData.title
                binding.tvPlayerListName.text = videoData.playlist_name
                // Tapping the playlist name triggers a ClickActionListener for this video.
                ViewUtils2.setClickListener(
                    binding.tvPlayerListName,
                    ClickActionListener(6, video, videoData),
                    null,
                )
                // upload_date is turned into relative time text before being shown.
                val uploadedDate = DateUtils.toRelativeTime(videoData.upload_date)
                binding.tvUploadDate.text = uploadedDate.toString()
            }
        }
    }
}

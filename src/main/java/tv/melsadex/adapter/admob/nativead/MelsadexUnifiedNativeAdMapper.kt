/*
 * Turns a Melsadex native ad into an AdMob unified native ad, doing all the mapping in init and
 * reporting the outcome once through the MapperListener. The headline, media view, text fields,
 * star rating and AdChoices view are filled in synchronously. The icon decides when success is
 * reported: at once if there is no icon or only a URL is wanted, otherwise after a background
 * image load, with the listener called back on the main context. Later, trackViews binds AdMob's
 * clickable asset views to the matching Melsadex assets and hands the container view to the
 * Melsadex ad for tracking.
 */
package tv.melsadex.adapter.admob.nativead

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import assetbinding.bind
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAdOptions
import imagecache.imageLoader
import imagerequest.ImageErrorResult
import imagerequest.ImageRequestBuilder
import imagerequest.ImageSuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AdmobLogger
import tv.melsadex.coil.ImageLoader
import tv.melsadex.sdk.NativeAd
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.renderer.MediaView
import tv.melsadex.sdk.utils.CoroutineContexts
import tv.melsadex.sdk.utils.ViewUtils
import tv.melsadex.sdk.utils.logger.MelsadexLog

/**
 * An [UnifiedNativeAdMapper] that maps properties from a Melsadex [NativeAd] to an
 * AdMob native ad. Mapping of properties is done when the mapper is created.
 */
internal class MelsadexUnifiedNativeAdMapper(
    private val context: Context,
    private val nativeAd: NativeAd,
    private val nativeAdOptions: NativeAdOptions,
    private val mapperListener: MapperListener
) : UnifiedNativeAdMapper() {

    init {
        // Both flags hand click and impression tracking to this mapper, which passes the container
        // view to the Melsadex ad in trackViews.
        overrideClickHandling = true
        overrideImpressionRecording = true

        when {
            // Mapping fails when the title is missing, or when neither a main image nor a video
            // component exists. For example, an ad with a title but no media still fails. Once
            // onMappingFailed is called, none of the fields below are set and onMappingSuccess is
            // never called.
            nativeAd.title == null || (nativeAd.mainImage == null && nativeAd.videoComponent == null) -> {
                mapperListener.onMappingFailed("no headline found")
            }
            else -> {
                headline = nativeAd.title!!.text
                mediaView = MediaView(context).apply {
                    setAdScale(nativeAd.adScale)
                    setMediaScale(nativeAd.mediaScale)
                    // When both a main image and a video exist, only the main image is attached,
                    // so the image takes priority over video.
                    if (nativeAd.mainImage != null) {
                        nativeAd.mainImage?.attach(this)
                    } else if (nativeAd.videoComponent != null) {
                        nativeAd.videoComponent?.attach(this)
                    }
                }

                nativeAd.body?.let { body = it.text }
                nativeAd.advertiser?.let { advertiser = it.text }
                nativeAd.callToAction?.let { callToAction = it.text }
                nativeAd.price?.let { price = it.text }
                nativeAd.starRating?.let {
                    try {
                        // The rating text must parse as a Double. For example, "4.5" gives 4.5,
                        // while "five" throws. In that case the error is logged, starRating stays
                        // unset and mapping still carries on.
                        starRating = it.text.toDouble()
                    } catch (e: Exception) {
                        MelsadexLog.e(
                            TAG,
                            "Fail to parse stars rating number: ${e.message}"
                        )
                    }
                }

                if (nativeAd.adChoices != null) {
                    val adChoiceImageView = ImageView(context)
                    // The padding is ADCHOICES_PADDING_SIZE in dp, converted to pixels by
                    // ViewUtils and applied to all four sides of the AdChoices icon.
                    val padding = ViewUtils.dpToPx(
                        context,
                        ADCHOICES_PADDING_SIZE
                    )
                    adChoiceImageView.setPadding(padding, padding, padding, padding)
                    adChoiceImageView.setImageResource(R.drawable.melsadex_ic_adchoices)
                    adChoicesContent = adChoiceImageView
                }

                // onMappingSuccess is called on exactly one of three paths. With no icon it is
                // called immediately. If the options ask for URLs only, the icon gets a null
                // drawable and the parsed URI. Otherwise it is called after the asynchronous load
                // below.
                if (nativeAd.icon == null) {
                    mapperListener.onMappingSuccess(this)
                } else if (nativeAdOptions.shouldReturnUrlsForImageAssets()) {
                    icon = NativeAdImage(null, Uri.parse(nativeAd.icon?.url))

                    mapperListener.onMappingSuccess(this)
                } else {
                    // A new scope is created for each mapper, so this load is not tied to any
                    // caller's lifecycle.
                    val backgroundScope = CoroutineScope(CoroutineContexts.backgroundContext)
                    backgroundScope.launch {

                        // Shared image loader, created on first use
                        val imageLoader = imageLoader ?: ImageLoader.Builder(context).build().also { imageLoader = it }
                        val result = ImageRequestBuilder(context)
                            .data(nativeAd.icon?.url)
                            .build()
                            .let { imageLoader.execute(it) }
                        // Only a success result sets the icon. An error result is logged to both
                        // loggers and leaves the icon unset, and mapping is still reported as a
                        // success.
                        if (result is ImageSuccessResult) {
                            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                            icon = NativeAdImage(
                                BitmapDrawable(context.resources, bitmap),
                                Uri.parse(nativeAd.icon?.url)
                            )
                        } else if (result is ImageErrorResult) {
                            MelsadexLog.e(
                                TAG,
                                "Failed to get icon ${nativeAd.icon?.url}" +
                                    " : ${result.throwable?.message}"
                            )

                            AdmobLogger.getLatestInstance()?.log(
                                "MelsadexNativeAdMapper.mapNativeAd",
                                "Admob failed to get icon ${nativeAd.icon?.url}",
                                result.throwable
                            )
                        }
                        // The listener is switched to the main context whether the load succeeded
                        // or failed, so AdMob always receives the result off the background
                        // thread.
                        withContext(CoroutineContexts.mainContext) {
                            mapperListener.onMappingSuccess(this@MelsadexUnifiedNativeAdMapper)
                        }
                    }
                }
            }
        }
    }

    override fun trackViews(
        containerView: View,
        clickableAssetViews: Map<String, View>,
        nonClickableAssetViews: Map<String, View>
    ) {
        // The superclass runs first so its own tracking is registered before the Melsadex assets are
        // bound.
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews)

        // Only clickable asset views are matched to Melsadex assets by their string asset id. Ids
        // not listed here are ignored, and nonClickableAssetViews are not bound at all.
        clickableAssetViews.forEach { (assetId, assetView) ->
            when (assetId) {
                // Text
                "3001" -> {
                    (nativeAd.title).bind(assetView)
                }

                // Icon / Image
                "3003" -> {
                    (nativeAd.icon).bind(assetView)
                }

                // Text
                "3004" -> {
                    (nativeAd.body).bind(assetView)
                }
                // Text
                "3002" -> {
                    (nativeAd.callToAction).bind(assetView)
                }
                // Text
                "3005" -> {
                    (nativeAd.advertiser).bind(assetView)
                }
                // Text
                "3007" -> {
                    (nativeAd.price).bind(assetView)
                }
                // Text
                "3009" -> {
                    (nativeAd.starRating).bind(assetView)
                }
                // Image
                "3008" -> {
                    (nativeAd.mainImage).bind(assetView)
                }
                "3011" -> {
                    (nativeAd.adChoices).bind(assetView)
                }
            }
        }
        // The Melsadex ad tracks clicks and impressions on this container, as the override flags in
        // init require.
        nativeAd.registerContainerView(containerView)
        // Each call to trackViews adds another global layout listener to the container's view tree
        // observer.
        containerView.viewTreeObserver.addOnGlobalLayoutListener(
            ViewLayoutListener(
                containerView,
                this,
                0
            )
        )
    }

    private companion object {
        /**
         * The value is in dp and is converted to pixels where the AdChoices padding is set.
         */
        private const val ADCHOICES_PADDING_SIZE = 8
        /**
         * This tag is used for the MelsadexLog error messages in this mapper.
         */
        private const val TAG = "MelsadexNativeAdMapper"
    }
}

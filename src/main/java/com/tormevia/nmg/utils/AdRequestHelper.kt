package com.tormevia.nmg.utils

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.tormevia.nmg.model.CategoryData
import org.prebid.mobile.BannerAdUnit

/**
 * The steps of a banner ad request: custom targeting for the ad option the reader is shown (its
 * wording and version) and for the article's tags, and header bidding, after which the caller loads
 * the ad. The code calls each step by several names.
 */
object AdRequestHelper {

    /** Sends the shown ad option's wording and version as custom targeting, each when known. */
    @JvmStatic
    fun addWordingTargeting(builder: AdManagerAdRequest.Builder, wording: String?, version: String?) {
        if (!wording.isNullOrEmpty()) builder.addCustomTargeting("ad_wording", wording)
        if (!version.isNullOrEmpty()) builder.addCustomTargeting("ad_version", version)
    }

    @JvmStatic
    fun applyTargeting(builder: AdManagerAdRequest.Builder, wording: String?, version: String?) =
        addWordingTargeting(builder, wording, version)

    @JvmStatic
    fun applyOptions(builder: AdManagerAdRequest.Builder, wording: String?, version: String?) =
        addWordingTargeting(builder, wording, version)

    @JvmStatic
    fun addBuTargeting(builder: AdManagerAdRequest.Builder, wording: String?, version: String?) =
        addWordingTargeting(builder, wording, version)

    @JvmStatic
    fun addOptionTargeting(builder: AdManagerAdRequest.Builder, wording: String?, version: String?) =
        addWordingTargeting(builder, wording, version)

    /** Sends the article's tags (as the app joins them) as custom targeting, when there are any. */
    @JvmStatic
    fun addTagTargeting(builder: AdManagerAdRequest.Builder, tags: String?) {
        if (!tags.isNullOrEmpty()) builder.addCustomTargeting("tags", tags)
    }

    @JvmStatic
    fun addTagTargeting(builder: AdManagerAdRequest.Builder, tags: List<CategoryData>?) =
        addTagTargeting(builder, tags?.joinToString(",") { it.name })

    @JvmStatic
    fun applyTagTargeting(builder: AdManagerAdRequest.Builder, tags: String?) = addTagTargeting(builder, tags)

    /**
     * Asks the header bidder for a banner of this size, then runs onDone, whatever the bidder
     * answered; the caller loads the ad there.
     */
    @JvmStatic
    fun loadAd(request: AdManagerAdRequest, prebidAdUnitId: String, width: Int, height: Int, onDone: () -> Unit) {
        BannerAdUnit(prebidAdUnitId, width, height).a(request, PrebidDemandListener(onDone, 0))
    }

    @JvmStatic
    fun loadPrebidAd(request: AdManagerAdRequest, prebidAdUnitId: String, width: Int, height: Int, onDone: () -> Unit) =
        loadAd(request, prebidAdUnitId, width, height, onDone)

    @JvmStatic
    fun requestPrebid(request: AdManagerAdRequest, prebidAdUnitId: String, width: Int, height: Int, onDone: () -> Unit) =
        loadAd(request, prebidAdUnitId, width, height, onDone)

    @JvmStatic
    fun fetchPrebidDemand(request: AdManagerAdRequest, prebidAdUnitId: String, width: Int, height: Int, onDone: () -> Unit) =
        loadAd(request, prebidAdUnitId, width, height, onDone)

    @JvmStatic
    fun fetchDemand(request: AdManagerAdRequest, prebidAdUnitId: String, width: Int, height: Int, onDone: () -> Unit) =
        loadAd(request, prebidAdUnitId, width, height, onDone)
}

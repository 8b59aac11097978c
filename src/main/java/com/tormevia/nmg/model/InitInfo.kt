/*
 * Holds startup settings decoded with Gson, including upgrade versions, favor info, an optional
 * splash ad, reminders, an ad test, e-magazine promotions and integer enable flags.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

/**
 * Properties without annotations use their own names as JSON keys, while annotated ones map
 * snake_case keys to camelCase names; the five integer settings default to 0 in the constructor.
 */
data class InitInfo(
    val force_upgrade: ForceUpgrade,
    val recommended_version: RecommendedUpgrade?,
    val favor: FavorInfo,
    val splash_ad: InterstitialAdConfig?,
    @SerializedName("push_reminder")
    val pushReminder: PushReminder?,
    @SerializedName("show_directory_reminder")
    val directoryReminder: Int = 0,
    @SerializedName("show_daldatix_reminder")
    val daldatixReminder: Int = 0,
    @SerializedName("ad_ab_test")
    val adAbTest: AdAbTest?,
    @SerializedName("emag_promote")
    val emagazinePromotions: List<EmagazinePromotionInfo>?,
    @SerializedName("enable_bubble_icons")
    val enableBubbleIcons: Int = 0,
    @SerializedName("enable_digital_cover")
    val enableDigitalCover: Int = 0,
    @SerializedName("enable_carousel_banner")
    val enableCarouselBanner: Int = 0
) {
}

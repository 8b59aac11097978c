/*
 * Kotlin forms that each forward to the matching NewsDetailKt helper.
 */
package com.tormevia.nmg.model

/**
 * The article helpers of NewsDetailKt as Kotlin extensions, for the Kotlin callers.
 */
fun NewsDetail.titleForSharing(): String = NewsDetailKt.titleForSharing(this)

fun isSubscription(newsDetail: NewsDetail): Boolean = NewsDetailKt.isSubscription(newsDetail)

/**
 * This JvmName keeps the extension apart from isSubscription(NewsDetail) above, whose JVM
 * signature it would share.
 */
@JvmName("isSubscriptionOf")
fun NewsDetail.isSubscription(): Boolean = NewsDetailKt.isSubscription(this)

fun tagsTrackerValue(newsDetail: NewsDetail): String = NewsDetailKt.tagsTrackerValue(newsDetail)

fun NewsDetail.hasAOLVideo(): Boolean = NewsDetailKt.hasAOLVideo(this)

@JvmName("hasAOLVideoOf")
fun hasAOLVideo(newsDetail: NewsDetail): Boolean = NewsDetailKt.hasAOLVideo(newsDetail)

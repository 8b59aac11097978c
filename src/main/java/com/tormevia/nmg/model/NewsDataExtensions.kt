@file:JvmName("NewsDataExtensions")

package com.tormevia.nmg.model

/*
 * The Kotlin forms of NewsDataKt's helpers that the Kotlin code imports by name.
 */

fun NewsData.hasAOLVideo(): Boolean = NewsDataKt.hasAOLVideo(this)

@JvmName("hasAOLVideoOf")
fun hasAOLVideo(newsData: NewsData): Boolean = NewsDataKt.hasAOLVideo(newsData)

fun NewsData.mainImage(): String? = NewsDataKt.mainImage(this)

@JvmName("mainImageOf")
fun mainImage(newsData: NewsData): String? = NewsDataKt.mainImage(newsData)

fun NewsData.tagsTrackerValue(): String = NewsDataKt.tagsTrackerValue(this)

fun NewsData.titleForSharing(): String = NewsDataKt.titleForSharing(this)

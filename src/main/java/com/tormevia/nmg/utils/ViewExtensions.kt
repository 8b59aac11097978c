package com.tormevia.nmg.utils

import android.view.View

/*
 * The Kotlin forms of ViewUtils2's view helpers that the Kotlin code imports by name.
 */

fun View.setOnClick(listener: View.OnClickListener, options: Any?) = ViewUtils2.setOnClick(this, listener, options)

fun View.setOnClick(listener: View.OnClickListener) = ViewUtils2.setOnClick(this, listener, null)

fun View.setClickListener(listener: View.OnClickListener, options: Any?) = ViewUtils2.setClickListener(this, listener, options)

val Float.dp: Float
    get() = ViewUtils2.dp(this)

fun dpToPx(context: android.content.Context, dp: Int): Float = ViewUtils2.dpToPx(dp)

fun <T> Array<T>.toArrayList(): ArrayList<T> = ArrayList(asList())

fun View.applyAdPadding(topPadding: Int, bottomPadding: Int, backgroundColor: String?) =
    ViewUtils2.applyAdPadding(this, topPadding, bottomPadding, backgroundColor)

fun View.applyAdStyle() = ViewUtils2.applyAdViewStyle(this)

fun createAdWordView(context: android.content.Context, topPadding: Int, adViewId: Int, backgroundColor: String?, style: String?, wording: String?) =
    ViewUtils2.createWordView(context, topPadding, adViewId, backgroundColor, style, wording)

/** A long press on this reactions view offers the reactions; the chosen one goes to callback. */
fun View.bindReactions(context: android.content.Context, newsId: String, list: android.view.ViewGroup?, callback: (String, String) -> Unit) =
    ViewUtils2.setupReactionPopup(this, context, newsId, list, callback)

/** Sends these tracking values as the given event. */
fun android.os.Bundle.asTrackingPostTask(tracker: AnalyticsTracker2, event: String) = tracker.trackEvent(this, event, null)

package com.tormevia.nmg.utils

import android.view.View

/** The default click throttle, as ViewUtils2 gives it. */
fun clickThrottle(): Long = ViewUtils2.getThrottleInterval()

/** Sets a click action that repeated taps within the throttle run once (see ViewUtils2.setThrottledClickListener). */
fun View.setOnThrottledClickListener(action: () -> Unit, options: Any?) =
    ViewUtils2.setThrottledClickListener(this, { action() }, options)

/** The default gap between two clicks that count (the app's click throttle). */
fun defaultClickInterval(): Long = ViewUtils2.backClickOption()

/** Runs the action on a click, ignoring repeats within the throttle (options: an interval, or null for the default). */
fun View.setOnSingleClickListener(action: () -> Unit, options: Any?) =
    ViewUtils2.setClickListener(this, { action() }, options)

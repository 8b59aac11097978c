package com.tormevia.nmg.utils

import android.view.View

/** The default click throttle, as ViewUtils2 gives it. */
fun clickThrottle(): Long = ViewUtils2.getThrottleInterval()

/** Sets a click action that repeated taps within the throttle run once (see ViewUtils2.setThrottledClickListener). */
fun View.setOnThrottledClickListener(action: () -> Unit, options: Any?) =
    ViewUtils2.setThrottledClickListener(this, { action() }, options)

package com.tormevia.nmg.utils

import android.view.View

/*
 * The Kotlin forms of ViewUtils2's view helpers that the Kotlin code imports by name.
 */

fun View.setOnClick(listener: View.OnClickListener, options: Any? = null) = ViewUtils2.setOnClick(this, listener, options)

fun View.setClickListener(listener: View.OnClickListener, options: Any? = null) = ViewUtils2.setClickListener(this, listener, options)

val Float.dp: Float
    get() = ViewUtils2.dp(this)

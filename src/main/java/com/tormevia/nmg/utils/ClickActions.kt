package com.tormevia.nmg.utils

import android.view.View

/** A throttled click listener on a view; options as in ViewUtils2.setClickListener. */
fun View.setOnClickAction(listener: View.OnClickListener, options: Any?) =
    ViewUtils2.setClickListener(this, listener, options)

package com.tormevia.nmg.journey.tv.detail

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Loads the video pictures of a screen (Glide's request manager for its context). */
object ImageLoader {
    @JvmStatic
    fun from(context: Context): RequestManager = Glide.with(context)
}

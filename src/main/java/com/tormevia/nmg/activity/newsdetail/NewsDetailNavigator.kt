package com.tormevia.nmg.activity.newsdetail

import android.content.Context
import com.google.firebase.sessions.e0_2

/** Opens the article a notification leads to. */
object NewsDetailNavigator {
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun openNewsDetail(context: Context, postId: String) = e0_2.m(context, postId)
}

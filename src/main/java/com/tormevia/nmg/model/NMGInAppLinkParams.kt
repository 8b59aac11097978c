package com.tormevia.nmg.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an in-app link names: an id and name (post, tag, video category), a search keyword, a web
 * url, a trial slug or tag, an icon, and a map article id. Each page type reads its own.
 */
@Parcelize
data class NMGInAppLinkParams @JvmOverloads constructor(
    val id: Int? = null,
    val name: String? = null,
    val keyword: String? = null,
    val url: String? = null,
    val slug: String? = null,
    val tag: String? = null,
    val icon: String? = null,
    val articleId: Long? = null
) : Parcelable

package com.tormevia.nmg.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What an in-app link names: an id and name (post, tag, video category), a search keyword, a web
 * url, a trial slug or tag, an icon, and a map article id (the map pin's "article_id"). Each page
 * type reads its own.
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
    @SerializedName("article_id")
    val articleId: Long? = null
) : Parcelable

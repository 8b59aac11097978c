package com.tormevia.nmg.model.magazine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One page of a magazine issue: its picture, the file it is saved under, its catalogue title and
 * index, and the links on it. Parcelable, as the catalogue dialog gets the pages in its arguments.
 */
@Parcelize
data class Image(
    val image: Cover,
    @SerializedName("file_name") val fileName: String,
    val page_title: String?,
    val index: Int,
    val links: List<Link>?
) : Parcelable

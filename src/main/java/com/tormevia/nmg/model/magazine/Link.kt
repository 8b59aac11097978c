package com.tormevia.nmg.model.magazine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link on a magazine page.
 */
@Parcelize
data class Link(
    val title: String?,
    val url: String?
) : Parcelable

/*
 * Wraps the URL of a magazine page's picture, passed between screens.
 */
package com.tormevia.nmg.model.magazine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cover(
    val url: String
) : Parcelable

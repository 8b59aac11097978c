/*
 * Holds an author's display name, ID, website and an optional avatar read from the JSON key
 * author_avatar.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class Author(
        val display_name: String,
        val id: String,
        val website: String,
        @SerializedName("author_avatar")
        val authorAvatar: String?
        )

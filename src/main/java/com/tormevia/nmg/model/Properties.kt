/*
 * Holds the display properties of a content block read with Gson, whose width and height may
 * arrive as numbers or strings and are turned into Int, with 0 as the fallback. An optional anchor
 * becomes an HTML name attribute.
 */
package com.tormevia.nmg.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class Properties(
    val Thumbnail: List<Thumbnail>,
    val caption: String,
    val url: String,
    val tag: String,
    val content: String,
    val social_media: String,
    val embeded_media: String,
    val anchor: String?,
    @SerializedName("width")
    val rawWidth: Any?,
    @SerializedName("height")
    val rawHeight: Any?,
    @SerializedName("ga_event_name")
    val nameForGA: String?,
    val widget: String?,
    val src: String?
) {
    /**
     * Null or empty anchor gives ""; anchor "intro" gives name="intro".
     */
    val anchorCssName: String
        get() {
            if (TextUtils.isEmpty(anchor)) {
                return ""
            }
            return "name=\"$anchor\""
        }

    /**
     * Combines all thirteen constructor fields through List.hashCode, so instances that are equal
     * hash equally.
     */
    override fun hashCode(): Int {
        return listOf(
            Thumbnail, caption, url, tag, content, social_media, embeded_media,
            anchor, rawWidth, rawHeight, nameForGA, widget, src
        ).hashCode()
    }

    /**
     * The raw height may be an Int, a Double or a numeric String; anything else gives 0.
     */
    val height: Int
        get() = when (rawHeight) {
            is Double -> rawHeight.toInt()
            is Int -> rawHeight
            is String -> rawHeight.toIntOrNull() ?: 0
            else -> 0
        }

    /**
     * Same conversion as height: 300.7 becomes 300, "120" becomes 120, while "abc" or null gives
     * 0.
     */
    val width: Int
        get() = when (rawWidth) {
            is Double -> rawWidth.toInt()
            is Int -> rawWidth
            is String -> rawWidth.toIntOrNull() ?: 0
            else -> 0
        }
}

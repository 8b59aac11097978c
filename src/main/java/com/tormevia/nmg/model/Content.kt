/*
 * Content block of an article whose helpers use its type and properties to classify it as a
 * blockquote, a portrait image, a section start or a top anchor; the ad view is held weakly and
 * skipped by serialization.
 */
package com.tormevia.nmg.model

import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference

data class Content(
    val properties: Properties?,
    val type: String,
    val targets: List<Target>,
    val width: Int,
    val height: Int,
    val valid_ad_sizes: List<AdSizeData>?,
    val link: String?,
    @Transient var adView: WeakReference<AdManagerAdView>?
) {
    companion object {
        /**
         * Builds a placeholder html block with no targets, zero width and height, and null ad
         * sizes, link and ad view.
         */
        fun createTopAnchor(): Content =
            Content(
                Properties(
                    emptyList(), "", "", "", "", "", "", "top", null, null, null, "", null
                ),
                "html",
                emptyList(),
                0,
                0,
                null,
                null,
                null
            )
    }

    /**
     * The hash comes from the same fields that equals compares.
     */
    override fun hashCode(): Int = java.util.Objects.hash(properties, type, targets, width, height, valid_ad_sizes, link, adView)

    /**
     * Newlines are stripped first because '.' in the regex does not match them, so
     * "<blockquote>\nHi</blockquote>" still counts; one matched pair is enough to return true.
     */
    fun isBlockQuote(): Boolean {
        if (type != "html" && type != "author") return false
        val text = properties?.content ?: ""
        val clean = text.replace("\n", "").replace("<macroaftertag></macroaftertag>","")
        if (clean.isEmpty()) return false

        val blockQuoteRegex = Regex("<\\s*blockquote[^>]*>(.*?)<\\s*/\\s*blockquote>", RegexOption.IGNORE_CASE)
        val blockQuotes = blockQuoteRegex.findAll(clean).iterator().hasNext()

        return blockQuotes
    }

    /**
     * Width must be strictly smaller, so 600x800 is portrait but 800x800 is not.
     */
    fun isPortraitImage(): Boolean {
        return type == "image"  && properties != null && properties.width < properties.height
    }

    /**
     * Compares case-insensitively, so "h2" also starts a section; a null tag or null properties
     * gives false.
     */
    fun isSectionStart(): Boolean {
       return properties?.tag?.uppercase() == "H2"
    }

    fun isTopAnchor(): Boolean {
        return type == "html" && properties?.anchor == "top"
    }
}

/*
 * Describes one article's map pin as Gson reads it from JSON: location text, coordinates and
 * display fields like title, cover and icon type.
 */
package com.tormevia.nmg.model.mapsearch

import com.google.gson.annotations.SerializedName

/**
 * All fields but coordinates are nullable with null defaults, so only coordinates must be given
 * when constructing in code.
 */
data class MapData(
    @SerializedName("article_id")
    var articleId: Long? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("top_district")
    var topDistrict: String? = null,
    @SerializedName("sub_district")
    var subDistrict: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("coordinates")
    var coordinates: Coordinates,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("publish_time")
    var publishTime: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("icon_type")
    var iconType: String? = null,
    /** The pin's key in the map store; pins are listed in its order. */
    @SerializedName("aws_id")
    var awsId: String? = null


)

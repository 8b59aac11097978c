/*
 * Describes a district node from JSON: name, level, centre coordinates and article count, with
 * sub-regions read from the "sub" key into regions.
 */
package com.tormevia.nmg.model.mapsearch

import com.google.gson.annotations.SerializedName

data class MapDistricts(
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("sub")
    var regions: ArrayList<Region> = arrayListOf(),
    @SerializedName("articles")
    var articles: Int? = null
)

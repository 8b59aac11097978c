/*
 * Holds one node of a region tree for map search, with name, level, coordinates and article count;
 * child regions nest under the "sub" key and default to an empty list.
 */
package com.tormevia.nmg.model.mapsearch

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Region (
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("longitude")
    var longitude : Double? = null,
    @SerializedName("latitude")
    var latitude :Double? = null,
    @SerializedName("sub")
    var regions : ArrayList<Region> = arrayListOf(),
    @SerializedName("articles")
    var articles : Int? = null)

/*
 * Gson-mapped name/value pair whose value is untyped, so any JSON type can be stored.
 */
package com.tormevia.nmg.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class Dimension(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: Any? = null

)

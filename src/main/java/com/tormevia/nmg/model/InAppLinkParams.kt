/*
 * Holds a URL and device token, which Gson writes under matching JSON keys.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class InAppLinkParams(
    @SerializedName("url")
    var url: String,
    @SerializedName("device_token")
    var device_token: String
)

/*
 * Typed response envelope: error, meta, a payload and an optional pin_data payload of the same
 * type.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class ResponseData<T>(
    val error: ErrorData,
    val meta: MetaData,
    var data: T,
    @SerializedName("pin_data")
    val pinData: T? = null,
)

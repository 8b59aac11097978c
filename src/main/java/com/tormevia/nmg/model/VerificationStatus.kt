/*
 * Carries a verification response: optional status, info and minimum interval, a required
 * verification state, and optional error details.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class VerificationStatus(
    val status: Boolean? = null,
    val info: String? = null,
    @SerializedName("min_interval") val minInterval: Int? = null,
    val verification: VerificationState,
    @SerializedName("error") val errorData: ErrorData? = null
)

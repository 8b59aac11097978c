/*
 * Email and verification code from a deep link; Gson fills verifyCode from the verify_code key.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class DeepLinkParams(
    val email: String?,
    @SerializedName("verify_code") val verifyCode: String?
)

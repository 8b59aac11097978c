/*
 * Holds a single login flag, read from the JSON key is_first_login.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class VerificationState(
    @SerializedName("is_first_login") val isFirstLogin: Boolean
)

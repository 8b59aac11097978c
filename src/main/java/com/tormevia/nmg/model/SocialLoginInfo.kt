/*
 * Social login profile; isOpen is true only when the is_open integer equals 1, and any other value
 * gives false.
 */
package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

data class SocialLoginInfo(
    val email: String?,
    var avatar: String?,
    @SerializedName("is_open")
    var _rawIsOpen: Int
) {
    val isOpen: Boolean
        get() = _rawIsOpen == 1
}

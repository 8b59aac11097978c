package com.tormevia.nmg.model

/**
 * User profile whose nmg_id, subscription and membership fields can change; subscription defaults
 * to false and membership to 0.
 */
data class UserInfo(
    val user_id: String,
    val nickname: String,
    val avatar: String,
    var nmg_id: String,
    val error: ErrorData,
    var has_valid_subscription: Boolean = false,
    var is_daldatix_member: Int = 0,
    val email: String?
)

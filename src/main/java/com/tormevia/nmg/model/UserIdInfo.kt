package com.tormevia.nmg.model

/**
 * Numeric user id paired with an integer status code.
 */
data class UserIdInfo(
    val user_id: Int,
    val status: Int
)

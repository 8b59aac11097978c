package com.tormevia.nmg.model

/**
 * The error block of an API reply: a server code and a message for the user.
 */
data class ErrorData(
    val code: String,
    val message: String?
)

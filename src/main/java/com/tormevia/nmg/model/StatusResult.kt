package com.tormevia.nmg.model

/**
 * Boolean status with an info message and its error data.
 */
data class StatusResult(
    val status: Boolean,
    val info: String,
    val error: ErrorData
)

/*
 * Wraps an ErrorData value under the field name "error".
 */
package com.tormevia.nmg.model

data class NMGInAppLinkError(
    val error: ErrorData
)

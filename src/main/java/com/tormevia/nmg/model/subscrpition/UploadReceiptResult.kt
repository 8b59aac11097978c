/*
 * Result of a receipt upload, holding only a numeric status.
 */
package com.tormevia.nmg.model.subscrpition

data class UploadReceiptResult(val status: Int)

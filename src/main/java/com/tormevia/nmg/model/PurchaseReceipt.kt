package com.tormevia.nmg.model

/**
 * Pairs a purchase receipt and device token with a required product id.
 */
data class PurchaseReceipt(val device_token: String?, val receipt: String?, val product_id: String)

package com.tormevia.nmg.model

import com.google.gson.annotations.SerializedName

/**
 * Subscription promotion overlay mapped from JSON; only the promo code may be null, and the
 * promotion start and end arrive as unparsed strings.
 */
data class SubscriptionOverlay(
    @SerializedName("title")
    val title: String,
    
    @SerializedName("content")
    val content: String,
    
    @SerializedName("promo_code")
    val promoCode: String?,
    
    @SerializedName("promotion_start")
    val promotionStart: String,
    
    @SerializedName("promotion_end")
    val promotionEnd: String,
    
    @SerializedName("payment_url")
    val paymentUrl: String
)

/*
 * Subscription tag strings for an item, checked by NewsData.isSubscriptionTagsNotEmpty.
 */
package com.tormevia.nmg.model

data class NewsSubscriptionInfo(
    val tags: List<String>
)

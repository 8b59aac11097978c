package com.tormevia.nmg.model.subscrpition

import billing.BillingStore

/**
 * A row of the subscription history: 0 the current subscription, 1 a purchase, 2 a free trial.
 */
class HistoryWrapper(
    val type: Int,
    val history: History,
    val product: BillingStore.Product,
    val hasValidSubscription: Boolean = false,
)

/*
 * Loads one page of ten purchase-history records, fills in store product details for any product
 * not yet in itemCache, and publishes the rows through the view model's LiveData. Page 0 replaces
 * the list and, when it is not empty, adds a leading summary row; later pages are appended. Each
 * exit path clears refreshState and loadingMore, and only success advances page.
 */
package com.tormevia.nmg.viewmodel

import android.util.Log
import billing.BillingStore
import com.tormevia.nmg.model.UserInfo
import com.tormevia.nmg.model.subscrpition.History
import com.tormevia.nmg.model.subscrpition.HistoryWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun SubsHistoryViewModel.loadData(page: Int) {
    Log.d("SubsHistoryViewModel", "load data page: $page size: 10")
    val productList: List<History>
    try {
        // The offset is page times ten, so page 2 asks for records starting at 20.
        productList = repository.getPurchaseHistory(page * 10).data
            ?: listOf()
    } catch (e: Exception) {
        loadingMore = false
        refreshState.value = false
        return
    }

    // Only ids missing from itemCache go to the store, so cached products cost no query.
    val productIdsToFetch = productList.map { it.product_id }.filter { productId ->
        !itemCache.containsKey(productId)
    }

    if (productIdsToFetch.isNotEmpty()) {
        try {
            // The store describes the products not yet cached.
            suspendCoroutine<Unit> {
                BillingStore.queryProducts(productIdsToFetch).forEach { product -> itemCache[product.productId] = product }
                it.resume(Unit)
            }
            Log.d("SubsHistoryViewModel", "load product finish")
        } catch (e: Exception) {
            Log.e("SubsHistoryViewModel", "loadProductList $e")
            loadingMore = false
            refreshState.value = false
            // Only the first page empties the list on failure; later pages keep the rows already
            // shown.
            if (page == 0) {
                loadingState.value = listOf()
            }
            return
        }
    }

    val list = ArrayList(productList.map { history ->
        val product = itemCache[history.product_id]!!
        // Type 2 marks a trial and 1 a paid record; 0 is kept for the summary row.
        HistoryWrapper(if (history.isTrial()) 2 else 1, history, product as BillingStore.Product)
    })

    if (page == 0 && list.size > 0) {
        var hasValidSubscription = false
        try {
            // If this call fails, hasValidSubscription stays false and the summary row is still
            // added.
            val userInfo: UserInfo = repository.getUserInfo("0")
            hasValidSubscription = userInfo.has_valid_subscription
        } catch (e: Exception) {
            Log.e("SubsHistoryViewModel", e.toString())
        }
        val product = itemCache[productList[0].product_id]!!
        // The first row tells the reader's current subscription, from the latest purchase.
        list.add(0, HistoryWrapper(0, productList[0], product as BillingStore.Product, hasValidSubscription))
    }

    if (page == 0) {
        loadingState.value = list
    } else {
        loadingState.value = (loadingState.value ?: listOf()).toMutableList().also {
            it.addAll(list)
        }
    }
    refreshState.value = false
    // True only when the page came back with ten or more records.
    emptyState.value = productList.size >= 10
    loadingMore = false
    this@loadData.page = page + 1
}

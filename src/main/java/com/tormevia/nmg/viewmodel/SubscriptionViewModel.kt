package com.tormevia.nmg.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.net.RepositoryImp
import androidx.lifecycle.MediatorLiveData as UiEvents
import billing.BillingStore

class SubscriptionViewModel : BaseViewModel() {

    private val api = RepositoryImp()
    val events = UiEvents<List<BillingStore.Product>>()

    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()

    val retryCount = MutableLiveData(0)

    val lastResult = MutableLiveData<Any?>(null)

    fun querySku() {
        Log.d("BillingLifecycle", "querySku")
        launchUI {
            // The finally block clears this on success and failure alike.
            loading.value = true
            try {
                val list = api.getSubscriptionProducts()
                Log.d("BillingLifecycle", "querySku2 $list")
                // skus is only called when billingLifecycle is set.
                if(NmgApplication.instance.billingLifecycle != null) {
                    NmgApplication.instance.billingLifecycle?.skus(list)
                }
            } catch (e: Exception) {
                // Any failure posts an empty string rather than the exception text.
                errorMessage.value = ""
            } finally {
                loading.value = false
            }
        }
    }

    init {
        // The plans are the products the billing client described for the last query.
        NmgApplication.instance.billingLifecycle?.let { billing -> events.addSource(billing.productDetails) { events.value = it } }
    }

    // The plan cards, in order: week, month and year; the selected card is retryCount's index.
    fun clickWeek() {
        retryCount.value = 0
    }

    fun clickMonth() {
        retryCount.value = 1
    }

    fun clickYear() {
        retryCount.value = 2
    }

    /** Buys the selected plan through the billing client. */
    fun clickSubscribe() {
        val plan = events.value?.getOrNull(retryCount.value ?: 0) ?: return
        NmgApplication.instance.billingLifecycle?.purchase(plan)
    }
}

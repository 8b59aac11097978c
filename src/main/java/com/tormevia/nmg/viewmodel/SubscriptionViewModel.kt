package com.tormevia.nmg.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.net.RepositoryImp
import events.UiEvents

class SubscriptionViewModel : BaseViewModel() {

    private val api = RepositoryImp()
    val events = UiEvents()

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

}

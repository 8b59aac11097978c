package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.net.RepositoryImp

//  Reloads the product detail to update the trial button status
suspend fun DaldatixProductDetailPage.ViewModel.refreshProductDetail(slug: String) {
    isLoading.emit(true)
    try {
        (repository as RepositoryImp).getProductDetail(slug).data?.let {
            // Only the button status changes; the item list and paging stay untouched.
            updateTrialButtonStatus(it.btn_status)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        isLoading.emit(false)
    }
}

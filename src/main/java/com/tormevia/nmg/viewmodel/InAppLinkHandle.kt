package com.tormevia.nmg.viewmodel

import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.NMGInAppLinkData

// Fetches the in-app link data for the url with the user's token and publishes it.
suspend fun inAppLinkHandle(viewModel: NotificationViewModel,
                            url: String
) {
    // Without a user token nothing is fetched, and inAppLinkData keeps whatever it last held.
    val token =
        NmgApplication.getInstance().userSession.token ?: return
    try {
        val result: NMGInAppLinkData = viewModel.apiService.getInAppLink(url, token)
        // postValue allows this to run off the main thread; if several posts land before dispatch,
        // observers see only the latest.
        viewModel.inAppLinkData.postValue(result)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Passes the url to deepLinkHandler as a DeepLink with an empty map and false.
 */
package com.tormevia.nmg.journey.tv.detail

import com.tormevia.nmg.model.DeepLink

suspend fun TVDetailViewModel.onClickLink(url: String) {
    deepLinkHandler.handleDeepLink(DeepLink(url, LinkedHashMap(), false))
}

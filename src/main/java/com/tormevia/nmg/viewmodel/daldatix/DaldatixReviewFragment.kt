/*
 * Pages through user reviews for the current query, with page 0 replacing the collected items and
 * every later page appending to them.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.NmgApiService as ApiService
import kotlinx.coroutines.flow.MutableStateFlow

class DaldatixReviewFragment {
    class ViewModel : BaseListingPage.ViewModel() {
        private val api: ApiService = RepositoryImp()
        /**
         * Passed to the request as isRefresh for every page fetched while it is set.
         */
        @JvmField
        var refreshing = false
        @JvmField
        var query = ""

        @JvmField
        val items: MutableStateFlow<List<DaldatixKolUserReviewData>> = MutableStateFlow(listOf())

        override suspend fun requestPage(page: Int, itemsPerPage: Int) {
            val pageData = api.getKolUserReviews(
                query = query,
                isRefresh = refreshing,
                page = page,
                pageSize = itemsPerPage
            )
            if (page == 0) {
                items.emit(pageData.data)
            } else {
                items.emit(items.value + pageData.data)
            }
            // More can load while the server's total exceeds the items held; with a count of 25
            // and 20 items loaded this is true, and it becomes false once all 25 arrive.
            canLoadMore.emit(
                pageData.summary.count > items.value.size
            )
        }

        override fun prepareFetch() {
        }
    }
}

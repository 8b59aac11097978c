/*
 * Fetches reviews for one tag a page at a time and accumulates them in a state flow, using the
 * same merge and load-more steps as the product listing.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.net.NmgApiService as ApiService
import com.tormevia.nmg.model.daldatix.PageData
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.flow.MutableStateFlow

class DaldatixTagReviewListingPage {

    class ViewModel : BaseListingPage.ViewModel() {

        val repository: ApiService = RepositoryImp()

        var tag: String = ""

        val items: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

        override fun prepareFetch() {
        }

        override suspend fun requestPage(page: Int, pageSize: Int) {
            // The tag is read at call time, so it must be set before the first page is requested.
            val p: PageData<out Any> = (repository as RepositoryImp).getReviewsByTag(tag, page, pageSize)

            // The first page replaces the list, later pages are combined with the current items
            if (page == 0) {
                items.emit(p.data)
            } else {
                val l = items.value
                items.emit(l + p.data)
            }
            // The comparison uses the list size after merging, so a total of 20 with 20 reviews
            // held turns further loading off.
            canLoadMore.emit(p.summary.count > items.value.size)
        }

    }

}

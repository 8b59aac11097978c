/*
 * Fetches product listings one page at a time, querying either by tag or by keyword as a category,
 * and publishes the growing product list through a state flow. Each requestPage call merges its
 * page into items and then updates canLoadMore from the server's reported total.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.net.NmgApiService as ApiService
import com.tormevia.nmg.model.daldatix.PageData
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.flow.MutableStateFlow

class DaldatixTagProductListingPage {

    class ViewModel : BaseListingPage.ViewModel() {

        val repository: ApiService = RepositoryImp()

        // When true the listing is loaded by tag, otherwise by keyword
        var tagMode: Boolean = true
        var tag: String = ""
        var keyword: String = ""

        val items: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

        override fun prepareFetch() {
        }

        override suspend fun requestPage(page: Int, pageSize: Int) {
            val p: PageData<out Any>
            if (!tagMode) {
                // In keyword mode the keyword string is passed as the category for the query.
                p = (repository as RepositoryImp).getProductsByCategory(keyword, page, pageSize)
            } else {
                p = (repository as RepositoryImp).getProductsByTag(tag, page, pageSize)
            }
            // The first page replaces the list, later pages are combined with the current items
            if (page == 0) {
                items.emit(p.data)
            } else {
                val l = items.value
                items.emit(l + p.data)
            }
            // More pages remain while the reported total exceeds the items held: with a total of
            // 45 and two pages of 20 loaded, 45 > 40 keeps loading enabled.
            canLoadMore.emit(p.summary.count > items.value.size)
        }

    }

}

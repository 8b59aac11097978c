/*
 * Loads a user list page by page into items: page 0 replaces the list and later pages append to
 * it. After each page, canLoadMore is updated by comparing the server's total count with the
 * number of rows loaded.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.NmgApiService as ApiService
import kotlinx.coroutines.flow.MutableStateFlow

class DaldatixListingPage {
    class ViewModel : BaseListingPage.ViewModel() {

        private val api: ApiService = RepositoryImp()

        val items: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())

        override suspend fun requestPage(pageNo: Int, pageSize: Int) {


            // The offset is pageNo times pageSize; for example, page 2 with size 20 requests rows
            // from 40.
            val res2 = (api as RepositoryImp).getItrialerUserList(pageNo * pageSize, pageSize )
            if ( ( pageNo == 0 ) ){
                items.emit(res2.data)
            } else {
                val y = items.value
                val x = y + res2.data
                items.emit(x)
            }
            canLoadMore.emit(
                when {
                    // With a total of 45 and pages of 20, the third page brings the size to 45, so
                    // 45 <= 45 sets false.
                    res2.summary.count <= items.value.size -> {
                        false
                    }
                    else->{
                        true
                    }
                }
            )
        }

        override fun prepareFetch() {
        }
    }
}

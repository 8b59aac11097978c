/*
 * Builds the home page as one flat list of view items for a list screen. onInitialized runs a load
 * on the main dispatcher: it raises loading, asks getData for the list and publishes it to items,
 * then clears loading. getData calls three repository requests in turn and turns each non-empty
 * section into view items. If a request fails, the sections gathered so far are kept. If nothing
 * was gathered, the error reaches onInitialized, which shows a lone KOL banner instead.
 */
package com.tormevia.nmg.viewmodel.daldatix

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.net.NmgApiService as ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DaldatixHomePage {

    class ViewModel : BaseViewModel() {

        /**
         * Typed as the interface, but getData casts it to RepositoryImp to reach the home-page
         * requests.
         */
        private val api: ApiService = RepositoryImp()

        private val items: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())
        val itemsState: StateFlow<List<Any>?> = items

        /**
         * Cleared in finally, so a failed load cannot leave the spinner showing.
         */
        val loading = MutableStateFlow(false)


        fun onInitialized() {
            viewModelScope.launch(Dispatchers.Main) {
                loading.emit(true)
                try {
                    val res = getData()
                    items.emit(res)
                } catch (e: Exception) {
                    // Reached only when getData threw before collecting anything.
                    items.emit(
                        listOf(DaldatixHomePageVM.generateKolBanner())
                    )
                } finally {
                    loading.emit(false)
                }
            }
        }

        /**
         * The order of the adds is the display order: carousel, review banners, jetso list, hot
         * products, KOL banner, review header, pinned cards, review cells.
         */
        private suspend fun getData(): ArrayList<Any> {
            val result = arrayListOf<Any>()
            try {
                val res = (api as RepositoryImp).getDaldatixHomePageData()
                res.slideshow?.let {
                    if (it.isNotEmpty()) {
                        result.add(DaldatixHomePageVM.generateCarouselItem(it))
                    }
                }
                res.banner?.let {
                    if (it.isNotEmpty()) {
                        result.addAll(it.map { kUser -> DaldatixHomePageVM.generateReviewBanner(kUser) })
                    }
                }
                res.jetso?.let {
                    if (it.isNotEmpty()) {
                        result.add(DaldatixHomePageVM.generateJetsoList(it))
                    }
                }
                // If this request throws, the first three sections are returned alone, without the
                // KOL banner or reviews.
                val res2 = (api as RepositoryImp).getHomeHotProductList()
                res2.data?.let {
                    if (it.isNotEmpty()) {
                        result.add(DaldatixHomePageVM.generateHotProductList(it))
                    }
                }
                // Added whenever both earlier requests succeeded, even if every section so far was
                // empty.
                result.add(DaldatixHomePageVM.generateKolBanner())

                val res3 = (api as RepositoryImp).getLatestReviews()
                res3.data?.let { data ->
                    if (data.isNotEmpty()) {
                        // Pinned cards are added only when the regular review data is non-empty,
                        // and they come before the regular cells.
                        result.add(DaldatixHomePageVM.generateReviewHeader())
                        // pin data
                        result.addAll((res3.pinData ?: listOf()).mapIndexed { index, kolUserReviewData ->
                            DaldatixHomePageVM.generateReviewCard(kolUserReviewData)
                        })
                        // data
                        result.addAll((res3.data ?: listOf()).mapIndexed { index, kUserReviewData ->
                            DaldatixHomePageVM.generateReviewCell(kUserReviewData)
                        })
                    }
                }
            } catch (e: Exception) {
                // on failure, whatever was collected so far is returned; if nothing was, the error is passed on
                if (result.isEmpty()) throw e
            }

            return result
        }
    }
}

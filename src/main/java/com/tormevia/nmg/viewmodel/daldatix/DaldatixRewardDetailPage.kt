/*
 * Loads one reward by slug on the IO dispatcher and builds its detail list: a header, one view
 * model per content block and, when the reward lists any, a related-products block. The list is
 * published through rewardItems in one emission, loading is set true for the length of the
 * request, and the share title and link are stored in currentTag and currentSlug.
 */
package com.tormevia.nmg.viewmodel.daldatix

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.activity.daldatix.DaldatixBaseViewModel
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.NmgApiService as ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DaldatixRewardDetailPage {
    class ViewModel : DaldatixBaseViewModel() {
        private val api: ApiService = RepositoryImp()
        val rewardItems = MutableStateFlow(listOf<NewsArticleVModel>())
        val loading = MutableStateFlow(false)

        fun onInitialized(slug: String) {
            viewModelScope.launch(Dispatchers.IO) {
                loading.emit(true)
                try {
                    val detail = api.getRewardDetail(slug).data
                    // A null detail emits nothing, so rewardItems keeps whatever it held before.
                    detail?.let {
                        currentTag = it.share_title
                        currentSlug = it.share_link
                        val rewardList = mutableListOf<NewsArticleVModel>()
                        rewardList.add(NewsArticleVModel.generateDaldatixRewardHeader(it))
                        // isFirstItem is true only for index 0; null content adds no items.
                        it.content?.mapIndexed { index, contentBean ->
                            NewsArticleVModel.generateVModel(
                                detail = null,
                                payload = contentBean,
                                isFirstItem = index == 0
                            )
                        }?.let { modelList ->
                            rewardList.addAll(modelList)
                        }
                        // An empty or null product list adds no section at all.
                        it.relate_product?.takeIf { list ->
                            list.isNotEmpty()
                        }?.let { list ->
                            rewardList.add(
                                NewsArticleVModel.generateDaldatixRelatedProducts(
                                    list = list
                                )
                            )
                        }
                        rewardItems.emit(rewardList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unlike a null detail, a failure clears the list to empty.
                    rewardItems.emit(listOf())
                } finally {
                    loading.emit(false)
                }
            }
        }
    }
}

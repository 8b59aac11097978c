/*
 * Loads one review by slug on the IO dispatcher and flattens it into a single list of article view
 * models for the detail screen: a header, one item per content block, a footer and, when the
 * server returns any, a related-reviews block. The result goes out through contentItems, while
 * loading is set true for the length of the request, and currentTag and currentSlug receive the
 * review's share title and link.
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

class DaldatixReviewDetailPage {
    class ViewModel : DaldatixBaseViewModel() {
        private val api: ApiService = RepositoryImp()
        val contentItems = MutableStateFlow(listOf<NewsArticleVModel>())
        val loading = MutableStateFlow(false)

        /**
         * Whatever has been built when the request ends is emitted, so a null detail yields an
         * empty list and a failure after the header yields only the sections added so far.
         */
        fun onInitialized(slug: String) {
            viewModelScope.launch(Dispatchers.IO) {
                loading.emit(true)
                val list = mutableListOf<NewsArticleVModel>()
                try {
                    val detail = api.getReviewDetail(slug).data
                    detail?.let {
                        currentTag = detail.share_title
                        currentSlug = detail.share_link
                        list.add(NewsArticleVModel.generateDaldatixReviewHeader(detail))
                        // Only the first content block gets isFirstItem true; a null content list
                        // adds nothing.
                        it.content?.mapIndexed { index, contentBean ->
                            NewsArticleVModel.generateVModel(
                                detail = null,
                                payload = contentBean,
                                isFirstItem = index == 0
                            )
                        }?.let { modelList ->
                            list.addAll(modelList)
                        }
                        list.add(NewsArticleVModel.generateDaldatixReviewFooter(detail))
                        // Requires a non-null id; a null id throws into the catch, so the related
                        // section is left out.
                        val relatedList =
                            api.getRelatedReviews(detail.id!!).data?.takeIf { relateList ->
                                relateList.isNotEmpty()
                            } ?: listOf()
                        if (relatedList.isNotEmpty()) {
                            list.add(NewsArticleVModel.generateDaldatixRelatedReviews(relatedList))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Emitted before loading is reset, so the list is already in place when
                    // loading turns false.
                    contentItems.emit(list)
                    loading.emit(false)
                }
            }
        }
    }
}

/*
 * Loads one event's detail by slug and turns it into a list of display models: a header built from
 * the whole body, followed by one entry per content entity, with only the first entity flagged as
 * the first item. The body's share title and share link are stored into currentTag and currentSlug
 * on the base view model. loading stays true for the whole request, and any exception leaves items
 * as an empty list.
 */
package com.tormevia.nmg.viewmodel.daldatix

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.activity.daldatix.DaldatixBaseViewModel
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DaldatixEventDetailPage {

    class ViewModel: DaldatixBaseViewModel() {

        private val api = RepositoryImp()

        val items = MutableStateFlow(listOf<NewsArticleVModel>())
        val loading = MutableStateFlow(false)

        fun onInitialized(slug: String) {
            viewModelScope.launch(Dispatchers.Main) {

                loading.emit(true)

                try {
                    // try get the event detail body.
                    val body = api.getEventDetail(slug)

                    currentTag = body.share_title
                    currentSlug = body.share_link

                    val list = arrayListOf(
                        NewsArticleVModel.generateDaldatixEventHeader(body)
                    )
                    // When content is null, only the header is added, so a successful load always
                    // yields at least one element.
                    list.addAll(
                        body.content?.mapIndexed { index, entity ->
                            NewsArticleVModel.generateVModel(
                                detail = null, payload = entity,
                                isFirstItem = index == 0
                            )
                        } ?: listOf()
                    )

                    // update the list
                    items.emit(list)

                }
                catch (ex: Exception) {
                    // fail to load the event detail, emit an empty list.
                    items.emit(listOf())
                }
                finally {
                    loading.emit(false)
                }
            }
        }
    }
}

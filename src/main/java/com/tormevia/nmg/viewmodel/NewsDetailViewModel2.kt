/*
 * Loads one news detail on launchUI and publishes it to observers. A positive filterId, such as 3,
 * goes through getDetailAddCate with that category, while zero or a negative value calls getDetail
 * and unwraps its newsDetailData. When the result carries error code 00505003, the load ends and
 * nothing is published.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.net.RepositoryImp

class NewsDetailViewModel2 {
    class ViewModel() : BaseViewModel() {
        val viewModelRef: ViewModel = this
        val viewModelSelf = viewModelRef
        val newsService: RepositoryImp = RepositoryImp()
        val detailLiveData: MutableLiveData<NewsDetail> = MutableLiveData()
        val statusLiveData: MutableLiveData<Pair<Int, NewsDetail>> = MutableLiveData()
        private val initLiveData: MutableLiveData<Int> = MutableLiveData()
        private val countLiveData: MutableLiveData<Int> = MutableLiveData()
        val articleIdLiveData: MutableLiveData<Int?> = MutableLiveData()
        private fun getNextArticle() = launchUI {

        }

        fun getDetail(filterId: Int, detailId: String) = launchUI {
            val detail = if (filterId > 0) {
                newsService.getDetailAddCate(detailId, filterId)
            } else {
                newsService.getDetail(detailId).newsDetailData
            }
            // Any other error code falls through, and the detail is still published.
            detail.error?.let { errorDesc ->
                // this error code ends the load without publishing the detail
                if (errorDesc.code == "00505003") {
                    return@launchUI
                }

            }
            val isVip = detail.member_exclusive?.toInt() ?: 0
            // The detail is set before the id, so observers of articleIdLiveData find
            // detailLiveData already holding the same article.
            detailLiveData.value = detail
            articleIdLiveData.value = detail.id
        }

    }

}

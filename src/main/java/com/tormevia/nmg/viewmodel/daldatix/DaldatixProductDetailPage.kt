/*
 * A view model for a product detail screen. It keeps the screen's rows in a state flow, along with
 * zero-based page counters for reviews and comments and the state of a trial-join request.
 * onInitialized stores the product number and starts the first load, and onRefresh reuses that
 * stored number. Each tap handler runs a coroutine on the UI dispatcher, and a failed request
 * leaves the rows unchanged. Paging back through reviews replaces the review row and emits its
 * index as a scroll target. Joining checks a popup flag once per session, posts the wish, reports
 * the result, and then updates the header button.
 */
package com.tormevia.nmg.viewmodel.daldatix

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.net.NmgApiService as ApiService
import com.tormevia.nmg.activity.daldatix.DaldatixBaseViewModel
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.player.UserSession
import kotlin.math.ceil

sealed class DaldatixProductDetailPage {

    class ViewModel : DaldatixBaseViewModel() {
        /**
         * Set only by onInitialized; until then onRefresh returns without doing anything.
         */
        private var productNo: String? = null
        var productId: Int? = null

        /**
         * Zero-based, with three reviews per page, so the request offset is reviewPage * 3.
         */
        var reviewPage: Int = 0
        /**
         * Worked out as ceil(count / 3) - 1; for example, 7 reviews give ceil(2.33) - 1 = 2, so
         * pages run 0 to 2, and 0 reviews give -1.
         */
        var reviewLastPage: Int = 0

        var commentPage: Int = 0
        var commentLastPage: Int = 0

        val repository: ApiService = RepositoryImp()

        val items = MutableStateFlow<List<NewsArticleVModel>>(listOf())
        val isLoading = MutableStateFlow<Boolean>(false)

        val joinInProgress = MutableStateFlow<Boolean>(false)
        /**
         * Starts at 0; wishToJoinTrialEvent emits 1 when the server status is true and 2 when it
         * is false.
         */
        val joinResult = MutableStateFlow<Int>(0)

        val showJoinPopup = MutableStateFlow<Boolean>(false)
        /**
         * Holds the index of the review row after paging back, so the list can scroll to it.
         */
        val scrollToItem = MutableStateFlow<PageNumber?>(null)

        fun alertDismiss() {
            viewModelScope.launch(dispatchers.ui()) {
                AlertDismissCoroutine(this@ViewModel)()
            }
        }

        /**
         * Returns early when no row carries a DaldatixProductDetail or when the status is already
         * the same, so nothing is emitted in those cases.
         */
        suspend fun updateTrialButtonStatus(status: Int) {
            val cItems = items.value
            // customType 28 carries the product detail shown in the header
            val detail = (cItems.find { it.customType == 28 }?.payload as? DaldatixProductDetail) ?: return
            if (detail.btn_status == status) {
                return
            }
            // The detail is changed in place, so the payload held by the current list sees the new
            // status too.
            detail.btn_status = status
            val items2 = cItems.mapIndexed { index, vm ->
                if (index == 0) {
                    NewsArticleVModel.generateDaldatixProductHeader(detail)
                } else {
                    vm
                }
            }

            items.emit(items2)
        }

        fun onInitialized(productNo: String) {
            this.productNo = productNo
            viewModelScope.launch(dispatchers.ui()) {
                loadProductDetail(productNo)
            }
        }

        fun onRefresh() {
            val productNo = productNo ?: return
            viewModelScope.launch(dispatchers.ui()) {
                refreshProductDetail(productNo)
            }
        }

        fun onReviewTapFirstPage() {
            viewModelScope.launch(dispatchers.ui()) {
                try {
                    loadFirstReviewPage()
                } catch (e: Exception) {
                    // A failed request leaves the list as it was.
                }
            }
        }

        fun onReviewTapLastPage() {
            viewModelScope.launch(dispatchers.ui()) {
                try {
                    loadLastReviewPage()
                } catch (e: Exception) {
                    // A failed request leaves the list as it was.
                }
            }
        }

        fun onReviewTapPreview() {
            viewModelScope.launch(dispatchers.ui()) {
                // Clamped at 0; for example, reviewPage 2 gives 1, and reviewPage 0 gives -1,
                // which becomes 0.
                val page = (reviewPage - 1).let { if (it <= 0) 0 else it }
                val response = try {
                    repository.getProductReviews(productId, page * 3)
                } catch (e: Exception) {
                    // Returns before reviewPage changes, so the counters stay in step with the
                    // rows on screen.
                    return@launch
                }
                reviewPage = page
                // If summary.count is 0, this becomes -1.
                reviewLastPage = ceil(response.summary.count * 1.0 / 3).toInt() - 1
                val items2 = mutableListOf<NewsArticleVModel>()
                // Stays -1 when no review row exists, and then no scroll target is emitted.
                var index2 = -1
                items.value.forEachIndexed { index, model ->
                    // customType 29 is the paged review list
                    if (model.customType == 29) {
                        index2 = index
                        // The pagination gets this view model's own handlers, so taps on the new
                        // row come back here.
                        items2.add(NewsArticleVModel.generateDaldatixProductReviews(response.data, NewsArticleVModel.ListPagination(reviewLastPage, reviewPage, ::onReviewTapFirstPage, ::onReviewTapLastPage, ::onReviewTapNext, ::onReviewTapPreview)))
                    } else {
                        items2.add(model)
                    }
                }
                items.emit(items2)
                if (index2 > -1) {
                    scrollToItem.emit(PageNumber(index2))
                }
            }
        }

        fun onReviewTapNext() {
            viewModelScope.launch(dispatchers.ui()) {
                try {
                    loadNextReviewPage()
                } catch (e: Exception) {
                    // A failed request leaves the list as it was.
                }
            }
        }

        fun onCommentTapFirstPage() {
            viewModelScope.launch(dispatchers.ui()) {
                try {
                    FirstPageCommentTapCoroutine(this@ViewModel)()
                } catch (e: Exception) {
                    // A failed request leaves the list as it was.
                }
            }
        }

        fun onCommentTapLastPage() {
            viewModelScope.launch(dispatchers.ui()) {
                try {
                    LastPageCommentTapCoroutine(this@ViewModel)()
                } catch (e: Exception) {
                    // A failed request leaves the list as it was.
                }
            }
        }

        fun onCommentTapPreview() {
            // Only page 0 maps to itself, so on the first page nothing is launched; for example,
            // commentPage 1 gives 0 and goes ahead.
            val previousPage = (commentPage - 1).let { if (it <= 0) 0 else it }
            if (commentPage == previousPage) {
                return
            }
            viewModelScope.launch(dispatchers.ui()) {
                try {
                    OnCommentTapPreview(this@ViewModel)()
                } catch (e: Exception) {
                    // A failed request leaves the list as it was.
                }
            }
        }

        fun onCommentTapNext() {
            viewModelScope.launch(dispatchers.ui()) {
                try {
                    OnCommentTapNext(this@ViewModel)()
                } catch (e: Exception) {
                    // A failed request leaves the list as it was.
                }
            }
        }

        fun wishToJoinTrialEvent(productId: Int) {
            viewModelScope.launch(dispatchers.ui()) {
                // Set before any request and cleared on every exit path below: popup, failure, or
                // response.
                joinInProgress.emit(true)
                val response = try {
                    // The flag request is made only until popupFlagChecked is set; a null flag or
                    // any value other than 2 sets it, so later joins skip the request.
                    if (!UserSession.getInstance().popupFlagChecked) {
                        val result1 = repository.getDaldatixPopupFlag(true)
                        // flag 2 asks for the join popup instead of joining directly
                        if (result1.flag != null) {
                            if (result1.flag == 2) {
                                // The join is not posted in this case, and popupFlagChecked stays
                                // false, so the next attempt asks again.
                                showJoinPopup.emit(true)
                                joinInProgress.emit(false)
                                return@launch
                            } else {
                                UserSession.getInstance().popupFlagChecked = true
                            }
                        } else {
                            UserSession.getInstance().popupFlagChecked = true
                        }
                    }
                    // A missing email throws here; the catch then clears the progress flag without
                    // emitting joinResult.
                    val email = UserSession.getInstance().getPreferences().email!!
                    repository.postWishProduct(productId, email)
                } catch (e: Exception) {
                    joinInProgress.emit(false)
                    return@launch
                }
                joinInProgress.emit(false)
                // On a false status the button is left as it was; only a successful join moves it
                // to status 2.
                if (!response.status) {
                    joinResult.emit(2)
                    return@launch
                } else {
                    joinResult.emit(1)
                }
                updateTrialButtonStatus(2)
            }
        }
    }
}

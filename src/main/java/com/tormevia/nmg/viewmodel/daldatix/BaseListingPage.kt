/*
 * Provides an abstract paging view model that loads listing screens one page at a time.
 * pageRefresh and loadMore both go through fetchingData, which calls the subclass's prepareFetch
 * and then requestPage with a fixed page size of 20. The page counter, the in-progress flag and
 * the last-failure flag are shared state, changed inside coroutines launched on the main
 * dispatcher. loadMore does nothing unless canLoadMore has been set to true elsewhere.
 * loadingState is raised only around first-page fetches.
 */
package com.tormevia.nmg.viewmodel.daldatix

import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.player.UserSession

class BaseListingPage {

    abstract class ViewModel: BaseViewModel() {

        val reqApi = RetrofitClient.reqApi
        val mediaApi = RetrofitClient.mediaceApi
        val trialApi = RetrofitClient.daldatixApi

        protected val sp = NmgApplication.instance.let {
            UserSession.getInstance().preferences
        }

        val analytics = Analytics.getInstance()

        protected var page = 0
        protected var loadInProgress = false
        private var lastFetchFailed = false

        val canLoadMore = MutableStateFlow(false)
        val loadingState = MutableStateFlow(false)

        /**
         * to prepare house-keeping before all data fetching happen.
         */
        protected abstract fun prepareFetch()

        /**
         * action to perform when page number change (pagination).
         * subclass must use this as the page fetching function.
         *
         * @param pageIndex : zero-based page start from "0"
         * @param pageSize : page size
         */
        protected abstract suspend fun requestPage(pageIndex: Int, pageSize: Int)

        /**
         * A refresh always restarts at page 0, which is also what makes fetchingData toggle
         * loadingState around it.
         */
        fun pageRefresh() {
            viewModelScope.launch(Dispatchers.Main) {
                page = 0 // reset page to zero
                fetchingData(page)
            }
        }

        fun loadMore() {
            viewModelScope.launch(Dispatchers.Main) {
                // Calls made while a load is running, or when no further pages are expected, are
                // ignored, so overlapping loadMore calls do not advance the page counter twice.
                if (canLoadMore.value && !loadInProgress) {
                    page++
                    loadInProgress = true
                    fetchingData(page)
                    // On failure the counter is rolled back: if loading page 3 fails, page returns
                    // to 2 and the next loadMore asks for page 3 again.
                    if (lastFetchFailed) {
                        page--
                    }
                    loadInProgress = false
                }
            }
        }

        protected suspend fun fetchingData(index: Int) {
            // The flag is reset first so that it reflects only this call; exceptions are caught
            // here and recorded instead of reaching the caller.
            lastFetchFailed = false
            try {
                if (index == 0) {
                    loadingState.emit(true)
                }
                prepareFetch()
                // Page size is fixed at 20 and the index is zero-based.
                requestPage(index, 20)
            }
            catch (ex: Exception) {
                lastFetchFailed = true
                Log.d("BaseListingPage", "${ex.message}")
                ex.printStackTrace()
            }
            finally {
                if (index == 0) {
                    loadingState.emit(false)
                }
            }
        }

    }
}

/*
 * Loads one page of records at a time and publishes the page number, that page's records and the
 * total count as state flows. A private flag stops overlapping requests: it is set before the
 * coroutine starts and cleared in finally. After a successful fetch the page, records and total
 * are updated in that order.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.daldatix.RecordData
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DaldatixProfileRecord {
    class ViewModel: BaseViewModel() {
        private val repository = RepositoryImp()

        @JvmField val currentPage = MutableStateFlow(0)
        val records = MutableStateFlow<List<RecordData>>(
            listOf()
        )
        @JvmField val total = MutableStateFlow(0)

        private val isLoading = MutableStateFlow(false)

        fun loadRecord(page: Int) {
            // A second call made while a request is running is ignored, not queued: loadRecord(2)
            // during a page 1 load sends no request.
            if (isLoading.value) {
                return
            }
            // The flag is set before launching, so a call made right after this one already sees
            // it.
            isLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val data = repository.getDaldatixRecordData(page)
                    // The page number changes only after the fetch succeeds, so it always matches
                    // the records shown.
                    currentPage.emit(page)
                    records.emit(data.data)
                    total.emit(data.summary.count)
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation, for example when viewModelScope is cleared,
                    // is not caught by the general Exception branch below.
                    throw e
                } catch (e: Exception) {
                    // The current page and list are kept when a request fails.
                } finally {
                    isLoading.value = false
                }
            }
        }
    }
}

/*
 * Loads hot keywords into a shared list, then runs a loop on the main dispatcher that changes
 * currentSearchText to the next keyword every two seconds. loadKeyWords fills the list, and
 * startAutoChangeSearchText only reads it on each pass, so the two can be called in either order.
 * Until the list has entries, the loop only waits. Clearing the view model cancels the loop.
 */
package com.tormevia.nmg.viewmodel.homepage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.net.NmgApiService as ArticleActionListener
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HomePageSearchViewModel : BaseViewModel() {

    private val searchApi: ArticleActionListener = RepositoryImp()
    private val repository: DispatcherProvider = DefaultDispatcherProvider()

    /**
     * Holds the rotation coroutine so that a restart or onCleared can cancel it.
     */
    var autoChangeJob : Job? = null

    private val keywords: ArrayList<String> = ArrayList()

    override val dispatcherProvider: DispatcherProvider
        get() = repository

    val currentSearchText = MutableLiveData<String?>()

    val keywordsData = MutableLiveData<Boolean>()

    val pendingState = MutableLiveData<Boolean>()

    override fun onCleared() {
        autoChangeJob?.cancel()
    }

    fun loadKeyWords() {
        launchUI {
            // Cleared before the fetch, so a reload replaces the old keywords instead of appending
            // to them.
            keywords.clear()
            val result = searchApi.getHotKeywords()
            keywords.addAll(result.map { it.name })
        }
    }

    fun startAutoChangeSearchText() {
        // Cancels any earlier loop so that only one coroutine writes currentSearchText.
        autoChangeJob?.cancel()
        autoChangeJob = viewModelScope.launch(repository.getMainDispatcher()) {
            flow {
                while (true) {
                    if (!isActive) return@flow
                    if (keywords.size > 0) {
                        // Next keyword after the current one, wrapping back to the first
                        val index = keywords.indexOf(currentSearchText.value) + 1
                        // With [a,b,c] and current "c", the index is 2+1=3, outside 0..2, so "a"
                        // is shown; a null or unknown text gives -1+1=0, which is also "a".
                        emit(if (index in 0..keywords.lastIndex) keywords[index] else keywords[0])
                    }
                    // When the list is empty, the pass only waits two seconds and checks again.
                    delay(2000L)
                }
            }.collect {
                currentSearchText.value = it
            }
        }
    }

}

package com.tormevia.nmg.viewmodel.daldatix

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail as MemberProfileDetail
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.NmgApiService as ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object DaldatixMemberProfileDetail {

    /**
     * 用户详细信息个人主页
     **/
    class ViewModel : BaseListingPage.ViewModel() {

        private val repository: ApiService = RepositoryImp()
        var memberId: String? = null
            set(value) {
                field = value
            }
        val profileFlow = MutableStateFlow<MemberProfileDetail?>(null)
        var isLoading = false

        private val loadingFlow = MutableStateFlow(false)
        private val itemsFlow = MutableStateFlow(emptyList<Any>())

        val pagesFlow = MutableStateFlow(emptyList<Any>())
        @JvmField
        val tabIndexFlow = MutableStateFlow(0)

        override fun prepareFetch() {
        }

        private suspend fun loadUserProfile() {
            val id = this.memberId ?: return
            val commonMemberUserProfile = repository.getCommonMemberUserProfile(id)
            profileFlow.emit(commonMemberUserProfile)
        }

        override suspend fun requestPage(page: Int, size: Int) {
            // A null or empty memberId requests nothing and leaves the list unchanged.
            if (TextUtils.isEmpty(memberId)) return
            this.memberId?.let {
                if (isLoading) {
                    return
                }
                val pageResult = repository.getCommonMemberReviews(it, page, size)

                // Page 0 replaces the whole list, so a refresh drops earlier pages.
                if (page == 0) {
                    pagesFlow.emit(pageResult.data)
                } else {
                    //追加数据
                    val value = pagesFlow.value
                    // Each later page is placed after the items already held.
                    val newList = value + pageResult.data
                    pagesFlow.emit(newList)
                }

                // More can load while the server's total exceeds the items held; a total of 25
                // with 20 held allows another page.
                canLoadMore.emit(pageResult.summary.count > pagesFlow.value.size)
            }
        }

        /**
         * Set memberId first, or neither the profile nor the reviews load.
         */
        fun onInitLoad() {
            this.launchUI {
                loadUserProfile()
            }
            pageRefresh()
        }

        fun onTabSelected(index: Int) {
            viewModelScope.launch(Dispatchers.Main) {
                tabIndexFlow.emit(index)
            }
        }
    }
}

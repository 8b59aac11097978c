/*
 * Loads one magazine detail by id through the repository and exposes it, with a loading flag, as
 * read-only LiveData. loadDetail raises the flag, fetches inside launchUI, and publishes the
 * result; the finally block lowers the flag on both success and failure.
 */
package com.tormevia.nmg.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.model.magazine.MagazineDetail
import com.tormevia.nmg.net.RepositoryImp

class MagazineDetailViewModel : BaseViewModel() {
    private val repository = RepositoryImp()

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableDetail = MutableLiveData<MagazineDetail>()
    @JvmField val detail: LiveData<MagazineDetail> = mutableDetail

    fun loadDetail(detailId: Int) {
        mutableLoading.value = true
        launchUI {
            try {
                val detailResult = repository.getMagazineDetail(detailId)
                detailResult.images?.forEach {
                }
                mutableDetail.value = detailResult
            } catch (e: Exception) {
                Log.w(TAG, e.toString())
            } finally {
                mutableLoading.value = false
            }
        }
    }

    companion object {
        private const val TAG = "MagazineDetailViewModel"
    }
}

/*
 * Pushes one flow of DaldatixReviewDetailActivity's view model into its views. opCode HOT_ITEMS
 * hands a list to the ArticleContentAdapter, while every other code, ENABLE too, casts the value
 * to Boolean and drives swipeRefresh.
 */
package com.tormevia.nmg.activity.daldatix

import com.tormevia.nmg.adapter.ArticleContentAdapter
import kotlinx.coroutines.flow.FlowCollector

class ReviewDetailCollector(private val activity: DaldatixReviewDetailActivity, private val opCode: Int) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (opCode) {
            HOT_ITEMS -> (activity.mBinding.recyclerView.adapter as ArticleContentAdapter).submitItems(value as List<*>)
            else -> {
                val isLoad = value as Boolean
                activity.mBinding.swipeRefresh.isRefreshing = isLoad
                // A false value also disables the swipe gesture, and nothing in this class enables
                // it again.
                if (!isLoad) {
                    activity.mBinding.swipeRefresh.isEnabled = false
                }
            }
        }
    }

    companion object {
        const val HOT_ITEMS = 0
        const val ENABLE = 1
    }
}

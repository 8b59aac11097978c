/*
 * Finds the article model behind the first completely visible row of a RecyclerView, returning
 * null when no such row exists or its position lies outside the adapter's data.
 */
package com.tormevia.nmg.widget

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.adapter.ArticleContentAdapter
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AppConfig

// Helper function to find the first fully visible item using LinearLayoutManager
class VisibleArticleFinder {
    companion object {
        val DEFAULT_POSITION = 0

        init {
            AppConfig.dpToPx(211f)
        }

        fun findFirstVisibleArticle(recyclerAdapter: ArticleContentAdapter, recyclerView: RecyclerView): NewsArticleVModel? {
            // This cast throws if the list uses any other layout manager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // This returns RecyclerView.NO_POSITION (-1) when no row is fully on screen, e.g. a
            // row taller than the viewport, and the range check below turns that into null, as it
            // does for any position beyond the data list.
            val firstVisibleViewModel = layoutManager.findFirstCompletelyVisibleItemPosition()
            Log.d("NewsDetailView2", "firstVisibleViewModel $firstVisibleViewModel")
            if (firstVisibleViewModel in 0..recyclerAdapter.data.size - 1) {
                Log.d("NewsDetailView2", "firstVisibleViewModel ${recyclerAdapter.data[firstVisibleViewModel].newsId}")
                return recyclerAdapter.data[firstVisibleViewModel]
            }
            return null
        }
    }
}

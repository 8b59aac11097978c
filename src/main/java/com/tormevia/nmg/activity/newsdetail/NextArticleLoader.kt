/*
 * Asks the view model for the article after the given one, using its id as text.
 */
package com.tormevia.nmg.activity.newsdetail

import android.util.Log
import com.tormevia.nmg.model.NewsDetail

internal class NextArticleLoader(private val f: NewsDetailFragment2) : (NewsDetail) -> Unit {
    override fun invoke(it: NewsDetail) {
                Log.d("NewsDetailActivity2", "tag $it")

                val currentId = it.id.toString()
                // A null categoryId falls back to category 1 for this lookup.
                val currentCategoryId = it.categoryId?.toInt() ?: 1
                f.viewModel.viewModelSelf.getNextArticle(
                    currentId, currentCategoryId
                )
            }
}

/*
 * Puts a loaded comment list into the matching row of the detail list and redraws only that row.
 */
package com.tormevia.nmg.activity.newsdetail

import com.tormevia.nmg.model.CommentInfo

internal class CommentsUpdater(private val f: NewsDetailFragment2) : (Pair<String, List<CommentInfo>>) -> Unit {
    override fun invoke(it: Pair<String, List<CommentInfo>>) {
                f.binding.newsDetailView.adapter?.apply {
                    // A row matches only if it has the pair's article id and custom type 15; with
                    // no match or no adapter, the comments are dropped.
                    val commentVModel =
                        this.data.firstOrNull { item ->
                            item.newsId == it.first &&
                                    item.customType == 15
                        }
                    if (commentVModel != null) {
                        commentVModel.payload = it.second
                        val position = this.data.indexOf(commentVModel)
                        this.notifyItemChanged(position)
                    }
                }
            }
}

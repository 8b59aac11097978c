/*
 * Drives the news detail list's scroll behaviour. When scrolling settles, it either asks the
 * owning NewsDetailFragment to load more articles near the end of the list, or requests and shows
 * the detail of the first fully visible article. During scrolling it toggles the reaction bar and
 * tracks, per newsId, which item slots have been seen, reporting read progress in 25% steps. For
 * articles after the first it also sends a view event and a suggested-article event. The
 * seen-state map and lastFirstVisiblePosition persist for the listener's lifetime, and
 * newsDetailView's listener is cast to NewsDetailFragment wherever it is used.
 */
package com.tormevia.nmg.widget

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.newsdetail.NewsDetailFragment
import com.tormevia.nmg.adapter.ArticleContentAdapter
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.ViewUtils2

// Custom RecyclerView Scroll Listener
class NewsDetailScrollListener(private val newsDetailView: NewsDetailView2) : RecyclerView.OnScrollListener() {
    /**
     * Position recorded when load more was last requested; a repeat request needs a different
     * first visible position, so a list resting in the same place does not fire it twice, and -1
     * lets the first request through.
     */
    private var lastFirstVisiblePosition = -1
    /**
     * Per newsId: one seen flag per item of that article, and the highest progress bucket already
     * reported.
     */
    private val progressByNewsId = mutableMapOf<String, Pair<MutableList<Boolean>, Int>>()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            e0_2.i(
                recyclerView,
                layoutManager.N0(),
                layoutManager.P0(),
            )

            newsDetailView.updateBottomActionBarInfo()

            // 检查适配器
            val adapter = newsDetailView.adapter?.takeIf { it.itemCount != 0 } ?: return

            val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).P0()
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).O0()
            // Load more starts five items before the end: with 20 items the threshold is 15, so a
            // last visible position of 15 or more triggers it.
            val loadMoreIndex = (recyclerView.adapter?.itemCount ?: -1) - 5

            if (lastVisibleItemPosition >= loadMoreIndex) {
                val currentVisibleArticleVModel: NewsArticleVModel? = VisibleArticleFinder.findFirstVisibleArticle(adapter, recyclerView)
                currentVisibleArticleVModel?.let {
                    // Requests are also held back while a load is in progress and when the adapter
                    // is not an ArticleContentAdapter.
                    if (firstVisibleItemPosition != lastFirstVisiblePosition && newsDetailView.viewModel.viewModelAlias.loading.value == false && recyclerView.adapter is ArticleContentAdapter) {
                        // 滚动到接近末尾，加载更多
                        lastFirstVisiblePosition = firstVisibleItemPosition
                        newsDetailView._listener?.let { listener ->
                            (listener as NewsDetailFragment).viewModel.viewModelSelf.loadMoreEvent.value = Unit
                        }
                    }
                }
            } else {
                // 这里渲染当前item的标题为新闻详情标题
                val currentVisibleArticleVModel: NewsArticleVModel? = VisibleArticleFinder.findFirstVisibleArticle(adapter, recyclerView)
                // Away from the end, the first fully visible article's detail is requested, and if
                // detailCache already holds it that copy is published at once, before the bottom
                // bar is refreshed.
                currentVisibleArticleVModel?.let {
                    it.newsId.let { newsId ->
                        newsDetailView._listener?.let { listener ->
                            (listener as NewsDetailFragment).loadDetailWithCallback(newsId, { "" })
                        }

                        // 复用之前存储的detailCache
                        newsDetailView._listener?.let { listener ->
                            val viewModelSelf = (listener as NewsDetailFragment).viewModel.viewModelSelf
                            (viewModelSelf.detailCache[newsId])?.let { cachedData ->
                                viewModelSelf.newsDetailLiveData.value = cachedData
                            }
                        }

                        newsDetailView.updateBottomActionBarInfo()
                    }
                }

            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (newsDetailView.currentNewsDetail == null) return

        // dy > 0 hides the reaction bar and dy < 0 shows it; a dy of 0 leaves it as it is.
        if (dy > 0) {
            newsDetailView.binding.llReaction.visibility = View.GONE
        } else if (dy < 0) {
            newsDetailView.binding.llReaction.visibility = View.VISIBLE
        }

        // This cast throws if the list holds any other adapter type.
        val recyclerAdapter = newsDetailView.recyclerView.adapter as ArticleContentAdapter
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.N0()
        val lastVisibleItemPosition = layoutManager.P0()

        if (dy != 0) {
            val currentJzvd = Jzvd.CURRENT_JZVD
        }

        // 按 newsId 分组
        val groupedData = mutableMapOf<String?, MutableList<NewsArticleVModel>>()
        // mutableMapOf keeps insertion order, so groups follow each newsId's first appearance and
        // index 0 is the first article in the list.
        recyclerAdapter.data.forEach { item ->
            groupedData.getOrPut(item.newsId) { mutableListOf() }.add(item)
        }

        groupedData.entries.forEachIndexed { index, (groupNewsId, items) ->
            groupNewsId?.let { newsId ->
                // 初始化或获取当前 newsId 的进度
                val (visible, lastProgress) = progressByNewsId.getOrPut(newsId) { Pair(mutableListOf(), 0) }

                // When an article's item count changes, its seen flags are reset to all false,
                // while its reported bucket is kept.
                if (visible.size != items.size) {
                    visible.clear()
                    visible.addAll(items.map { false })
                }

                // These are adapter indices, not screen positions: the first item of this newsId,
                // and its first item with customType 1 (-1 if there is none).
                val firstVisibleItemIndex = recyclerAdapter.data.indexOfFirst { it.newsId == newsId }
                val lastVisibleItemIndex = recyclerAdapter.data.indexOfFirst { it.newsId == newsId && it.customType == 1 }
                // 更新可见范围内的布尔值
                if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                    (firstVisibleItemPosition..lastVisibleItemPosition).forEach { visibleItemPosition ->
                        if (visibleItemPosition >= firstVisibleItemIndex) {
                            // Adapter positions map to slots counted from the group's first item:
                            // with the group starting at 10, position 12 marks slot 2; positions
                            // before the start or past the slot count are ignored.
                            val relativePosition = visibleItemPosition - firstVisibleItemIndex
                            if (relativePosition < visible.size) {
                                visible[relativePosition] = true
                            }
                        }
                    }
                }

                // 计算完整滑动的进度
                val scrolledCount = visible.count { it }
                // The group has at least one item, so size is never zero here; 3 of 8 slots seen
                // gives 37.5, which falls in the 25 bucket.
                val scrolledProgress = (scrolledCount.toFloat() / visible.size) * 100

                val onePercent = when {
                    scrolledProgress >= 100 -> 100
                    scrolledProgress >= 75 -> 75
                    scrolledProgress >= 50 -> 50
                    scrolledProgress >= 25 -> 25
                    else -> 0
                }

                // 检查进度是否有变化
                if (onePercent > 0 && onePercent > lastProgress) {
                    // The entry exists because getOrPut created it; storing the new bucket means
                    // each step is reported at most once per newsId and progress never goes down.
                    progressByNewsId[newsId] = progressByNewsId[newsId]!!.copy(second = onePercent)
                    // 注意，这里recyclerAdapter.data可能有多个相同的newsId
                    val item = recyclerAdapter.data.firstOrNull { it.newsId == newsId } ?: return@let
                    // Only articles after the first get the view and suggested-article events; the
                    // first article only gets the read progress below.
                    if (index > 0) {
                        if (!newsDetailView.sendingFlag) {
                            recyclerAdapter.data.firstOrNull { it.newsId == newsId }?.let { firstUnique ->
                                val diff = lastVisibleItemIndex - firstVisibleItemIndex
                                val count = visible.count { it }

                                // diff is the distance from the article's first item to its
                                // customType 1 item; with them at 10 and 14, the view is tracked
                                // once 4 slots are seen. With no such item diff is negative and
                                // this fires at once.
                                if (diff <= count) {
                                    newsDetailView.sendingFlag = true
                                    newsDetailView._listener?.let { listener ->
                                        (listener as NewsDetailFragment).viewModel.viewModelSelf.trackArticleView(firstUnique.newsId)
                                    }
                                }
                            }
                        } else {
                            // sendingFlag is shared by all articles and blocks further view
                            // tracking until some article, reaching a new bucket while it is set,
                            // has every slot seen.
                            if (visible.count { it } == visible.size) {
                                newsDetailView.sendingFlag = false
                            }
                        }
                        // The event name carries the bucket, e.g. suggested_article_50, and index
                        // is the article's group order.
                        val bundle = Bundle()
                        bundle.putString("article_id", item.newsId)
                        bundle.putString("title", "${item.title}")
                        bundle.putString("index", index.toString())
                        e0_2.g().trackEvent(
                            bundle,
                            "suggested_article_$onePercent",
                            newsDetailView.shareUrl
                        )
                    }

                    // Read progress is reported for every article, together with the other newsIds
                    // tracked so far.
                    ViewUtils2.trackReadProgress(e0_2.g(), onePercent, newsId, item.title ?: "", item.pageViewURL, progressByNewsId.keys - newsId)
                }
            }
        }

    }

}

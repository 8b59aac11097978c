package androidx.recyclerview.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tormevia.nmg.adapter.MapArticleAdapter
import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch

/**
 * The map search lists' scroll listener (kind 1: the article previews, kind 2: the thumbnails). When the previews'
 * pager comes to rest on another article, that article becomes the selected one and the swipe is reported (towards
 * later articles: left, earlier: right); the thumbnails list keeps its selection as the reader scrolls it.
 */
class a0(private val fragment: Fragment, private val kind: Int) : RecyclerView.OnScrollListener() {

    private val viewModel by fragment.activityViewModels<NMGMapSearch.ViewModel>()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (kind != 1 || newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
        @Suppress("UNCHECKED_CAST")
        val items = (recyclerView.adapter as? MapArticleAdapter)?.items as List<MapData>? ?: return
        val article = items.getOrNull(position) ?: return
        val previous = items.indexOfFirst { it.articleId == viewModel.selectedCluster.value?.articleId }
        if (previous == position) return
        if (position > previous) viewModel.previewSwipeLeft.value = null else viewModel.previewSwipeRight.value = null
        viewModel.selectedCluster.value = article
    }
}

/*
 * Shows a snapping horizontal list of article previews for the map search. Both the list and the
 * selected cluster come from the activity-scoped map search ViewModel. A second source joins the
 * selected article with the list to get that article's index. That index scrolls the list and is
 * written back to the same ViewModel as the thumbnail index and the selected cluster.
 */
package com.tormevia.nmg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0 as a0_2
import androidx.recyclerview.widget.PagerSnapHelper as r0_2
import bz.oron.rxlivedata.d_2
import com.tormevia.nmg.adapter.MapArticleAdapter
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch
import hk.orientalsunday.mobileapp.R

/**
 * 地址搜尋界面，文章預覽部分
 */
class MapSearchArticlePreviewFragment : Fragment() {

    /**
     * Lazy handle: value resolves the ViewModel owned by the host activity, so other fragments of
     * that activity share the same state.
     */
    private val viewModel = activityViewModels<NMGMapSearch.ViewModel>()

    var recyclerView: RecyclerView? = null
    var adapter: MapArticleAdapter? = null

    /**
     * Same ViewModel instance seen through its MapSearchMarker type, which is the type the adapter
     * takes.
     */
    private val sharedViewModel: MapSearchMarker get() = viewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.map_search_article_preview_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so these references are cleared to avoid holding the
        // old view tree.
        recyclerView = null
        adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MapArticleAdapter(requireContext(), sharedViewModel)

        recyclerView = view.findViewById(R.id.preview_recycler_view)
        val backButton = view.findViewById<ImageButton>(R.id.back_button)
        backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        recyclerView?.adapter = this.adapter
        // The PagerSnapHelper makes the list settle on one preview per fling.
        r0_2().attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(a0_2(this, 1))

        viewModel.value.articlePreviewList.observe(viewLifecycleOwner) { list ->
            adapter?.items = list.toMutableList()
            // Items are replaced wholesale, so the whole list is redrawn.
            adapter?.notifyDataSetChanged()
        }

        // Index of the selected article within the preview list, or -1 when it is not there
        d_2.e(
            d_2.b(d_2.d(viewModel.value.articlePreviews, viewModel.value.selectedCluster)),
            viewModel.value.articlePreviewList
        ) { (selectedItem, loadedList) ->
            loadedList.indexOfFirst { item ->
                item.articleId == selectedItem.articleId
            }
        }.observe(viewLifecycleOwner) { dataWithIndex ->
            recyclerView?.scrollToPosition(dataWithIndex)

            // When the selected article is not in the list, the index is -1, getOrNull gives null
            // and the selected cluster is cleared. The cast below requires each item to be MapData
            // or null.
            val selectedItem = adapter?.items?.getOrNull(dataWithIndex)
            viewModel.value.thumbnailClick.value = dataWithIndex
            viewModel.value.selectedCluster.value = selectedItem as com.tormevia.nmg.model.mapsearch.MapData?
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}

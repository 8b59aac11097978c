/*
 * Shows map search results as a scrolling thumbnail list, a tag list and a region button, all
 * driven by one view model scoped to the activity. onCreateView only inflates the layout;
 * onViewCreated then finds the views, attaches adapters built with the view model, and observes
 * its LiveData through the view lifecycle owner. Filter changes redraw the tags, thumbnail list
 * changes replace the adapter's items, the region query sets the button label, and the selected
 * cluster scrolls the thumbnail list.
 */
package com.tormevia.nmg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0
import bz.oron.rxlivedata.e
import com.tormevia.nmg.adapter.MapSearchThumbnailListAdapter
import com.tormevia.nmg.adapter.TagAdapter
import androidx.lifecycle.map
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch
import hk.orientalsunday.mobileapp.R

class MapSearchThumbnailsFragment : Fragment() {
    /**
     * activityViewModels gives every fragment of the same activity one shared instance, which
     * outlives this fragment's view.
     */
    private val viewModel: NMGMapSearch.ViewModel by activityViewModels()
    /**
     * Adapters and the click listener receive the view model through this MapSearchMarker type;
     * onViewCreated casts it back to reach the LiveData.
     */
    val viewModelEx: MapSearchMarker
        get() = viewModel
    /**
     * These lateinit fields are set only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var thumbnailRecyclerView: RecyclerView
    lateinit var tagsRecyclerView: RecyclerView
    lateinit var regionSelectionButton: Button
    lateinit var mapSearchThumbnailListAdapter: MapSearchThumbnailListAdapter
    lateinit var mapSearchTagsListAdapter: TagAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.map_search_thumbnail_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        thumbnailRecyclerView = view.findViewById(R.id.thumbnailRecyclerView)
        regionSelectionButton = view.findViewById(R.id.regions_button)
        tagsRecyclerView = view.findViewById(R.id.tagsRecyclerView)
        mapSearchTagsListAdapter = TagAdapter(requireContext(), viewModelEx)
        tagsRecyclerView.adapter = mapSearchTagsListAdapter
        thumbnailRecyclerView.isNestedScrollingEnabled = true

        mapSearchThumbnailListAdapter = MapSearchThumbnailListAdapter(viewModelEx)
        thumbnailRecyclerView.adapter = mapSearchThumbnailListAdapter
        mapSearchTagsListAdapter = TagAdapter(requireContext(), viewModelEx)
        tagsRecyclerView.adapter = mapSearchTagsListAdapter
        thumbnailRecyclerView.addOnScrollListener(a0(this, 2))
        regionSelectionButton.setOnClickListener(MapSearchClickListener(viewModelEx, 1))

        with(viewModelEx as NMGMapSearch.ViewModel) {
            // Listen to tags changes and update the tags list accordingly
            filterState.observe(
                viewLifecycleOwner, CallbackObserver(
                    {
                        mapSearchTagsListAdapter.notifyDataSetChanged()
                    }, 4
                )
            )
            thumbnailList().observe(viewLifecycleOwner, CallbackObserver({
                // toMutableList gives the adapter its own list, and notifyDataSetChanged then
                // redraws every row.
                mapSearchThumbnailListAdapter.items = it.toMutableList()
                mapSearchThumbnailListAdapter.notifyDataSetChanged()
            }, 4))
            // An empty query means no region is chosen, so the button shows the all-regions
            // string; any other value is shown as it is.
            regionQuery.map { if (it == "") resources.getString(R.string.all_regions) else it }
                .observe(viewLifecycleOwner, CallbackObserver({
                    regionSelectionButton.text = it
                }, 4))

            // Position of the selected cluster in the thumbnail list, or -1 when it is not there
            selectedCluster.e(thumbnailList()) { (selectedCluster, items) ->
                items.indexOfFirst {
                    it.articleId == selectedCluster?.articleId
                }
            }.map { it }.observe(viewLifecycleOwner, CallbackObserver({
                thumbnailRecyclerView.scrollToPosition(it)
            }, 4))
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}

/*
 * Binds each MapData in items to a map_search_item_thumbnail_layout row through data binding, and
 * sets the shared MapSearchMarker view model on every row.
 */
package com.tormevia.nmg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MapSearchItemBinding4
import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker
import hk.orientalsunday.mobileapp.R

/** The map search's listing: one thumbnail (cover and title) per article pin; a tap opens its preview. */
class MapSearchThumbnailListAdapter(private val viewModel: MapSearchMarker) : RecyclerView.Adapter<MapItemViewHolder>() {

    /**
     * A plain var, so replacing or changing it does not notify the adapter; the caller must do
     * that.
     */
    var items: MutableList<MapData> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapItemViewHolder =
        MapItemViewHolder(DataBindingUtil.inflate<MapSearchItemBinding4>(
            LayoutInflater.from(parent.context), R.layout.map_search_item_thumbnail_layout, parent, false)!!)

    override fun onBindViewHolder(holder: MapItemViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.setMapData(items[position])
        // Applies both bindings now, inside this bind pass rather than on the next frame, so a
        // recycled row does not briefly show its previous item.
        holder.binding.executePendingBindings()
    }
}

/*
 * Shows one district as a collapsible list, with a header row that toggles expansion followed by
 * one row per region while expanded. The expanded flag is kept through PreferenceProperty and
 * flipped by the header's click listener, and the item count follows from it. Region rows compare
 * the view model's current region query with their own name to mark the selected one.
 */
package com.tormevia.nmg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tormevia.nmg.model.mapsearch.MapDistricts
import com.tormevia.nmg.utils.PreferenceProperty
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch

import hk.orientalsunday.mobileapp.R

class MapRegionAdapter(
    private val districtName: String,
    private val districts: MapDistricts,
    private val viewModel: MapSearchMarker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as false; PreferenceProperty holds the value and is also given this adapter.
     */
    private var isExpanded: Boolean by PreferenceProperty(false, this)
    private val toggleListener = View.OnClickListener { isExpanded = !isExpanded }

    /**
     * Collapsed shows only the header; expanded adds one row per region, so 3 regions give 4 rows.
     */
    override fun getItemCount(): Int = if(isExpanded){
        districts.regions.size + 1
    }else{
        1
    }

    // 2: district header, 1: region row
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holderK: RecyclerView.ViewHolder, position: Int) {
        val holder = holderK as BaseBindingViewHolder
        if(holder is FooterViewHolder){
            // Position 0 is the header, so region rows are offset by one; a null region entry
            // leaves the row unbound.
            val region = districts.regions[position - 1] ?: return
            val name = region.name ?: ""
            val articles = (region.articles ?: 0)
            // The cast throws unless the view model is an NMGMapSearch.ViewModel; a matching name
            // shows the selection marker, otherwise it is kept INVISIBLE.
            val selected = ((viewModel as NMGMapSearch.ViewModel).regionQuery.value == region.name)

            holder.binding.setViewModel(viewModel)
            holder.binding.setTitle(name)
            holder.binding.setSubtitle(articles.toString())
            if(selected){
                holder.binding.viewVisibility = View.VISIBLE
            }else{
                holder.binding.viewVisibility = View.INVISIBLE
            }
            holder.binding.executePendingBindings()
        }else if(holder is HeaderViewHolder){
            holder.bind(viewModel, districtName, isExpanded, toggleListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 2){
            HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.map_search_header_region_layout, parent, false))
        }else{
            FooterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.map_search_item_region_layout, parent, false))
        }
    }
}

/*
 * Full-screen dialog for choosing a map search region, reading and writing the activity-scoped map
 * search ViewModel. Its list joins one MapRegionAdapter per entry in mapMoved into a single
 * ConcatAdapter. Changes to regionSelection refresh every row, and regionQuery decides whether the
 * all-regions label is shown as selected. The dialog cannot be cancelled, so it is left only
 * through the cancel button, which pops the navigation back stack.
 */
package com.tormevia.nmg.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.adapter.MapRegionAdapter
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch
import hk.orientalsunday.mobileapp.R

class MapSearchRegionSelectionDialogFragment : DialogFragment() {
    private val viewModel = activityViewModels<NMGMapSearch.ViewModel>()

    /**
     * lateinit: these are assigned in onViewCreated and read by the regionQuery observer, so
     * touching them before that throws.
     */
    lateinit var allRegionIndicatorText: TextView
    lateinit var allRegionIndicatorImage: ImageView

    var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.map_search_region_selection_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. Matching the parent makes the
        // dialog fill the screen, and the transparent background lets the layout draw its own
        // backdrop.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer dismiss the dialog.
        isCancelable = false

        allRegionIndicatorText = view.findViewById(R.id.all_region_indicator_text)

        view.findViewById<AppCompatImageView>(R.id.cencelButton).let {

            it.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        allRegionIndicatorImage = view.findViewById(R.id.all_region_indicator_image)

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.let {
            it.setNestedScrollingEnabled(true)
            // With view types not isolated, the joined adapters share view types, so view holders
            // can be reused across regions.
            val config = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build()

            // One adapter per region, titled by the region's name or an empty string when the name
            // is null. When mapMoved holds no value, lst is null and no adapter is set.
            val lst = viewModel.value.mapMoved.value?.map {
                MapRegionAdapter(it.name ?: "", it, viewModel.value)
            }

            if (lst != null) {
                it.setAdapter(ConcatAdapter(config, lst))
            }

            // Any selection change redraws every row of every joined adapter.
            viewModel.value.regionSelection.observe(this) {
                recyclerView?.adapter?.notifyDataSetChanged()
            }

            allRegionIndicatorText.setOnClickListener(MapSearchClickListener(viewModel.value, 0))

            // An empty query means all regions: the label takes the selected color and its mark is
            // shown. Otherwise the mark is made INVISIBLE, which keeps its space in the layout.
            viewModel.value.regionQuery.observe(this) { region ->
                if (region == "") {
                    allRegionIndicatorText.setTextColor(resources.getColor(R.color.map_search_region_selected, context!!.theme))
                    allRegionIndicatorImage.visibility = View.VISIBLE
                }
                else {
                    allRegionIndicatorText.setTextColor(resources.getColor(R.color.map_search_region_unselected, context!!.theme))
                    allRegionIndicatorImage.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {

        const val defaultIndex = 0
    }
}

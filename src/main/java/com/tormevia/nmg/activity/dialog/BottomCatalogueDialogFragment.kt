/*
 * Shows a bottom dialog with a horizontal strip of images taken from its arguments. onViewCreated
 * reads the folder name first, then fills the list and scrolls it to the selected index when that
 * index is above zero.
 */
package com.tormevia.nmg.activity.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBottomDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import hk.orientalsunday.mobileapp.R

class BottomCatalogueDialogFragment : BaseBottomDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dlg_bottom_catalogue

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView(view)
    }

    @JvmField var folderName: String = ""

    private fun initData() {
        // A missing arguments bundle or a missing key both leave folderName as the empty string.
        folderName = arguments?.getString("DATA_FOLDER") ?: ""
    }

    private fun initView(view: View) {
        // A missing image list falls back to an empty ArrayList, so setList always receives a
        // list.
        val list = arguments?.getParcelableArrayList<Parcelable>("DATA_IMAGES") ?: ArrayList()

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = CatalogueItemAdapter(this@BottomCatalogueDialogFragment
            ).apply {
                setList(list)
            }
            // The index -1 adds this decoration after any decorations already on the RecyclerView.
            addItemDecoration(
                CatalogueItemDecoration(
                    0
                ), -1
            )

            // Index 0 needs no scroll because the list already starts there. requireArguments
            // throws if no arguments were set, unlike the null-tolerant reads above. Example: on a
            // 1080px screen at density 3, 126dp is 378px, so the offset is (1080 - 378) / 2 = 351.
            if(requireArguments().getInt("DATA_SELECTED_INDEX")>0){

                // Puts the selected item at an offset of half the difference between the screen
                // width and 126dp.
                var x = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(126.0f)) / 2
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(requireArguments().getInt("DATA_SELECTED_INDEX"), x)
            }
        }
    }


}

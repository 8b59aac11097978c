/*
 * Handles a tap on a list row. It first records the tap in the view model by setting filterKeyword
 * to "list" and storing the clicked item. It then opens a detail screen: e0_2.k for news that is
 * not an ad, or ActivityNavigator.openVideoDetail for a video that is not an ad. Ads are recorded
 * but opened by neither path.
 */
package com.tormevia.nmg.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.HomeTabViewModel

internal class ListItemClickHandler(
    private val fragment: HomeTabFragment,
) : Function4<View, Any, Boolean?, Int, Unit> {
    override fun invoke(
        view: View,
        itemData: Any,
        selected: Boolean?,
        position: Int,
    ) {
        (fragment.viewModel as HomeTabViewModel<Any>).filterKeyword.value = "list"
        (fragment.viewModel as HomeTabViewModel<Any>).updateClickedItem(itemData)
        val item = itemData
        if (item is NewsData) {
            // A news item with a null type counts as content; only an exact "ad" is skipped.
            if (item.type == null ||
                !item.type.equals(
                    "ad",
                )
            ) {
                val context: Context = fragment.requireContext()
                // A null categoryId is passed on as 0.
                if ((fragment.categoryId == null)) {
                    e0_2.k(context, item.id, 0, fragment.categoryName)
                } else {
                    e0_2.k(context, item.id, fragment.categoryId!!, fragment.categoryName)
                }
            }
        } else if (item is VideoData) {
            // Unlike news, a video with a null item_type is not opened.
            if (item.item_type != null && item.item_type != "ad") {
                val activity: FragmentActivity = fragment.requireActivity()
                // The detail screen receives a one-element list holding only this video.
                ActivityNavigator.openVideoDetail(
                    activity,
                    item.id,
                    item.title,
                    ViewUtils2.toList(*arrayOf(item)),
                    false,
                )
            }
        }
    }
}

/*
 * Sends a bookmark add or remove request for one feed item and shows the result in the UI.
 * launchBookmarkEvents runs bindBookmarkEvents inside the view model's launchUI.
 * bindBookmarkEvents then asks hasBookmarked which request to send. A successful status calls
 * onSuccess and swaps the icon. Adding also shows dialogView, which hideCollectionLayout hides
 * again.
 */
package com.tormevia.nmg.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.player.UserSession
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RetrofitClient
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus

// Toggles the bookmark on the server and updates the icon to match the new state.
internal suspend fun bindBookmarkEvents(
    fragment: HomeTabFragment,
    hasBookmarked: () -> Boolean,
    id: String,
    onSuccess: () -> Unit,
    collectionView: ImageView,
) {
    // hasBookmarked is read once, before any request: false sends an add, true sends a delete.
    if (!hasBookmarked()) {
        // An access token must be present, because the !! throws on null; any category other than
        // "video" is sent as "post".
        if (fragment.apiClient.postBookMark(UserSession.getInstance().getPreferences().getAccessToken()!!, RetrofitClient.clientId, id,
                if (fragment.category == "video") "video" else "post"
            ).status) {
            onSuccess()
            fragment.context?.let { collectionView.setColorFilter(ContextCompat.getColor(it, R.color.colorPrimary)) }
            collectionView.setImageResource(R.drawable.bookmark_selected_small)
            fragment.binding.dialogView?.visibility = View.VISIBLE
            // After 2000 ms the posted runnable calls hideCollectionLayout, so the confirmation
            // only shows briefly.
            fragment.binding.dialogView?.postDelayed({ hideCollectionLayout(fragment) }, 2000)
        }
    } else {
        if (fragment.apiClient.delBookMark(UserSession.getInstance().getPreferences().getAccessToken()!!, RetrofitClient.clientId, id,
                if (fragment.category == "video") "video" else "post"
            ).status) {
            onSuccess()
            collectionView.setImageResource(R.drawable.bookmark_small)
            collectionView.clearColorFilter()
        }
    }
    // This event is posted after either branch, whether or not the request succeeded, so the
    // collection page is refreshed on every call.
    EventBus.getDefault().post(NmgMessageEvent.RefreshCollectPage())
}

internal fun hideCollectionLayout(fragment: HomeTabFragment) {
    fragment.binding.dialogView?.visibility = View.GONE
}

/** Runs bindBookmarkEvents in the fragment's view model. */
internal fun launchBookmarkEvents(
    fragment: HomeTabFragment,
    hasBookmarked: () -> Boolean,
    id: String,
    onSuccess: () -> Unit,
    collectionView: ImageView,
) {
    fragment.viewModel.launchUI { bindBookmarkEvents(fragment, hasBookmarked, id, onSuccess, collectionView) }
}

/*
 * Shows the TV detail screen as a Compose view on the activity's view model, and shares the
 * selected item each time that view model emits a page request. The composition and the share
 * collector both end with the fragment's view.
 */
package com.tormevia.nmg.journey.tv.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.quatavia.mobile.design.theme.NMGBrandColors
import com.quatavia.mobile.design.theme.NMGTheme
import com.tormevia.nmg.utils.AppConfig
import episode.PlayableItem
import kotlinx.coroutines.launch

/**
 * The TV detail screen in TVDetailActivity: the compiled screen (TVDetailKt.TVDetailView) on the activity's view
 * model. Its share button shares the opened video's title and link.
 */
class TVDetailFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment and its activity read the same selected item and
     * page requests.
     */
    private val viewModel: TVDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NMGTheme(NMGBrandColors()) {
                    TVDetailKt.TVDetailView(viewLifecycleOwner, viewModel, currentComposer, 0)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels this collector when the view is destroyed, so
        // requireContext is not called after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission shares, whatever its value; with no item selected, nothing is shared.
            viewModel.pageRequests.collect {
                (viewModel.selectedItem.value as PlayableItem?)?.let { AppConfig.share(requireContext(), it.title, it.landingUrl) }
            }
        }
    }
}

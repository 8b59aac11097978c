/*
 * Renders the TV list in Compose from the activity-scoped TVListViewModel and turns its one-off
 * events into navigation. Attaching asks the view model to load content. The view draws TVListView
 * inside NMGTheme. After the view exists, two collectors run: one finishes the activity on back
 * events, and one opens PodCastActivity on item clicks.
 */
package com.tormevia.nmg.journey.tv.list

import com.tormevia.nmg.utils.DefaultDispatcherProvider
import android.content.Context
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
import kotlinx.coroutines.launch
import com.quatavia.mobile.design.theme.NMGBrandColors
import com.quatavia.mobile.design.theme.NMGTheme

class TVListFragment : Fragment() {
    /**
     * This is scoped to the activity, so it is the same instance that TVListActivity tagged with
     * setTag.
     */
    private val viewModel by activityViewModels<TVListViewModel>()
    private val dispatcherProvider = DefaultDispatcherProvider()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach, including re-attach after recreation, so content is requested
        // again each time.
        viewModel.getContentItem()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the fragment's view lifecycle rather than
            // to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                NMGTheme(colors = NMGBrandColors()) {
                    TVListViewKt.TVListView(viewModel, currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors stop when the view is destroyed and start again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.backEvents.collect {
                requireActivity().finish()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemClickEvents.collect {
                // Any clicked item that is not a TVListCardItem throws ClassCastException, and the
                // program id passed on may be null.
                startActivity(PodCastActivity.newIntent(requireContext(), it.id, (it as TVListCardItem).program?.id))
            }
        }
    }

}

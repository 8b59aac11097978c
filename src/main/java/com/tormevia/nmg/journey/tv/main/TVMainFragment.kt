package com.tormevia.nmg.journey.tv.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quatavia.mobile.design.R
import com.quatavia.mobile.design.theme.NMGBrandColors
import com.quatavia.mobile.design.theme.NMGTheme
import com.tormevia.nmg.journey.widget.LoadDataStatus
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import com.tormevia.nmg.utils.ConfigProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import state.StateHolder

class TVMainFragment : Fragment(),ConfigProvider{
    /**
     * Scoped to the activity, so the state survives this fragment being recreated.
     */
    private val viewModel: TVMainViewModel by activityViewModels()
    @JvmField val stateHolder = StateHolder()

    override val displayName: String
        get()  = "/video"

    override val id2: String
        get() =  "tv"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requireContext().apply {
            // The theme must be applied before the ComposeView is built from this context.
            setTheme(R.style.OS)
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NMGTheme(NMGBrandColors()) {
                    TVMainScreens.TVMainView(viewModel, currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow gets its own coroutine, because collect suspends and one collector would block
        // the next.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Tying it to
            // viewLifecycleOwner ends it with the view rather than the fragment.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shouldLoadMore().collect(TVMainLogCollector.LoadMoreCollector)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cardClicks.filterNotNull().collect(TVMainActionCollector(this@TVMainFragment,0))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reelClicks.filterNotNull().collect(TVMainLogCollector.ReelClickCollector)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tagClicks.filterNotNull().collect(TVMainActionCollector(this@TVMainFragment,1))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tabClicks.filterNotNull().collect(TVMainActionCollector(this@TVMainFragment,2))
            }
        }



        // Runs on every view creation, including a return from the back stack, so the loading
        // status is reset and the tabs are requested again each time. The status is set before
        // getTabs() so the screen shows loading first.
        viewModel.apply {
            loadStatus.value = LoadDataStatusModel(
                LoadDataStatus.LOADING,
                false
            )
            getTabs()
        }


    }
}

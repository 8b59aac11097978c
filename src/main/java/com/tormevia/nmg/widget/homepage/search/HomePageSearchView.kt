/*
 * Connects the home page search bar to a HomePageSearchViewModel obtained through ResourceHolder
 * for the given fragment. initview must run before listener or viewModel is read, since both are
 * lateinit. It observes three LiveData fields to drive the bell icon, the root visibility and the
 * hint text, and wires two clicks to the ClickActionListener. It then sets both flags to true and
 * starts keyword loading and the automatic hint rotation.
 */
package com.tormevia.nmg.widget.homepage.search

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.HomePageSearchBinding
import app.holder.ResourceHolder
import com.tormevia.nmg.fragment.ClickActionListener
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.viewmodel.homepage.HomePageSearchViewModel

class HomePageSearchView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    lateinit var listener: ClickActionListener
    lateinit var viewModel: HomePageSearchViewModel

    fun initview(
        fragment: Fragment, homePageSearchViewListener: ClickActionListener,
        binding: HomePageSearchBinding
    ) {
        listener = homePageSearchViewListener
        viewModel = ResourceHolder(fragment).getViewModel(HomePageSearchViewModel::class.java)
        viewModel.apply {
            AppConfig.configMap
            keywordsData.observe(fragment) {
                binding.imvBell.visibility = if (it) VISIBLE else GONE
            }
            pendingState.observe(fragment) {
                binding.homePageSearchViewRoot.visibility = if (it) VISIBLE else GONE
            }
            // The hint observer is added only when none is active, so repeated initview calls
            // don't stack hint observers; the other two observers are added on every call.
            if (!currentSearchText.hasActiveObservers()) {
                currentSearchText.observe(fragment) {
                    binding.hintSwitcher.setText(it)
                }
            }
        }
        binding.imvBell.setOnClickListener {
            listener.onBellClick()
        }
        binding.container.setOnClickListener {
            // The search click passes the view model itself to the listener.
            listener.onSearchClick(viewModel)
        }
        // Both values are set after the observers are registered, so once the fragment is active
        // the root and bell become visible.
        viewModel.pendingState.setValue(true)
        viewModel.keywordsData.setValue(true)

        viewModel.loadKeyWords()
        viewModel.startAutoChangeSearchText()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

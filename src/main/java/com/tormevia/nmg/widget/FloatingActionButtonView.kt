/*
 * An ImageView whose visibility follows a Boolean flow from a FloatingAction view model. initView
 * cancels any previous view model's scope and builds a new one. It loads config on the IO
 * dispatcher and starts three collectors on the main dispatcher. Detaching cancels that scope. The
 * saved arguments let re-attaching rebuild it, but only if initView ran at least once before.
 */
package com.tormevia.nmg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.activity.DeepLinkNavigator
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.viewmodel.floatingaction.FloatingAction
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FloatingActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    lateinit var viewModel: FloatingAction.ViewModel
    private var deepLinkNavigatorArg: DeepLinkNavigator? = null
    private var pageViewArg: ConfigProvider? = null

    init {
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        systemService.inflate(R.layout.layout_floating_action, null)
    }

    fun initView(
        deepLinkNavigator: DeepLinkNavigator?,
        pageView: ConfigProvider
    ) {
        // Stops the old collectors first, so two view models never drive this view's visibility at
        // the same time.
        if (this::viewModel.isInitialized) viewModel.viewModelScope.cancel()
        deepLinkNavigatorArg = deepLinkNavigator
        pageViewArg = pageView
        viewModel = FloatingAction.ViewModel(deepLinkNavigator, pageView)
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) { viewModel.getConfig() }

        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.mainDispatcher) {
            viewModel.visibilityState.collect { config ->
                visibility = if (config) VISIBLE else GONE
            }
        }
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.mainDispatcher) {
            // Collected only to keep the flow running; emitted values are discarded here.
            viewModel.observeInAppLink().collect()
        }
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.mainDispatcher) {
            viewModel.configFlow.collect { }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val pageView = pageViewArg
        // A cancelled scope cannot relaunch coroutines, so a detached and reattached view gets a
        // new view model through initView. A view that was never initialised is left alone.
        if (pageView != null && this::viewModel.isInitialized && !viewModel.viewModelScope.isActive) {
            initView(deepLinkNavigatorArg, pageView)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super, so collectors stop updating a view that is leaving the window.
        if (this::viewModel.isInitialized) viewModel.viewModelScope.cancel()
        super.onDetachedFromWindow()
    }
}

/*
 * Shows one row of topic bubbles taken from a shared CategoryTabViewModel. initView makes the view
 * visible and cancels any earlier setup coroutine. It then launches a new one on the view model's
 * main dispatcher that installs a fresh BubbleAdapter and spacing decoration. That coroutine
 * observes the view model's bubbles and copies the entry at the given position into the adapter.
 */
package com.tormevia.nmg.widget.homepage.bubbles

import android.content.Context
import android.util.AttributeSet
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.adapter.BubbleAdapter
import com.tormevia.nmg.fragment.FragmentMarker
import com.tormevia.nmg.viewmodel.homepage.CategoryTabViewModel
import app.daldatix.adapter.ItemSpacingDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HotTopicBubbleRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Setup coroutine from the latest initView call, kept so the next call can cancel it before
     * launching another.
     */
    private var job: Job? = null
    fun initView(
        viewModel: CategoryTabViewModel,
        lifecycleOwner: LifecycleOwner,
        hotTopicBubbleListener: FragmentMarker,
        position: Int,
    ) {
        visibility = VISIBLE
        job?.cancel(null)
        job = viewModel.viewModelScope.launch(viewModel.dispatcherProvider.mainDispatcher) {
            val adapter = BubbleAdapter(hotTopicBubbleListener)
            this@HotTopicBubbleRecyclerView.adapter = adapter
            // Removes only the decoration at index 0, so repeated initView calls replace the
            // single spacing decoration instead of stacking a second one.
            if (this@HotTopicBubbleRecyclerView.itemDecorationCount > 0) this@HotTopicBubbleRecyclerView.removeItemDecorationAt(0)
            // Index -1 appends the decoration after any others.
            this@HotTopicBubbleRecyclerView.addItemDecoration(ItemSpacingDecoration(this@HotTopicBubbleRecyclerView, 4), -1)
            viewModel.bubbles.observe(lifecycleOwner) {
                it?.let {
                    // If the whole collection is null, or its entry at position is null, the
                    // adapter keeps its current bubbles.
                    it[position]?.let { bubble ->
                        adapter.bubbles.clear()
                        adapter.bubbles.addAll(bubble)
                        adapter.notifyDataSetChanged()

                    }
                }
            }
        }
    }
}

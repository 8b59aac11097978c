package com.tormevia.nmg.widget.homepage.digitalcover

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the cover's view model whether the cover is on screen, each time the list lays out: it is
 * when its row is among the list's visible rows and part of it shows.
 */
class VisibilityLayoutListener(
    private val layoutManager: LinearLayoutManager,
    private val coverView: DigitalCoverView,
    private val displayTarget: Rect,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val position = layoutManager.getPosition(coverView)
        val inRange = position in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
        if (inRange && coverView.isShown && coverView.getLocalVisibleRect(displayTarget)) {
            coverView.viewModel.viewDidAppear()
        } else {
            coverView.viewModel.viewWillDisappear()
        }
    }
}

/** Registers the cover's visibility listener each time the cover is attached to a list, and removes it on detach. */
class CoverAttachListener(private val coverView: DigitalCoverView) : View.OnAttachStateChangeListener {
    private var layoutListener: VisibilityLayoutListener? = null

    override fun onViewAttachedToWindow(view: View) {
        val layoutManager = (coverView.parent as? RecyclerView)?.layoutManager as? LinearLayoutManager ?: return
        val listener = VisibilityLayoutListener(layoutManager, coverView, Rect())
        layoutListener = listener
        coverView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onViewDetachedFromWindow(view: View) {
        layoutListener?.let { coverView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
    }
}

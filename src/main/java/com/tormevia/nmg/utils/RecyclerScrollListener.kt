package com.tormevia.nmg.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * A list's scroll listener that keeps how far the list has scrolled since its subclass last reset
 * the distances (at the start of each drag).
 */
abstract class RecyclerScrollListener : RecyclerView.OnScrollListener() {
    @JvmField
    var scrolledX = 0

    @JvmField
    var scrolledY = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolledX += dx
        scrolledY += dy
    }
}

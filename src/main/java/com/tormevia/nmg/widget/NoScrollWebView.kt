package com.tormevia.nmg.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web block inside an article's list: it takes the height of its page and leaves scrolling to
 * the list around it.
 */
class NoScrollWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean,
    ): Boolean = false
}

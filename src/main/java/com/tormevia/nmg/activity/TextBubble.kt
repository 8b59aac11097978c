/*
 * Builds an off-screen bubble view from the amu_text_bubble layout and draws it into a bitmap. The
 * inflated container holds a RotationLayout as its first child. setContent swaps what sits inside
 * that layout and refreshes textView. toBitmap measures, lays out and draws the whole container on
 * each call, so changes made before the call are captured.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.maps.android.ui.RotationLayout
import hk.orientalsunday.mobileapp.R

class TextBubble(mContext: Context) {
    /**
     * Inflated with no parent, so the view is never attached to a window and is measured and drawn
     * by hand in toBitmap.
     */
    val container = LayoutInflater.from(mContext).inflate(R.layout.amu_text_bubble, null) as ViewGroup

    val bubbleLayout = container.getChildAt(0) as RotationLayout
    /**
     * The setter gets another JVM name because the default one would have the same JVM signature
     * as setContent(View) below.
     */
    @set:JvmName("setContentValue")
    var content: View? = null

    @JvmField
    var textView: TextView? =
        (bubbleLayout.findViewById<View>(R.id.amu_text) as TextView).apply {
            // API 23 added the setTextAppearance overload without a Context; older versions need
            // the overload that takes the Context.
            if (Build.VERSION.SDK_INT >= 23) {
                setTextAppearance(R.style.amu_Bubble_TextAppearance_Dark)
            } else {
                setTextAppearance(mContext, R.style.amu_Bubble_TextAppearance_Dark)
            }
        }

    fun toBitmap(): Bitmap {
        // UNSPECIFIED with size 0 lets the container take whatever size its content asks for.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(measureSpec, measureSpec)

        val measuredWidth = container.measuredWidth
        val measuredHeight = container.measuredHeight

        container.layout(0, 0, measuredWidth, measuredHeight)
        // If the measured width or height is 0, createBitmap throws IllegalArgumentException.
        val r = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        // The bitmap is cleared to transparent so areas outside the drawn bubble stay see-through.
        r.eraseColor(Color.TRANSPARENT)
        container.draw(Canvas(r))
        return r
    }

    fun setContent(content: View) {
        // All children are removed, so the original amu_text view is dropped unless the new
        // content has one. In that case textView becomes null, and the text appearance set at
        // construction is not reapplied.
        bubbleLayout.removeAllViews()
        bubbleLayout.addView(content)
        this.content = content
        textView = bubbleLayout.findViewById<View>(R.id.amu_text) as? TextView
    }
}

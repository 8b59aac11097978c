/*
 * Callback for a view and a comment that does nothing when invoked.
 */
package com.tormevia.nmg.adapter.providers

import android.view.View

import com.tormevia.nmg.model.CommentInfo

internal object CommentProviderCreateCommentAdapter2 : (View,CommentInfo)->Unit {
    override fun invoke(
        p1: View,
        p2: CommentInfo
    ) { }
}

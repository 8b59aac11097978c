/*
 * Binds one comment into a row view: Glide loads the poster's profile picture cropped to a circle,
 * and the nickname, the message and a relative creation time fill the text views.
 */
package com.tormevia.nmg.adapter.providers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.tormevia.nmg.model.CommentInfo
import com.tormevia.nmg.utils.DateUtils

import hk.orientalsunday.mobileapp.R

internal class CommentProviderCreateCommentAdapter1(
    private val provider: ArticleCommentProvider
): (View, CommentInfo, Int) -> Unit {
    override fun invoke(view: View, item: CommentInfo, position: Int) {
        val context = provider.context
        Glide.with(context).load(item.post_by.profile_picture)
            .transform(CircleCrop())
            .into(view.findViewById<ImageView>(R.id.iv_user_logo))
        // The text views are looked up with safe calls, so a layout lacking one of them skips that
        // field instead of failing.
        view.findViewById<TextView>(R.id.tv_post_name)?.text = item.post_by.nickname
        view.findViewById<TextView>(R.id.tv_post_comment)?.text = item.message
        view.findViewById<TextView>(R.id.tv_post_time)?.text = DateUtils.toRelativeTime(item.created_at)
    }
}

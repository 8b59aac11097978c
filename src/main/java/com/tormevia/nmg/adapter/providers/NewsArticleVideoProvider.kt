/*
 * Shows a YouTube video embedded in an article. Each holder is a YoutubeView that is given the
 * Lifecycle passed to this provider. On each bind, convert pulls a video id out of the block's
 * embeded_media string and cues that id once the player is ready. Three URL shapes are tried in
 * order: a "?v=" query, a path that ends before a "?", and a bare path. Items whose properties are
 * null are left unbound.
 */
package com.tormevia.nmg.adapter.providers

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.NewsArticleViewHelper
import com.tormevia.nmg.widget.YoutubeView

class NewsArticleVideoProvider(val lifecycleOwner: Lifecycle) : BaseItemProvider<NewsArticleVModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The same Lifecycle instance is handed to every YoutubeView this provider creates.
        val ytView = YoutubeView(parent.context, lifecycleOwner)
        return BaseViewHolder(ytView)
    }

    override fun convert(helper: BaseViewHolder, data: NewsArticleVModel) {
        val content = data.payload as Content

        val properties = content.properties
        val videoId: String

        if (properties != null) {
            // "watch?v=abc123&t=5" gives "abc123", the text after "?v=" up to any '&'. A "?v=" at index 0
            // does not count, because the test is > 0.
            videoId = if (properties.embeded_media.indexOf("?v=") > 0) {
                properties.embeded_media.substring(
                    properties.embeded_media.indexOf("?v=") + 3
                ).substringBefore("&")
            } else if (properties.embeded_media.indexOf("?") > 0) {
                properties.embeded_media.substring(
                    properties.embeded_media.lastIndexOf("/") + 1,
                    properties.embeded_media.indexOf("?")
                )
            } else {
                // For "youtu.be/xyz" the id is "xyz". With no '/' at all, lastIndexOf returns -1
                // and the whole string becomes the id.
                properties.embeded_media.substring(
                    properties.embeded_media.lastIndexOf("/") + 1,
                    properties.embeded_media.length
                )
            }

            // The safe cast skips player setup and margins if the holder's view is not a
            // YoutubeView.
            val youtubeView = helper.itemView as? YoutubeView
            youtubeView?.apply {
                (binding.contentView as YouTubePlayerView).getYouTubePlayerWhenReady(
                    // The video is cued once the player is ready.
                    object : YouTubePlayerCallback {
                        // cueVideo loads the video at 0 seconds without starting playback.
                        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = youTubePlayer.cueVideo(videoId, 0f)
                    }
                )
                // Full width, height wrapping the player, with the same side margins as text
                // blocks.
                this.layoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).let { lp ->
                        lp.leftMargin = NewsArticleViewHelper.horizontalMargin
                        lp.rightMargin = NewsArticleViewHelper.horizontalMargin
                        lp
                    }
            }
        }

    }

    /**
     * The adapter routes items of type 2 to this provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = 0
}

package com.tormevia.nmg.widget.homepage.digitalcover

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormevia.nmg.widget.ScalableVideoView

/**
 * How the digital cover shows its media, each kind in its own view: loading it, reporting when it
 * is ready, and reporting a tap on it.
 */
abstract class MediaType(val view: View, protected val onResourceReady: () -> Unit, onClick: () -> Unit) {
    init {
        view.setOnClickListener { onClick() }
    }

    abstract fun load(url: String)

    /** The cover came into or left the reader's sight. */
    open fun onAppear(appeared: Boolean) {}
}

/** A still image. */
class ImageMediaType(private val imageView: ImageView, onResourceReady: () -> Unit, onClick: () -> Unit) :
    MediaType(imageView, onResourceReady, onClick) {
    override fun load(url: String) {
        Glide.with(imageView).load(url).listener(ReadyListener(onResourceReady)).into(imageView)
    }
}

/** An animated GIF. */
class GifMediaType(private val imageView: ImageView, onResourceReady: () -> Unit, onClick: () -> Unit) :
    MediaType(imageView, onResourceReady, onClick) {
    override fun load(url: String) {
        Glide.with(imageView).asGif().load(url).listener(ReadyListener<GifDrawable>(onResourceReady)).into(imageView)
    }
}

/** A silent looping video, playing while the cover is in sight. */
class VideoMediaType(private val videoView: ScalableVideoView, onResourceReady: () -> Unit, onClick: () -> Unit) :
    MediaType(videoView, onResourceReady, onClick) {
    override fun load(url: String) {
        videoView.setOnPreparedListener { player ->
            player.isLooping = true
            player.setVolume(0f, 0f)
            onResourceReady()
            videoView.start()
        }
        videoView.setVideoURI(Uri.parse(url))
    }

    override fun onAppear(appeared: Boolean) {
        if (appeared) videoView.start() else videoView.pause()
    }
}

private class ReadyListener<T : Any>(private val onResourceReady: () -> Unit) : RequestListener<T> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        onResourceReady()
        return false
    }
}

/*
 * Connects a coroutine Flow to the digital cover widget through one collector that runs in one of
 * two modes, chosen by which constructor built it. Mode 0 takes Boolean values: true asks the view
 * model to fetch the cover, false hides the card, and in both cases the value is then passed to
 * the callback. Mode 1 takes a nullable DigitalCoverModel and picks a video, gif or image media
 * handler from its mediaType string. It stores that handler on the cover view, sets the card's
 * aspect ratio, loads the resource and shows the card. The casts in emit depend on the constructor
 * used, so a value of the wrong type throws ClassCastException.
 */
package com.tormevia.nmg.widget.homepage.digitalcover

import android.view.View
import android.widget.MediaController
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormevia.nmg.model.DigitalCoverModel
import com.tormevia.nmg.viewmodel.digitalcover.DigitalCover
import kotlinx.coroutines.flow.FlowCollector

/**
 * The private constructor keeps both modes in untyped fields, and emit casts target and callback
 * back according to mode, so instances should only come from the two public constructors.
 */
class DigitalCoverCollector private constructor(
    private val mode: Int,
    private val target: Any,
    private val coverView: DigitalCoverView,
    private val callback: Function<*>
) : FlowCollector<Any?> {

    /**
     * Mode 0: target is the view model, and callback receives each Boolean after the visibility
     * step.
     */
    constructor(
        viewModel: DigitalCover.ViewModel,
        coverView: DigitalCoverView,
        callback: (Boolean) -> Unit
    ) : this(0, viewModel, coverView, callback)

    /**
     * Mode 1: mediaData becomes target and onTrackingEvent becomes callback, and both are passed
     * unchanged to whichever media handler emit builds.
     */
    constructor(coverView: DigitalCoverView, mediaData: () -> Unit, onTrackingEvent: () -> Unit) : this(
        1,
        mediaData,
        coverView,
        onTrackingEvent
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0, a null or non-Boolean value throws ClassCastException here.
                val booleanValue = value as Boolean
                if (booleanValue) {
                    (target as DigitalCover.ViewModel).getDigitalCover()
                } else {
                    // This branch runs only for false, so the card is always set to GONE here.
                    coverView.binding.digitalCoverCard.visibility =
                        if (booleanValue) View.VISIBLE else View.GONE
                }
                (callback as (Boolean) -> Unit).invoke(booleanValue)
            }

            else -> {
                // A null cover ends emit with nothing changed, so any earlier media handler and
                // visibility stay in place.
                val digitalCover = value as DigitalCoverModel? ?: return

                val container = coverView.binding
                // Any mediaType other than "video" or "gif", including null, falls to
                // ImageMediaType, which uses the same image view as the gif handler.
                coverView.mediaType = when (digitalCover.mediaType) {
                    "video" -> {
                        val videoView = container.playerView
                        VideoMediaType(
                            videoView,
                            target as () -> Unit,
                            callback as () -> Unit
                        ).apply {
                            // The player gets its own MediaController anchored to it only when
                            // landingUrl is null or empty; otherwise the controller is set to
                            // null.
                            videoView.setMediaController(
                                if (digitalCover.landingUrl.isNullOrEmpty()) MediaController(videoView.context)
                                    .apply {
                                        setAnchorView(
                                            videoView
                                        )
                                    } else null
                            )
                        }
                    }

                    "gif" -> {
                        val imageView = container.ivDigitalCoverImage
                        GifMediaType(
                            imageView,
                            target as () -> Unit,
                            callback as () -> Unit
                        )
                    }

                    else -> {
                        val imageView = container.ivDigitalCoverImage
                        ImageMediaType(
                            imageView,
                            target as () -> Unit,
                            callback as () -> Unit
                        )
                    }
                }

                val view = container.digitalCoverCard
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                // Example: a width of 1080 and a height of 1920 give the ratio string "1080:1920".
                params.dimensionRatio = "${digitalCover.mediaWidth}:${digitalCover.mediaHeight}"
                view.layoutParams = params

                // Without a mediaResource, the handler is still stored and the card is still
                // shown, but nothing is loaded and the handler view's visibility is left
                // unchanged.
                digitalCover.mediaResource?.let { media ->
                    coverView.mediaType.view.visibility = View.VISIBLE
                    val mediaType = coverView.mediaType
                    digitalCover.mediaWidth
                    digitalCover.mediaHeight
                    mediaType.load(media)
                }

                view.visibility = View.VISIBLE
            }
        }
    }
}

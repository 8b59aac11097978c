package com.tormevia.nmg.widget.homepage.digitalcover

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.VmeButtonBinding
import com.tormevia.nmg.widget.ScalableVideoView

/**
 * The views of layout_digital_cover: VmeButtonBinding's layout 4 (the card, its image and its
 * player), under the names the cover's code uses.
 */
class DigitalCoverBinding(
    root: ConstraintLayout, card: CardView, image: AppCompatImageView, player: ScalableVideoView, layoutType: Int
) : VmeButtonBinding(root, card, image, player, layoutType) {
    @JvmField val digitalCoverCard: CardView = card
    @JvmField val container: CardView = card
    @JvmField val ivDigitalCoverImage: AppCompatImageView = image
    @JvmField val playerView: ScalableVideoView = player
}

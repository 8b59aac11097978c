/*
 * Builds five reaction entries from drawable resources and writes them, with several sizing and
 * color values, onto the configuration object passed to invoke. Nothing is cached, so each call
 * loads the drawables again and overwrites the same fields.
 */
package com.tormevia.nmg.utils

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import hk.orientalsunday.mobileapp.R

internal class ReactionConfigInitializer(private val thisReactionConfig: Context) :
    (com.github.pgreze.reactions.n_2) -> Unit {
    override fun invoke(reactionConfig: com.github.pgreze.reactions.n_2) {
        // Each lookup ends in !!, so a drawable that resolves to null throws here, before any
        // field of reactionConfig is assigned.
        val reactionLikeDrawable = ContextCompat.getDrawable(
            thisReactionConfig,
            R.drawable.icon_like_unselected
        )!!
        val reactionSadDrawable = ContextCompat.getDrawable(
            thisReactionConfig,
            R.drawable.icon_sad_unselected
        )!!
        val reactionHahaDrawable = ContextCompat.getDrawable(
            thisReactionConfig,
            R.drawable.icon_fun_unselected
        )!!
        val reactionAngerDrawable = ContextCompat.getDrawable(
            thisReactionConfig,
            R.drawable.icon_angry_unselected
        )!!
        val reactionLoveDrawable = ContextCompat.getDrawable(
            thisReactionConfig,
            R.drawable.icon_love_unselected
        )!!
        // Array order must match ReactionPopupCallback, which maps positions to like, sad, haha,
        // angry, love by index; position 2 therefore pairs the fun drawable with "haha".
        val reactions =
            arrayOf(
                com.github.pgreze.reactions.b_2(reactionLikeDrawable, ImageView.ScaleType.FIT_XY),
                com.github.pgreze.reactions.b_2(reactionSadDrawable, ImageView.ScaleType.FIT_XY),
                com.github.pgreze.reactions.b_2(reactionHahaDrawable, ImageView.ScaleType.FIT_XY),
                com.github.pgreze.reactions.b_2(reactionAngerDrawable, ImageView.ScaleType.FIT_XY),
                com.github.pgreze.reactions.b_2(reactionLoveDrawable, ImageView.ScaleType.FIT_XY),
            )
        reactionConfig.a_2 = ViewUtils2.asList(reactions)
        // The dp values go through ViewUtils2.dpToPx, and toInt truncates any fraction, so 4.75
        // would become 4.
        reactionConfig.f = ViewUtils2.dpToPx(4f).toInt()
        reactionConfig.i = 255
        reactionConfig.h = Color.parseColor("#E0E7EE")
        reactionConfig.b = (ViewUtils2.dpToPx(32f).toInt())
        reactionConfig.c = (ViewUtils2.dpToPx(16f).toInt())
        reactionConfig.d = (ViewUtils2.dpToPx(8f).toInt())
    }
}

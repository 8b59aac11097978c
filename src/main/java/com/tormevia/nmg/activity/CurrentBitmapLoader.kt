/*
 * Loads the image at url through Glide as a bitmap requested at 500 by 500 and stores it in the
 * activity's currentBitmap, or logs the failure and leaves it unchanged.
 */
package com.tormevia.nmg.activity

import android.util.Log
import com.bumptech.glide.Glide

internal class CurrentBitmapLoader(
    private val activity: ImageGalleryActivity,
    private val url: String,
) : () -> Unit {

    override fun invoke() {
        try {
            val target = Glide.with(activity.applicationContext).asBitmap().load(url).submit(500, 500)

            // FutureTarget.get blocks the calling thread until the load finishes or throws.
            activity.currentBitmap = target.get()
        } catch (ex: Exception) {
            Log.e(activity.logTag, "Failed to load image to 'currentBitmap': ${ex.message}")
        }
    }
}

package target

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tormevia.nmg.activity.dialog.OnBoardingDialogFragment

/**
 * Receives the onboarding popup's picture: sizes the picture's view to fit the free screen (kind 4,
 * the only one) and shows it.
 */
class FragmentImageTarget(private val dialog: OnBoardingDialogFragment, private val kind: Int) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (dialog.isDetached || dialog.activity == null) return
        val image = dialog.binding.extra as ImageView
        val params = image.layoutParams
        dialog.fitImageSize(resource, params)
        image.layoutParams = params
        image.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/*
 * Binds one article image: it loads the image URL from the item's Content properties through Glide
 * into the ImageView, sizes that view to the screen width minus side margins while keeping the
 * image's aspect ratio, and shows or hides the caption. The first image gets no side margin; every
 * other image gets NewsArticleViewHelper.horizontalMargin. That margin is used both in the width
 * calculation and as the item's own margins. Taps on the image go to the listener given at
 * construction.
 */
package com.tormevia.nmg.adapter.providers

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.NewsArticleViewHelper
import hk.orientalsunday.mobileapp.R
import newsitem.NewsItemListener

class ArticleImageProvider(
        val listener: NewsItemListener
) : BaseItemProvider<NewsArticleVModel>() {

    override val layoutId: Int
        get() = R.layout.layout_article_image

    override val itemViewType: Int
        get() = 4

    override fun convert(holder: BaseViewHolder, data: NewsArticleVModel) {
        val vModel = data
        // The payload must be a Content, or this cast throws.
        val content = vModel.payload as Content
        // Zero for the first image, so it spans the full screen width. The same value is
        // subtracted twice from the width below and set as the left and right margins.
        val horizontalMargin = if (vModel.isFirstImage) 0 else NewsArticleViewHelper.horizontalMargin
        holder.itemView?.let { view ->
            val imageView = view.findViewById<ImageView>(R.id.iv)
            val tvCaption = view.findViewById<TextView>(R.id.tvCaption)
            // The listener receives the item, its content and the whole item view, not just the
            // image.
            imageView?.setOnClickListener {
                listener.onImageClick(vModel, content, view)
            }
            val builder = Glide.with(imageView)
                    .asBitmap()
            if (content.properties != null && content.properties!!.height > 5000) {
                // Very tall images are decoded as RGB_565 to keep memory usage down
                builder.apply {
                    format(DecodeFormat.PREFER_RGB_565)
                    dontTransform()
                }
            }
            builder.load(content.properties?.url)
                .into(ScaledBitmapTarget(imageView, this) as com.bumptech.glide.request.target.Target<android.graphics.Bitmap>)
            // Skipped when either dimension is missing or zero, which also avoids dividing by a
            // zero width below. In that case the ImageView's current layout params are left as
            // they are.
            if (content.properties != null && content.properties!!.width > 0 && content.properties!!.height > 0) {
                val dm = DisplayMetrics()
                val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(dm)
                val width = dm.widthPixels - 2 * horizontalMargin
                // Example: a 1080 px screen with a 32 px margin gives width 1016, so an 800×600
                // image gets height 600 × 1016 / 800 = 762.
                val height = content.properties!!.height * width * 1.0f / content.properties!!.width
                imageView?.layoutParams = LinearLayout.LayoutParams(width, height.toInt())
            }
            // Set on every bind, so a reused view never keeps the caption or visibility of the
            // previous item.
            if (!TextUtils.isEmpty(content.properties?.caption)) {
                tvCaption?.visibility = View.VISIBLE
                tvCaption?.text = content.properties?.caption
            } else {
                tvCaption?.visibility = View.GONE
            }
            // Replaced on every bind, so a reused view takes this item's margin rather than the
            // previous one's.
            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = horizontalMargin
                rightMargin = horizontalMargin
            }
        }
    }

}

package com.tormevia.nmg.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.widget.Toast

/**
 * App-wide settings and the helpers that go with them: screen units, feature switches, ad
 * options, sharing and saving images.
 */
object AppConfig {

    /**
     * The app's settings as a map. Many callers only touch it (under the names below) to make
     * sure this object is loaded before they go on.
     */
    @JvmField
    val configMap: Map<String, Any?> = mapOf("package" to "hk.orientalsunday.mobileapp")

    @JvmField val INSTANCE: Map<String, Any?> = configMap
    @JvmField val CONFIG: Map<String, Any?> = configMap
    @JvmField val map: Map<String, Any?> = configMap
    @JvmField val values: Map<String, Any?> = configMap
    @JvmField val dataMap: Map<String, Any?> = configMap
    @JvmField val settings: Map<String, Any?> = configMap
    @JvmField val configValues: Map<String, Any?> = configMap
    @JvmField val reactionMap: Map<String, Any?> = configMap

    /**
     * The ids the publisher's web pages know the apps by, by package name.
     */
    @JvmField
    val appIds: Map<String, String> = mapOf("hk.orientalsunday.mobileapp" to "hk.orientalsunday.mobileapp")

    /** With free mode on, Google Play purchases are switched off. */
    @JvmField
    val isFreeMode: Boolean = false

    // Screen units

    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun dpToPx(dp: Int): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun toPx(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Float = dpToPx(dp)

    /**
     * The width in pixels of a list picture box that is height dp high.
     */
    @JvmStatic
    fun calculateWidth(context: Context, height: Float): Float = dpToPx(context, height)

    // Feature switches

    @JvmStatic
    fun isSubscriptionEnabled(): Boolean = true

    @JvmStatic
    fun isMediaceEnabled(): Boolean = true

    @JvmStatic
    fun isMediaCenterEnabled(): Boolean = true

    /** The terms and conditions open inside the app rather than in a browser. */
    @JvmStatic
    fun isTncInApp(): Boolean = true

    @JvmStatic
    fun isTrackingDisabled(): Boolean = false

    /** The magazine shelf reloads whenever it is shown again. */
    @JvmStatic
    fun needsRefresh(): Boolean = true

    /**
     * Whether this device holds an e-magazine subscription bought in the app. The billing client
     * records none, so users go to the subscription page.
     */
    @JvmStatic
    fun isSubscribed(): Boolean = false

    // Ad options (the A/B option picked from the init reply)

    @JvmStatic
    fun isAdEnabled(context: Context, adUnitId: String?): Boolean =
        AppPreferences(context).adOption != null

    @JvmStatic
    fun isAdOptionEnabled(context: Context, element: Any?): Boolean = isAdEnabled(context, null)

    @JvmStatic
    fun isWordingEnabled(context: Context, adUnitId: String?): Boolean = isAdEnabled(context, adUnitId)

    /** Branded-unit ads use the option's "bu" style. */
    @JvmStatic
    fun isBuEnabled(context: Context, placement: String?): Boolean =
        AppPreferences(context).adOption?.style == "bu"

    // Sharing

    /**
     * Opens the share sheet with the title and link. For an article or video (id given), the
     * app's ShareIntentReceiver hears which app was picked, so the share can be counted.
     */
    @JvmStatic
    fun share(context: Context, title: String?, link: String?) {
        share(context, link, null, title, null, null, null)
    }

    @JvmStatic
    fun share(
        context: Context,
        url: String?,
        id: String?,
        title: String?,
        imageUrl: String?,
        shareTitle: String?,
        screenName: String?
    ) {
        val heading = if (shareTitle.isNullOrEmpty()) title.orEmpty() else shareTitle
        val text = listOf(heading, url.orEmpty()).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, heading)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = if (id.isNullOrEmpty()) {
            Intent.createChooser(send, "分享")
        } else {
            val picked = Intent().setClassName(context, "com.tormevia.nmg.utils.ShareIntentReceiver")
                .putExtra("EXTRA_NEWS_DATA_ID", id)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
            val pending = PendingIntent.getBroadcast(context, id.hashCode(), picked, flags)
            Intent.createChooser(send, "分享", pending.intentSender)
        }
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    @JvmStatic
    fun shareContent(
        context: Context, url: String, articleId: String, postId: String, title: String, content: String?, shareTitle: String?
    ) = share(context, url, articleId, title, null, shareTitle, content)

    @JvmStatic
    fun shareArticle(
        context: Context, url: String, articleId: String, postId: String, title: String, screenName: String?, shareTitle: String?
    ) = share(context, url, articleId, title, null, shareTitle, screenName)

    @JvmStatic
    fun goSharedUrlOpen(
        context: Context, url: String?, articleId: String, postId: String, title: String?, articleUrl: String?, shareTitle: String?
    ) = share(context, url, articleId, title, null, shareTitle, articleUrl)

    /**
     * Saves the picture to the phone's gallery and says whether it worked.
     */
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "image_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val saved = runCatching {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }.getOrDefault(false)
        Toast.makeText(context, if (saved) "已儲存" else "儲存失敗", Toast.LENGTH_SHORT).show()
    }
}

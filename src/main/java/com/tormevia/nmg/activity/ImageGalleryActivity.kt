/*
 * Shows a swipeable gallery of image URLs passed in the intent, under a 320x50 top banner ad and a
 * title bar with back and share controls. onCreate inflates the layout by hand, looks up each
 * required child view, builds the binding from them and only then calls initViews, which depends
 * on that binding. initViews reads the image list, captions, category and starting URL from the
 * intent, then wires the ad, the listeners and the adapter. It selects the starting page after a
 * short delay. currentBitmap, filled by CurrentBitmapLoader, is what gets saved once storage
 * permission is granted.
 */
package com.tormevia.nmg.activity

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.binding.BookmarkBarBinding
import app.binding.TagReviewListingBinding
import app.threading.postOnMain
import androidx.viewbinding.ViewBindings as ViewFinder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tormevia.nmg.adapter.ImageGalleryAdapter
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AppConfig as ImageSaveUtils
import com.tormevia.nmg.utils.click
import com.tormevia.nmg.utils.defaultClickOptions
import com.tormevia.nmg.utils.fetchPrebidDemand
import com.tormevia.nmg.widget.CrashFixedViewPager
import hk.orientalsunday.mobileapp.R

class ImageGalleryActivity : BaseActivity() {

    companion object {
        /**
         * Only permission results carrying this code are handled in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 100
        private const val DEFAULT_INDEX = 0
    }

    lateinit var binding: TagReviewListingBinding
    private var topBannerAdView: AdManagerAdView? = null

    /**
     * Stays null until a CurrentBitmapLoader load succeeds; while null, a granted permission saves
     * nothing.
     */
    @JvmField var currentBitmap: Bitmap? = null
    /**
     * initViews replaces this with the intent's caption map, or an empty map when the extra is
     * absent.
     */
    @JvmField var captions: HashMap<String, String>? = null
    val logTag = "ImageGalleryActivity"
    /**
     * Always true, so onCreate always takes the manual binding path and isBackEnabled always
     * returns true.
     */
    private val useViewBinding = true
    /**
     * Holds a separate copy of the intent's list, made in initViews; the adapter is built from it.
     */
    @JvmField var imageUrls: List<String> = emptyList()

    override fun getDisplayName(): String {
        return ""
    }

    override fun getId2(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_gallery
    }

    override fun isBackEnabled(): Boolean {
        return useViewBinding
    }

    override fun setupViews() {

    }

    override fun initViews() {
        // Initialize ad view first
        topBannerAdView = AdManagerAdView(this)
        topBannerAdView?.adUnitId = getString(R.string.ad_unit_id_album_top_sticky)
        topBannerAdView?.setAdSizes(AdSize(320, 50))

        // Create ad request with categoryId if provided
        val builder = AdRequestFactory.buildAdRequest()
        val categoryId = intent.getStringExtra("categoryId")
        // A null or empty categoryId adds no custom targeting to the request.
        if (!categoryId.isNullOrEmpty()) {
            builder.addCustomTargeting("category", intent.getStringExtra("categoryId") ?: "")
        }

        // Load ad after request is built
        val request = builder.build()
        // The ad is loaded only inside this callback, after prebid demand for the album banner
        // slot has been requested, and with the same request object.
        request.fetchPrebidDemand(resources.getString(R.string.prebid_adunit_album_banner), 320, 50) {
            topBannerAdView?.loadAd(request)
        }

        // Add ad view to layout
        binding.rlAdView.addView(topBannerAdView)

        // Setup ViewPager
        val currentImageUrl = intent.getStringExtra("from_img_url")
        val imageList: List<String> = intent.getStringArrayListExtra("DATA_IMAGE_LIST") ?: emptyList()
        captions = intent.getSerializableExtra("DATA_IMAGE_CAPTION") as HashMap<String, String>? ?: HashMap()
        // Example: from_img_url "b" in [a, b, c] gives 1. A URL not in the list gives -1, which
        // the next line maps to 0. A missing extra gives 0 directly.
        val index = currentImageUrl?.let { imageList.indexOf(it) } ?: DEFAULT_INDEX
        val initialIndex = if (index < 0) DEFAULT_INDEX else index

        val tempList = ArrayList<String>()
        imageList.forEach { tempList.add(it) }
        imageUrls = tempList

        // back
        binding.imageTitle.rlBack.click(ImageGalleryClickListener(this, 0), defaultClickOptions())
        // share
        (binding.imageTitle.rlShare as android.view.View).click(ImageGalleryClickListener(this, 1), null)

        // Kept in a local so the delayed block below can call it for the starting page.
        val pageCallback = ImageGalleryPageListener(this)
        binding.vp.addOnPageChangeListener(pageCallback)

        // Set adapter
        val adapter = ImageGalleryAdapter(imageUrls, intent.getStringExtra("categoryId"))
        binding.vp.adapter = adapter

        // The delay lets the pager apply the new adapter before the item is set. The clamp keeps
        // the index within 0..lastIndex, but with an empty list lastIndex is -1, so fixedIndex
        // becomes -1.
        postOnMain(100L) {

            val fixedIndex = if (initialIndex < 0) 0 else if (initialIndex > imageUrls.lastIndex) imageUrls.lastIndex else initialIndex
            binding.vp.setCurrentItem(fixedIndex, false)
            // ViewPager does not report a page that is already current, so the callback is invoked
            // directly to make sure the starting page, including index 0, is handled.
            pageCallback.onPageSelected(fixedIndex)
        }
    }

    /**
     * onCreate looks up image_title, rl_ad_view, tv_caption and vp in that order, and it binds and
     * initializes only when all four are found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useViewBinding) {
            val view = layoutInflater.inflate(R.layout.activity_image_gallery, null, false)
            // missingId always names the view currently being looked up, so the exception below
            // names the first one that was not found.
            var missingId = R.id.image_title
            val imageTitleView = ViewFinder.findChildViewById<android.view.View>(view, R.id.image_title)
            if (imageTitleView != null) {
                val imageTitle = BookmarkBarBinding.bind(imageTitleView)
                missingId = R.id.rl_ad_view
                val rlAdView = ViewFinder.findChildViewById(view, R.id.rl_ad_view) as RelativeLayout?
                if (rlAdView != null) {
                    missingId = R.id.tv_caption
                    val tvCaption = ViewFinder.findChildViewById(view, R.id.tv_caption) as TextView?
                    if (tvCaption != null) {
                        missingId = R.id.vp
                        val vp = ViewFinder.findChildViewById(view, R.id.vp) as CrashFixedViewPager?
                        if (vp != null) {
                            // The layout root is cast to LinearLayout; a different root type would
                            // throw ClassCastException here.
                            val root = view as LinearLayout
                            binding = TagReviewListingBinding(root, imageTitle, rlAdView, tvCaption, vp, 0)
                            setContentView(root)
                            initViews()
                            // Returning here skips the exception below, which is reached only when
                            // a lookup failed.
                            return
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad view is torn down with the activity; pause and resume below follow the activity
        // lifecycle the same way.
        topBannerAdView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        topBannerAdView?.pause()
    }

    override fun onResume() {
        super.onResume()
        topBannerAdView?.resume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only the first grant result is checked. An empty result array, as from a
                // cancelled request, falls into the denial branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val bitmap = currentBitmap
                    if (bitmap != null) {
                        // With no loaded bitmap, nothing is saved and no message is shown.
                        ImageSaveUtils.saveImage(this, bitmap)
                    }
                } else {
                    val toast = Toast.makeText(
                        this,
                        "Until you grant the permission, we cannot save the photo",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            }
        }
    }
}

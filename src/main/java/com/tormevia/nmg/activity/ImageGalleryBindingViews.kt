package com.tormevia.nmg.activity

import android.widget.RelativeLayout
import app.binding.BookmarkBarBinding
import app.binding.TagReviewListingBinding
import com.tormevia.nmg.widget.CrashFixedViewPager

// activity_image_gallery's views under the names ImageGalleryActivity reads; the binding keeps them
// as its type-0 fields (header = the title bar, contentLayout = the ad slot, footer = the pager).
val TagReviewListingBinding.imageTitle: BookmarkBarBinding get() = header as BookmarkBarBinding
val TagReviewListingBinding.rlAdView: RelativeLayout get() = contentLayout as RelativeLayout
val TagReviewListingBinding.vp: CrashFixedViewPager get() = footer as CrashFixedViewPager

/*
 * Updates an ImageGalleryActivity's controls when its ViewPager settles on a page. For an index
 * inside imageUrls, it hides the caption view first. A blank URL hides the share bar. Otherwise it
 * shows the share bar, starts a thread with a CurrentBitmapLoader for the URL, and shows the
 * caption stored for that URL if one exists. The activity's binding and captions map must already
 * be set, because each read of a missing one throws through Intrinsics. Scroll and scroll-state
 * callbacks do nothing.
 */
package com.tormevia.nmg.activity;

import android.view.View;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BookmarkBarBinding;
import app.binding.TagReviewListingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.threading.MainThreadRunnable;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

public final class ImageGalleryPageListener implements ViewPager.OnPageChangeListener {

    public final ImageGalleryActivity activity;

    public ImageGalleryPageListener(ImageGalleryActivity imageGalleryActivity) {
        this.activity = imageGalleryActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        {
            // Indexes outside 0 to imageUrls.size()-1 are ignored, so the previous page's caption
            // and share state stay in place.
            if (i >= 0) {
                ImageGalleryActivity imageGalleryActivity = this.activity;
                if (i < imageGalleryActivity.imageUrls.size()) {
                    // The caption TextView is the binding's listView field. It is hidden before
                    // anything else, so a page without a caption never keeps the previous page's
                    // text.
                    TagReviewListingBinding tagReviewListingBinding = imageGalleryActivity.binding;
                    if (tagReviewListingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) tagReviewListingBinding.listView).setVisibility(View.GONE);
                    String str = (String) imageGalleryActivity.imageUrls.get(i);
                    // A null or empty URL hides the share bar and returns before any load or
                    // caption lookup.
                    if (TextUtils.isEmpty(str)) {
                        TagReviewListingBinding tagReviewListingBinding2 = imageGalleryActivity.binding;
                        if (tagReviewListingBinding2 != null) {
                            ((RelativeLayout) ((BookmarkBarBinding) tagReviewListingBinding2.header).rlShare).setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The share bar is the header's rlShare, and it is shown only for pages that
                    // have a URL.
                    TagReviewListingBinding tagReviewListingBinding3 = imageGalleryActivity.binding;
                    if (tagReviewListingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) ((BookmarkBarBinding) tagReviewListingBinding3.header).rlShare).setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(str);
                    // Each page selection starts one new thread, so swiping quickly through pages
                    // starts several loads.
                    new Thread(new MainThreadRunnable(new CurrentBitmapLoader(imageGalleryActivity, str), 1)).start();
                    HashMap hashMap = imageGalleryActivity.captions;
                    if (hashMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageCaption");
                        throw null;
                    }
                    // A URL with no key in captions leaves the caption hidden; a URL with a key
                    // shows the view with the stored text, which may be null.
                    if (hashMap.containsKey(str)) {
                        TagReviewListingBinding tagReviewListingBinding4 = imageGalleryActivity.binding;
                        if (tagReviewListingBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) tagReviewListingBinding4.listView).setVisibility(View.VISIBLE);
                        TagReviewListingBinding tagReviewListingBinding5 = imageGalleryActivity.binding;
                        if (tagReviewListingBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = (TextView) tagReviewListingBinding5.listView;
                        HashMap hashMap2 = imageGalleryActivity.captions;
                        if (hashMap2 != null) {
                            textView.setText((CharSequence) hashMap2.get(str));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageCaption");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}

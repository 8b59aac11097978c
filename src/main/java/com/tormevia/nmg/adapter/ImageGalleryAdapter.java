/*
 * Feeds a ViewPager of gallery pages from a list of URLs. For a non-empty URL, instantiateItem
 * inflates a page whose zoomable image starts invisible and is fetched as a bitmap through Glide;
 * loadImage later hides the loading indicator and shows that bitmap. An empty or null URL becomes
 * a 300x250 banner ad with category targeting. Each page's key object is its own view, and
 * isViewFromObject and destroyItem rely on that.
 */
package com.tormevia.nmg.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.utils.AdManager;
import com.tormevia.nmg.utils.AdRequestFactory;
import com.tormevia.nmg.utils.AdRequestHelper;

import hk.orientalsunday.mobileapp.R;

import java.util.List;
import java.util.Objects;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ImageGalleryAdapter extends PagerAdapter {
   public int currentPage;
   /** Failed loads retried so far, over all of its pages (ImageLoadTarget counts them). */
   public int retries;
   /**
    * Indexed by page position; entries that reach loadGalleryImage must be Strings, while null or
    * empty entries turn the page into an ad.
    */
   public final List urls;
   public final String category;
   public final String tag;

   public ImageGalleryAdapter(List urls, String category) {
      super();
      this.urls = urls;
      this.category = category;
      this.tag = "ImageGalleryAdapter";
   }

   /**
    * Hides the page's loading indicator when the layout has one, then shows the bitmap; any
    * exception is logged to Crashlytics with the URL instead of propagating.
    */
   public static final void loadImage(
           ImageGalleryAdapter adapter, String url, View itemView, SubsamplingScaleImageView imageView, Bitmap bitmap) {
      try {
         ImageView loadingView = (ImageView) itemView.findViewById(R.id.loading);
         if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
         }

         imageView.setImage(ImageSource.cachedBitmap(bitmap));
         imageView.setVisibility(View.VISIBLE);
      } catch (Exception exception) {
         FirebaseCrashlytics.getInstance().log("loadImage " + url + ": " + exception);
      }
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      // Only views are handled because instantiateItem returns the page view itself as the key.
      if (object instanceof View) {
         View view = (View) object;
         SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view.findViewById(R.id.galleryImage);
         if (imageView != null) {
            // Ad pages have no galleryImage, so only image pages release the image view's bitmaps
            // before the page leaves the container.
            imageView.recycle();
         }

         container.removeView(view);
      }
   }

   @Override
   public int getCount() {
      return this.urls.size();
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      CharSequence url = (CharSequence) this.urls.get(position);
      // A null or empty URL marks an ad slot rather than an image.
      if (url != null && url.length() != 0) {
         View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_gallery_item, null);
         SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view.findViewById(R.id.galleryImage);
         // Kept invisible until loadImage hands it a bitmap, so a page still loading shows only
         // its loading indicator.
         imageView.setVisibility(View.INVISIBLE);
         this.loadGalleryImage(view, position, imageView);
         container.addView(view);
         return view;
      } else {
         // Pages without an image URL show a banner ad instead.
         AdManagerAdView adView = new AdManagerAdView(container.getContext());
         adView.setAdSizes(new AdSize(300, 250));
         adView.setAdUnitId(container.getContext().getString(R.string.ad_unit_id_album_banner));
         AdManager adManager = AdManager.INSTANCE;
         AdManagerAdRequest.Builder builder = AdRequestFactory.buildAdRequest();
         String category = this.category;
         // Category targeting is added only when the category is non-empty.
         if (category != null && category.length() != 0) {
            builder.addCustomTargeting("category", category);
         }

         AdManagerAdRequest request = builder.build();
         String adUnit = container.getContext().getString(R.string.prebid_adunit_album_banner);
         // AdRequestHelper gets the request, the album banner ad unit string, the 300x250 size and
         // a callback that loads the request into adView; the view is added to the container
         // without waiting for it.
         AdRequestHelper.loadAd(request, adUnit, 300, 250,
                 () -> { adView.loadAd(request); return kotlin.Unit.INSTANCE; });
         container.addView(adView);
         return adView;
      }
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      // Keys are the page views themselves, so a page matches only its own view.
      return Objects.equals(view, object);
   }

   public final void loadGalleryImage(View itemView, int position, SubsamplingScaleImageView imageView) {
      String url = (String) this.urls.get(position);
      // A null URL starts no request, so the image stays invisible.
      if (url != null) {
         com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(itemView.getContext()).asBitmap().load(url)
                 .dontTransform();
         // Delivery of the loaded bitmap is left to ImageLoadTarget, which gets the adapter, URL,
         // page view and position along with the image view.
         ImageLoadTarget target = new ImageLoadTarget(imageView, this, url, itemView, position);
         request.into(target);
      }
   }
}

/*
 * Drives a RecyclerView list of news or video rows. It has an optional header row at position 0,
 * either a carousel banner or a digital cover, and an optional loading footer at the end. When
 * either header flag is set, an adapter position maps to a list index by subtracting one;
 * getItemCount, getItemViewType, onBindViewHolder and appendItems all apply that same offset.
 * Content rows are built from layoutRes when it is set, otherwise from layoutStyle and isVideo.
 * Binding hands each row to bindListener and attaches a tracked click listener whose extras come
 * from extrasProvider.
 */
package com.tormevia.nmg.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.activity.InAppActivityEvents;
import com.tormevia.nmg.fragment.HomeTabFragment;
import com.tormevia.nmg.model.CarouselData;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.utils.interfaces.ImpressionEventLayoutMode;
import com.tormevia.nmg.widget.ItemNews;
import com.tormevia.nmg.widget.ItemStyleListNews;
import com.tormevia.nmg.widget.ItemStyleListVideo;
import com.tormevia.nmg.widget.NewsItemListener;
import com.tormevia.nmg.widget.ItemVideo;
import com.tormevia.nmg.widget.LoadingFooter;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;
import com.tormevia.nmg.widget.homepage.digitalcover.DigitalCoverView;

import handlers.IndexedClickListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MixedContentAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NewsItemListener {
   /**
    * A queue of (ad view, request) pairs that loadNextAd consumes from the front.
    */
   public final ArrayList pendingAds;
   public final MutableLiveData<List<CarouselData>> liveData;
   /**
    * Called on bind with the row view, its item (null when items is null) and the list index.
    */
   public Function3<View, T, Integer, Unit> bindListener;
   public List<T> items;
   public Function2<View, T, Unit> impressionCallback;
   public InAppActivityEvents host;
   public LifecycleOwner lifecycleOwner;
   /**
    * Passed with lifecycleOwner and host to a carousel banner; all three must be set for the
    * banner to be initialised.
    */
   public ConfigProvider viewModel;
   /**
    * Supplies the Bundle attached to each row's tracked click listener; when it is null, no extras
    * are attached.
    */
   public Function1<T, Bundle> extrasProvider;
   /**
    * Receives the view, the item, hasCarouselBanner and the adapter position through
    * ItemClickListener2.
    */
   public Function4<View, T, Boolean, Integer, Unit> itemClickCallback;
   /**
    * Only the value card_view selects card rows; any other value, including the default empty
    * string, gives list rows.
    */
   public String layoutStyle;
   public boolean showImages;
   public boolean hasFooter;
   /**
    * Takes position 0 ahead of hasDigitalCover when both are set; together they still add a single
    * header row.
    */
   public boolean hasCarouselBanner;
   public boolean hasDigitalCover;
   /**
    * When non-null, replaces the built-in news and video views for content rows.
    */
   public Integer layoutRes;
   /**
    * Selects video views only for view type 0; rows of unknown types still get news views.
    */
   public boolean isVideo;

   public MixedContentAdapter() {
      this.pendingAds = new ArrayList();
      this.liveData = new MutableLiveData<>();
      this.layoutStyle = "";
   }

   // Returns 0 while there are no items; otherwise adds the footer and header rows.
   @Override
   public int getItemCount() {
      byte emptyCount = 0;
      int count;
      if (this.items != null) {
         List items = this.items;
         if (!items.isEmpty()) {
            items = this.items;
            count = items.size();
            boolean hasFooter = this.hasFooter;
            byte headerCount = 0;
            byte footerCount;
            if (hasFooter) {
               footerCount = 1;
            } else {
               footerCount = 0;
            }

            if (this.hasCarouselBanner || this.hasDigitalCover) {
               headerCount = 1;
            }

            // Example: 10 items with a footer and a carousel banner give 10 + 1 + 1 = 12 rows, and
            // setting both header flags still adds only 1.
            int total = count + footerCount + headerCount;
            count = total;
            return count;
         }
      }

      count = emptyCount;
      return count;
   }

   @Override
   public int getItemViewType(int position) {
      byte viewType;
      // The checks run in order. Example with 12 rows, a footer and a carousel banner: position 0
      // is type 2, position 11 is type 1 and position 5 is type 0.
      if (position == 0 && this.hasCarouselBanner) {
         viewType = 2;
      } else if (position == 0 && this.hasDigitalCover) {
         viewType = 3;
      } else if (this.hasFooter && position == this.getItemCount() - 1) {
         viewType = 1;
      } else {
         viewType = 0;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // onCreateViewHolder only creates ItemViewHolders, so the cast holds; the row view's class,
      // not the view type, decides what gets bound.
      ItemViewHolder viewHolder = (ItemViewHolder) holder;
      View itemView = viewHolder.itemView;
      if (itemView instanceof DigitalCoverView) {
         // Card mode here comes from the static HomeTabFragment.viewStyle, not from this adapter's
         // layoutStyle.
         ImpressionEventLayoutMode mode = "card_view".equals(HomeTabFragment.viewStyle) ? ImpressionEventLayoutMode.card : ImpressionEventLayoutMode.list;
         ((DigitalCoverView) itemView).bindData(mode.getRawValue(), this.lifecycleOwner, KotlinDataAdapterOnBindViewHolder1.INSTANCE);
      }

      View boundView = viewHolder.itemView;
      // Header and footer rows have no list item, so they skip item binding and click wiring.
      if (!(boundView instanceof LoadingFooter) && !(boundView instanceof CarouselBannerView) && !(boundView instanceof DigitalCoverView)) {
         int headerCount;
         if (this.hasCarouselBanner || this.hasDigitalCover) {
            headerCount = 1;
         } else {
            headerCount = 0;
         }

         // Example: with a carousel banner, adapter position 3 binds items[2]; without a header it
         // binds items[3].
         int index = position - headerCount;
         Function3 bindListener = this.bindListener;
         Bundle extras = null;
         Object item = null;
         if (bindListener != null) {
            List items = this.items;
            Object boundItem;
            if (items != null) {
               boundItem = items.get(index);
            } else {
               boundItem = null;
            }

            bindListener.invoke(boundView, boundItem, index);
         }

         Function1 provider;
         // impressionCallback takes precedence, so itemClickCallback is only attached when it is
         // null. In both branches the provider is called even when items is null, and then it
         // receives a null item.
         if (this.impressionCallback != null) {
            View clickView = viewHolder.itemView;
            IndexedClickListener listener = new IndexedClickListener(index, 3, this);
            provider = this.extrasProvider;
            if (provider != null) {
               List items = this.items;
               if (items != null) {
                  item = items.get(index);
               }

               extras = (Bundle) provider.invoke(item);
            }

            ViewUtils2.setTrackedClickListener(clickView, listener, extras);
         } else if (this.itemClickCallback != null) {
            View clickView = viewHolder.itemView;
            // Receives both the list index and the adapter position; the callback gets the raw
            // position as its last argument.
            ItemClickListener2 listener = new ItemClickListener2(this, index, position);
            provider = this.extrasProvider;
            if (provider != null) {
               List items = this.items;
               if (items != null) {
                  item = items.get(index);
               }

               extras = (Bundle) provider.invoke(item);
            }

            ViewUtils2.setTrackedClickListener(clickView, listener, extras);
         }
      } else if (boundView instanceof CarouselBannerView) {
         Map configMap = AppConfig.configMap;
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AppCompatActivity activity = null;
      ItemViewHolder holder;
      // Type 0 is a content row, 1 the loading footer, 2 the carousel banner and 3 the digital
      // cover; any other type falls back to a news row.
      if (viewType != 0) {
         if (viewType != 1) {
            if (viewType != 2) {
               if (viewType != 3) {
                  if (this.layoutRes != null) {
                     LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                     Integer layoutRes = this.layoutRes;
                     View view = inflater.inflate(layoutRes.intValue(), parent, false);
                     holder = new ItemViewHolder(view);
                  } else {
                     String layoutStyle = this.layoutStyle;
                     String currentStyle = HomeTabFragment.viewStyle;
                     if (layoutStyle.equals("card_view")) {
                        Context context = parent.getContext();
                        boolean showImages = this.showImages;
                        ItemNews news = new ItemNews(context, showImages);
                        holder = new ItemViewHolder(news);
                     } else {
                        Context context = parent.getContext();
                        boolean showImages = this.showImages;
                        ItemStyleListNews news = new ItemStyleListNews(context, null, showImages, this);
                        holder = new ItemViewHolder(news);
                     }
                  }
               } else {
                  Context context = parent.getContext();
                  DigitalCoverView coverView = new DigitalCoverView(context, null);
                  holder = new ItemViewHolder(coverView);
               }
            } else {
               Context context = parent.getContext();
               CarouselBannerView bannerView = new CarouselBannerView(context, null);
               LifecycleOwner owner = this.lifecycleOwner;
               // The banner is initialised only when lifecycleOwner, host and viewModel are all
               // set; otherwise it is returned uninitialised and without an observer.
               if (owner != null && this.host != null && this.viewModel != null) {
                  InAppActivityEvents host = this.host;
                  ConfigProvider viewModel = this.viewModel;
                  bannerView.initView(owner, host, viewModel, this.layoutStyle, "home");
                  Context parentContext = parent.getContext();
                  // Observing needs an AppCompatActivity as the lifecycle owner, so a parent with
                  // any other context gets no observer.
                  if (parentContext instanceof AppCompatActivity) {
                     activity = (AppCompatActivity) parentContext;
                  }

                  if (activity != null) {
                     LiveData bannerState = bannerView.getViewModel().getCarouselListLiveData();
                     KotlinDataAdapterOnCreateViewHolder111 observer = new KotlinDataAdapterOnCreateViewHolder111(this);
                     // Each carousel list that is emitted goes to
                     // KotlinDataAdapterOnCreateViewHolder111, which was built with this adapter.
                     bannerState.observe(activity, value -> observer.invoke((List) value));
                  }
               }

               holder = new ItemViewHolder(bannerView);
            }
         } else {
            Context context = parent.getContext();
            LoadingFooter footer = new LoadingFooter(context, null);
            holder = new ItemViewHolder(footer);
         }
      } else if (this.layoutRes != null) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         Integer layoutRes = this.layoutRes;
         View view = inflater.inflate(layoutRes.intValue(), parent, false);
         holder = new ItemViewHolder(view);
      } else {
         String layoutStyle = this.layoutStyle;
         String currentStyle = HomeTabFragment.viewStyle;
         // Example: card_view with isVideo gives ItemVideo, list style with isVideo gives
         // ItemStyleListVideo, and without isVideo the news views receive showImages.
         if ("card_view".equals(layoutStyle)) {
            if (this.isVideo) {
               Context context = parent.getContext();
               ItemVideo video = new ItemVideo(context, null);
               holder = new ItemViewHolder(video);
            } else {
               Context context = parent.getContext();
               boolean showImages = this.showImages;
               ItemNews news = new ItemNews(context, showImages);
               holder = new ItemViewHolder(news);
            }
         } else if (this.isVideo) {
            Context context = parent.getContext();
            ItemStyleListVideo video = new ItemStyleListVideo(context, null);
            holder = new ItemViewHolder(video);
         } else {
            Context context = parent.getContext();
            boolean showImages = this.showImages;
            ItemStyleListNews news = new ItemStyleListNews(context, null, showImages, this);
            holder = new ItemViewHolder(news);
         }
      }

      return holder;
   }

   /**
    * Replaces items with a new list of the old entries followed by the new ones, so a list held by
    * a caller is never modified. Example: with 5 existing items and no header, start is 5; with no
    * list and no header, start is 0.
    */
   public final void appendItems(List data) {
      int size;
      if (this.items != null) {
         List items = this.items;
         size = items.size();
      } else {
         size = 0;
      }

      // start counts the header row because adapter positions sit one past list indexes while a
      // header is shown.
      int start = size + (this.hasCarouselBanner || this.hasDigitalCover ? 1 : 0);
      List merged = new ArrayList();
      List current = this.items;
      List existing = current;
      if (current == null) {
         existing = (List) EmptyList.INSTANCE;
      }

      merged.addAll((Collection) existing);
      // data must be non-null, because it is copied into merged and its size sets the insert
      // range.
      merged.addAll((Collection) data);
      this.items = merged;
      this.notifyItemRangeInserted(start, data.size());
      // The full refresh after the range insert rebinds every visible row, including the header
      // and the footer.
      this.notifyDataSetChanged();
   }

   public final List getItems() {
      List items = this.items;
      List result = items;
      // Never returns null: a missing list reads as Kotlin's shared empty list, which cannot be
      // modified.
      if (items == null) {
         result = (List) EmptyList.INSTANCE;
      }

      return result;
   }

   public final void loadNextAd(AdManagerAdView view) {
      long currentTimeMillis = System.currentTimeMillis();
      Timestamp timestamp = new Timestamp(currentTimeMillis);
      FirebaseCrashlytics.getInstance().log(timestamp + " loadNextAd");
      // CollectionsKt.first throws NoSuchElementException on an empty queue, so a pair must be
      // queued before each call; the pair is loaded and then dropped from the front.
      ArrayList pending = this.pendingAds;
      Pair pair = (Pair) CollectionsKt.first(pending);
      ((BaseAdView) pair.getFirst()).loadAd((AdRequest) pair.getSecond());
      pending.remove(0);
   }

   public final void setItems(List data) {
      // Stores the caller's list itself; appendItems later swaps in a new merged list instead of
      // adding to this one.
      this.items = data;
      this.notifyDataSetChanged();
   }
}

/*
 * One click handler serves two kinds of row, and each constructor fixes the type. Type 0 rows
 * belong to MixedContentAdapter and forward the view, the item at index, the adapter's
 * hasCarouselBanner flag and value to its itemClickCallback. Type 1 rows belong to SearchItemHot:
 * they log a hot_article_select event on /search with the index, then pass value to e0_2.k.
 */
package com.tormevia.nmg.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.newsdetail.NewsDetailConstants;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.widget.SearchItemHot;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class ItemClickListener2 implements View.OnClickListener {
   public final int type;
   public final int index;
   public final Object owner;
   public final int value;

   public ItemClickListener2(int index, SearchItemHot owner, int value) {
      this.type = 1;
      this.index = index;
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      int value = this.value;
      int index = this.index;
      Object owner = this.owner;
      switch (type) {
         case 0: {
            MixedContentAdapter adapter = (MixedContentAdapter) owner;
            Function4 callback = adapter.itemClickCallback;
            if (callback != null) {
               List items = adapter.items;
               Object item;
               // A null items list yields a null item instead of skipping the callback.
               if (items != null) {
                  item = items.get(index);
               } else {
                  item = null;
               }

               // In MixedContentAdapter value is the adapter position and index the list index;
               // they are one apart whenever a header row is shown.
               callback.invoke(view, item, adapter.hasCarouselBanner, value);
            }

            return;
         }
         default: {
            SearchItemHot itemView = (SearchItemHot) owner;
            int itemType = SearchItemHot.DEFAULT_INDEX;
            AnalyticsTracker2 tracker = e0_2.g();
            Bundle bundle = new Bundle();
            bundle.putString("index", String.valueOf(index));
            tracker.trackEvent(bundle, "hot_article_select", "/search");
            int mode = NewsDetailConstants.DEFAULT_MODE;
            Context context = itemView.getContext();
            e0_2.k(context, value, 0, "");
            return;
         }
      }
   }

   public ItemClickListener2(MixedContentAdapter owner, int index, int value) {
      this.type = 0;
      this.owner = owner;
      this.index = index;
      this.value = value;
   }
}

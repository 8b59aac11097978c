/*
 * Scroll listener shared by fragment screens. Every kind resets the base class's scrolledX and
 * scrolledY when a drag starts. Kind 2 also logs feed impressions on each scroll-state change: it
 * finds the first and last visible adapter positions and walks HomeTabFragment.lists, keeping only
 * NewsData. It sends one impression per visible non-ad item not yet tracked and marks that item
 * tracked, so later scrolls skip it. Facebook sales-feed posts also send a post engagement event.
 */
package com.tormevia.nmg.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.UserSession;

import com.tormevia.nmg.model.ArticleType;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.NewsDataKt;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.RecyclerScrollListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class HomeScrollListener extends RecyclerScrollListener {
   public final int kind;
   /**
    * Must be a HomeTabFragment when kind is 2, because that branch casts it.
    */
   public final BaseViewModelFragment fragment;

   public HomeScrollListener(BaseViewModelFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      int kind = this.kind;
      int counted = 0;
      switch (kind) {
         case 2:
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the counters restart at the
            // beginning of each drag.
            if (newState == 1) {
               this.scrolledX = 0;
               scrolledY = 0;
            }

            // A layout manager that is not a LinearLayoutManager or a subclass leaves both
            // positions at -1, so nothing is tracked.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager manager;
            if (layoutManager instanceof LinearLayoutManager) {
               manager = (LinearLayoutManager) layoutManager;
            } else {
               manager = null;
            }

            int firstPosition;
            int lastPosition;
            // Card view counts partly visible items, while list view counts only completely
            // visible ones. In list view the first position goes through findViewByPosition, so a
            // position with no attached view becomes -1.
            if ("card_view".equals(HomeTabFragment.viewStyle)) {
               if (manager != null) {
                  firstPosition = manager.findFirstVisibleItemPosition();
               } else {
                  firstPosition = -1;
               }
            } else if (manager != null) {
               View firstView = manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition());
               if (firstView != null) {
                  firstPosition = manager.getPosition(firstView);
               } else {
                  firstPosition = -1;
               }
            } else {
               firstPosition = -1;
            }

            if ("card_view".equals(HomeTabFragment.viewStyle)) {
               if (manager != null) {
                  lastPosition = manager.findLastVisibleItemPosition();
               } else {
                  lastPosition = -1;
               }
            } else if (manager != null) {
               lastPosition = manager.findLastCompletelyVisibleItemPosition();
            } else {
               lastPosition = -1;
            }

            // Each layout position is turned into the adapter position of its view, which can
            // differ while adapter updates are pending.
            if (firstPosition > -1) {
               View view;
               if (manager != null) {
                  view = manager.findViewByPosition(firstPosition);
               } else {
                  view = null;
               }

               if (view != null) {
                  firstPosition = recyclerView.getChildAdapterPosition(view);
               }
            }

            if (lastPosition > -1) {
               View view;
               if (manager != null) {
                  view = manager.findViewByPosition(lastPosition);
               } else {
                  view = null;
               }

               if (view != null) {
                  lastPosition = recyclerView.getChildAdapterPosition(view);
               }
            }

            Log.i("sam test", "pos info firstVisiblePosition " + firstPosition + " lastVisiblePosition " + lastPosition);
            // Either side at -1 means there is no visible range, so no impression is sent.
            if (firstPosition > -1 && lastPosition > -1) {
               HomeTabFragment home = (HomeTabFragment) this.fragment;
               if (home.lists.size() > 0) {
                  // index counts NewsData entries only and is compared directly with the adapter
                  // positions found above.
                  ArrayList newsList = new ArrayList();
                  Iterator iterator = home.lists.iterator();

                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     NewsData data;
                     if (item instanceof NewsData) {
                        data = (NewsData) item;
                     } else {
                        data = null;
                     }

                     if (data != null) {
                        newsList.add(data);
                     }
                  }

                  if (!newsList.isEmpty()) {
                     int index = 0;
                     Iterator newsIterator = newsList.iterator();

                     // Log an impression once for every visible item that is not an ad
                     for (; newsIterator.hasNext(); ++index) {
                        NewsData data = (NewsData) newsIterator.next();
                        if (!"ad".equals(data.getType())) {
                           // counted is the 1-based rank among non-ad items up to and including
                           // this one, and it is reported as position. For example, items news,
                           // ad, news give the second news item position 2.
                           ++counted;
                        }

                        // With a visible range of 3 to 5, a non-ad item at index 4 that is not yet
                        // tracked is reported. The track() call below then stops repeat reports on
                        // later scrolls.
                        if (index >= firstPosition && index <= lastPosition && !"ad".equals(data.getType()) && !data.isTracked()) {
                           String itemId;
                           // Facebook sales-feed items are identified by post_id, all others by
                           // id.
                           if (NewsDataKt.isFBSalesFeeds(data)) {
                              itemId = String.valueOf(data.getPost_id());
                           } else {
                              itemId = String.valueOf(data.getId());
                           }

                           AnalyticsTracker2 tracker = com.google.firebase.sessions.e0_2.g();
                           String itemType = data.getType();
                           String itemName = "/" + home.categoryName + "/" + data.getTitle();
                           String position = String.valueOf(counted);
                           // layout_mode comes from the saved preference, card when unset, not
                           // from the viewStyle used for the position lookup above.
                           String savedMode = UserSession.getInstance().getPreferences().getHomePageViewStyle();
                           if (savedMode == null) {
                              savedMode = "card_view";
                           }

                           String layoutMode = "card_view".equals(savedMode) ? "card" : "list";
                           Bundle bundle = new Bundle();
                           bundle.putString("item_type", itemType);
                           bundle.putString("item_name", itemName);
                           bundle.putString("item_id", itemId);
                           bundle.putString("layout_mode", layoutMode);
                           bundle.putString("position", position);
                           tracker.trackPageEvent("impression", bundle, home);
                           data.track();
                           // Sales-feed posts also report an engagement with type, post id, title
                           // and tag value.
                           if (Objects.equals(data.articleType(), ArticleType.FacebookSalesFeed.INSTANCE)) {
                              String feedType = data.getType();
                              String postId = String.valueOf(data.getPost_id());
                              String title = data.getTitle();
                              String tags = NewsDataKt.tagsTrackerValue(data);
                              home.tracker.trackPostEngagement(feedType, postId, title, tags);
                           }
                        }
                     }
                  }
               }
            }
            break;
         default:
            // Other kinds only reset the scroll counters at the start of a drag.
            if (newState == 1) {
               this.scrolledX = 0;
               scrolledY = 0;
            }
      }
   }
}

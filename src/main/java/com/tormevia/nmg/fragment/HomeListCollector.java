/*
 * Flow collector that feeds HomeTabFragment's feed. Kind 0 receives a page of items, resets the
 * fragment's dataRequested flag, clears the shared lists when a refresh is under way, and then
 * appends the page and redraws. Any other kind receives a Boolean that drives the swipe-refresh
 * spinner. Both branches return Unit directly, so emit never suspends.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindingHolder;

import com.tormevia.nmg.adapter.MixedContentAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeListCollector implements FlowCollector {
   public final int kind;
   public final HomeTabFragment fragment;

   public HomeListCollector(HomeTabFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int kind = this.kind;
      HomeTabFragment fragment = this.fragment;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            List list = (List) value;
            ViewBindingHolder binding = fragment.binding;
            ((SwipeRefreshLayout) binding.holderRef).setVisibility(View.VISIBLE);
            // Marks the pending request as answered now that this page has arrived.
            fragment.dataRequested = false;
            boolean refreshing = fragment.refreshing;
            ArrayList lists = fragment.lists;
            // On refresh the old items are dropped and the adapter is notified at once, before the
            // new page is appended below.
            if (refreshing) {
               lists.clear();
               RecyclerView.Adapter adapter = ((RecyclerView) fragment.binding.listView).getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }

            // A short page means there is nothing more to load
            Collection collection = (Collection) list;
            // The page size is 20: a page of exactly 20 keeps the footers, while 19 or fewer
            // items, an empty page or null hides the footer on both adapters, so a later switch of
            // layout mode shows none either.
            if (collection == null || collection.isEmpty() || list.size() < 20) {
               MixedContentAdapter cardAdapter = fragment.cardAdapter;
               cardAdapter.hasFooter = false;
               MixedContentAdapter listAdapter = fragment.listAdapter;
               listAdapter.hasFooter = false;
            }

            // The adapter is attached only when none is set yet. layoutMode "card_view" picks
            // cardAdapter, and any other value, null included, picks listAdapter.
            if (((RecyclerView) fragment.binding.listView).getAdapter() == null) {
               RecyclerView listView = (RecyclerView) fragment.binding.listView;
               MixedContentAdapter adapter;
               if ("card_view".equals(HomeTabFragment.layoutMode)) {
                  adapter = fragment.cardAdapter;
               } else {
                  adapter = fragment.listAdapter;
               }

               listView.setAdapter(adapter);
            }

            // A null fragment list or null page skips the append but still notifies the adapter
            // below.
            if (lists != null && list != null) {
               lists.addAll((Collection) list);
            }

            RecyclerView.Adapter current = ((RecyclerView) fragment.binding.listView).getAdapter();
            if (current != null) {
               // A full notifyDataSetChanged redraws both refreshed and appended data, so no item
               // ranges need tracking.
               current.notifyDataSetChanged();
            }

            return unit;
         }
         default: {
            // Unboxing throws NullPointerException if a null Boolean is emitted.
            boolean isRefreshing = (Boolean) value;
            ((SwipeRefreshLayout) fragment.binding.holderRef).setRefreshing(isRefreshing);
            return unit;
         }
      }
   }
}

/*
 * Click handler for SearchPage buttons. Kind 0 records a search-cancel event and clears the search
 * box. Any other kind clears the box and posts OpenPreviousPage on the default EventBus.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import com.tormevia.nmg.model.NmgMessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class SearchClickListener implements View.OnClickListener {
   public final int kind;
   public final SearchPage page;

   public SearchClickListener(SearchPage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      SearchPage page = this.page;
      switch (kind) {
         case 0:
            com.google.firebase.sessions.e0_2.g().trackPageEvent("search_cancel_btn_click", null, page);
            page.binding.etSearch.setText("");
            return;
         default:
            page.binding.etSearch.setText("");
            // Navigation back is left to subscribers of this event, and this class only posts it.
            EventBus.getDefault().post(new NmgMessageEvent.OpenPreviousPage());
      }
   }
}

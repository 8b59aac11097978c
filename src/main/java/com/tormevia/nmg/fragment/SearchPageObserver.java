/*
 * LiveData observer that updates SearchPage from its view model, with kind choosing the data: 0
 * history records, 1 an integer display state, 2 hot keywords, 3 hot articles, and any other value
 * a page of search results. The result branch uses SearchViewModel's page counter: page 0 clears
 * old results, and an empty page 0 sets loading to 3, which the kind 1 branch maps to the empty
 * layout.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NavBarBinding;
import app.binding.SearchBinding;

import com.tormevia.nmg.adapter.ItemClickListener2;
import com.tormevia.nmg.model.HotArticle;
import com.tormevia.nmg.model.HotKeyword;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.SearchViewModel;
import com.tormevia.nmg.widget.SearchItemHot;

import daldatix.ui.HotKeywordAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchPageObserver implements Observer {
   public final int kind;
   public final SearchPage page;

   public SearchPageObserver(SearchPage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      SearchPage page = this.page;
      SearchBinding binding;
      switch (kind) {
         case 0:
            List records = (List) value;
            // A null list leaves the current records untouched. Otherwise the records are
            // replaced, not appended.
            if (records != null) {
               page.records.clear();
               page.records.addAll((Collection) records);
               RecyclerView.Adapter recordAdapter = page.recordAdapter;
               // If no adapter exists yet, the records are filled but nothing is notified.
               if (recordAdapter != null) {
                  recordAdapter.notifyDataSetChanged();
                  return;
               }
            }
            break;
         case 1:
            // Switches the page between its four display states
            Integer state = (Integer) value;
            // A null state is ignored and the current layout stays.
            if (state == null) {
               return;
            }

            int stateValue = state;
            // States: 0 shows the default header and content, 1 results, 2 loading, 3 the empty
            // layout. Any other value changes nothing.
            if (stateValue == 0) {
               page.binding.defaultHeader.setVisibility(View.VISIBLE);
               page.binding.defaultContent.setVisibility(View.VISIBLE);
               page.binding.resultLayout.setVisibility(View.GONE);
               page.binding.loadingLayout.setVisibility(View.GONE);
               page.binding.emptyLayout.setVisibility(View.GONE);
            } else if (stateValue != 1) {
               if (stateValue != 2) {
                  if (stateValue == 3) {
                     page.binding.defaultHeader.setVisibility(View.GONE);
                     page.binding.defaultContent.setVisibility(View.GONE);
                     page.binding.resultLayout.setVisibility(View.GONE);
                     page.binding.loadingLayout.setVisibility(View.GONE);
                     page.binding.emptyLayout.setVisibility(View.VISIBLE);
                  }
               } else {
                  page.binding.defaultHeader.setVisibility(View.GONE);
                  page.binding.defaultContent.setVisibility(View.GONE);
                  page.binding.resultLayout.setVisibility(View.GONE);
                  page.binding.loadingLayout.setVisibility(View.VISIBLE);
                  page.binding.emptyLayout.setVisibility(View.GONE);
               }
            } else {
               page.binding.defaultHeader.setVisibility(View.GONE);
               page.binding.defaultContent.setVisibility(View.GONE);
               page.binding.resultLayout.setVisibility(View.VISIBLE);
               page.binding.loadingLayout.setVisibility(View.GONE);
               page.binding.emptyLayout.setVisibility(View.GONE);
            }
            break;
         case 2:
            List keywords = (List) value;
            if (keywords != null) {
               // Only the keyword names reach the adapter, and each emission installs a new
               // HotKeywordAdapter in place of the old one.
               ArrayList names = new ArrayList();
               Iterator iterator = keywords.iterator();

               while (iterator.hasNext()) {
                  names.add(((HotKeyword) iterator.next()).getName());
               }

               binding = page.binding;
               HotKeywordAdapter adapter = new HotKeywordAdapter(page, names);
               binding.rvHotKeyword.setAdapter(adapter);
            }
            break;
         case 3:
            List articles = (List) value;
            if (articles != null) {
               // Old rows are removed first, so repeated emissions do not stack duplicate
               // articles.
               page.binding.hotArticleLayout.removeAllViews();
               Iterator iterator = articles.iterator();

               int rank;
               // rank starts at 1 and shows each article's place, for example 3 for the third
               // article.
               for (rank = 1; iterator.hasNext(); ++rank) {
                  HotArticle article = (HotArticle) iterator.next();
                  Context context = page.getContext();
                  SearchItemHot item;
                  // getContext() returns null while the fragment is detached.
                  if (context != null) {
                     item = new SearchItemHot(context, null);
                  } else {
                     item = null;
                  }

                  if (item != null) {
                     int id = article.getId();
                     String title = article.getTitle();
                     NavBarBinding itemBinding = item.binding;
                     AppCompatTextView rankView;
                     if (itemBinding != null) {
                        rankView = (AppCompatTextView) itemBinding.secondaryView;
                     } else {
                        rankView = null;
                     }

                     if (rankView != null) {
                        rankView.setText(String.valueOf(rank));
                     }

                     AppCompatTextView titleView;
                     if (itemBinding != null) {
                        titleView = (AppCompatTextView) itemBinding.extra;
                     } else {
                        titleView = null;
                     }

                     if (titleView != null) {
                        titleView.setText(title);
                     }

                     // The click listener receives the rank, the row view and the article id.
                     ViewUtils2.setClickListener(item, new ItemClickListener2(rank, item, id), null);
                  }

                  page.binding.hotArticleLayout.addView(item);
               }
            }
            break;
         default:
            List results = (List) value;
            // An empty or null first page switches loading to 3, the empty state. Empty later
            // pages leave the display as it is.
            if ((results == null || results.isEmpty()) && ((SearchViewModel) page.getViewModel()).page == 0) {
               ((SearchViewModel) page.getViewModel()).loading.setValue(3);
            }

            if (results != null) {
               page.binding.loadMoreView.setVisibility(View.GONE);
               // The offset is page times the page size of 20. Only page 0 (offset 0) clears old
               // results, while page 2 gives offset 40 and appends.
               int offset = ((SearchViewModel) page.getViewModel()).page * 20;
               if (offset == 0) {
                  page.results.clear();
               }

               page.results.addAll((Collection) results);
               page.resultAdapter.notifyDataSetChanged();
            }

            binding = page.binding;
            // The trimmed keyword is reported as a page view on /search/<keyword> only when it is
            // not blank.
            String keyword = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(binding.etSearch.getText())).toString();
            if (keyword.length() > 0) {
               com.google.firebase.sessions.e0_2.g().trackPageView(null, String.format("/search/%s", keyword), "search");
            }

            // isSearching is cleared on every emission, null results included.
            page.isSearching = false;
      }
   }
}

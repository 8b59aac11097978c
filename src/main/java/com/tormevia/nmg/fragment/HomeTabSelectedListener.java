/*
 * Reacts to home tab selection by posting interaction events and updating the chosen category's
 * bubble list and analytics. The page-scroll and page-selected callbacks do nothing; only
 * onTabSelected acts. It reads and writes HomePage's selectedTabIndex, so a swipe is tracked only
 * when the tab actually changes. HomePage's binding must be set before a valid tab is selected.
 */
package com.tormevia.nmg.fragment;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Messages;

import app.binding.TagReviewListingBinding;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.LotameHelper;
import com.tormevia.nmg.utils.ViewUtils2;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pager.PageChangeListener;

public final class HomeTabSelectedListener implements PageChangeListener {
    public final List categories;
    public final HomePage page;

    public HomeTabSelectedListener(HomePage page, List categories) {
        this.categories = categories;
        this.page = page;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onTabSelected(int position) {
        EventBus.getDefault().post(new NmgMessageEvent.HomePageInteracted());
        EventBus.getDefault().post(new NmgMessageEvent.HomeTabSwitch(position));
        // Both events are posted even for an out-of-range position such as -1; the category work
        // below runs only for an index inside the list.
        if(position > -1 && position < this.categories.size()) {
            CategoryData category = (CategoryData)this.categories.get(position);
            HomePage page = this.page;
            // A missing binding throws UninitializedPropertyAccessException. When the binding is
            // present, the bubble list is shown (0, VISIBLE) only if the category's showBubble()
            // is true, and is set to 8 (GONE) otherwise.
            TagReviewListingBinding binding = page.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView)binding.listView).setVisibility((category.showBubble() ? 0 : 8));
            String title = category.getName();
            int previousTab = page.selectedTabIndex;
            if(position != previousTab) {
                // Direction comes from the stored index: moving from tab 3 to tab 1 gives
                // isBackward true, and moving from 1 to 3 gives false.
                boolean isBackward = position < previousTab;
                AnalyticsTracker2 tracker = com.google.firebase.sessions.e0_2.g();
                Intrinsics.checkNotNullParameter(title, "category");
                // Builds the tracked path by prefixing the category name with a slash, so a name
                // of News gives /News.
                String tabPath = String.format("/%s", Arrays.copyOf(new Object[]{title}, 1));
                Intrinsics.checkNotNullExpressionValue(tabPath, "format(...)");
                tracker.trackSwipe(tabPath, isBackward);
                // The index is stored only after tracking, so the comparison above always sees the
                // previously tracked tab.
                page.selectedTabIndex = position;
            }

            // The Lotame call, category_click and the screen view are sent on every valid
            // selection, including a reselection of the current tab.
            LotameHelper.instance.trackCategory(title);
            AnalyticsTracker2 tagInfo = com.google.firebase.sessions.e0_2.g();
            ViewUtils2.trackEvent(4, Messages.of("category_name", title), tagInfo, "category_click", null);
            AnalyticsTracker2 screenTracker = com.google.firebase.sessions.e0_2.g();
            String screenPath = String.format("/%s", Arrays.copyOf(new Object[]{title}, 1));
            Intrinsics.checkNotNullExpressionValue(screenPath, "format(...)");
            screenTracker.trackScreenView(null, screenPath, "category_listing_page");
        }
    }
}

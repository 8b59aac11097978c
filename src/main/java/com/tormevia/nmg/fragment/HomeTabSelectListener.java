/*
 * Responds to the home pager selecting a category tab. It posts the interaction and tab-switch
 * events, sends the new and previous positions to the category tab view model, and replaces the
 * stored bubble JSON with only the selected tab's bubbles. It then has HomePage2 select the
 * category. When the position falls inside the loaded categories, it also records swipe, category
 * and page-view analytics. HomePage2's previousPosition is shared state: it is read before being
 * updated here, and it changes only when the position does.
 */
package com.tormevia.nmg.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.sessions.e0_2;
import com.google.gson.Gson;
import com.tormevia.nmg.model.Bubble;
import com.tormevia.nmg.model.CategoriesBubbles;
import com.tormevia.nmg.model.CategoriesWithBubblesData;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.CategoryWithBubblesDataKt;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.AppPreferences;
import com.tormevia.nmg.utils.LotameHelper;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.homepage.CategoryTabViewModel;

import androidx.core.os.BundleKt;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

public final class HomeTabSelectListener extends SimpleOnPageChangeListener {
    public final HomePage2 homePage;

    public HomeTabSelectListener(HomePage2 homePage2) {
        this.homePage = homePage2;
    }

    @Override // pager.PageSelectCallback
    public final void onPageSelected(int position) {
        EventBus.getDefault().post(new NmgMessageEvent.HomePageInteracted());
        EventBus.getDefault().post(new NmgMessageEvent.HomeTabSwitch(position));
        HomePage2 homePage = this.homePage;
        Log.d("category", "category# position=" + position + " previousPosition=" + homePage.previousPosition);
        CategoryTabViewModel tabViewModel = (CategoryTabViewModel) homePage.categoryTabViewModel.getValue();
        int previousPosition = homePage.previousPosition;
        // The pair is (new, previous), and previousPosition still holds the old tab at this point;
        // postValue may deliver the pair later on the main thread.
        tabViewModel.getErrorLiveData3().postValue(new Pair<>(position, previousPosition));
        AppPreferences preferences = homePage.getPreferences();
        String bubblesJson = preferences.getCategoryBubblesListJson();
        List bubbleGroups;
        // Null JSON leaves bubbleGroups null, and empty JSON gives an empty list. Anything else is
        // parsed into one bubble list per stored category, in stored order.
        if (bubblesJson != null) {
            if (TextUtils.isEmpty(bubblesJson)) {
                bubbleGroups = EmptyList.INSTANCE;
            } else {
                Type type = new CategoriesBubblesListTypeToken().getType();
                Object parsed = new Gson().fromJson(bubblesJson, type);
                Iterable iterable = (Iterable) parsed;
                // Presized to the parsed collection's size, or to 10 when the iterable is not a
                // Collection.
                ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CategoriesWithBubblesData data : (Iterable<CategoriesWithBubblesData>) iterable) {
                    CategoriesBubbles[] bubbles = data.getBubbles();
                    List<Bubble> bubbleList;
                    if (bubbles != null) {
                        bubbleList = CategoryWithBubblesDataKt.toBubbles(bubbles);
                    } else {
                        bubbleList = null;
                    }
                    // A category without bubbles still adds an empty list, which keeps indexes
                    // aligned with tab positions, so position 2 picks the third category's
                    // bubbles.
                    groups.add(bubbleList != null ? CollectionsKt.toList((Iterable) bubbleList) : EmptyList.INSTANCE);
                }
                bubbleGroups = groups;
            }
        } else {
            bubbleGroups = null;
        }
        AppPreferences preferences2 = homePage.getPreferences();
        List selectedGroup;
        String json;
        // Only the selected tab's list is stored. null is written instead when nothing was stored,
        // when the list is empty, or when position is past its end.
        if (bubbleGroups != null && !((Collection) bubbleGroups).isEmpty()
                && (selectedGroup = (List) CollectionsKt.getOrNull(bubbleGroups, position)) != null) {
            json = new Gson().toJson(selectedGroup);
        } else {
            json = null;
        }
        preferences2.setBubbleJsons(json);
        homePage.selectCategory(position);
        List categories = homePage.categories;
        // Analytics are skipped when categories are not loaded or the position is out of range.
        if (categories != null && position > -1 && position < categories.size()) {
            String tabName = ((CategoryData) categories.get(position)).getName();
            int lastPosition = homePage.previousPosition;
            if (position != lastPosition) {
                // isFlipEnd is true when moving to a lower index, for example from tab 3 to tab 1;
                // the swipe path is "/" followed by the tab name.
                boolean isFlipEnd = position < lastPosition;
                AnalyticsTracker2 tracker = e0_2.g();
                tracker.trackSwipe(String.format("/%s", tabName), isFlipEnd);
                homePage.previousPosition = position;
            }
            LotameHelper.instance.trackCategory(tabName);
            AnalyticsTracker2 tracker2 = e0_2.g();
            ViewUtils2.trackEventDefault(4, BundleKt.bundleOf(TuplesKt.to("category_name", tabName)), tracker2, "category_click", null);
            e0_2.g().trackPageView(null, String.format("/%s", tabName), "category_listing_page");
        }
    }
}

/*
 * Supplies page loading and item counting to HomeTabViewModel for news: pages come from the
 * general news feed unless a category is set, and then from a category query that ignores the
 * token, member, sensitivity and region arguments. countItems counts only the non-ad items in a
 * fetched page. The public constructor builds one RepositoryImp, hands it to the base class and
 * keeps it here for fetchPage.
 */
package com.tormevia.nmg.viewmodel;

import com.tormevia.nmg.utils.DefaultDispatcherProvider;

import app.player.UserSession;

import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.net.NmgApiService;
import com.tormevia.nmg.net.RepositoryImp;
import com.tormevia.nmg.utils.AppPreferences;
import com.tormevia.nmg.utils.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class NewsViewModel extends HomeTabViewModel<NewsData> {
    public final NmgApiService repository2;
    public final DispatcherProvider tabSource;
    /**
     * Null selects the general feed in fetchPage; any non-null value switches to the category
     * query.
     */
    public String category;

    public NewsViewModel() {
        this(new RepositoryImp(), new DefaultDispatcherProvider());
    }

    // The same repository instance is handed to the base class and kept here
    private NewsViewModel(RepositoryImp repository, DefaultDispatcherProvider dispatcherProvider) {
        super(repository, preferences());
        repository2 = repository;
        tabSource = dispatcherProvider;
    }

    private static AppPreferences preferences() {
        NmgApplication application = NmgApplication.instance;
        // Preferences come from the UserSession singleton rather than from the application
        // instance.
        return UserSession.getInstance().getPreferences();
    }

    @Override
    public final DispatcherProvider getDispatcherProvider() {
        return this.tabSource;
    }

    @Override
    public final Object fetchPage(int page, int pageSize, String accessToken, int memberId, int sensitiveLevel, int region, String district, Continuation $completion) {
        return this.category == null
                ? ((RepositoryImp) repository2).getNews(page, pageSize, accessToken, memberId, sensitiveLevel, region, district, $completion)
                : ((RepositoryImp) repository2).getPostsByWPCategory(page, category, pageSize, $completion);
    }

    /**
     * Example: a page of five items, two of them typed "ad", yields 3; every item must be a
     * NewsData or the cast throws.
     */
    @Override
    public final Integer countItems(List items, Continuation $completion) {
        ArrayList filtered = new ArrayList<>();
        for (Object item : items) {
            if (!Intrinsics.areEqual(((NewsData) item).getType(), "ad")) {
                filtered.add(item);
            }
        }
        return filtered.size();
    }
}

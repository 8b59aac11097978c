/*
 * Handles clicks on two kinds of rows, chosen by the constructor used: a hot-topic bubble from
 * BubbleAdapter or a carousel banner item from CarouselAdapter. Each instance stores the owning
 * adapter, the item position and the item, and onClick casts them back according to kind. A bubble
 * click is tracked and opens the tag list for that bubble. A banner click informs the banner view
 * model and logs a carousel_banner_click event. Any throwable raised while handling a click is
 * rethrown unchanged.
 */
package com.tormevia.nmg.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.fragment.FragmentMarker;
import com.tormevia.nmg.fragment.HomePage2;
import com.tormevia.nmg.model.Bubble;
import com.tormevia.nmg.model.CarouselData;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.viewmodel.homepage.CarouselBannerViewModel;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselAdapter;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselConfig;

import app.player.UserSession;

import java.net.URL;
import java.net.URLDecoder;
import java.util.Objects;

import kotlin.text.Regex;

public final class ItemClickListener implements View.OnClickListener {

    // 0: bubble click, 1: carousel banner click
    public final int kind;
    /**
     * Typed only as Adapter, so the casts in onClick rely on kind matching the constructor that
     * set this field.
     */
    public final Adapter owner;
    public final int position;
    public final Object data;

    public ItemClickListener(BubbleAdapter bubbleAdapter, int position, Bubble bubble) {
        this.kind = 0;
        this.owner = bubbleAdapter;
        this.position = position;
        this.data = bubble;
    }

    @Override
    public final void onClick(View view) {
        try {
            int position = this.position;
            int kind = this.kind;
            Object obj = this.data;
            Adapter owner = this.owner;
            // Kind 0 takes the bubble path; every other value takes the carousel path.
            switch (kind) {
                case 0: {
                    BubbleAdapter bubbleAdapter = (BubbleAdapter) owner;
                    Bubble bubble = (Bubble) obj;
                    FragmentMarker fragmentMarker = bubbleAdapter.fragment;
                    // A null fragment makes the click do nothing. A non-null fragment is cast to
                    // HomePage2, so any other host would make the cast throw.
                    if (fragmentMarker != null) {
                        HomePage2 homePage2 = (HomePage2) fragmentMarker;
                        String pageName = homePage2.getPageName();
                        // For example, a page name "news" is sent as "/news"; a null name is sent
                        // as null.
                        String str = pageName == null ? null : String.format("/%s", pageName);
                        // The tracked position is 1-based, so the first bubble (position 0) is
                        // reported as 1.
                        e0_2.g().trackHotTopicBubbleClick(position + 1, bubble.getName(), str);
                        Context requireContext = homePage2.requireContext();
                        // Opens the tag list with the bubble's id, name and type and the source
                        // label "bubble"; the remaining four arguments are null.
                        ActivityNavigator.openTagList(requireContext, bubble.getId(), bubble.getName(),
                                bubble.getType(), "bubble", null, null, null, null);
                    }
                    return;
                }
                default: {
                    CarouselAdapter carouselAdapter = (CarouselAdapter) owner;
                    CarouselData carouselData = (CarouselData) obj;
                    CarouselConfig carouselConfig = carouselAdapter.config;
                    // Without a config the click is ignored entirely.
                    if (carouselConfig != null) {
                        ConfigProvider configProvider = carouselConfig.host;
                        // The trial page is recognised only by a display name equal to "/daldatix".
                        // A null config provider never counts as trial.
                        boolean isTrial = Objects.equals(configProvider != null ? configProvider.getDisplayName() : null, "/daldatix");
                        // A trial banner whose target URL is null or empty is dropped here, before
                        // the view model call and before any event is logged.
                        if (isTrial) {
                            String targetUrl = carouselData.getTargetUrl();
                            if (targetUrl == null || targetUrl.length() == 0) {
                                return;
                            }
                        }
                        String userId = UserSession.getInstance().getPreferences().getUserId();
                        String mode = "card";
                        String tag = carouselConfig.tag;
                        CarouselBannerView carouselBannerView = carouselConfig.bannerView;
                        // The view model hears of the click only when a user id, an activity and a
                        // config provider all exist. The mode string passed here is derived from
                        // the tag in the same way as mode below.
                        if (userId != null && carouselConfig.activity != null && configProvider != null) {
                            CarouselBannerViewModel viewModel = carouselBannerView.getViewModel();
                            viewModel.onCarouselItemClick(carouselData, userId, configProvider,
                                    Objects.equals(tag, "list_view") ? "list" : Objects.equals(tag, "card_view") ? "card" : "");
                        }
                        String headline = carouselData.getHeadline();
                        if (headline == null) {
                            headline = "";
                        }
                        // The config tag sets mode: "list_view" gives "list", "card_view" keeps
                        // the default "card", and any other tag, including null, gives "".
                        int index = position + 1;
                        if (Objects.equals(tag, "list_view")) {
                            mode = "list";
                        } else if (!Objects.equals(tag, "card_view")) {
                            mode = "";
                        }
                        // With a null config provider no analytics event is logged.
                        if (configProvider != null) {
                            if (!isTrial) {
                                e0_2.g().trackArticleItemClick(index, configProvider, headline, mode);
                            } else {
                                // For trial banners the logged title comes from the target URL
                                // instead of the headline. Example: a path "/shows/a%20b/" loses
                                // one leading and one trailing slash through the two regexes,
                                // giving "shows/a%20b", and decoding turns that into "shows/a b".
                                headline = carouselData.getTargetUrl();
                                if (headline == null) {
                                    headline = "";
                                }
                                URL url = null;
                                try {
                                    url = new URL(headline);
                                } catch (Exception ignored) {
                                    // not a valid URL: the raw target is logged as is
                                }
                                if (url != null) {
                                    String path = url.getPath();
                                    if (path != null) {
                                        String trimmed = new Regex("^/").replace(path, "");
                                        headline = URLDecoder.decode(new Regex("/$").replace(trimmed, ""), "UTF-8");
                                    }
                                }
                            }
                            AnalyticsTracker2 tracker = e0_2.g();
                            String page = configProvider.getDisplayName();
                            Bundle bundle = new Bundle();
                            bundle.putString("page", page);
                            bundle.putString("title", headline);
                            // index is the 1-based position stored as text, for example "3" for
                            // the third item.
                            bundle.putString("index", String.valueOf(index));
                            bundle.putString("mode", mode);
                            tracker.logEvent(bundle, "carousel_banner_click");
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ItemClickListener(CarouselAdapter carouselAdapter, CarouselData carouselData, int position) {
        this.kind = 1;
        this.owner = carouselAdapter;
        this.data = carouselData;
        this.position = position;
    }

    // rethrows checked exceptions (e.g. from URLDecoder) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows an article detail screen and routes the user's actions from it. onCreateView binds the
 * inflated layout's required views into binding. initView wires the click handlers, reads extras
 * from the launching intent and requests content through the view model with an
 * AIRecRecommendedItem built from detailId. initData passes callbacks for the view model's
 * live-data streams. While content loads, a loading row (custom type 20) sits in the news adapter
 * and is removed later. Most ArticleListener and NewsDetailCallbacks methods either start another
 * screen or post an EventBus event and finish the host activity; EventBus registration and the
 * countdown timer both end in onDestroy.
 */
package com.tormevia.nmg.activity.newsdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.i_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.c1_2;

import app.binding.ActivityDetailBinding;
import app.binding.BookmarkBarBinding;
import app.player.UserSession;

import bz.oron.rxlivedata.d_2;

import cn.jzvd.Jzvd;

import com.google.firebase.sessions.e0_2;
import com.google.firebase.sessions.z_2;
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;
import com.tormevia.nmg.ActivityCountdownTimer;
import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.TagListActivity;
import com.tormevia.nmg.activity.WebUrlHelper;
import com.tormevia.nmg.activity.WebViewActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixEventDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixRewardDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity;
import com.tormevia.nmg.adapter.NewsDetailAdapter;
import com.tormevia.nmg.fragment.BaseViewModelFragment;
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity;
import com.tormevia.nmg.journey.tv.list.TVListActivity;
import com.tormevia.nmg.model.ArticleType;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.NMGInAppLinkParams;
import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.model.NewsDetailKt;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.airec.AIRecRecommendedItem;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;
import com.tormevia.nmg.utils.LotameHelper;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.DetailViewModel2$ViewModel;
import com.tormevia.nmg.widget.CustomButton;
import com.tormevia.nmg.widget.NewsDetailView2;
import com.tormevia.nmg.widget.VideoDetailView;

import hk.orientalsunday.mobileapp.R;

import daldatix.DaldatixCompanionConfig;
import listener.ArticleListener;
import webview.DetailWebViewClient;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.u_2;
import kotlin.text.c_2;
import kotlin.text.s;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class NewsDetailFragment extends BaseViewModelFragment<DetailViewModel2$ViewModel> implements ArticleListener, NewsDetailCallbacks {
    /**
     * The no-argument constructor passes this value to the int constructor, which ignores it, so
     * the resulting detailId is the empty string.
     */
    public static final int EMPTY_ID = 0;
    /**
     * Assigned only in onCreateView; every view access in initView and the event handlers reads
     * it, so those depend on onCreateView having run first.
     */
    public ActivityDetailBinding binding;
    /**
     * Read from the intent extra detail_backed_url in initView and null when the extra is absent;
     * when it is set, handleCode opens it in a web view and finishes the activity instead of
     * clearing loading rows.
     */
    public String backedUrl;
    /**
     * Started in onCreate and cancelled in onDestroy, so it never outlives the fragment.
     */
    public CountDownTimer countDownTimer;
    /**
     * Used unchanged, including any part after a '#', as the id of the first detail request in
     * initView.
     */
    public final String detailId;
    /**
     * Shared singleton used only by trackFacebookSalesFeed to record post engagement.
     */
    public final LotameHelper tracker;

    /**
     * Chain: this(0) reaches the int constructor, which calls this(""), so detailId ends up empty
     * and tracker is still set.
     */
    public NewsDetailFragment() {
        this(EMPTY_ID);
    }

    /**
     * Both other constructors end here, so tracker is assigned on every construction path.
     */
    public NewsDetailFragment(String detailId) {
        super();
        this.detailId = detailId;
        this.tracker = LotameHelper.INSTANCE;
    }

    // Kotlin default-argument constructor: the mask is ignored and an empty id is used.
    public NewsDetailFragment(int defaultsMask) {
        this("");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_detail2_container;
    }

    @Override
    public final void dismissLoading() {
        NmgApplication app = NmgApplication.instance;
        UserSession.getInstance().clear();
        try {
            EventBus.getDefault().post(new NmgMessageEvent.OpenTVTab());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls inputs.onCreate before anything else, then hands each view-model stream a callback
     * wrapped in i_2 with the same constant 3. The streams are loading, detailLoaded,
     * selectedArticle, newsDetailLiveData, bookmarkStates, pendingLiveData, finallyLiveData,
     * inAppLinkData, commentResult and a combined stream. Callbacks that need the fragment are
     * built with this; the fifth, seventh and eighth are shared INSTANCE objects that hold no
     * fragment reference.
     */
    @Override
    public final void initData() {
        ((DetailViewModel2$ViewModel) this.getViewModel()).inputs.onCreate();
        j0_2 livedata0 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.loading;
        NewsDetailFragment2$initData$1 function1 = new NewsDetailFragment2$initData$1(this);
        livedata0.e(this, new i_2(function1, 3));
        j0_2 livedata1 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.detailLoaded;
        NewsDetailFragment2$initData$2 function2 = new NewsDetailFragment2$initData$2(this);
        livedata1.e(this, new i_2(function2, 3));
        j0_2 livedata2 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.selectedArticle;
        NewsDetailFragment2$initData$3 function3 = new NewsDetailFragment2$initData$3(this);
        livedata2.e(this, new i_2(function3, 3));
        j0_2 livedata3 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.newsDetailLiveData;
        NewsDetailFragment2$initData$4 function4 = new NewsDetailFragment2$initData$4(this);
        livedata3.e(this, new i_2(function4, 3));
        j0_2 livedata4 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.bookmarkStates;
        // Stateless singleton callback: bookmark states reach it without any reference to this
        // fragment.
        NewsDetailFragment2$initData$5 function5 = NewsDetailFragment2$initData$5.INSTANCE;
        livedata4.e(this, new i_2(function5, 3));
        j0_2 livedata5 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.pendingLiveData;
        NewsDetailFragment2$initData$6 function6 = new NewsDetailFragment2$initData$6(this);
        livedata5.e(this, new i_2(function6, 3));
        j0_2 livedata6 = ((DetailViewModel2$ViewModel) this.getViewModel()).getFinallyLiveData();
        NewsDetailFragment2$initData$7 function7 = NewsDetailFragment2$initData$7.INSTANCE;
        livedata6.e(this, new i_2(function7, 3));
        j0_2 livedata7 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.inAppLinkData;
        // This stream alone receives the host activity instead of the fragment as its first
        // argument, and requireActivity throws IllegalStateException if the fragment is not
        // attached when initData runs.
        FragmentActivity activity = this.requireActivity();
        NewsDetailFragment2$initData$8 function8 = NewsDetailFragment2$initData$8.INSTANCE;
        livedata7.e(activity, new i_2(function8, 3));
        j0_2 livedata8 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.commentResult;
        NewsDetailFragment2$initData$9 function9 = new NewsDetailFragment2$initData$9(this);
        livedata8.e(this, new i_2(function9, 3));
        DetailViewModel2$ViewModel detailViewModel2$ViewModel0 = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias;
        o0_2 newsDetailLiveData = detailViewModel2$ViewModel0.newsDetailLiveData;
        // The tenth callback does not read a single view-model field; it goes to the live data
        // that d_2.d builds from singleEvent and newsDetailLiveData.
        j0_2 liveData0 = d_2.d(detailViewModel2$ViewModel0.singleEvent, newsDetailLiveData);
        NewsDetailFragment2$initData$10 function10 = new NewsDetailFragment2$initData$10(this);
        liveData0.e(this, new i_2(function10, 3));
        DetailViewModel2$ViewModel detailViewModel2$ViewModel1 = (DetailViewModel2$ViewModel) this.getViewModel();
        WeakReference<NewsDetailFragment> weakReference = new WeakReference<>(this);
    }

    /**
     * Hides the title row and the title container (8 is View.GONE). It then attaches click
     * handlers that differ only in the integer passed to NewsDetailFragmentClickListener: 0 for
     * back, 1 for the check-bookmark text, 2 for retry. Finally it starts the first detail request
     * and registers for EventBus events.
     */
    @Override
    public final void initView() {
        ActivityDetailBinding detailBinding0 = this.binding;
        ((NewsDetailView2) detailBinding0.detailViewPager).set_listener(this);
        ActivityDetailBinding detailBinding1 = this.binding;
        ((RelativeLayout) detailBinding1.detailTitle.tvTitle).setVisibility(8);
        ActivityDetailBinding detailBinding2 = this.binding;
        ((RelativeLayout) detailBinding2.detailTitle.container).setVisibility(8);
        ActivityDetailBinding detailBinding3 = this.binding;
        RelativeLayout relativeLayout0 = (RelativeLayout) detailBinding3.detailTitle.rlBack;
        ViewUtils2.setClickListener(relativeLayout0, new NewsDetailFragmentClickListener(this, 0), ViewUtils2.defaultDelay());
        ActivityDetailBinding detailBinding4 = this.binding;
        TextView textView0 = detailBinding4.tvCheckBookmark;
        ViewUtils2.setClickListener(textView0, new NewsDetailFragmentClickListener(this, 1), ViewUtils2.defaultDelay());
        ActivityDetailBinding detailBinding5 = this.binding;
        CustomButton customButton0 = detailBinding5.btnRetry;
        // Unlike the other two handlers, retry gets a null delay instead of
        // ViewUtils2.defaultDelay().
        ViewUtils2.setClickListener(customButton0, new NewsDetailFragmentClickListener(this, 2), null);
        int v2 = s.y0(this.detailId, "#", 6);
        String detailId = this.detailId;
        if (v2 != -1) {
            // Only evaluated; the full detail id is requested below.
            detailId.substring(v2 + 1);
        }
        // Read from the host activity's intent, so the value is shared with anything else that
        // reads that intent.
        this.backedUrl = this.requireActivity().getIntent().getStringExtra("detail_backed_url");
        String title = this.requireActivity().getIntent().getStringExtra("detail_title");
        // The title view is only written when the extra exists, so without it the layout's own
        // text stays.
        if (title != null) {
            ActivityDetailBinding detailBinding6 = this.binding;
            ((TextView) detailBinding6.detailTitle.rlBookmark).setText(title);
        }
        // Puts a loading row in the adapter before the request starts; refreshLoadingIndicator
        // adds it at most once.
        this.refreshLoadingIndicator();
        AIRecRecommendedItem item = new AIRecRecommendedItem(detailId, null, 2, null);
        this.loadRecommendations(item);
        // From here on, the @Subscribe handlers below receive events until onDestroy unregisters
        // this fragment.
        EventBus.getDefault().register(this);
    }

    /**
     * Hides the no-network layout and ensures a loading row is present before calling getDetail,
     * so the retry path and the first load show the same state.
     */
    public final void loadRecommendations(AIRecRecommendedItem item) {
        ActivityDetailBinding detailBinding0 = this.binding;
        detailBinding0.noNetLayout.setVisibility(8);
        this.refreshLoadingIndicator();
        ((DetailViewModel2$ViewModel) this.getViewModel()).inputs.getDetail(item);
    }

    /**
     * Serves a detail only from the view model's detailCache: when the cache exists and holds
     * detailId, launchUI receives a block carrying the callback and the cached detail. On a cache
     * miss or a null cache nothing happens and the callback is never invoked.
     */
    public final void loadDetailWithCallback(String detailId, DetailWebViewClient callback) {
        LinkedHashMap detailCache = ((DetailViewModel2$ViewModel) this.getViewModel()).viewModelAlias.detailCache;
        if (detailCache != null) {
            NewsDetail detail = (NewsDetail) detailCache.get(detailId);
            if (detail != null) {
                ((DetailViewModel2$ViewModel) this.getViewModel()).launchUI(new NewsDetailFragment2$getNewsDetails$1$1$1(callback, detail, null));
            }
        }
    }

    /**
     * Appends one loading row (custom type 20) unless the adapter already holds one, in which case
     * it returns at once and skips the trailing f call too. Example: three items and a header make
     * the size 4 after the add, so a_2.e receives 5 and 1. With no adapter, both branches are
     * skipped and nothing changes.
     */
    public final void refreshLoadingIndicator() {
        ActivityDetailBinding detailBinding0 = this.binding;
        NewsDetailView2 newsView0 = (NewsDetailView2) detailBinding0.detailViewPager;
        NewsDetailAdapter newsDetailAdapter0 = newsView0.getNewsAdapter();
        List list0 = newsDetailAdapter0 == null ? null : newsDetailAdapter0.items;
        if (list0 != null) {
            Iterable iterable0 = (Iterable) list0;
            List indicators0 = new ArrayList();
            for (Object object0 : iterable0) {
                Integer integer0 = ((NewsArticleVModel) object0).getCustomType();
                // Custom type 20 marks a loading indicator item.
                if (integer0 != null && ((int) integer0) == 20) {
                    indicators0.add(object0);
                }
            }
            if (!indicators0.isEmpty()) {
                return;
            }
            if (newsDetailAdapter0 != null) {
                NewsArticleVModel vModel0 = NewsArticleVModel.Companion.generateVModelLoadingIndicator();
                newsDetailAdapter0.items.add(vModel0);
                int v = newsDetailAdapter0.items.size();
                int v1 = (newsDetailAdapter0.hasHeader() ? 1 : 0) + v;
                newsDetailAdapter0.a_2.e(v1, 1);
                // The list was empty before the add, so f is also called here, in addition to the
                // call after this block.
                if (newsDetailAdapter0.items.size() == 1) {
                    newsDetailAdapter0.f();
                }
            }
        }
        // Reached after adding a row or when the adapter had no item list; a null adapter makes
        // this a no-op.
        c1_2 adapter = newsView0.getNewsAdapter();
        if (adapter != null) {
            adapter.f();
        }
    }

    /**
     * Collects the type-20 rows first and removes them afterwards, so the adapter list is not
     * changed while it is iterated. The index is looked up again before each removal, so the
     * position passed to a_2.f is current. Example: rows at 2 and 5 give f(2,1), and the second
     * row has then moved to 4, giving f(4,1).
     */
    public final void removeLoadingItems() {
        ActivityDetailBinding detailBinding0 = this.binding;
        NewsDetailView2 newsView0 = (NewsDetailView2) detailBinding0.detailViewPager;
        NewsDetailAdapter newsDetailAdapter0 = newsView0.getNewsAdapter();
        if (newsDetailAdapter0 != null) {
            Iterable iterable0 = (Iterable) newsDetailAdapter0.items;
            List indicators0 = new ArrayList();
            for (Object object0 : iterable0) {
                Integer integer0 = ((NewsArticleVModel) object0).getCustomType();
                if (integer0 != null && ((int) integer0) == 20) {
                    indicators0.add(object0);
                }
            }
            for (Object object1 : indicators0) {
                NewsArticleVModel vModel0 = (NewsArticleVModel) object1;
                int v = newsDetailAdapter0.items.indexOf(vModel0);
                if (v > -1) {
                    newsDetailAdapter0.items.remove(vModel0);
                    newsDetailAdapter0.a_2.f(v, 1);
                }
            }
        }
    }

    /**
     * Converts the article id with String.valueOf and lets the view model toggle the bookmark; the
     * callback captures this fragment to react to the result.
     */
    public final void onBookmarkClicked(NewsDetail newsDetail) {
        DetailViewModel2$ViewModel viewModel = (DetailViewModel2$ViewModel) this.getViewModel();
        String id = String.valueOf(newsDetail.getId());
        NewsDetailFragment2$onBookmark$1 callback = new NewsDetailFragment2$onBookmark$1(this, null);
        viewModel.inputs.toggleBookmark(id, callback);
    }

    /**
     * Records sales-feed engagement before sending, so tracking happens even if the reaction
     * request later fails.
     */
    public final void onReaction(NewsDetail newsDetail, String reaction) {
        this.trackFacebookSalesFeed(newsDetail);
        DetailViewModel2$ViewModel viewModel = (DetailViewModel2$ViewModel) this.getViewModel();
        FragmentActivity fragmentActivity0 = this.requireActivity();
        String id = String.valueOf(newsDetail.getId());
        NewsDetailFragment2$onReaction$1 callback = new NewsDetailFragment2$onReaction$1(this, newsDetail, null);
        viewModel.inputs.sendReaction(fragmentActivity0, id, reaction, callback);
    }

    /**
     * Tracks the same way as onReaction; the share callback is built without a fragment reference.
     */
    public final void onShareClicked(NewsDetail newsDetail) {
        this.trackFacebookSalesFeed(newsDetail);
        DetailViewModel2$ViewModel viewModel = (DetailViewModel2$ViewModel) this.getViewModel();
        FragmentActivity fragmentActivity0 = this.requireActivity();
        String id = String.valueOf(newsDetail.getId());
        NewsDetailFragment2$onShare$1 callback = new NewsDetailFragment2$onShare$1(null);
        viewModel.inputs.share(fragmentActivity0, id, callback);
    }

    /**
     * Does nothing unless the article type equals the sales-feed type. The post id goes through
     * String.valueOf, so a null id is sent as the text "null". A null title is replaced by "nil",
     * so the tracker never receives a null title.
     */
    public final void trackFacebookSalesFeed(NewsDetail newsDetail) {
        if (!Objects.equals(newsDetail.articleType(), ArticleType.FacebookSalesFeed.INSTANCE)) {
            return;
        }
        String pageName = newsDetail.getType();
        String postId = String.valueOf(newsDetail.getPost_id());
        String title = newsDetail.getTitle();
        if (title == null) {
            title = "nil";
        }
        String tags = NewsDetailKt.tagsTrackerValue(newsDetail);
        this.tracker.trackPostEngagement(pageName, postId, title, tags);
    }

    @Override
    public final void onLoadingChanged(Integer progress) {
        if (progress != null) {
            progress.intValue();
        }
    }

    @Override
    public final void onLoadDone() {
    }

    @Override
    public final String getPageType() {
        return "article";
    }

    /**
     * Opens the video screen only when id parses as an int. For "abc", parseInt throws
     * NumberFormatException, which is printed, and no screen starts. The player config extra is
     * attached only when non-null.
     */
    @Override
    public final void playVideo(String id, String title, VideoPlayerConfig videoPlayerConfig) {
        try {
            int v = Integer.parseInt(id);
            FragmentActivity activity = this.requireActivity();
            Intent intent = new Intent(activity, TVDetailActivity.class);
            intent.putExtra("KEY_VIDEO_ID", v);
            if (videoPlayerConfig != null) {
                intent.putExtra("KEY_VIDEO_CONFIG", videoPlayerConfig);
            }
            activity.startActivity(intent);
        } catch (Exception exception0) {
            exception0.printStackTrace();
        }
    }

    /**
     * Hands the URL unchanged to WebUrlHelper.openDaldatixUrl with the fragment's context.
     */
    @Override
    public final void openUrl(String url) {
        int v = WebViewActivity.DEFAULT_VALUE;
        Context context = this.requireContext();
        WebUrlHelper.openDaldatixUrl(context, url);
    }

    /**
     * Posts OpenDaldaTixPage and then finishes the host activity, so navigation continues in
     * whichever subscriber handles the event.
     */
    @Override
    public final void reloadPage() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDaldaTixPage());
        this.requireActivity().finish();
    }

    /**
     * Passes the URL to the DaldatixEventDetailActivity companion's j method with this fragment's
     * context.
     */
    @Override
    public final void navigateTo(String url) {
        e0_2 companion = DaldatixEventDetailActivity.Companion;
        Context context = this.requireContext();
        companion.j(context, url);
    }

    /**
     * URL-decodes the argument using the charset named by c_2.a before opening it in a web view:
     * "a%20b+c" becomes "a b c". Decoding or launch errors are printed and nothing opens.
     */
    @Override
    public final void trackEvent(String url) {
        try {
            int v = WebViewActivity.DEFAULT_VALUE;
            FragmentActivity activity = this.requireActivity();
            String value = URLDecoder.decode(url, c_2.a.name());
            WebUrlHelper.openWebView(activity, value);
        } catch (Exception exception0) {
            exception0.printStackTrace();
        }
    }

    /**
     * Same post-then-finish pattern, with the OpenConsumePage event.
     */
    @Override
    public final void closePage() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenConsumePage());
        this.requireActivity().finish();
    }

    @Override
    public final void refreshPage() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenPaidZonePage());
        this.requireActivity().finish();
    }

    /**
     * Opens the tag list for the given id and name, labelled with the source "tag"; the trailing
     * arguments are left to the helper's defaults.
     */
    @Override
    public final void onResultCode(int tagId, String tagName) {
        int v = TagListActivity.DEFAULT_VALUE;
        FragmentActivity activity = this.requireActivity();
        ActivityNavigator.openTagList$default(activity, tagId, tagName, "tag", null, null, null, null, null, 496);
    }

    /**
     * Passes the category id and name to the static openCategory, which uses them to open a
     * category product list.
     */
    @Override
    public final void showMessageDialog(String categoryId, String categoryName) {
        DaldatixCompanionConfig companion = DaldatixTagProductListActivity.companion;
        Context context = this.requireContext();
        DaldatixCompanionConfig.openCategory(context, categoryId, categoryName);
    }

    /**
     * Hands the user id to the companion of DaldatixKolProfileActivity; the argument is never
     * shown as a message here.
     */
    @Override
    public final void showToast(String userId) {
        z_2 companion = DaldatixKolProfileActivity.companion;
        Context context = this.requireContext();
        companion.h(context, userId);
    }

    /**
     * Hands the text to the companion of DaldatixReviewDetailActivity with this fragment's
     * context.
     */
    @Override
    public final void shareText(String text) {
        e0_2 companion = DaldatixReviewDetailActivity.Companion;
        Context context = this.requireContext();
        companion.j(context, text);
    }

    /**
     * With a backedUrl, opens it in a web view and finishes the activity, ignoring code. Otherwise
     * it only removes the loading rows, and code is again unused.
     */
    @Override
    public final void handleCode(String code) {
        if (this.backedUrl != null) {
            int v = WebViewActivity.DEFAULT_VALUE;
            FragmentActivity fragmentActivity0 = this.requireActivity();
            String url = this.backedUrl;
            WebUrlHelper.openWebView(fragmentActivity0, url);
            this.requireActivity().finish();
            return;
        }
        this.removeLoadingItems();
    }

    /**
     * Posts OpenSearchPage carrying detailId and then finishes the host activity.
     */
    @Override
    public final void copyText(String detailId) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenSearchPage(detailId, false, 2, null));
        this.requireActivity().finish();
    }

    @Override
    public final void finishActivity() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenMagazinePage());
        this.requireActivity().finish();
    }

    @Override
    public final void handleInAppLink(NMGInAppLinkParams nMGInAppLinkParams) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenMapPage(nMGInAppLinkParams));
        this.requireActivity().finish();
    }

    /**
     * Opens TVListActivity with the tag id as a string extra (42 becomes "42") and the name as
     * given; any launch failure is printed.
     */
    @Override
    public final void showErrorMessage(int tagId, String tagName) {
        try {
            String s = String.valueOf(tagId);
            FragmentActivity activity = this.requireActivity();
            Intent intent = new Intent(activity, TVListActivity.class);
            intent.putExtra("KEY_TAG_ID", s);
            intent.putExtra("KEY_TAG_NAME", tagName);
            activity.startActivity(intent);
        } catch (Exception exception0) {
            exception0.printStackTrace();
        }
    }

    /**
     * Passes the URL to openDetail on the companion of DaldatixTagProductListActivity.
     */
    @Override
    public final void openWebLink(String url) {
        DaldatixCompanionConfig companion = DaldatixTagProductListActivity.companion;
        Context context = this.requireContext();
        companion.openDetail(context, url);
    }

    /**
     * Same call shape as openWebLink, but on the companion of DaldatixProductDetailActivity.
     */
    @Override
    public final void openBrowser(String url) {
        DaldatixCompanionConfig companion = DaldatixProductDetailActivity.Companion;
        Context context = this.requireContext();
        companion.openDetail(context, url);
    }

    /**
     * Passes the URL to the companion of DaldatixRewardDetailActivity.
     */
    @Override
    public final void openNativeLink(String url) {
        z_2 companion = DaldatixRewardDetailActivity.Companion;
        Context context = this.requireContext();
        companion.h(context, url);
    }

    /**
     * Converts the numeric id to text and passes it to e0_2.l with the host activity, null and
     * false.
     */
    @Override
    public final void openNewsDetail(int id) {
        int v = NewsDetailNavigator.DEFAULT_VALUE;
        FragmentActivity activity = this.requireActivity();
        e0_2.l(activity, String.valueOf(id), null, false);
    }

    /**
     * Builds the page-view value from the current detail: category name from u_2.S0 of its
     * categories, title, and post id as text. Each missing piece becomes "". Example: null
     * categories, title "X" and post id 123 give buildPageViewUrl("", "X", "123"). With no detail
     * loaded it returns "" before building anything.
     */
    @Override
    public final String getDisplayName() {
        Log.d("NewsDetailActivity2", "getPageViewURL NewsDetailFragment2 " + ((DetailViewModel2$ViewModel) this.getViewModel()).newsDetailLiveData.d());
        CategoryData categoryData0 = null;
        String categoryName = "";
        String categoryId = "";
        j0_2 newsDetailLiveData = ((DetailViewModel2$ViewModel) this.getViewModel()).newsDetailLiveData;
        NewsDetail newsDetail = newsDetailLiveData == null ? null : ((NewsDetail) newsDetailLiveData.d());
        if (newsDetail == null) {
            return categoryName;
        }
        List categories = newsDetail.getCategory();
        if (categories != null) {
            categoryData0 = (CategoryData) u_2.S0(categories);
        }
        if (categoryData0 != null) {
            categoryName = categoryData0.getName();
        }
        if (categoryName == null) {
            categoryName = "";
        }
        String s2 = newsDetail.getTitle();
        String title = s2 == null ? "" : s2;
        Long postId = newsDetail.getPost_id();
        String s4 = postId == null ? null : postId.toString();
        if (s4 == null) {
            s4 = categoryId;
        }
        return ViewUtils2.buildPageViewUrl(categoryName, title, s4);
    }

    @Override
    public final Class getViewModelClass() {
        return DetailViewModel2$ViewModel.class;
    }

    /**
     * Starts the countdown timer with this fragment and 4, and keeps it so onDestroy can cancel
     * it.
     */
    @Override  // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countDownTimer = new ActivityCountdownTimer(this, 4).start();
    }

    /**
     * Looks up each required view in order and stores the id being tried in v. The first lookup
     * that returns null therefore names that view in the thrown exception; for example, a missing
     * loading view reports R.id.loading. iv_nowifi and rl_content must exist even though the
     * binding constructor does not receive them.
     */
    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int v = R.id.btn_retry;
        CustomButton customButton0 = (CustomButton) l1.a.p(view, R.id.btn_retry);
        if (customButton0 != null) {
            v = R.id.detail_title;
            View bookmarkBar = l1.a.p(view, R.id.detail_title);
            if (bookmarkBar != null) {
                BookmarkBarBinding bookmarkBarBinding = BookmarkBarBinding.bind(bookmarkBar);
                v = R.id.detail_view;
                VideoDetailView videoDetailView = (VideoDetailView) l1.a.p(view, R.id.detail_view);
                if (videoDetailView != null) {
                    v = R.id.iv_nowifi;
                    ImageView imageView0 = (ImageView) l1.a.p(view, R.id.iv_nowifi);
                    if (imageView0 != null) {
                        v = R.id.loading;
                        ProgressBar progressBar0 = (ProgressBar) l1.a.p(view, R.id.loading);
                        if (progressBar0 != null) {
                            v = R.id.newsDetailView;
                            NewsDetailView2 newsDetailView20 = (NewsDetailView2) l1.a.p(view, R.id.newsDetailView);
                            if (newsDetailView20 != null) {
                                v = R.id.rlCollectTip;
                                LinearLayout linearLayout0 = (LinearLayout) l1.a.p(view, R.id.rlCollectTip);
                                if (linearLayout0 != null) {
                                    v = R.id.rl_content;
                                    RelativeLayout relativeLayout0 = (RelativeLayout) l1.a.p(view, R.id.rl_content);
                                    if (relativeLayout0 != null) {
                                        v = R.id.rl_no_net;
                                        RelativeLayout relativeLayout1 = (RelativeLayout) l1.a.p(view, R.id.rl_no_net);
                                        if (relativeLayout1 != null) {
                                            v = R.id.tv_check_bookmark;
                                            TextView textView0 = (TextView) l1.a.p(view, R.id.tv_check_bookmark);
                                            if (textView0 != null) {
                                                // The root is cast to MotionLayout, so a layout with
                                                // any other root type fails here with
                                                // ClassCastException.
                                                this.binding = new ActivityDetailBinding(((MotionLayout) view), customButton0, bookmarkBarBinding, videoDetailView, progressBar0, newsDetailView20, linearLayout0, relativeLayout1, textView0);
                                                return (MotionLayout) view;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(v));
    }

    /**
     * Cancels the timer only if onCreate created it, then unregisters, which ends EventBus
     * delivery to this fragment.
     */
    @Override  // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer0 = this.countDownTimer;
        if (countDownTimer0 != null) {
            countDownTimer0.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the detail again with the item u_2.S0 picks from recommendedItems; when that list
     * or item is null, no request is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(NmgMessageEvent.refreshDetailData event) {
        List list0 = (List) ((DetailViewModel2$ViewModel) this.getViewModel()).recommendedItems.d();
        AIRecRecommendedItem item = list0 == null ? null : ((AIRecRecommendedItem) u_2.S0(list0));
        if (item != null) {
            ((DetailViewModel2$ViewModel) this.getViewModel()).inputs.getDetail(item);
        }
    }

    /**
     * Calls f on the news adapter when one exists, so a login that completes while the page is
     * open reaches the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(NmgMessageEvent.LoginSuccess event) {
        ActivityDetailBinding detailBinding0 = this.binding;
        c1_2 adapter = ((NewsDetailView2) detailBinding0.detailViewPager).getNewsAdapter();
        if (adapter != null) {
            adapter.f();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(NmgMessageEvent.ArticleScrolled event) {
        event.getScrollProgress();
        event.getContentWidth();
        event.getContentHeight();
    }

    /**
     * The home button finishes the host activity, but the item still reaches super and its result
     * is returned.
     */
    @Override  // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.requireActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        Jzvd.t();
    }

    /**
     * Raises the in-memory share count of the current detail by one (7 becomes 8) and records the
     * share with the target package. The share-count view is refreshed even when no detail is
     * loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(NmgMessageEvent.ShareAppCompleted event) {
        DetailViewModel2$ViewModel detailViewModel2$ViewModel0 = (DetailViewModel2$ViewModel) this.getViewModel();
        String packageName = event.getPackageName();
        NewsDetail newsDetail = (NewsDetail) detailViewModel2$ViewModel0.newsDetailLiveData.d();
        if (newsDetail != null) {
            newsDetail.setShares(newsDetail.getShares() + 1);
            e0_2.g().trackShare(ViewUtils2.buildShareEvent(newsDetail), DetailViewModel2$ViewModel.buildAnalyticsLabel(newsDetail), packageName);
        }
        ActivityDetailBinding detailBinding0 = this.binding;
        ((NewsDetailView2) detailBinding0.detailViewPager).refreshShareCount();
    }
}

/*
 * Paid-zone tab screen that lists banner, author, article, video and magazine sections from
 * PaidZoneViewModel through one MultiTypeAdapter. onCreateView checks the inflated layout and
 * builds the binding, which initView then uses to wire the list, refresh and retry controls;
 * initData registers five item providers and observes the view model's LiveData. The fragment
 * stays on the default EventBus from onCreate to onDestroy, where account, cache and subscription
 * events call refresh and download events patch one magazine's state in place. Most
 * InAppActivityEvents callbacks post navigation events or start activities, and several are empty.
 */
package com.tormevia.nmg.fragment;

import app.binding.ListScreenBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;
import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.InAppActivityEvents;
import com.tormevia.nmg.activity.TagListActivity;
import com.tormevia.nmg.activity.WebUrlHelper;
import com.tormevia.nmg.activity.WebViewActivity;
import com.tormevia.nmg.activity.newsdetail.NewsDetailConstants;
import com.tormevia.nmg.adapter.MultiTypeAdapter;
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneArticleListProvider;
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneAuthorListProvider;
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneBannerProvider;
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneMagazineListProvider;
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneVideoListProvider;
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity;
import com.tormevia.nmg.journey.tv.list.TVListActivity;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.NMGInAppLinkParams;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.NewsDataKt;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.magazine.DownloadState;
import com.tormevia.nmg.model.magazine.MagazineWrapper;
import com.tormevia.nmg.model.paidzone.PaidZoneMagazineListWrapper;
import com.tormevia.nmg.utils.DownloadManager;
import com.tormevia.nmg.utils.MagazineDownloader;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.paidzone.PaidZoneViewModel;

import hk.orientalsunday.mobileapp.R;

import java.net.URLDecoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PaidZoneFragment extends BaseViewModelFragment<PaidZoneViewModel> implements InAppActivityEvents {
    
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time instead of inlining it.
     */
    public static final int TAB_INDEX;
    public static final int REQUEST_CODE = 0;

    static {
        TAB_INDEX = 0;
    }

    /**
     * Ad items are skipped entirely. For the rest, the label is the name of the first
     * CategoryData, or an empty string when the category list is empty, so uncategorised items are
     * still passed on. The activity, the item id, 0 and that label then go to e0_2.k.
     * requireActivity throws IllegalStateException when the fragment is detached, so this may only
     * run while attached.
     */
    public static final void logNewsClick(final PaidZoneFragment paidZoneFragment, final NewsData newsData) {
        if (!NewsDataKt.isAd(newsData)) {
            final String categoryName = !((Collection) newsData.getCategory()).isEmpty()
                    ? ((CategoryData) kotlin.collections.CollectionsKt.first(newsData.getCategory())).getName() : "";
            final int linkCategory = NewsDetailConstants.DEFAULT_MODE;
            final FragmentActivity requireActivity = paidZoneFragment.requireActivity();
            com.google.firebase.sessions.e0_2.k(requireActivity, newsData.getId(), 0, categoryName);
        }
    }
    
    /**
     * Instance form of the static helper, for callers that hold the fragment.
     */
    public final void logNewsClick(final NewsData newsData) {
        logNewsClick(this, newsData);
    }

    /**
     * Created in the constructor, so it outlives each view; initView attaches it to the current
     * RecyclerView and initData adds its providers.
     */
    public final MultiTypeAdapter adapter;
    /**
     * Set only by onCreateView once every required view is found; it is null until then, and
     * initView dereferences it without a check.
     */
    public ListScreenBinding binding;
    
    public PaidZoneFragment() {
        super();
        this.adapter = new MultiTypeAdapter();
    }
    
    /**
     * Carries the keyword inside an OpenSearchPage event; whichever subscriber handles that event
     * does the work, not this fragment.
     */
    @Override
    public final void copyText(final String keyword) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenSearchPage(keyword, false, 2, null));
    }
    
    @Override
    public final void dismissLoading() {
        // An exception thrown while posting is printed and dropped, so this callback always
        // returns normally.
        try {
            EventBus.getDefault().post(new NmgMessageEvent.OpenTVTab());
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void finishActivity() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenMagazinePage());
    }
    
    @Override
    public final String getDisplayName() {
        return "/subscription";
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.tab_paid_zone;
    }
    
    @Override
    public final Class getViewModelClass() {
        return PaidZoneViewModel.class;
    }
    
    /**
     * The int id is turned into its decimal string, e.g. 57 becomes "57", and passed to e0_2.l
     * with the context, null and false. requireContext throws when the fragment is detached.
     */
    @Override
    public final void handleErrorCode(final int id) {
        final int linkCategory = NewsDetailConstants.DEFAULT_MODE;
        final Context requireContext = this.requireContext();
        com.google.firebase.sessions.e0_2.l(requireContext, String.valueOf(id), null, false);
    }
    
    /**
     * Forwards the link parameters unchanged inside an OpenMapPage event.
     */
    @Override
    public final void handleInAppLink(final NMGInAppLinkParams nmgInAppLinkParams) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenMapPage(nmgInAppLinkParams));
    }
    
    @Override
    public final void initView() {
        // Mode 0 of SubscribeTipsClickListener serves the empty text; the retry button below uses
        // mode 1 of the same class.
        this.binding.emptyText.setOnClickListener(new SubscribeTipsClickListener(this, 0));
        // With no item animator, changed rows are redrawn directly instead of running the default
        // change animation on every update.
        this.binding.recyclerView.setItemAnimator(null);
        final RecyclerView recyclerView = this.binding.recyclerView;
        // Throws if the fragment is not attached; the returned activity itself is not used.
        this.requireActivity();
        // Orientation 1 is vertical, and false keeps the normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));
        this.binding.recyclerView.setAdapter(this.adapter);
//-        this.binding.recyclerView.i(new androidx.recyclerview.widget.a0_2(this, 3));
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshDispatcher(this, 2));
        // The retry click goes through ViewUtils2.setOnSafeClickListener with a null third
        // argument rather than a plain setOnClickListener.
        ViewUtils2.setOnSafeClickListener(this.binding.retryButton, new SubscribeTipsClickListener(this, 1), null);
    }
    
    @Override
    public final void initData() {
        // One provider per section type: index 0 banner, 1 authors, 2 articles, 3 videos, 4
        // magazines. Every callback object wraps this fragment, and the banner provider also gets
        // the view lifecycle owner and the fragment as its event handler.
        final com.chad.library.adapter.base.provider.BaseItemProvider[] providers = new com.chad.library.adapter.base.provider.BaseItemProvider[5];
        providers[0] = new PaidZoneBannerProvider(this.getViewLifecycleOwner(), this, this);
        providers[1] = new PaidZoneAuthorListProvider(new PaidZonePageInitData1(this));
        providers[2] = new PaidZoneArticleListProvider(new PaidZonePageInitData3(this), new PaidZonePageInitData2(this));
        providers[3] = new PaidZoneVideoListProvider(new PaidZonePageInitData5(this), new PaidZonePageInitData4(this));
        providers[4] = new PaidZoneMagazineListProvider(new PaidZonePageInitData6(this), new PaidZonePageInitData7(this),
                new PaidZonePageInitData8(this), new PaidZonePageInitData9(this));
        // The four observers registered after this call are bound to the view lifecycle owner.
        // They receive values only while the view is at least started and are removed when it is
        // destroyed. The helper observer gets the list position that onDownloadUpdate marks as
        // changed.
        this.adapter.addProviders(providers);
        ((PaidZoneViewModel) this.getViewModel()).itemList.observe(this.getViewLifecycleOwner(), new CallbackObserver(new PaidZonePageInitData10(this), 6));
        ((PaidZoneViewModel) this.getViewModel()).hasSubscribed.observe(this.getViewLifecycleOwner(), new CallbackObserver(new PaidZonePageInitData11(this), 6));
        ((PaidZoneViewModel) this.getViewModel()).isLoading.observe(this.getViewLifecycleOwner(), new CallbackObserver(new PaidZonePageInitData12(this), 6));
        ((PaidZoneViewModel) this.getViewModel()).helper.observe(this.getViewLifecycleOwner(), new CallbackObserver(new PaidZonePageInitData13(this), 6));
    }
    
    /**
     * Runs on the main thread; a cache clear reloads the page through refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCleanCache(final NmgMessageEvent.CacheClean event) {
        ((PaidZoneViewModel) this.getViewModel()).refresh();
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Registration here is undone in onDestroy, so events still arrive while only the view is
        // destroyed. That is safe because the handlers touch the view model, not the binding.
        // EventBus refuses a second registration of the same object, and onCreate runs once per
        // fragment instance.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The base class inflates the root. Each required id is then looked up in turn, and
        // missingId is set before each lookup, so the first absent view ends the chain. Views such
        // as the detail texts, logo and guidelines are only checked for presence and are not kept.
        final View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Every view of the layout must be present before the binding is built
        int missingId = R.id.arrowImage;
        if ((ImageView) ViewBindings.findChildViewById(onCreateView, R.id.arrowImage) != null) {
            missingId = R.id.button;
            final Button button = (Button) ViewBindings.findChildViewById(onCreateView, R.id.button);
            if (button != null) {
                missingId = R.id.detail1;
                if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.detail1) != null) {
                    missingId = R.id.detail2;
                    if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.detail2) != null) {
                        missingId = R.id.detail3;
                        if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.detail3) != null) {
                            missingId = R.id.detail4;
                            if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.detail4) != null) {
                                missingId = R.id.detail5;
                                if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.detail5) != null) {
                                    missingId = R.id.detail6;
                                    if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.detail6) != null) {
                                        missingId = R.id.detailTitle;
                                        if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.detailTitle) != null) {
                                            missingId = R.id.intro;
                                            if ((TextView) ViewBindings.findChildViewById(onCreateView, R.id.intro) != null) {
                                                missingId = R.id.iv_logo;
                                                if ((ImageView) ViewBindings.findChildViewById(onCreateView, R.id.iv_logo) != null) {
                                                    missingId = R.id.left;
                                                    if ((Guideline) ViewBindings.findChildViewById(onCreateView, R.id.left) != null) {
                                                        missingId = R.id.recyclerView;
                                                        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(onCreateView,
                                                                R.id.recyclerView);
                                                        if (recyclerView != null) {
                                                            missingId = R.id.right;
                                                            if ((Guideline) ViewBindings.findChildViewById(onCreateView, R.id.right) != null) {
                                                                missingId = R.id.subscribe;
                                                                final MotionLayout subscribe = (MotionLayout) ViewBindings.findChildViewById(onCreateView,
                                                                        R.id.subscribe);
                                                                if (subscribe != null) {
                                                                    missingId = R.id.swipeRefreshLayout;
                                                                    final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(onCreateView,
                                                                            R.id.swipeRefreshLayout);
                                                                    if (swipeRefreshLayout != null) {
                                                                        missingId = R.id.tvQuestion;
                                                                        final TextView tvQuestion = (TextView) ViewBindings.findChildViewById(onCreateView,
                                                                                R.id.tvQuestion);
                                                                        if (tvQuestion != null) {
                                                                            missingId = R.id.view_top_bg;
                                                                            final View viewTopBg = ViewBindings.findChildViewById(onCreateView, R.id.view_top_bg);
                                                                            if (viewTopBg != null) {
                                                                                // Only the button, list, subscribe MotionLayout,
                                                                                // refresh layout, tvQuestion and top background go
                                                                                // into the binding. The cast throws
                                                                                // ClassCastException if the root is not a
                                                                                // ConstraintLayout.
                                                                                final ConstraintLayout root = (ConstraintLayout) onCreateView;
                                                                                this.binding = new ListScreenBinding(root, button, recyclerView, subscribe,
                                                                                        swipeRefreshLayout, tvQuestion, viewTopBg);
                                                                                return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id assigned before the chain stopped. For example, if
        // arrowImage and button exist but detail1 does not, the message ends with the full
        // resource name of detail1.
        final String message = "Missing required view with ID: ".concat(onCreateView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer holds this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDownloadUpdate(final NmgMessageEvent.DownloadUpdateEvent downloadUpdateEvent) {
        final PaidZoneViewModel model = (PaidZoneViewModel) this.getViewModel();
        final String taskId = downloadUpdateEvent.getTaskId();
        final DownloadState state = downloadUpdateEvent.getState();
        // Objects.equals is null-safe, so an unset hasSubscribed returns quietly instead of
        // throwing.
        if (Objects.equals(model.hasSubscribed.getValue(), Boolean.TRUE)) {
            final List list = (List) model.itemList.getValue();
            if (list != null) {
                final int size = list.size();
                // Every position is scanned, so each magazine section in the list gets its own
                // lookup for the task.
                for (int position = 0; position < size; position++) {
                    final Object item = list.get(position);
                    if (item instanceof PaidZoneMagazineListWrapper) {
                        final PaidZoneMagazineListWrapper wrapper = (PaidZoneMagazineListWrapper) item;
                        // Look for the magazine bound to this download task
                        final Iterator<MagazineWrapper> iterator = wrapper.getData().iterator();
                        // index counts the magazines skipped so far and becomes -1 when the
                        // iterator runs out. With three magazines and the match at the second, the
                        // loop breaks with index 1.
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            // Objects.equals also treats two null task ids as a match.
                            if (Objects.equals(iterator.next().getData().getDownloadTaskId(), taskId)) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            final MagazineWrapper magazine = (MagazineWrapper) wrapper.getData().get(index);
                            // Only notify when the state or the progress really changed
                            if (magazine.getDownload().getState() != state.getState()
                                    || magazine.getDownload().getProgress() != state.getProgress()) {
                                // The wrapper flags name the magazine inside the section, and the
                                // position sent through helper names the section. setValue must
                                // run on the main thread, which ThreadMode.MAIN ensures.
                                magazine.setDownload(state);
                                wrapper.setUpdateDownloadState(true);
                                wrapper.setUpdateDownloadStateIndex(index);
                                model.helper.setValue(position);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * A successful login reloads the page through refresh, running on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogin(final NmgMessageEvent.LoginSuccess loginSuccess) {
        ((PaidZoneViewModel) this.getViewModel()).refresh();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogout(final NmgMessageEvent.LoginOut loginOut) {
        // The singleton may have no DownloadManager yet. In that case only the refresh runs;
        // otherwise every download is stopped before the page reloads.
        final DownloadManager downloadManager = MagazineDownloader.Companion.getInstance().downloadManager;
        if (downloadManager != null) {
            downloadManager.stopAll();
        }
        ((PaidZoneViewModel) this.getViewModel()).refresh();
    }
    
    /**
     * A completed subscription of this type also reloads the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMediaceSubscribeSuccess(final NmgMessageEvent.MediaceSubscribeSuccess mediaceSubscribeSuccess) {
        ((PaidZoneViewModel) this.getViewModel()).refresh();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        ((PaidZoneViewModel) this.getViewModel()).fetchAllData(false);
    }
    
    /**
     * Reloads the page after a subscription success event, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSubscriptionSuccess(final NmgMessageEvent.SubscriptionSuccessEvent subscriptionSuccessEvent) {
        ((PaidZoneViewModel) this.getViewModel()).refresh();
    }
    
    @Override
    public final void openBrowser(final String url) {
        try {
            final int defaultValue = WebViewActivity.DEFAULT_VALUE;
            final Context requireContext = this.requireContext();
            // The URL arrives percent-encoded and is decoded as UTF-8, so a%20b becomes a b and a
            // plus sign becomes a space. A malformed escape makes decode throw; the exception is
            // printed and nothing opens.
            final String decode = URLDecoder.decode(url, kotlin.text.Charsets.UTF_8.name());
            WebUrlHelper.openWebView(requireContext, decode);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void openNativeLink(final String value) {
    }
    
    @Override
    public final void openUrl(final String value) {
    }
    
    @Override
    public final void openWebLink(final String value) {
    }
    
    @Override
    public final void playVideo(final String id, final String title, final VideoPlayerConfig videoPlayerConfig) {
        try {
            // The id must parse as a decimal int. Otherwise parseInt throws NumberFormatException,
            // which is printed, and no activity starts. For example, "123" becomes KEY_VIDEO_ID
            // 123.
            final int videoId = Integer.parseInt(id);
            final Activity activity = this.requireActivity();
            final Intent intent = new Intent(activity, TVDetailActivity.class);
            intent.putExtra("KEY_VIDEO_ID", videoId);
            // The config extra is added only when present, so with a null config the intent
            // carries no KEY_VIDEO_CONFIG at all.
            if (videoPlayerConfig != null) {
                intent.putExtra("KEY_VIDEO_CONFIG", videoPlayerConfig);
            }
            activity.startActivity(intent);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void refreshPage() {
        // Navigation is left to whichever subscriber handles OpenPaidZonePage; the same holds for
        // the two posting callbacks below.
        EventBus.getDefault().post(new NmgMessageEvent.OpenPaidZonePage());
    }
    
    @Override
    public final void reloadPage() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDaldaTixPage());
    }
    
    @Override
    public final void closePage() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenConsumePage());
    }
    
    @Override
    public final void navigateTo(final String value) {
    }
    
    @Override
    public final void shareText(final String value) {
    }
    
    @Override
    public final void trackEvent(final String value) {
    }
    
    @Override
    public final void onResultCode(final int tagId, final String tagName) {
        final int defaultMode = TagListActivity.DEFAULT_MODE;
        final Context requireContext = this.requireContext();
        // Opens the tag list with type "tag" and the five trailing optional arguments null. Unlike
        // showErrorMessage, no exception is caught here.
        ActivityNavigator.openTagList(requireContext, tagId, tagName, "tag", null, null, null, null, null);
    }
    
    @Override
    public final void showErrorMessage(final int tagId, final String tagName) {
        try {
            // The tag id is sent as a String extra, e.g. 42 becomes "42", so KEY_TAG_ID must be
            // read as a string, unlike the int passed to the tag list above.
            final String value = String.valueOf(tagId);
            final Activity activity = this.requireActivity();
            final Intent intent = new Intent(activity, TVListActivity.class);
            intent.putExtra("KEY_TAG_ID", value);
            intent.putExtra("KEY_TAG_NAME", tagName);
            activity.startActivity(intent);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void showMessageDialog(final String categoryId, final String categoryName) {
    }
    
    @Override
    public final void showToast(final String userId) {
    }
    
    @Override
    public final String getId2() {
        return "";
    }
}

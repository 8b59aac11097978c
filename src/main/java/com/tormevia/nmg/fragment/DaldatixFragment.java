/*
 * Shows the Daldatix home list: a RecyclerView inside a SwipeRefreshLayout, backed by a
 * DaldatixHomePage view model, together with the InAppActivityEvents callbacks this fragment
 * passes to the list adapter. onCreateView builds the binding. initData sets up the layout
 * manager, adapter and refresh listener and starts two coroutines on the view lifecycle. initView
 * calls the view model's onInitialized. Most callbacks hand a url or id to a detail activity's
 * companion, start an activity with extras, or post an NmgMessageEvent on the default EventBus so
 * another part of the app switches page. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.tormevia.nmg.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ItrialListAdapter;
import app.binding.NavBarBinding;
import app.holder.TextBindingAdapter;
import navigation.ItrialCompanionConfig;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.sessions.e0_2;
import com.google.firebase.sessions.z_2;
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;
import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.InAppActivityEvents;
import com.tormevia.nmg.activity.TagListActivity;
import com.tormevia.nmg.activity.WebUrlHelper;
import com.tormevia.nmg.activity.WebViewActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixEventDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixRewardDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity;
import com.tormevia.nmg.activity.newsdetail.NewsDetailConstants;
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity;
import com.tormevia.nmg.journey.tv.list.TVListActivity;
import com.tormevia.nmg.model.NMGInAppLinkParams;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixHomePage;

import hk.orientalsunday.mobileapp.R;

import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public final class DaldatixFragment extends BaseViewModelFragment<DaldatixHomePage.ViewModel> implements InAppActivityEvents {
    public static final int tabIndex = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; extra holds the RecyclerView and
     * primaryView holds the SwipeRefreshLayout, and both are read without null checks.
     */
    public NavBarBinding binding;
    /**
     * Converts the code to its decimal text, so 404 becomes "404", and passes it to e0_2.l along
     * with the context, null and false.
     */
    @Override
    public final void handleErrorCode(int it) {
        int defaultMode = NewsDetailConstants.DEFAULT_MODE;
        Context context = this.requireContext();
        String errorCode = String.valueOf(it);
        e0_2.l(context, errorCode, null, false);
    }
    @Override
    public final String getDisplayName() {
        return "/daldatix";
    }
    @Override
    public final void openWebLink(String url) {
        ItrialCompanionConfig companion = DaldatixTagProductListActivity.companion;
        // requireContext throws IllegalStateException if the fragment is detached, so this and the
        // other companion-based callbacks work only while it is attached.
        Context context = this.requireContext();
        companion.open(context, url);
    }
    /**
     * Posting OpenConsumePage is the only effect; the page change is left to whatever subscribes
     * to that event.
     */
    @Override
    public final void closePage() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenConsumePage());
    }
    @Override
    public final void openNativeLink(String url) {
        z_2 companion = DaldatixRewardDetailActivity.companion;
        Context context = this.requireContext();
        companion.h(context, url);
    }
    @Override
    public final void showMessageDialog(String categoryId, String categoryName) {
        ItrialCompanionConfig companion = DaldatixTagProductListActivity.companion;
        Context context = this.requireContext();
        companion.openCategory(context, categoryId, categoryName);
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_daldatix_2;
    }
    /**
     * Makes the same onInitialized call that a pull-to-refresh makes, but without
     * RefreshDispatcher's check that no load is running.
     */
    @Override
    public final void initView() {
        ((DaldatixHomePage.ViewModel) this.getViewModel()).onInitialized();
    }
    @Override
    public final void initData() {
        NavBarBinding binding1 = this.binding;
        RecyclerView recyclerView = (RecyclerView) binding1.extra;
        this.requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The adapter is tied to the view's lifecycle rather than the fragment's, and it receives
        // this fragment twice.
        ItrialListAdapter adapter = new ItrialListAdapter(viewLifecycleOwner, this, this);
        NavBarBinding binding2 = this.binding;
        ((RecyclerView) binding2.extra).setAdapter(adapter);
        // RefreshDispatcher kind 0 restarts loading through onInitialized only when the view model
        // is idle, so pulling during a load does nothing.
        NavBarBinding binding3 = this.binding;
        ((SwipeRefreshLayout) binding3.primaryView).setOnRefreshListener(new RefreshDispatcher(this, 0));
        DaldatixHomePage.ViewModel viewModel = (DaldatixHomePage.ViewModel) this.getViewModel();
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        // launchWhenStarted suspends the block while the view lifecycle is below STARTED, and the
        // scope is cancelled when the view lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1).launchWhenStarted(new DaldatixPage2$initView$2$1(this, adapter, null));
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new DaldatixPage2$initView$2$2(this, null));
    }
    @Override
    public final Class getViewModelClass() {
        return DaldatixHomePage.ViewModel.class;
    }
    /**
     * Posts OpenTVTab; any exception thrown while posting is printed and swallowed, so the caller
     * never sees it.
     */
    @Override
    public final void dismissLoading() {
        try {
            EventBus.getDefault().post(new NmgMessageEvent.OpenTVTab());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final String getId2() {
        return "";
    }
    @Override
    public final void playVideo(String id, String title, VideoPlayerConfig config) {
        try {
            // A non-numeric id such as "abc" makes parseInt throw NumberFormatException, which is
            // caught below, so no screen opens.
            int videoId = Integer.parseInt(id);
            Activity activity = this.requireActivity();
            Intent intent = new Intent(activity, TVDetailActivity.class);
            intent.putExtra("KEY_VIDEO_ID", videoId);
            // KEY_VIDEO_CONFIG is added only when config is non-null; otherwise the intent carries
            // just the integer KEY_VIDEO_ID.
            if (config != null) {
                intent.putExtra("KEY_VIDEO_CONFIG", config);
            }

            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void openUrl(String url) {
        int defaultValue = WebViewActivity.DEFAULT_VALUE;
        Context context = this.requireContext();
        WebUrlHelper.openDaldatixUrl(context, url);
    }
    @Override
    public final void shareText(String url) {
        e0_2 companion = DaldatixReviewDetailActivity.companion;
        Context context = this.requireContext();
        companion.j(context, url);
    }
    @Override
    public final void refreshPage() {
    }
    @Override
    public final void trackEvent(String url) {
        try {
            int defaultValue = WebViewActivity.DEFAULT_VALUE;
            Context context = this.requireContext();
            // The url is percent-decoded as UTF-8 first, so "a%20b" or "a+b" becomes "a b". A
            // malformed escape throws IllegalArgumentException, and then nothing opens.
            String decodedUrl = URLDecoder.decode(url, kotlin.text.Charsets.UTF_8.name());
            WebUrlHelper.openWebView(context, decodedUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void showToast(String userId) {
        z_2 companion = DaldatixKolProfileActivity.companion;
        Context context = this.requireContext();
        companion.h(context, userId);
    }
    @Override
    public final void handleInAppLink(NMGInAppLinkParams params) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenMapPage(params));
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_daldatix_2, container, false);
        // missingId names the child being looked up, mSwipeRefresh first and then recyclerView, so
        // the exception below reports whichever one is absent.
        int missingId = R.id.mSwipeRefresh;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.mSwipeRefresh);
        if (swipeRefresh != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The cast requires the layout root to be a LinearLayout.
                LinearLayout root = (LinearLayout) view;
                this.binding = new NavBarBinding(root, swipeRefresh, recyclerView, 3);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onDestroyView() {
        // After super.onDestroyView the reference is dropped, so the fragment stops holding
        // destroyed views. FlowDispatcher's loading branch reads binding, so it must not run after
        // this.
        super.onDestroyView();
        this.binding = null;
    }
    @Override
    public final void copyText(String data) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenSearchPage(data, false, 2, null));
    }
    @Override
    public final void finishActivity() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenMagazinePage());
    }
    @Override
    public final void onResultCode(int id, String name) {
        int defaultIndex = TagListActivity.defaultIndex;
        Context context = this.requireContext();
        ActivityNavigator.openTagList(context, id, name, "tag", null, null, null, null, null);
    }
    @Override
    public final void showErrorMessage(int tagId, String tagName) {
        try {
            // The tag id goes in as a string, so 12 becomes "12", unlike the integer KEY_VIDEO_ID
            // in playVideo; it must be read back as a string extra.
            String tagIdText = String.valueOf(tagId);
            Activity activity = this.requireActivity();
            Intent intent = new Intent(activity, TVListActivity.class);
            intent.putExtra("KEY_TAG_ID", tagIdText);
            intent.putExtra("KEY_TAG_NAME", tagName);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void openBrowser(String url) {
        ItrialCompanionConfig companion = DaldatixProductDetailActivity.companion;
        Context context = this.requireContext();
        companion.open(context, url);
    }
    @Override
    public final void navigateTo(String url) {
        e0_2 companion = DaldatixEventDetailActivity.companion;
        Context context = this.requireContext();
        companion.j(context, url);
    }
    @Override
    public final void reloadPage() {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDaldaTixPage());
    }
}

/*
 * Shows the e-magazine tab as a two-column grid of magazines fed by a MagazineViewModel, with
 * per-row download states kept current from EventBus events. onCreateView inflates the layout,
 * checks its required children, sets up the header bar and obtains the view model; onViewCreated
 * then wires the grid, pull-to-refresh, back handling and LiveData observers and starts the first
 * load. Login, logout, subscription and cache-clean events reload the view model, and
 * download-progress events patch one row in place. The reload handlers dereference vModel, so they
 * rely on onCreateView having run; EventBus is registered in onViewCreated and unregistered in
 * onDestroyView.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.BookmarkBarBinding;
import app.binding.VmeButtonBinding;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.MagazineDetailActivity;
import com.tormevia.nmg.activity.SubscriptionActivity;
import com.tormevia.nmg.activity.dialog.CatalogueItemDecoration;
import com.tormevia.nmg.adapter.MagazineAdapter;
import com.tormevia.nmg.adapter.providers.MagazineNormalProvider;
import com.tormevia.nmg.adapter.providers.MagazineTopProvider;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.magazine.DownloadState;
import com.tormevia.nmg.model.magazine.MagazineWrapper;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.utils.DownloadManager;
import com.tormevia.nmg.utils.MagazineDownloader;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.MagazineViewModel;

import hk.orientalsunday.mobileapp.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionRequestBuilder;
import permission.PermissionResult;

/**
 * The adapter is created once per fragment instance and outlives view recreation, while binding,
 * recyclerView, swipeRefreshLayout and vModel are reassigned on every onCreateView.
 */
public final class MagazineFragment extends Fragment implements ConfigProvider {
    public static final int REQUEST_CODE = 0;
    /**
     * Exists before any view, so onDownloadUpdate and onResume can read its data even before
     * onViewCreated attaches it to the list.
     */
    public final MagazineAdapter adapter;
    /**
     * Set in onCreateView; onViewCreated reaches the header's back button through its extra field
     * and throws if this is still null.
     */
    public VmeButtonBinding binding;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MagazineViewModel vModel;
    /**
     * Becomes true only at the end of a successful onCreateView and is never reset in this class;
     * setUserVisibleHint checks it so refresh is not called on a vModel that has not been obtained
     * yet.
     */
    public boolean viewCreated;

    /**
     * Registers both item providers on the adapter, top provider first, before any data can reach
     * it.
     */
    public MagazineFragment() {
        super();
        MagazineAdapter adapter = new MagazineAdapter();
        adapter.addItemProvider(new MagazineTopProvider());
        adapter.addItemProvider(new MagazineNormalProvider());
        this.adapter = adapter;
    }

    /**
     * Logs a mag_download event, then branches on the current preview value: only Boolean.TRUE
     * leads to a download, while false or a still-null value (nothing posted yet) sends the user
     * to the e-magazine screen instead.
     */
    public final void downloadMagazine(MagazineWrapper magazine) {
        ViewUtils2.trackEvent(com.google.firebase.sessions.e0_2.g(), "mag_download", this);
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.vModel.preview.getValue(), Boolean.TRUE)) {
            // From SDK 30 on, the download starts at once with no storage-permission request.
            // Below 30, the result of the permission request goes to
            // MagazinePageOnDownloadClick1.
            if (Build.VERSION.SDK_INT >= 30) {
                // The downloader singleton is given the magazine id plus its download task id;
                // onDownloadUpdate later matches rows by that same task id.
                MagazineDownloader downloader = MagazineDownloader.DEFAULT_OPTIONS.getInstance();
                String downloadTaskId = magazine.getData().getDownloadTaskId();
                downloader.download(magazine.getData().getId(), downloadTaskId);
                return;
            }
            // Asks for write and read external storage together; the Observable emits a
            // PermissionResult that MagazinePageOnDownloadClick1 handles for this particular
            // magazine.
            Observable<PermissionResult> permissionRequest = new PermissionRequestBuilder(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            MagazinePageOnDownloadClick1 onResult = new MagazinePageOnDownloadClick1(this, magazine);
            Consumer<PermissionResult> onNext = onResult::invoke;
            // With ON_ERROR_MISSING, an error from the permission stream is not handled here but
            // goes to RxJava's global error handler wrapped as OnErrorNotImplementedException.
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            Consumer<Disposable> onSubscribe = Functions.emptyConsumer();
            permissionRequest.subscribe(new LambdaObserver<>(onNext, onError, onComplete, onSubscribe));
        } else {
            int defaultPosition = SubscriptionActivity.DEFAULT_POSITION;
            Context context = this.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Reached whenever preview is not TRUE; the second argument is true here, whereas
            // SubscribeTipsClickListener passes false.
            ActivityNavigator.openEMagazine(context, true);
        }
    }

    /**
     * Hands the detail screen the magazine id, its display phase and its download task id, all
     * read from the wrapper's data; requireContext throws if the fragment is detached.
     */
    public final void openMagazine(MagazineWrapper magazineWrapper) {
        int defaultOpenType = MagazineDetailActivity.DEFAULT_OPEN_TYPE;
        Context context = this.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String displayPhase = magazineWrapper.getData().getDisplayPhase();
        ActivityNavigator.openMagazineDetail(magazineWrapper.getData().getId(), context, displayPhase, magazineWrapper.getData().getDownloadTaskId());
    }

    @Override
    public final String getDisplayName() {
        return "/emagazine";
    }

    @Override
    public final String getId2() {
        return "";
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so this and the other handlers
     * can touch the view model and adapter directly; every event handler here passes true to
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCleanCache(NmgMessageEvent.CacheClean cacheClean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheClean, "event");
        this.vModel.refresh(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and without attaching; the fragment machinery attaches the
        // returned root itself.
        View inflate = this.getLayoutInflater().inflate(R.layout.tab_magazine, (ViewGroup) null, false);
        // missingId tracks which required child is being checked so the exception below can name
        // it: it starts as header, becomes mSwipeRefresh if that lookup fails, and becomes
        // recyclerView just before that lookup. E.g. header and swipe layout present but no
        // recycler leaves missingId at R.id.recyclerView.
        int missingId = R.id.header;
        View header = ViewBindings.findChildViewById(inflate, R.id.header);
        if (header != null) {
            BookmarkBarBinding bind = BookmarkBarBinding.bind(header);
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.mSwipeRefresh);
            if (swipeRefreshLayout != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The binding groups the root, the header binding, the swipe layout and the
                    // list; onViewCreated reaches the header through it.
                    VmeButtonBinding vmeButtonBinding = new VmeButtonBinding((ConstraintLayout) inflate, bind, swipeRefreshLayout, recyclerView);
                    this.binding = vmeButtonBinding;
                    View root = vmeButtonBinding.getConstraintLayout();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // Kept in a field for onViewCreated; checkNotNullExpressionValue throws if the
                    // lookup returns null.
                    RecyclerView recyclerView2 = root.findViewById(R.id.recyclerView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "findViewById(...)");
                    this.recyclerView = recyclerView2;
                    // With no item animator, the per-row notifyItemChanged calls from download
                    // progress redraw rows without change animations.
                    recyclerView2.setItemAnimator((RecyclerView.ItemAnimator) null);
                    View findViewById = root.findViewById(R.id.mSwipeRefresh);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
                    // The header shows only the back button: bookmark and share are hidden, and
                    // the title gets a fixed text in bold.
                    View findViewById2 = root.findViewById(R.id.rl_back);
                    ((RelativeLayout) findViewById2).setVisibility(View.VISIBLE);
                    View findViewById3 = root.findViewById(R.id.rl_bookmark);
                    ((RelativeLayout) findViewById3).setVisibility(View.GONE);
                    View findViewById4 = root.findViewById(R.id.rl_share);
                    ((RelativeLayout) findViewById4).setVisibility(View.GONE);
                    View findViewById5 = root.findViewById(R.id.tv_title);
                    TextView textView = (TextView) findViewById5;
                    textView.setText("\u96fb\u5b50\u9031\u520a");
                    textView.setTypeface((Typeface) null, Typeface.BOLD);
                    // Scoped to this fragment, so the same MagazineViewModel instance comes back
                    // across view recreations and configuration changes while the fragment lives.
                    ViewModelProvider provider = new ViewModelProvider(this);
                    this.vModel = (MagazineViewModel) provider.get(MagazineViewModel.class);
                    // Set last, so setUserVisibleHint can refresh only once vModel exists.
                    this.viewCreated = true;
                    return root;
                }
            } else {
                missingId = R.id.mSwipeRefresh;
            }
        }
        // Reached only when a lookup failed; getResourceName turns the tracked id into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Pairs with the registration in onViewCreated so handlers are not called while there is
        // no view; without it the next onViewCreated would register the same object again, which
        // EventBus rejects with an exception.
        EventBus.getDefault().unregister((Object) this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDownloadUpdate(NmgMessageEvent.DownloadUpdateEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        MagazineAdapter magazineAdapter = this.adapter;
        // Updates are ignored unless the adapter is in download mode.
        if (magazineAdapter.isDownloadMode) {

            MagazineAdapter adapter = magazineAdapter;
            Iterator it = adapter.getData().iterator();
            // Linear search for the first row whose download task id equals the event's; i ends as
            // -1 when nothing matches. E.g. task ids [a, b, c] with event task b give i = 1; with
            // task d, i = -1.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(((MagazineWrapper) it.next()).getData().getDownloadTaskId(), event.getTaskId())) {
                    break;
                } else {
                    i++;
                }
            }
            if (i >= 0 && i < adapter.getData().size()) {
                DownloadState download = ((MagazineWrapper) adapter.getData().get(i)).getDownload();
                // The row is rewritten only when state or progress actually differ, so repeated
                // identical events cause no redraw; notifyItemChanged then redraws just that
                // position.
                if (download.getState() != event.getState().getState() || download.getProgress() != event.getState().getProgress()) {
                    ((MagazineWrapper) adapter.getData().get(i)).setDownload(event.getState());
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogin(NmgMessageEvent.LoginSuccess loginSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginSuccess, "event");
        this.vModel.refresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogout(NmgMessageEvent.LoginOut loginOut) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginOut, "event");
        // downloadManager may be null, in which case only the reload below happens; otherwise
        // every download is stopped before reloading.
        DownloadManager downloadManager = MagazineDownloader.DEFAULT_OPTIONS.getInstance().downloadManager;
        if (downloadManager != null) {
            downloadManager.stopAll();
        }
        this.vModel.refresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMediaceSubscribeSuccess(NmgMessageEvent.MediaceSubscribeSuccess mediaceSubscribeSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaceSubscribeSuccess, "event");
        this.vModel.refresh(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads when AppConfig reports a pending refresh; the download check below runs either
        // way.
        if (AppConfig.needsRefresh()) {
            this.vModel.refresh(true);
        }
        MagazineAdapter magazineAdapter = this.adapter;
        // In download mode each DOWNLOADED row is checked against the disk: if its task directory
        // no longer exists the row falls back to UNDOWNLOAD. The whole list is redrawn afterwards
        // even if no row changed.
        if (magazineAdapter.isDownloadMode) {
            Iterator it = magazineAdapter.getData().iterator();
            while (it.hasNext()) {
                MagazineWrapper magazineWrapper = (MagazineWrapper) it.next();
                if (magazineWrapper.getDownload().getState() == DownloadState.State.DOWNLOADED && !MagazineDownloader.DEFAULT_OPTIONS.getInstance().magazineDir(magazineWrapper.getData().getDownloadTaskId()).exists()) {
                    magazineWrapper.getDownload().setState(DownloadState.State.UNDOWNLOAD);
                }
            }
            magazineAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSubscriptionSuccess(NmgMessageEvent.SubscriptionSuccessEvent subscriptionSuccessEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionSuccessEvent, "event");
        this.vModel.refresh(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registered only once the view exists; onDestroyView undoes it.
        EventBus.getDefault().register((Object) this);
        OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and a recreated view adds a fresh one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new androidx.activity.u_2(this));
        VmeButtonBinding vmeButtonBinding = this.binding;
        // Each field set by onCreateView is checked in turn; the first null one ends in the throw
        // at the bottom of its else branch, naming that field.
        if (vmeButtonBinding != null) {
            ((RelativeLayout) ((BookmarkBarBinding) vmeButtonBinding.extra).rlBack).setOnClickListener(new ClickDispatcher(this, 2));
            this.requireContext();
            // Two columns; the span-size lookup installed next decides how many columns each item
            // spans.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.requireContext(), 2);
            androidx.recyclerview.widget.g0_2 spanSizeLookup = new androidx.recyclerview.widget.g0_2(1);
            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(new CatalogueItemDecoration(7), -1);
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setLayoutManager(gridLayoutManager);
                    MagazineAdapter magazineAdapter = this.adapter;
                    // The adapter gets this fragment as its callback before it is attached to the
                    // list.
                    magazineAdapter.callback = this;
                    RecyclerView recyclerView4 = this.recyclerView;
                    if (recyclerView4 != null) {
                        recyclerView4.setAdapter(magazineAdapter);
                        RecyclerView recyclerView5 = this.recyclerView;
                        if (recyclerView5 != null) {
                            recyclerView5.addOnScrollListener(new ScrollStateListener());
                            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(this, 1));
                                MagazineViewModel magazineViewModel = this.vModel;
                                if (magazineViewModel != null) {
                                    // Observers use the view lifecycle owner, so they stop with
                                    // the view and a recreated view does not pile up duplicates;
                                    // MagazinePageOnViewCreated7, 8 and 9 react to loading, items
                                    // and preview respectively.
                                    androidx.lifecycle.LiveData loading = magazineViewModel.loading;
                                    LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
                                    MagazinePageOnViewCreated7 loadingAction = new MagazinePageOnViewCreated7(this);
                                    loading.observe(viewLifecycleOwner2, new CallbackObserver(loadingAction, 1));
                                    MagazineViewModel magazineViewModel3 = this.vModel;
                                    if (magazineViewModel3 != null) {
                                        androidx.lifecycle.LiveData items = magazineViewModel3.items;
                                        LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
                                        MagazinePageOnViewCreated8 itemsAction = new MagazinePageOnViewCreated8(this);
                                        items.observe(viewLifecycleOwner3, new CallbackObserver(itemsAction, 1));
                                        MagazineViewModel magazineViewModel4 = this.vModel;
                                        if (magazineViewModel4 != null) {
                                            androidx.lifecycle.LiveData preview2 = magazineViewModel4.preview;
                                            LifecycleOwner viewLifecycleOwner4 = this.getViewLifecycleOwner();
                                            MagazinePageOnViewCreated9 previewAction = new MagazinePageOnViewCreated9(this);
                                            preview2.observe(viewLifecycleOwner4, new CallbackObserver(previewAction, 1));
                                            MagazineViewModel magazineViewModel5 = this.vModel;
                                            if (magazineViewModel5 != null) {
                                                // First load, issued after all three observers are
                                                // attached.
                                                magazineViewModel5.refresh(true);
                                            } else {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vModel");
                                                throw null;
                                            }
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vModel");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vModel");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vModel");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Guarded by viewCreated because this hint can arrive before onCreateView, while vModel is
        // still null; this caller passes false to refresh, unlike the event handlers and onResume.
        if (this.viewCreated && z && AppConfig.needsRefresh()) {
            this.vModel.refresh(false);
        }
    }
}

/*
 * Shows a paginated list of records for one profile. initData wires a vertical RecyclerView with a
 * DaldatixRecordAdapter and four page navigation views. initView starts two coroutines that
 * collect from the view model, then asks it for page 0. The binding field is the state shared with
 * the click listeners and DaldatixRecordCollector: they reach the views and the adapter through
 * it, so onCreateView must have set it before they run. Page changes requested by the listeners go
 * through the view model's loadRecord, and the views change only when collected values arrive.
 */
package com.tormevia.nmg.activity.daldatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaginatedListBindingBase;

import com.tormevia.nmg.fragment.BaseViewModelFragment;
import com.tormevia.nmg.utils.DispatcherProvider;
import com.tormevia.nmg.viewmodel.DaldatixProfileRecord;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DaldatixProfileRecordFragment extends BaseViewModelFragment<DaldatixProfileRecord.ViewModel> {
    public static final int START_PAGE = 0;
    /**
     * Stays null until onCreateView runs. Every reader checks it with checkNotNull, which throws
     * NullPointerException on null.
     */
    public PaginatedListBindingBase binding;

    @Override
    public final Class<DaldatixProfileRecord.ViewModel> getViewModelClass() {
        return DaldatixProfileRecord.ViewModel.class;
    }

    @Override
    public final String getDisplayName() {
        return "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_vp_daldatix_record;
    }

    @Override
    public final String getId2() {
        return "";
    }

    public DaldatixProfileRecordFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to the container (the attach flag is false), because the
        // fragment manager adds the returned root itself. getLayoutId names the same layout.
        PaginatedListBindingBase inflate = (PaginatedListBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_vp_daldatix_record, viewGroup, false, null);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        return inflate.getRoot();
    }

    @Override
    public final void initView() {
        DaldatixProfileRecord.ViewModel daldatixProfileRecord$ViewModel = (DaldatixProfileRecord.ViewModel) getViewModel();
        // Uses the view lifecycle owner's scope, so both collections are cancelled when the
        // fragment's view is destroyed rather than when the fragment is.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        DispatcherProvider dispatcherProvider = daldatixProfileRecord$ViewModel.getDispatcherProvider();
        // Each collection gets its own coroutine because collecting a flow suspends its caller, so
        // one coroutine could not follow both. Both run on the view model's main dispatcher
        // because they touch views.
        BuildersKt.launch(scope, dispatcherProvider.getMainDispatcher(), CoroutineStart.DEFAULT, (s, c) -> DaldatixProfileRecordCollectRecordsKt.collectRecords(this, daldatixProfileRecord$ViewModel, c));
        BuildersKt.launch(scope, dispatcherProvider.getMainDispatcher(), CoroutineStart.DEFAULT, (s, c) -> DaldatixProfileRecordCollectPageKt.collectPage(this, daldatixProfileRecord$ViewModel, c));
        // Starts on the first page; START_PAGE holds the same 0.
        daldatixProfileRecord$ViewModel.loadRecord(0);
    }

    @Override
    public final void initData() {
        PaginatedListBindingBase paginatedListBindingBase = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase);
        DaldatixProfileRecord.ViewModel daldatixProfileRecord$ViewModel = (DaldatixProfileRecord.ViewModel) getViewModel();
        PaginatedListBindingBase paginatedListBindingBase2 = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase2);
        PaginatedListBindingBase paginatedListBindingBase3 = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase3);
        RecyclerView recyclerView = paginatedListBindingBase3.recyclerView;
        // requireContext throws IllegalStateException when the fragment is not attached, so setup
        // stops here instead of building views without a context.
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL, and false means items are not laid out in
        // reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        PaginatedListBindingBase paginatedListBindingBase4 = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase4);
        // The record-list collector finds this adapter by type, so it must stay an
        // DaldatixRecordAdapter.
        paginatedListBindingBase4.recyclerView.setAdapter(new DaldatixRecordAdapter(R.layout.layout_daldatix_record_item, null));
        PaginatedListBindingBase paginatedListBindingBase5 = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase5);
        // Each navigation view gets its own PageNavClickListener. The int passed is the listener's
        // kind, which picks the page it requests from the view model.
        paginatedListBindingBase5.firstPageView.setOnClickListener(new PageNavClickListener(this, 0));
        PaginatedListBindingBase paginatedListBindingBase6 = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase6);
        paginatedListBindingBase6.lastPageView.setOnClickListener(new PageNavClickListener(this, 1));
        PaginatedListBindingBase paginatedListBindingBase7 = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase7);
        paginatedListBindingBase7.nextPageView.setOnClickListener(new PageNavClickListener(this, 2));
        PaginatedListBindingBase paginatedListBindingBase8 = this.binding;
        Intrinsics.checkNotNull(paginatedListBindingBase8);
        paginatedListBindingBase8.prePageView.setOnClickListener(new PageNavClickListener(this, 3));
    }
}

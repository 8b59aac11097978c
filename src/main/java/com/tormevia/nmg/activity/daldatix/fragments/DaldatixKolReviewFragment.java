/*
 * Shows a swipe-to-refresh list of reviews for one user, with the user id and a flag read from the
 * fragment arguments. initView fills the view model from the arguments and calls pageRefresh. It
 * then starts three collectors that feed the review list, the list footer and the refresh spinner
 * through DaldatixReviewCollector. initData sets up the RecyclerView with a DaldatixReviewAdapter
 * plus scroll and refresh listeners built on the view model. The binding field is the state shared
 * with the collectors: it is set in onCreateView and cleared in onDestroyView.
 */
package com.tormevia.nmg.activity.daldatix.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SwipeRecyclerBinding;

import com.tormevia.nmg.activity.daldatix.DaldatixKolUserReviewDiffCallback;
import com.tormevia.nmg.fragment.BaseViewModelFragment;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixReviewFragment.ViewModel;
import com.tormevia.nmg.viewmodel.daldatix.ListingRefreshListener;
import com.tormevia.nmg.viewmodel.daldatix.LoadMoreScrollListener;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DaldatixKolReviewFragment extends BaseViewModelFragment<ViewModel> {
    public static final int START_PAGE = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. DaldatixReviewCollector dereferences
     * it with checkNotNull on every emit.
     */
    public SwipeRecyclerBinding binding;

    @Override
    public final String getDisplayName() {
        return "";
    }

    @Override
    public final Class<ViewModel> getViewModelClass() {
        return ViewModel.class;
    }

    @Override
    public final String getId2() {
        return "";
    }

    public DaldatixKolReviewFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_daldatix_kol_review;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated detached from the container (the attach flag is false), because the fragment
        // manager adds the returned root.
        SwipeRecyclerBinding swipeRecyclerBinding = (SwipeRecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_daldatix_kol_review, viewGroup, false, null);
        this.binding = swipeRecyclerBinding;
        Intrinsics.checkNotNull(swipeRecyclerBinding);
        return swipeRecyclerBinding.getRoot();
    }

    @Override
    public final void initView() {
        ViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // A missing arguments bundle or a missing key both give false.
        viewModel.refreshing = arguments != null ? arguments.getBoolean("DATA_IS_VIDEO") : false;
        ViewModel viewModel2 = getViewModel();
        BaseBundle arguments2 = getArguments();
        String str = "";
        // Yields null without arguments, and the default when the bundle lacks the key, so the
        // assignment below never stores null.
        String string = arguments2 != null ? arguments2.getString("DATA_USER_ID", "") : null;
        viewModel2.query = string != null ? string : str;
        // Called before any collector is launched; those only start collecting once the fragment
        // reaches STARTED.
        getViewModel().pageRefresh();
        getViewModel();
        // launchWhenStarted runs each collection only while the fragment's own lifecycle is at
        // least STARTED and suspends it otherwise. These scopes belong to the fragment, not to its
        // view.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> getViewModel().items.collect(new DaldatixReviewCollector(this, 0), continuation));
        // Kind 1 routes canLoadMore to the adapter footer, and kind 2 routes loadingState to the
        // swipe spinner; kind 0 above routes items to the list.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> getViewModel().getCanLoadMore().collect(new DaldatixReviewCollector(this, 1), continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> getViewModel().getLoadingState().collect(new DaldatixReviewCollector(this, 2), continuation));
    }

    @Override
    public final void initData() {
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Makes the binding follow the view's lifecycle rather than the fragment's, so it observes
        // only while the view exists.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        SwipeRecyclerBinding swipeRecyclerBinding = this.binding;
        Intrinsics.checkNotNull(swipeRecyclerBinding);
        requireContext();
        // The single-argument LinearLayoutManager lays items out vertically and not in reverse.
        swipeRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        SwipeRecyclerBinding swipeRecyclerBinding2 = this.binding;
        Intrinsics.checkNotNull(swipeRecyclerBinding2);
        DaldatixKolUserReviewDiffCallback diffCallback = DaldatixReviewAdapter.DIFF_CALLBACK;
        // The list collector submits only to an DaldatixReviewAdapter, so this type must be kept.
        swipeRecyclerBinding2.recyclerView.setAdapter(new DaldatixReviewAdapter(diffCallback));
        ViewModel viewModel = getViewModel();
        SwipeRecyclerBinding swipeRecyclerBinding3 = this.binding;
        Intrinsics.checkNotNull(swipeRecyclerBinding3);
        RecyclerView recyclerView = swipeRecyclerBinding3.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // The scroll and refresh listeners each keep the view model instance read here.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(viewModel));
        ViewModel viewModel2 = getViewModel();
        SwipeRecyclerBinding swipeRecyclerBinding4 = this.binding;
        Intrinsics.checkNotNull(swipeRecyclerBinding4);
        SwipeRefreshLayout swipeRefresh = swipeRecyclerBinding4.swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "mSwipeRefresh");
        swipeRefresh.setOnRefreshListener(new ListingRefreshListener(viewModel2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view hierarchy held by the binding once the view is destroyed. If the view is
        // created again, onCreateView makes a new binding.
        this.binding = null;
    }
}

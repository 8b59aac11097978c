/*
 * Flow collector that applies values from the review view model to DaldatixKolReviewFragment's
 * views, with kind choosing the target. Kind 0 submits a list to the fragment's
 * DaldatixReviewAdapter. Kind 1 turns a Boolean into the adapter footer, and any other kind turns
 * a Boolean into the swipe-refresh spinner. emit dispatches on kind once, and the Boolean kinds
 * dispatch again inside setRefreshing, so both switches must agree. Every branch reads the
 * fragment's binding, which must be non-null when a value arrives.
 */
package com.tormevia.nmg.activity.daldatix.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeRecyclerBinding;

import com.tormevia.nmg.activity.daldatix.ListAdapterWithFooter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DaldatixReviewCollector implements FlowCollector {

    // 0: review list, 1: footer state, otherwise: swipe refresh state
    public final int kind;
    public final DaldatixKolReviewFragment fragment;

    public DaldatixReviewCollector(DaldatixKolReviewFragment daldatixKolReviewFragment, int i) {
        this.kind = i;
        this.fragment = daldatixKolReviewFragment;
    }

    /**
     * Returns Unit.INSTANCE without suspending. Because it updates views, it must run on the main
     * thread.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                SwipeRecyclerBinding swipeRecyclerBinding = this.fragment.binding;
                Intrinsics.checkNotNull(swipeRecyclerBinding);
                RecyclerView.Adapter adapter = swipeRecyclerBinding.recyclerView.getAdapter();
                DaldatixReviewAdapter daldatixReviewAdapter = null;
                // When the adapter is missing or of another type, the list is dropped without
                // error.
                if (adapter instanceof DaldatixReviewAdapter) {
                    daldatixReviewAdapter = (DaldatixReviewAdapter) adapter;
                }
                if (daldatixReviewAdapter != null) {
                    daldatixReviewAdapter.submitList(list);
                }
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and default both delegate here, and setRefreshing switches on kind again
                // to pick the footer or the spinner.
                setRefreshing(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                setRefreshing(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Despite the name, kind 1 sets the footer, not the spinner. A kind of 0 would fall to the
     * spinner branch, but emit never sends kind 0 here.
     */
    public final Object setRefreshing(boolean z) {
        switch (this.kind) {
            case 1:
                SwipeRecyclerBinding swipeRecyclerBinding = this.fragment.binding;
                Intrinsics.checkNotNull(swipeRecyclerBinding);
                RecyclerView.Adapter adapter = swipeRecyclerBinding.recyclerView.getAdapter();
                ListAdapterWithFooter listAdapterWithFooter = null;
                // Any ListAdapterWithFooter is accepted here, not only DaldatixReviewAdapter.
                if (adapter instanceof ListAdapterWithFooter) {
                    listAdapterWithFooter = (ListAdapterWithFooter) adapter;
                }
                if (listAdapterWithFooter != null) {
                    // The flag is set first, so updateFooter acts on the new value.
                    listAdapterWithFooter.hasFooter = z;
                    listAdapterWithFooter.updateFooter();
                }
                return Unit.INSTANCE;
            default:
                SwipeRecyclerBinding swipeRecyclerBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(swipeRecyclerBinding2);
                // true shows the refresh spinner and false hides it, so each emitted Boolean
                // drives it directly.
                swipeRecyclerBinding2.swipeRefresh.setRefreshing(z);
                return Unit.INSTANCE;
        }
    }
}

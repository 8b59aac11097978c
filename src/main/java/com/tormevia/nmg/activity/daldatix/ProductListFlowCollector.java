/*
 * Flow collector for DaldatixTagProductListActivity; its kind decides what an emitted value does.
 * Kind 0 submits an emitted list to the list view's ProductCardAdapter, kind 1 sets that adapter's
 * footer flag and refreshes it, and any other kind drives the SwipeRefreshLayout spinner. Every
 * branch reads the activity's mBinding and throws if it is still null, so collection has to begin
 * after the binding is set. If the list view's adapter is not a ProductCardAdapter, list and
 * footer values have no effect.
 */
package com.tormevia.nmg.activity.daldatix;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.TagReviewListingBinding;

import common.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProductListFlowCollector implements FlowCollector {
    /**
     * 0 handles list updates, 1 handles the footer loading state, and any other value handles the
     * pull-to-refresh state.
     */
    public final int kind;
    public final DaldatixTagProductListActivity activity;

    public ProductListFlowCollector(DaldatixTagProductListActivity daldatixTagProductListActivity, int i) {
        this.kind = i;
        this.activity = daldatixTagProductListActivity;
    }

    /**
     * Applies a loading flag: kind 1 toggles the adapter footer and every other kind, including 0
     * if called directly, sets the refresh indicator.
     */
    public final Object updateLoading(boolean z) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DaldatixTagProductListActivity daldatixTagProductListActivity = this.activity;
        ProductCardAdapter productCardAdapter = null;
        switch (i) {
            case 1: {
                TagReviewListingBinding m = daldatixTagProductListActivity.mBinding;
                if (m == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((RecyclerView) m.listView).getAdapter();
                if (adapter instanceof ProductCardAdapter) {
                    productCardAdapter = (ProductCardAdapter) adapter;
                }
                if (productCardAdapter != null) {
                    productCardAdapter.hasFooter = z;
                    // The full refresh is needed because the row count changes with hasFooter;
                    // this does the same as updateFooter.
                    productCardAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                TagReviewListingBinding m = daldatixTagProductListActivity.mBinding;
                if (m == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((SwipeRefreshLayout) m.contentLayout).setRefreshing(z);
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The cast assumes kind 0 only collects flows of lists; any other value throws
                // ClassCastException here.
                List list = (List) obj;
                TagReviewListingBinding m = this.activity.mBinding;
                BaseListAdapter baseListAdapter = null;
                if (m == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((RecyclerView) m.listView).getAdapter();
                if (adapter instanceof ProductCardAdapter) {
                    baseListAdapter = (ProductCardAdapter) adapter;
                }
                if (baseListAdapter != null) {
                    // The diff callback the adapter was built with decides which rows change.
                    baseListAdapter.submitList(list);
                }
                return unit;
            case 1:
                // Kinds 1 and above both pass the boolean to updateLoading, which then branches on
                // kind again.
                updateLoading(((Boolean) obj).booleanValue());
                return unit;
            default:
                updateLoading(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}

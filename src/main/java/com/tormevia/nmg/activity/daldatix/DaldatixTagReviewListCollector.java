/*
 * Routes three flows of the tag review list screen into its RecyclerView and SwipeRefreshLayout,
 * by the kind fixed at construction: 0 submits the review list to a ReviewListAdapter, 1 sets the
 * footer flag and any other kind the refresh flag, both flags going through handleFlag. Each
 * branch reads the activity's mBinding and throws UninitializedPropertyAccessException while it is
 * unset. emit does not suspend and returns Unit.INSTANCE.
 */
package com.tormevia.nmg.activity.daldatix;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.TagReviewListingBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DaldatixTagReviewListCollector implements FlowCollector {
    public final int kind;
    public final DaldatixTagReviewListActivity activity;

    public DaldatixTagReviewListCollector(DaldatixTagReviewListActivity daldatixTagReviewListActivity, int i) {
        this.kind = i;
        this.activity = daldatixTagReviewListActivity;
    }

    // Kind 1 toggles the list footer, any other kind the refresh indicator
    public final Object handleFlag(boolean value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                TagReviewListingBinding tagReviewListingBinding = this.activity.mBinding;
                if (tagReviewListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // listView is cast to RecyclerView and contentLayout to SwipeRefreshLayout; if the
                // layout's views are of other types, these casts throw ClassCastException.
                RecyclerView.Adapter adapter = ((RecyclerView) tagReviewListingBinding.listView).getAdapter();
                ReviewListAdapter reviewListAdapter = adapter instanceof ReviewListAdapter ? (ReviewListAdapter) adapter : null;
                if (reviewListAdapter != null) {
                    // The flag is stored before updateFooter runs, so updateFooter reads the new
                    // value; with no ReviewListAdapter attached, the flag is dropped.
                    reviewListAdapter.hasFooter = value;
                    reviewListAdapter.updateFooter();
                }
                return unit;
            }
            default: {
                TagReviewListingBinding tagReviewListingBinding = this.activity.mBinding;
                if (tagReviewListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((SwipeRefreshLayout) tagReviewListingBinding.contentLayout).setRefreshing(value);
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                TagReviewListingBinding tagReviewListingBinding = this.activity.mBinding;
                if (tagReviewListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((RecyclerView) tagReviewListingBinding.listView).getAdapter();
                // A list emitted while the RecyclerView holds some other adapter, or none at all,
                // is skipped without error.
                ReviewListAdapter reviewListAdapter = adapter instanceof ReviewListAdapter ? (ReviewListAdapter) adapter : null;
                if (reviewListAdapter != null) {
                    reviewListAdapter.submitList(list);
                }
                return unit;
            }
            case 1: {
                // A null Boolean fails with NullPointerException when unboxed; kind 1 and the
                // default both reach handleFlag, which picks footer or refresh.
                handleFlag((Boolean) obj);
                return unit;
            }
            default: {
                handleFlag((Boolean) obj);
                return unit;
            }
        }
    }
}

/*
 * Feeds three flows of the listing screen into its RecyclerView and refresh layout. The kind fixed
 * at construction picks the flow: 0 delivers the item list to the adapter, 1 a footer flag and any
 * other kind a refresh flag, the last two going through handleFlag. Every branch reads the
 * activity's binding field and throws if it is still unset; emit returns Unit.INSTANCE without
 * suspending.
 */
package com.tormevia.nmg.activity.daldatix;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityDaldatixEventDetailBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DaldatixListingCollector implements FlowCollector {
    public final int kind;
    public final DaldatixListingActivity activity;

    public DaldatixListingCollector(DaldatixListingActivity daldatixListingActivity, int i) {
        this.kind = i;
        this.activity = daldatixListingActivity;
    }

    // Kind 1 toggles the list footer, any other kind the refresh indicator
    public final Object handleFlag(boolean value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                // The binding is read on each call rather than cached, so a binding assigned after
                // this collector was built is still picked up.
                ActivityDaldatixEventDetailBinding activityDaldatixEventDetailBinding = this.activity.binding;
                if (activityDaldatixEventDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView.Adapter adapter = activityDaldatixEventDetailBinding.listView.getAdapter();
                // If the list holds no DaldatixListingAdapter, the footer flag is dropped without
                // error.
                DaldatixListingAdapter daldatixListingAdapter = adapter instanceof DaldatixListingAdapter ? (DaldatixListingAdapter) adapter : null;
                if (daldatixListingAdapter != null) {
                    daldatixListingAdapter.hasFooter = value;
                    // The flag is written before updateFooter runs, so updateFooter reads the new
                    // value.
                    daldatixListingAdapter.updateFooter();
                }
                return unit;
            }
            default: {
                ActivityDaldatixEventDetailBinding activityDaldatixEventDetailBinding = this.activity.binding;
                if (activityDaldatixEventDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityDaldatixEventDetailBinding.refreshLayout.setRefreshing(value);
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
                ActivityDaldatixEventDetailBinding activityDaldatixEventDetailBinding = this.activity.binding;
                if (activityDaldatixEventDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView.Adapter adapter = activityDaldatixEventDetailBinding.listView.getAdapter();
                // As with the footer, a list reaching an activity whose RecyclerView holds a
                // different adapter, or none, is skipped without error.
                DaldatixListingAdapter daldatixListingAdapter = adapter instanceof DaldatixListingAdapter ? (DaldatixListingAdapter) adapter : null;
                if (daldatixListingAdapter != null) {
                    daldatixListingAdapter.submitList(list);
                }
                return unit;
            }
            case 1: {
                // Unboxing the Boolean throws NullPointerException if the flow emits null; case 1
                // and the default share this path, and handleFlag's own kind check picks footer or
                // refresh.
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

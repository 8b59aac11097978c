/*
 * Applies four flows of the member profile screen to its data binding and review list. The kind
 * set at construction chooses the flow: 0 carries the member's profile detail, 1 the review list,
 * 2 a footer flag and any other kind a refresh flag, the flags being routed through handleFlag.
 * The profile is written both into the binding and into the DaldatixMemberReviewAdapter, whose
 * review click listeners read it at click time to fill the review's user. emit never suspends and
 * returns Unit.INSTANCE.
 */
package com.tormevia.nmg.activity.daldatix;

import androidx.recyclerview.widget.RecyclerView;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

import app.binding.DaldatixMemberProfileFragmentBinding;
import app.binding.DaldatixMemberProfileFragmentBindingImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DaldatixMemberProfileCollector implements FlowCollector {
    public final int kind;
    public final DaldatixMemberProfileActivity activity;

    public DaldatixMemberProfileCollector(DaldatixMemberProfileActivity daldatixMemberProfileActivity, int i) {
        this.kind = i;
        this.activity = daldatixMemberProfileActivity;
    }

    // Kind 2 toggles the list footer, any other kind the refresh indicator
    public final Object handleFlag(boolean value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2: {
                // Every branch re-reads mBinding from the activity and throws
                // UninitializedPropertyAccessException if it is still null, so values must not
                // arrive before the activity sets it.
                DaldatixMemberProfileFragmentBinding daldatixMemberProfileFragmentBinding = this.activity.mBinding;
                if (daldatixMemberProfileFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView.Adapter adapter = daldatixMemberProfileFragmentBinding.recyclerView.getAdapter();
                // The footer branch accepts any ListAdapterWithFooter, while the profile and list
                // branches require an DaldatixMemberReviewAdapter.
                ListAdapterWithFooter listAdapter = adapter instanceof ListAdapterWithFooter ? (ListAdapterWithFooter) adapter : null;
                if (listAdapter != null) {
                    listAdapter.hasFooter = value;
                    listAdapter.updateFooter();
                }
                return unit;
            }
            default: {
                DaldatixMemberProfileFragmentBinding daldatixMemberProfileFragmentBinding = this.activity.mBinding;
                if (daldatixMemberProfileFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The refresh flag is passed unchanged: true starts the SwipeRefreshLayout
                // indicator and false stops it.
                daldatixMemberProfileFragmentBinding.refreshLayout.setRefreshing(value);
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                DaldatixMemberProfileDetail daldatixMemberProfileDetail = (DaldatixMemberProfileDetail) obj;
                DaldatixMemberProfileFragmentBinding daldatixMemberProfileFragmentBinding = this.activity.mBinding;
                if (daldatixMemberProfileFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The cast assumes the binding is this generated implementation class; the profile
                // field, the dirty bit and the notify and rebind calls then follow in that order.
                DaldatixMemberProfileFragmentBindingImpl daldatixMemberProfileFragmentBindingImpl = (DaldatixMemberProfileFragmentBindingImpl) daldatixMemberProfileFragmentBinding;
                daldatixMemberProfileFragmentBindingImpl.memberProfile = daldatixMemberProfileDetail;
                synchronized (daldatixMemberProfileFragmentBindingImpl) {
                    daldatixMemberProfileFragmentBindingImpl.mDirtyFlags |= 1L;
                }
                daldatixMemberProfileFragmentBindingImpl.notifyPropertyChanged(11);
                daldatixMemberProfileFragmentBindingImpl.requestRebind();
                DaldatixMemberProfileFragmentBinding daldatixMemberProfileFragmentBinding2 = this.activity.mBinding;
                if (daldatixMemberProfileFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Until this branch runs, the adapter's profileDetail stays null, so a review
                // clicked before the first profile emission gets a null user.
                RecyclerView.Adapter adapter = daldatixMemberProfileFragmentBinding2.recyclerView.getAdapter();
                DaldatixMemberReviewAdapter listAdapter = adapter instanceof DaldatixMemberReviewAdapter ? (DaldatixMemberReviewAdapter) adapter : null;
                if (listAdapter != null) {
                    // Only the field is updated and nothing asks the adapter to rebind; rows
                    // already shown get the profile when they are clicked, since the listeners
                    // read this field at click time.
                    listAdapter.profileDetail = daldatixMemberProfileDetail;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                DaldatixMemberProfileFragmentBinding daldatixMemberProfileFragmentBinding = this.activity.mBinding;
                if (daldatixMemberProfileFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView.Adapter adapter = daldatixMemberProfileFragmentBinding.recyclerView.getAdapter();
                // A different adapter type, or none, makes the list be skipped without error.
                DaldatixMemberReviewAdapter listAdapter = adapter instanceof DaldatixMemberReviewAdapter ? (DaldatixMemberReviewAdapter) adapter : null;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing fails with NullPointerException on a null flag; handleFlag then chooses
                // by kind, footer for 2 and refresh otherwise.
                handleFlag((Boolean) obj);
                return Unit.INSTANCE;
            }
            default: {
                handleFlag((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
    }
}

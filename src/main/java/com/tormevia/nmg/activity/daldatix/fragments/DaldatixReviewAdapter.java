/*
 * Binds review items into the rows of a list adapter that also carries a footer, supplied by
 * ListAdapterWithFooter. createItemViewHolder inflates one data-bound row layout per ViewHolder.
 * bindItem later recovers that row's binding, puts the review into it and attaches a click
 * listener. Row diffing uses the shared DIFF_CALLBACK, which DaldatixKolReviewFragment passes in
 * when it builds the adapter.
 */
package com.tormevia.nmg.activity.daldatix.fragments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemKolReviewBindingImpl;
import app.binding.DaldatixKolReviewBinding;

import com.tormevia.nmg.activity.daldatix.DaldatixKolUserReviewDiffCallback;
import com.tormevia.nmg.activity.daldatix.DaldatixViewHolder;
import com.tormevia.nmg.activity.daldatix.ListAdapterWithFooter;
import com.tormevia.nmg.activity.daldatix.ReviewItemClickListener;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Review rows with a footer. Each row binds one DaldatixKolUserReviewData and opens it on click.
 */
public final class DaldatixReviewAdapter extends ListAdapterWithFooter {
    /**
     * A single static instance, shared by every adapter constructed with it.
     */
    public static final DaldatixKolUserReviewDiffCallback DIFF_CALLBACK = new DaldatixKolUserReviewDiffCallback(4);

    public DaldatixReviewAdapter(DaldatixKolUserReviewDiffCallback daldatixKolUserReviewDiffCallback) {
        super(daldatixKolUserReviewDiffCallback);
    }

    /**
     * obj must be a DaldatixKolUserReviewData, or the cast throws ClassCastException; a null item
     * fails the not-null check.
     */
    @Override // com.tormevia.nmg.activity.daldatix.ListAdapterWithFooter
    public final void bindItem(View view, Object obj) {
        DaldatixKolUserReviewData daldatixKolUserReviewData2 = (DaldatixKolUserReviewData) obj;
        Intrinsics.checkNotNullParameter(daldatixKolUserReviewData2, "data");
        // bind returns null for a view with no data binding. The row is then left unbound and
        // without a click listener.
        ViewDataBinding daldatixKolReviewBinding = (DaldatixKolReviewBinding) DataBindingUtil.bind(view);
        if (daldatixKolReviewBinding != null) {
            // Throws ClassCastException if the row's binding is any other implementation than
            // ItemKolReviewBindingImpl.
            ItemKolReviewBindingImpl itemKolReviewBindingImpl = (ItemKolReviewBindingImpl) daldatixKolReviewBinding;
            itemKolReviewBindingImpl.review = daldatixKolUserReviewData2;
            // Flags the review as changed under the binding's lock, so the rebind requested below
            // recomputes what reads it.
            synchronized (itemKolReviewBindingImpl) {
                itemKolReviewBindingImpl.mDirtyFlags |= 1L;
            }
            itemKolReviewBindingImpl.notifyPropertyChanged(11);
            itemKolReviewBindingImpl.requestRebind();
            // Set on every bind, replacing the listener from the row's earlier item, so a recycled
            // row acts on the review it now shows.
            daldatixKolReviewBinding.getRoot().setOnClickListener(new ReviewItemClickListener(daldatixKolUserReviewData2, view, 3));
        }
    }

    @Override // com.tormevia.nmg.activity.daldatix.ListAdapterWithFooter
    public final DaldatixViewHolder createItemViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Not attached to the parent (the attach flag is false), because RecyclerView adds the
        // holder's view itself. Only the root is kept, and bindItem recovers the binding later
        // through DataBindingUtil.bind.
        View view = ((DaldatixKolReviewBinding) ViewDataBinding.inflateInternal(from, R.layout.layout_daldatix_review_profile_item, recyclerView, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return new DaldatixViewHolder(view);
    }
}

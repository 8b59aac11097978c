/*
 * Base adapter that adds an optional loading footer after the diffed items. When hasFooter is set,
 * getItemCount adds a row, getItemViewType marks that last row as type 1, onCreateViewHolder
 * builds a LoadingFooter for it, and onBindViewHolder skips it. Subclasses supply
 * createItemViewHolder and bindItem. Each holder carries an AdapterCallbackHolder pointing at this
 * adapter, and bindItem is reached through it.
 */
package com.tormevia.nmg.activity.daldatix;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevia.nmg.widget.LoadingFooter;

import common.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListAdapterWithFooter extends BaseListAdapter {
    /**
     * Callers change this flag and then need a full refresh such as updateFooter; otherwise
     * RecyclerView keeps a stale row count.
     */
    public boolean hasFooter;

    public ListAdapterWithFooter(DaldatixKolUserReviewDiffCallback daldatixKolUserReviewDiffCallback) {
        super(daldatixKolUserReviewDiffCallback);
    }

    public abstract void bindItem(View view, Object obj);

    public abstract DaldatixViewHolder createItemViewHolder(RecyclerView recyclerView);

    // Adds one loading-footer row after the items while hasFooter is set
    @Override
    public final int getItemCount() {
        // An empty list reports 0 rows even when hasFooter is true, so the footer never appears on
        // its own.
        if (super.getItemCount() == 0) {
            return super.getItemCount();
        }
        return super.getItemCount() + (this.hasFooter ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int i) {
        // Example: with 5 items and hasFooter set, the count is 6. Position 5 is type 1 and
        // positions 0 to 4 are type 0.
        return (!this.hasFooter || i < getItemCount() - 1) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DaldatixViewHolder daldatixViewHolder = (DaldatixViewHolder) viewHolder;
        // Footer positions bind nothing. The LoadingFooter check below also keeps a footer view
        // from being passed to bindItem.
        if (!this.hasFooter || i < getItemCount() - 1) {
            Object obj = ((AsyncListDiffer) this.differ).getCurrentList().get(i);
            View view = daldatixViewHolder.itemView;
            if (!(view instanceof LoadingFooter)) {
                AdapterCallbackHolder adapterCallbackHolder = daldatixViewHolder.callbacks;
                if (adapterCallbackHolder != null) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // onCreateViewHolder sets callbacks on every holder it builds, always to this
                    // adapter.
                    adapterCallbackHolder.adapter.bindItem(view, obj);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        DaldatixViewHolder daldatixViewHolder;
        if (i == 1) {
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LoadingFooter loadingFooter = new LoadingFooter(context, null);
            daldatixViewHolder = new DaldatixViewHolder(loadingFooter);
        } else {
            // The cast assumes the parent given by RecyclerView is the RecyclerView itself.
            daldatixViewHolder = createItemViewHolder((RecyclerView) recyclerView);
        }
        daldatixViewHolder.callbacks = new AdapterCallbackHolder(this);
        return daldatixViewHolder;
    }

    /** Shows or hides the loading footer after hasFooter has changed. */
    public final void updateFooter() {
        notifyDataSetChanged();
    }
}

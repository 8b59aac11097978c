/*
 * Footer-capable adapter for review rows. createItemViewHolder inflates the review cell layout
 * with data binding and wraps its root. bindItem sets the DaldatixKolUserReviewData on the binding
 * and attaches ReviewItemClickListener to the root, cover image and name text with actions 0, 1
 * and 2. Action 0 takes that listener's user-profile path, while actions 1 and 2 take its slug
 * path.
 */
package com.tormevia.nmg.activity.daldatix;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReviewItemBinding2;

import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewListAdapter extends ListAdapterWithFooter {
    /**
     * A DaldatixKolUserReviewDiffCallback built with 3, matching this adapter's constructor
     * parameter type.
     */
    public static final DaldatixKolUserReviewDiffCallback VIEW_TYPE_REVIEW = new DaldatixKolUserReviewDiffCallback(3);

    public ReviewListAdapter(DaldatixKolUserReviewDiffCallback daldatixKolUserReviewDiffCallback) {
        super(daldatixKolUserReviewDiffCallback);
    }

    @Override
    public final void bindItem(View view, Object obj) {
        DaldatixKolUserReviewData daldatixKolUserReviewData = (DaldatixKolUserReviewData) obj;
        Intrinsics.checkNotNullParameter(daldatixKolUserReviewData, "data");
        // On a recycled row, bind returns the binding already attached to the view, so it is
        // reused.
        ReviewItemBinding2 reviewItemBinding2 = (ReviewItemBinding2) DataBindingUtil.bind(view);
        if (reviewItemBinding2 != null) {
            reviewItemBinding2.setReviewData(daldatixKolUserReviewData);
        }
        View view2 = reviewItemBinding2 != null ? reviewItemBinding2.getRoot() : null;
        if (view2 != null) {
            // Each listener captures the row view passed in; its context is used when the click is
            // handled.
            view2.setOnClickListener(new ReviewItemClickListener(daldatixKolUserReviewData, view, 0));
        }
        View view3 = reviewItemBinding2 != null ? reviewItemBinding2.coverImage : null;
        if (view3 != null) {
            // A child view with its own listener takes clicks in its area, so tapping the cover or
            // the name goes to the slug path, not the root's profile path.
            view3.setOnClickListener(new ReviewItemClickListener(daldatixKolUserReviewData, view, 1));
        }
        View view4 = reviewItemBinding2 != null ? reviewItemBinding2.nameText : null;
        if (view4 != null) {
            view4.setOnClickListener(new ReviewItemClickListener(daldatixKolUserReviewData, view, 2));
        }
    }

    @Override
    public final DaldatixViewHolder createItemViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        ViewDataBinding inflate = (ReviewItemBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_daldatix_review_item_cell, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return new DaldatixViewHolder(view);
    }
}

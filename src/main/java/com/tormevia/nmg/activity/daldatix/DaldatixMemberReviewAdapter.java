/*
 * Lists a member's reviews with a footer, on top of ListAdapterWithFooter. createItemViewHolder
 * inflates a review row and holds its container; bindItem recovers the binding from that view,
 * installs the review, sets up the collapsible summary and attaches click listeners. The click
 * listeners share this adapter's profileDetail and fragmentManager, reading them when a click
 * happens rather than at bind time.
 */
package com.tormevia.nmg.activity.daldatix;

import app.binding.DaldatixMemberReviewBinding;
import app.binding.DaldatixMemberReviewItemBinding;
//-import app.player.DispatchRunnable;
import app.ui.handlers.ClickDispatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import hk.orientalsunday.mobileapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class DaldatixMemberReviewAdapter extends ListAdapterWithFooter {
    public static final DaldatixKolUserReviewDiffCallback DIFF_CALLBACK = new DaldatixKolUserReviewDiffCallback(1);
    public final FragmentManager fragmentManager;
    /**
     * Starts as null and is set from outside once a profile arrives; listeners read it on each
     * click, so later assignments reach rows already bound.
     */
    public DaldatixMemberProfileDetail profileDetail;

    public DaldatixMemberReviewAdapter(FragmentManager fragmentManager) {
        super(DIFF_CALLBACK);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void bindItem(View view, Object obj) {
        DaldatixMemberReviewData daldatixMemberReviewData = (DaldatixMemberReviewData) obj;
        Intrinsics.checkNotNullParameter(daldatixMemberReviewData, "data");
        DaldatixMemberReviewBinding daldatixMemberReviewBinding = (DaldatixMemberReviewBinding) DataBindingUtil.bind(view);
        if (daldatixMemberReviewBinding != null) {
            // The binding is cast to the item binding class, which must be the generated type for
            // this layout or the cast throws ClassCastException.
            DaldatixMemberReviewItemBinding daldatixMemberReviewItemBinding = (DaldatixMemberReviewItemBinding) daldatixMemberReviewBinding;
            daldatixMemberReviewItemBinding.reviewData = daldatixMemberReviewData;
            synchronized (daldatixMemberReviewItemBinding) {
                daldatixMemberReviewItemBinding.dirtyFlags |= 1L;
            }
            daldatixMemberReviewItemBinding.notifyPropertyChanged(11);
            daldatixMemberReviewItemBinding.requestRebind();
            // 8 is View.GONE and 0 is View.VISIBLE: the button is hidden once a review shows in
            // full and visible while it is collapsed.
            daldatixMemberReviewBinding.actionButton.setVisibility(daldatixMemberReviewData.getShowAll() ? 8 : 0);
            // maxLines is reset to 3 on every bind, so a recycled view that was expanded for a
            // previous review starts collapsed again.
            daldatixMemberReviewBinding.titleText.setMaxLines(3);
            daldatixMemberReviewBinding.titleText.setText(daldatixMemberReviewData.getSummary());
            // Collapsed summaries are re-checked after layout; expanded ones show every line
            if (!daldatixMemberReviewData.getShowAll()) {
                // The runnable holds the binding, not the review. After fast recycling it acts on
                // whichever review is bound when the 50 ms delay ends.
//-                daldatixMemberReviewBinding.titleText.postDelayed(new DispatchRunnable(daldatixMemberReviewBinding, 11), 50L);
            } else {
                daldatixMemberReviewBinding.titleText.setMaxLines(Integer.MAX_VALUE);
            }
            // New listeners are created on each bind, capturing the current review; kind 0 goes on
            // the action button and kind 1 on the avatar.
            daldatixMemberReviewBinding.actionButton.setOnClickListener(new DaldatixReviewClickListener(daldatixMemberReviewData, this, 0));
            daldatixMemberReviewBinding.avatarImage.setOnClickListener(new DaldatixReviewClickListener(daldatixMemberReviewData, this, 1));
            daldatixMemberReviewBinding.menuButton.setOnClickListener(new ClickDispatcher(view, 18));
        }
    }

    @Override
    public final DaldatixViewHolder createItemViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // The holder wraps the container LinearLayout, and bindItem later calls
        // DataBindingUtil.bind on that same view.
        LinearLayout linearLayout = ((DaldatixMemberReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_daldatix_review_item2, recyclerView, false, null)).container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        return new DaldatixViewHolder(linearLayout);
    }
}

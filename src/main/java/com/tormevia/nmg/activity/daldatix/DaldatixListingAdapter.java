/*
 * Shows ITrialer items in a list with a footer, through the ListAdapterWithFooter base.
 * createItemViewHolder inflates a trialer row and keeps only its root view in the holder; bindItem
 * later recovers the binding from that view, installs the item and wires a click listener.
 */
package com.tormevia.nmg.activity.daldatix;

import app.binding.TrialerBinding;
import app.binding.TrialerBindingImpl;
import app.ui.listener.ActionClickListener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevia.nmg.model.daldatix.ITrialer;

import hk.orientalsunday.mobileapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class DaldatixListingAdapter extends ListAdapterWithFooter {
    /**
     * Kind 0 matches trialers by getId(). The constructor does not read this field; it uses
     * whatever callback is passed in.
     */
    public static final DaldatixKolUserReviewDiffCallback DIFF_CALLBACK = new DaldatixKolUserReviewDiffCallback(0);

    public DaldatixListingAdapter(DaldatixKolUserReviewDiffCallback daldatixKolUserReviewDiffCallback) {
        super(daldatixKolUserReviewDiffCallback);
    }

    @Override
    public final void bindItem(View view, Object obj) {
        ITrialer iTrialer = (ITrialer) obj;
        Intrinsics.checkNotNullParameter(iTrialer, "data");
        TrialerBinding trialerBinding = (TrialerBinding) DataBindingUtil.bind(view);
        // If the view carries no binding, the data is not shown, but the click listener below is
        // still set.
        if (trialerBinding != null) {
            TrialerBindingImpl trialerBindingImpl = (TrialerBindingImpl) trialerBinding;
            trialerBindingImpl.mTrialer = iTrialer;
            synchronized (trialerBindingImpl) {
                trialerBindingImpl.mDirtyFlags |= 1L;
            }
            trialerBindingImpl.notifyPropertyChanged(11);
            trialerBindingImpl.requestRebind();
        }
        view.setOnClickListener(new ActionClickListener(10, view, iTrialer));
    }

    @Override
    public final DaldatixViewHolder createItemViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the holder keeps
        // only the root, so bindItem must call DataBindingUtil.bind to get the binding back.
        ViewDataBinding inflate = (TrialerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_itrialer_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new DaldatixViewHolder(root);
    }
}

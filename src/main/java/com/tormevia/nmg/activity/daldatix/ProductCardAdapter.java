/*
 * Footer-capable adapter for related-product cards. createItemViewHolder inflates the product card
 * layout with data binding. bindItem sets the RelateProduct on that binding and attaches
 * RelatedProductClickListener to both the card's ShadowLayout and the row view. Each listener
 * passes the product slug to DaldatixProductDetailActivity's companion.
 */
package com.tormevia.nmg.activity.daldatix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RelateProductItemBinding;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.RelateProduct;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCardAdapter extends ListAdapterWithFooter {
    /**
     * A DaldatixKolUserReviewDiffCallback built with 2, of the type this adapter's constructor
     * takes.
     */
    public static final DaldatixKolUserReviewDiffCallback VIEW_TYPE_PRODUCT = new DaldatixKolUserReviewDiffCallback(2);

    public ProductCardAdapter(DaldatixKolUserReviewDiffCallback daldatixKolUserReviewDiffCallback) {
        super(daldatixKolUserReviewDiffCallback);
    }

    @Override
    public final void bindItem(View view, Object obj) {
        RelateProduct relateProduct = (RelateProduct) obj;
        Intrinsics.checkNotNullParameter(relateProduct, "data");
        // On a recycled row, bind returns the binding already tied to the view, so rebinding
        // reuses it rather than creating a new one.
        RelateProductItemBinding relateProductItemBinding = (RelateProductItemBinding) DataBindingUtil.bind(view);
        if (relateProductItemBinding != null) {
            relateProductItemBinding.setProduct(relateProduct);
        }
        ShadowLayout shadowLayout = relateProductItemBinding != null ? relateProductItemBinding.shadowLayout : null;
        if (shadowLayout != null) {
            // The shadow layout gets action 0 and the row view gets action 1; both actions run the
            // same slug lookup.
            shadowLayout.setOnClickListener(new RelatedProductClickListener(relateProduct, view, 0));
        }
        // Replaces whatever listener a previous bind left on this recycled view.
        view.setOnClickListener(new RelatedProductClickListener(relateProduct, view, 1));
    }

    @Override
    public final DaldatixViewHolder createItemViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        RelateProductItemBinding inflate = (RelateProductItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_daldatix_product_card, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // imageWrapper is used as the row view, and bindItem later looks the binding up again from
        // this view.
        FrameLayout frameLayout = inflate.imageWrapper;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "root");
        return new DaldatixViewHolder(frameLayout);
    }
}

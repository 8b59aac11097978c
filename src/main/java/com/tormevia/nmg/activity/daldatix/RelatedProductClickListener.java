/*
 * Click listener for related-product views. It reads the product's slug and, when the slug is not
 * null, passes it with the captured view's context to DaldatixProductDetailActivity's companion
 * open method. Both action values take identical steps, and the view passed to onClick is not
 * used.
 */
package com.tormevia.nmg.activity.daldatix;

import android.content.Context;
import android.view.View;

import com.tormevia.nmg.model.daldatix.RelateProduct;

import kotlin.jvm.internal.Intrinsics;

import navigation.ItrialCompanionConfig;

public final class RelatedProductClickListener implements View.OnClickListener {
    /**
     * Only records which view the listener was set on (0 for the shadow layout, 1 for the row);
     * every value leads to the same call.
     */
    public final int action;
    public final RelateProduct product;
    public final View view;

    public RelatedProductClickListener(RelateProduct relateProduct, View view2, int i) {
        this.action = i;
        this.product = relateProduct;
        this.view = view2;
    }

    @Override
    public final void onClick(View view2) {
        int i = this.action;
        // The captured view supplies the context, not the view passed to onClick.
        View view3 = this.view;
        RelateProduct relateProduct = this.product;
        switch (i) {
            case 0: {
                // These checks throw if the product or view given at construction was null.
                Intrinsics.checkNotNullParameter(relateProduct, "$data");
                Intrinsics.checkNotNullParameter(view3, "$view");
                String slug = relateProduct.getSlug();
                // A product with no slug ignores the click.
                if (slug != null) {
                    ItrialCompanionConfig companion = DaldatixProductDetailActivity.companion;
                    Context context = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    companion.open(context, slug);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(relateProduct, "$data");
                Intrinsics.checkNotNullParameter(view3, "$view");
                String slug2 = relateProduct.getSlug();
                if (slug2 != null) {
                    ItrialCompanionConfig companion = DaldatixProductDetailActivity.companion;
                    Context context = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    companion.open(context, slug2);
                }
                return;
            }
        }
    }
}

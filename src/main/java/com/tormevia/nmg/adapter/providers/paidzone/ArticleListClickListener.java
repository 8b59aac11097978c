/*
 * Forwards a click to the onMoreClick callback of a PaidZoneArticleListProvider. The kind chosen
 * at construction is stored, but kind 0 and every other kind end in the same call.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleListClickListener implements View.OnClickListener {

    public final int kind;
    public final PaidZoneArticleListProvider provider;

    public ArticleListClickListener(PaidZoneArticleListProvider paidzonearticlelistprovider, int i) {
        this.kind = i;
        this.provider = paidzonearticlelistprovider;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PaidZoneArticleListProvider paidzonearticlelistprovider = this.provider;
        switch (i) {
            case 0:
                // Throws NullPointerException if the provider given to the constructor was null,
                // before the callback is touched.
                Intrinsics.checkNotNullParameter(paidzonearticlelistprovider, "this$0");
                paidzonearticlelistprovider.onMoreClick.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(paidzonearticlelistprovider, "this$0");
                paidzonearticlelistprovider.onMoreClick.invoke();
        }
    }
}

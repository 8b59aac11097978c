/*
 * Provides the indicator row for view type 13. On every bind it makes the whole row clickable
 * through a ClickDispatcher built from this provider and 26; the bound item is not read.
 */
package com.tormevia.nmg.adapter.providers;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;

import app.ui.handlers.ClickDispatcher;
import hk.orientalsunday.mobileapp.R;
import listeners.NewsActionListener;

public final class IndicatorProvider extends com.chad.library.adapter.base.provider.a {
    public final NewsActionListener listener;

    public IndicatorProvider(NewsActionListener newsActionListener) {
        this.listener = newsActionListener;
    }

    // Item view type.
    @Override
    public final int c() {
        return 13;
    }

    // Layout resource.
    @Override
    public final int d() {
        return R.layout.layout_article_indicator;
    }

    @Override
    public final void a(BaseViewHolder baseViewHolder, Object obj) {
        // A new dispatcher replaces any listener a reused holder already carried.
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 26));
    }
}

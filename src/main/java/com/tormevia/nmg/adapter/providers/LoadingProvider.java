/*
 * Provides the loading row for view type 20. On each bind it switches the row's progress bar to
 * indeterminate mode, which animates without a progress value.
 */
package com.tormevia.nmg.adapter.providers;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.orientalsunday.mobileapp.R;

public final class LoadingProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    // Item view type.
    @Override
    public final int getItemViewType() {
        return 20;
    }

    // Layout resource.
    @Override
    public final int getLayoutId() {
        return R.layout.layout_article_loading_indicator;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ProgressBar progressBar = (ProgressBar) baseViewHolder.itemView.findViewById(R.id.progressBar);
        // A layout without a view of that id is tolerated, and nothing is bound then.
        if (progressBar != null) {
            progressBar.setIndeterminate(true);
        }
    }
}

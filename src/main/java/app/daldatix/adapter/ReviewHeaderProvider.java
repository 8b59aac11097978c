/*
 * Supplies the review section's header row at item type 6, shown with the
 * layout_daldatix_home_review_header layout.
 */
package app.daldatix.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.orientalsunday.mobileapp.R;

public final class ReviewHeaderProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    @Override
    public final int getItemViewType() {
        return 6;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_daldatix_home_review_header;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object obj) {
        // The header layout is static; nothing to bind.
    }
}

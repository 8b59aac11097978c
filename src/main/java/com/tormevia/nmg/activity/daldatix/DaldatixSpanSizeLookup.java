package com.tormevia.nmg.activity.daldatix;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Kind 0 expects an DaldatixListingAdapter and any other kind a ProductCardAdapter. A different
 * adapter type fails the cast on the first span lookup.
 */
public final class DaldatixSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final ListAdapterWithFooter adapter;

    public DaldatixSpanSizeLookup(ListAdapterWithFooter listAdapterWithFooter, int i) {
        super();
        this.kind = i;
        this.adapter = listAdapterWithFooter;
    }

    // View type 1 spans both columns, every other item takes one
    @Override
    public final int getSpanSize(int i) {
        int fullSpan = 2;
        switch (this.kind) {
            case 0:
                return ((DaldatixListingAdapter) this.adapter).getItemViewType(i) != 1 ? 1 : fullSpan;
            default:
                return ((ProductCardAdapter) this.adapter).getItemViewType(i) != 1 ? 1 : fullSpan;
        }
    }
}

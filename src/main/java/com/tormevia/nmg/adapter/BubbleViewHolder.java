/*
 * Holds one bubble row and delays each child view lookup until the view is first used.
 */
package com.tormevia.nmg.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import hk.orientalsunday.mobileapp.R;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class BubbleViewHolder extends ViewHolder {
    public final Lazy layoutBubbleWithIcon;
    public final Lazy txtBubbleText;
    public final Lazy txtBubbleNoIcon;
    public final Lazy imvBubbleIcon;

    public BubbleViewHolder(View view) {
        super(view);
        // Each Lazy runs its findViewById once, on the first getValue, and then returns the cached
        // view. The values are untyped, so callers cast them to the widget they expect.
        this.layoutBubbleWithIcon = LazyKt.lazy(() -> view.findViewById(R.id.layoutBubbleWithIcon));
        this.txtBubbleText = LazyKt.lazy(() -> view.findViewById(R.id.txtBubbleText));
        this.txtBubbleNoIcon = LazyKt.lazy(() -> view.findViewById(R.id.txtBubbleNoIcon));
        this.imvBubbleIcon = LazyKt.lazy(() -> view.findViewById(R.id.imvBubbleIcon));
    }
}

package com.tormevia.nmg.adapter;

import android.view.View;

import androidx.recyclerview.widget.e2_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each child view is produced by its initializer from the item view on first access. It is then
 * kept for the life of the holder, so later binds reuse it.
 */
public final class BubbleViewHolder extends e2_2 {
    public final Lazy layoutBubbleWithIcon;
    public final Lazy txtBubbleText;
    public final Lazy txtBubbleNoIcon;
    public final Lazy imvBubbleIcon;

    public BubbleViewHolder(View view) {
        super(view);
        this.layoutBubbleWithIcon = LazyKt.lazy(new BubbleAdapter$BubbleAdapterVH$layoutBubbleWithIcon$2(view));
        this.txtBubbleText = LazyKt.lazy(new BubbleAdapter$BubbleAdapterVH$txtBubbleText$2(view));
        this.txtBubbleNoIcon = LazyKt.lazy(new BubbleAdapter$BubbleAdapterVH$txtBubbleNoIcon$2(view));
        this.imvBubbleIcon = LazyKt.lazy(new BubbleAdapter$BubbleAdapterVH$imvBubbleIcon$2(view));
    }
}

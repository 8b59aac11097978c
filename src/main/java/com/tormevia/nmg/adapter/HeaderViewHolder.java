/*
 * Binds a header row: the label goes onto the data binding and is applied at once, then an image
 * is rotated to show a boolean state and one click listener is attached to the image and the card.
 */
package com.tormevia.nmg.adapter;

import app.binding.CardImageBindingBase;
import app.binding.ExpandItemBindingImpl;

import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends BaseBindingViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final CardImageBindingBase binding;

    /**
     * The binding must be an ExpandItemBindingImpl, or the cast in the body throws
     * ClassCastException.
     */
    public final void bind(MapSearchMarker mapSearchMarker, String str, boolean z, android.view.View.OnClickListener clickDispatcher) {
        Intrinsics.checkNotNullParameter(mapSearchMarker, "viewModel");
        Intrinsics.checkNotNullParameter(str, "item");
        Intrinsics.checkNotNullParameter(clickDispatcher, "onHeaderClickListener");
        // Store the label on the binding, mark it dirty and schedule a rebind.
        ExpandItemBindingImpl bindingImpl = (ExpandItemBindingImpl) this.binding;
        bindingImpl.label = str;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(9);
        bindingImpl.requestRebind();
        // Applies the queued rebind now, so a recycled holder shows the new label in this bind
        // pass.
        this.binding.executePendingBindings();
        // A true flag turns the image 180 degrees; false resets it to 0, which a reused holder
        // needs.
        this.binding.imageView.setRotation(z ? 180.0f : 0.0f);
        this.binding.imageView.setOnClickListener(clickDispatcher);
        this.binding.cardView.setOnClickListener(clickDispatcher);
    }

    public HeaderViewHolder(CardImageBindingBase cardImageBindingBase) {
        super(cardImageBindingBase.getRoot());
        this.binding = cardImageBindingBase;
    }
}

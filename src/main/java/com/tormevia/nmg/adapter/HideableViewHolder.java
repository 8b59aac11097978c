/*
 * Binds a row whose visibility depends on a NotificationBuilder created from the row's context;
 * the position and item passed in are not used.
 */
package com.tormevia.nmg.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.MultiViewBinding;
import functions.ItemCallback;
import notifications.NotificationBuilder;
import app.ui.handlers.ClickDispatcher;

public final class HideableViewHolder extends ArticleActionListener {
    public static final int TYPE_DEFAULT = 0;
    public final MultiViewBinding binding;
    public final ItemCallback listener;

    public HideableViewHolder(MultiViewBinding binding, ItemCallback listener) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void bind(int i, Object o) {
        View view = this.itemView;
        Context context = this.itemView.getContext();
        // The row is visible (0) only when isEnabled returns false and gone (8) otherwise. The
        // check runs again on every bind, so a changed setting shows once the row is rebound.
        view.setVisibility(!new NotificationBuilder(context).isEnabled() ? 0 : 8);
        ((AppCompatTextView) this.binding.titleView).setOnClickListener(new ClickDispatcher(this, 23));
    }
}

package com.tormevia.nmg.adapter;

import app.binding.DaldatixListBinding;

import com.tormevia.nmg.model.NotificationGroup;

import functions.SuspendFunction2;
import ui.BaseListAdapter;

public final class NotificationGroupViewHolder extends ArticleActionListener {
    public final DaldatixListBinding binding;
    public final SuspendFunction2 listener;

    public NotificationGroupViewHolder(DaldatixListBinding binding, SuspendFunction2 listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Shows the group title and builds a fresh inner adapter holding the group's notifications.
     */
    @Override
    public final void bind(int i, Object o) {
        NotificationGroup notificationGroup = (NotificationGroup) o;
        DaldatixListBinding daldatixListBinding = this.binding;
        daldatixListBinding.titleView.setText(notificationGroup.getGroupName());
        // A new adapter is created on every bind. Its callback captures this holder and the bind
        // position i.
        BaseListAdapter adapter = new NotificationGroupRoundStyleViewHolder(new NotificationGroupRoundStyleViewHolder$onBind$1$1(this, i));
        adapter.setItems(notificationGroup.getNotifications());
        daldatixListBinding.recyclerView.setAdapter(adapter);
    }
}

/*
 * Binds a NotificationGroup as a titled section whose notifications fill a nested RecyclerView.
 */
package com.tormevia.nmg.adapter;

import app.binding.DaldatixListBinding;

import com.tormevia.nmg.model.NotificationGroup;

import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.ListAdapter;

public final class NotificationGroupViewHolder extends ArticleActionListener {
    public final DaldatixListBinding binding;
    public final Function2 listener;

    public NotificationGroupViewHolder(DaldatixListBinding binding, Function2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void bind(int i, Object o) {
        NotificationGroup notificationGroup = (NotificationGroup) o;
        DaldatixListBinding daldatixListBinding = this.binding;
        daldatixListBinding.titleView.setText(notificationGroup.getGroupName());
        // A new ListAdapter is created on every bind with a callback built from this holder and
        // the group position. It receives the group's notifications through submitList, which
        // diffs the list before display.
        ListAdapter adapter = new NotificationGroupRoundStyleViewHolder(new NotificationGroupViewHolderOnBind12(this, i));
        adapter.submitList(notificationGroup.getNotifications());
        daldatixListBinding.recyclerView.setAdapter(adapter);
    }
}

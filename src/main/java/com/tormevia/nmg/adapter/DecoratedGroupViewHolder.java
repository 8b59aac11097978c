/*
 * Binds a NotificationGroup into a titled section. The group name goes into titleView and the
 * group's notifications go into a nested RecyclerView with a new adapter. Each bind also installs
 * a divider decoration that uses the notification_divider drawable.
 */
package com.tormevia.nmg.adapter;

import app.binding.DaldatixListBinding;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import com.tormevia.nmg.model.NotificationGroup;

import compat.ResourceHelper;
import functions.SuspendFunction2;
import ui.BaseListAdapter;

import hk.orientalsunday.mobileapp.R;

public final class DecoratedGroupViewHolder extends ArticleActionListener {
    public final DaldatixListBinding binding;
    public final SuspendFunction2 listener;

    public DecoratedGroupViewHolder(DaldatixListBinding binding, SuspendFunction2 listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void bind(int i, Object o) {
        NotificationGroup notificationGroup = (NotificationGroup) o;
        DaldatixListBinding daldatixListBinding = this.binding;
        daldatixListBinding.titleView.setText(notificationGroup.getGroupName());
        RecyclerView recyclerView = daldatixListBinding.recyclerView;
        // drop decorations left from an earlier bind before adding the divider again
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        for (int index = 0; index < itemDecorationCount; index++) {
            recyclerView.f0(recyclerView.Q(index));
        }
        // The drawable is given to the divider only when the lookup returns one; a null result
        // leaves the divider as it was constructed.
        y_2 divider = new y_2(recyclerView.getContext());
        Drawable drawable = ResourceHelper.getDrawable(recyclerView.getContext(), R.drawable.notification_divider);
        if (drawable != null) {
            divider.a = drawable;
        }
        recyclerView.g(divider, -1);
        // A new adapter is built on every bind, and its callback is created from this holder and
        // the group position i, so the position belongs to this bind.
        BaseListAdapter adapter = new NotificationGroupRoundStyleViewHolder(new NotificationGroupViewHolder$onBind$1$2(this, i));
        adapter.setItems(notificationGroup.getNotifications());
        recyclerView.setAdapter(adapter);
    }
}

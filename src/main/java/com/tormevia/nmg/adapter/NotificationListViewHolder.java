/*
 * Binds one Notification into a list row of checked text views. The row shows the title, or the
 * body when there is no title, and shows a second body line only when both texts exist. The unread
 * flag drives the row's checked and enabled states. A click on the row goes through an
 * ActionClickListener that holds this holder and the notification.
 */
package com.tormevia.nmg.adapter;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.NotificationItemBinding;
import app.ui.listener.ActionClickListener;

import com.tormevia.nmg.model.Notification;

import functions.PageBundleProvider;

public final class NotificationListViewHolder extends GuideNavigator {
    public static final int TYPE_DEFAULT = 0;
    public final NotificationItemBinding binding;
    public final PageBundleProvider listener;

    public NotificationListViewHolder(NotificationItemBinding binding, PageBundleProvider listener) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void bind(int i, Object o) {
        Notification notification = (Notification) o;
        NotificationItemBinding binding = this.binding;
        ((AppCompatTextView) binding.timeView).setText(notification.getDisplayTime());
        AppCompatCheckedTextView titleView = (AppCompatCheckedTextView) binding.titleView;
        String title = notification.getTitle();
        // A null or empty title makes the body the headline, so a notification with only a body
        // still shows one line of text.
        titleView.setText(title != null && title.length() != 0 ? notification.getTitle() : notification.getBody());
        AppCompatCheckedTextView bodyView = (AppCompatCheckedTextView) binding.bodyView;
        String title1 = notification.getTitle();
        String body;
        int visibility;
        // the body line is shown only when both title and body are present
        if (title1 != null && title1.length() != 0 && (body = notification.getBody()) != null && body.length() != 0) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        bodyView.setVisibility(visibility);
        bodyView.setText(notification.getBody());
        // An unread notification enables toggleView and checks both text views; a read one clears
        // all three, which also resets a recycled row.
        binding.toggleView.setEnabled(notification.getUnRead());
        titleView.setChecked(notification.getUnRead());
        bodyView.setChecked(notification.getUnRead());
        ((FrameLayout) binding.shadowLayout).setOnClickListener(new ActionClickListener(12, this, notification));
    }
}

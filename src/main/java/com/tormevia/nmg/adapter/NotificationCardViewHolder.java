/*
 * Binds one Notification into a shadowed card. It picks one of three text layouts depending on
 * whether the title and body are present, and it marks unread cards. A click anywhere on the card
 * passes the notification to the listener when one was given.
 */
package com.tormevia.nmg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import binding.NotificationItemBinding;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.Notification;

import kotlin.jvm.functions.Function1;

public final class NotificationCardViewHolder extends ArticleActionListener {
    public static final int TYPE_DEFAULT = 0;
    public final NotificationItemBinding binding;
    public final Function1 listener;

    public NotificationCardViewHolder(NotificationItemBinding binding, Function1 listener) {
        super((ShadowLayout) binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void bind(int i, Object o) {
        Notification notification = (Notification) o;
        String title = notification.getTitle();
        boolean hasTitle = !(title == null || title.length() == 0);
        String body = notification.getBody();
        boolean hasBody = !(body == null || body.length() == 0);
        NotificationItemBinding binding = this.binding;
        // With both title and body, the title is one line and the body is shown below it. With a
        // title only, the title may use any number of lines and the body is hidden. With no title,
        // the body text goes into the title view, which may use any number of lines, and the body
        // view is hidden. Every branch sets single-line and max-lines explicitly, so a recycled
        // holder never keeps the previous item's settings.
        if (hasTitle) {
            ((AppCompatTextView) binding.titleView).setText(notification.getTitle());
            View bodyView = binding.bodyView;
            View titleView = binding.titleView;
            if (hasBody) {
                TextView titleText = (AppCompatTextView) titleView;
                titleText.setSingleLine(true);
                titleText.setMaxLines(1);
                AppCompatTextView bodyText = (AppCompatTextView) bodyView;
                bodyText.setText(notification.getBody());
                bodyText.setVisibility(View.VISIBLE);
            } else {
                TextView titleText = (AppCompatTextView) titleView;
                titleText.setSingleLine(false);
                titleText.setMaxLines(Integer.MAX_VALUE);
                ((AppCompatTextView) bodyView).setVisibility(View.GONE);
            }
        } else {
            ((AppCompatTextView) binding.titleView).setText(notification.getBody());
            TextView titleText = (AppCompatTextView) binding.titleView;
            titleText.setSingleLine(false);
            titleText.setMaxLines(Integer.MAX_VALUE);
            ((AppCompatTextView) binding.bodyView).setVisibility(View.GONE);
        }
        ((AppCompatTextView) binding.timeView).setText(notification.getDisplayTime());
        ShadowLayout shadowLayout = (ShadowLayout) binding.shadowLayout;
        // An unread notification activates the card and shows its shadow; a read one clears the
        // activation and hides the shadow.
        shadowLayout.setActivated(notification.getUnRead());
        shadowLayout.setShadowHidden(!notification.getUnRead());
        // With a null listener the click does nothing.
        shadowLayout.setOnClickListener(v -> { if (listener != null) listener.invoke(notification); });
    }
}

package binding;

import android.view.View;

import hk.orientalsunday.mobileapp.R;

/** The views of a notification card (item_notification_card): the card itself and its texts. */
public final class NotificationItemBinding {
    public final View root;
    public final View shadowLayout;
    public final View titleView;
    public final View bodyView;
    public final View timeView;

    public NotificationItemBinding(View root) {
        this.root = root;
        this.shadowLayout = root;
        this.titleView = root.findViewById(R.id.txtNotificationTitle);
        this.bodyView = root.findViewById(R.id.txtNotificationBody);
        this.timeView = root.findViewById(R.id.txtNotificationTime);
    }
}

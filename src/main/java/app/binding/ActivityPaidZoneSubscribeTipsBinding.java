/*
 * Binds the paid zone's subscribe tips screen. inflate inflates activity_paid_zone_subscribe_tips
 * without a parent, looks up the close icon and both buttons under its root, and passes them to
 * the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.orientalsunday.mobileapp.R;

/** Views of the paid zone's "how to subscribe" screen (activity_paid_zone_subscribe_tips). */
public final class ActivityPaidZoneSubscribeTipsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView buttonSubscribe;
    public final TextView buttonHadSubscribe;

    private ActivityPaidZoneSubscribeTipsBinding(LinearLayout root, ImageView ivClose, TextView buttonSubscribe,
            TextView buttonHadSubscribe) {
        this.root = root;
        this.ivClose = ivClose;
        this.buttonSubscribe = buttonSubscribe;
        this.buttonHadSubscribe = buttonHadSubscribe;
    }

    /**
     * Lookups are unchecked, so an absent id gives a null field. The root must be a LinearLayout,
     * or the cast throws ClassCastException.
     */
    public static ActivityPaidZoneSubscribeTipsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_paid_zone_subscribe_tips, null, false);
        // Each found view is cast to its field's type at this call, so a wrong widget type fails
        // here rather than at first use.
        return new ActivityPaidZoneSubscribeTipsBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.ivClose),
                ViewBindings.findChildViewById(view, R.id.buttonSubscribe),
                ViewBindings.findChildViewById(view, R.id.buttonHadSubscribe));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

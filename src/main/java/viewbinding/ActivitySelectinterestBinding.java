/*
 * Holds the interest picker's views as fields, found once by their ids when the layout is
 * inflated, so a screen can read them without looking them up itself. inflate builds the view tree
 * without a parent and passes its root to the private constructor, which looks up each child by
 * id. The title row gets a nested binding of its own.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.BookmarkBarBinding;

import hk.orientalsunday.mobileapp.R;

/** View binding of activity_selectinterest: the interest picker's title, grid and bottom buttons. */
public final class ActivitySelectinterestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final BookmarkBarBinding interestTitle;
    public final GridView gridInterestContent;
    public final View btnSubmitContainer;
    public final Button btnSubmit;
    public final View rlPushNotificationContinue;
    public final View openLayout;
    public final View llTurnOnNotification;
    public final TextView tvContinue;
    public final View progressLoading;

    private ActivitySelectinterestBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // The title row's child view is bound again as its own layout, so the views inside it are
        // reached through interestTitle.
        this.interestTitle = BookmarkBarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.interest_title));
        this.gridInterestContent = ViewBindings.findChildViewById(rootView, R.id.grid_interest_content);
        this.btnSubmitContainer = ViewBindings.findChildViewById(rootView, R.id.btn_submit_container);
        this.btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        this.rlPushNotificationContinue = ViewBindings.findChildViewById(rootView, R.id.rl_push_notification_continue);
        this.openLayout = ViewBindings.findChildViewById(rootView, R.id.open_layout);
        this.llTurnOnNotification = ViewBindings.findChildViewById(rootView, R.id.ll_turn_on_notification);
        this.tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
        this.progressLoading = ViewBindings.findChildViewById(rootView, R.id.progress_loading);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySelectinterestBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached. The
        // cast throws ClassCastException unless the layout's root element is a RelativeLayout.
        return new ActivitySelectinterestBinding((RelativeLayout) inflater.inflate(R.layout.activity_selectinterest, null, false));
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * The paid-zone panel included in the member-exclusive article layout (its views are looked up by
 * ArticleMemberExclusiveBinding.inflate): the subscription button, the login hint and the texts.
 */
public final class PaidZoneBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView loginButton;
    public final Group groupLogin;
    public final TextView contentText;
    public final TextView tvLoginTips2;
    public final TextView titleText;
    public final View viewLoginSpace;

    public PaidZoneBinding(ConstraintLayout rootView, View bgBottom, View bgTop, TextView subscriptionButton, Group loginGroup,
                           TextView contentText, TextView loginTips2, TextView title, View line, View loginSpace) {
        this.rootView = rootView;
        this.loginButton = subscriptionButton;
        this.groupLogin = loginGroup;
        this.contentText = contentText;
        this.tvLoginTips2 = loginTips2;
        this.titleText = title;
        this.viewLoginSpace = loginSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

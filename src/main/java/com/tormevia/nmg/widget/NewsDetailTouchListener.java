/*
 * Touch listener that sends a user with no stored access token to LoginActivity when they lift a
 * finger on a news detail view. For type 0 the target must be a NewsDetailView. On ACTION_UP, if
 * the token from UserSession's preferences is null or empty, it starts LoginActivity from the
 * view's context and consumes the event. In every other case it returns false and leaves the touch
 * to the view.
 */
package com.tormevia.nmg.widget;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.player.UserSession;
import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.activity.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailTouchListener implements View.OnTouchListener {

    /**
     * 0 selects the login check on a NewsDetailView; with any other value onTouch returns false
     * for every event.
     */
    public final int type;
    public final FrameLayout target;

    public NewsDetailTouchListener(FrameLayout target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                // Casts target, so a type-0 listener on a FrameLayout that is not a NewsDetailView
                // throws ClassCastException on its first touch.
                NewsDetailView newsDetailView = (NewsDetailView) target;
                int i = NewsDetailView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(newsDetailView, "this$0");
                // An action of 1 is ACTION_UP, so the check runs when the finger lifts rather than
                // on every move; a null event is ignored.
                if (event != null && 1 == event.getAction()) {
                    NmgApplication app = NmgApplication.instance;
                    String token = UserSession.getInstance().getPreferences().getAccessToken();
                    if (token == null || token.length() == 0) {
                        newsDetailView.getContext().startActivity(new Intent(newsDetailView.getContext(), LoginActivity.class));
                        return true;
                    }
                }
                return false;
            default:
//-                NewsDetailView2 newsDetailView2 = (NewsDetailView2) target;
//-                int i2 = NewsDetailView2.DEFAULT_FLAG;
//-                Intrinsics.checkNotNullParameter(newsDetailView2, "this$0");
//-                // Same check as case 0, for NewsDetailView2: on ACTION_UP with no token, open
//-                // login and consume.
//-                if (event != null && 1 == event.getAction()) {
//-                    NmgApplication app2 = NmgApplication.instance;
//-                    String token2 = UserSession.getInstance().getPreferences().getAccessToken();
//-                    if (token2 == null || (token2.length()) == 0) {
//-                        newsDetailView2.getContext().startActivity(new Intent(newsDetailView2.getContext(), LoginActivity.class));
//-                        return true;
//-                    }
//-                }
                return false;
        }
    }
}

/*
 * Handles a tap by tracking the click, loading a fixed shop URL in DaldaTixFragment, and hiding
 * the share bar and the bottom bar. It also prompts sign-in when no access token is stored.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.activity.dialog.LoginSheetDialog;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.utils.AnalyticsTracker2;

import org.greenrobot.eventbus.EventBus;

public final class PartnerPageClickListener implements View.OnClickListener {
    public final DaldaTixFragment page;

    public PartnerPageClickListener(DaldaTixFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker2 tracker = com.google.firebase.sessions.e0_2.g();
        DaldaTixFragment page = this.page;
        tracker.trackPageEvent("click_to_daldatix_webview", null, page);
        NmgApplication application = NmgApplication.instance;
        // Signed in means the stored access token is non-null and non-empty; an empty string
        // counts as signed out.
        int signedIn = 0;
        if(UserSession.getInstance().getPreferences().getAccessToken() != null) {
            String accessToken = UserSession.getInstance().getPreferences().getAccessToken();
            Intrinsics.checkNotNull(accessToken);
            if(accessToken.length() > 0) {
                signedIn = 1;
            }
        }

        // The page loads whether or not the user is signed in; the login sheet below opens on top
        // of it.
        page.loadVerifiedUrl("https://www.productshop.example/more-app?utm_source=moreapp&utm_medium=transpage_shop", false, true);
        if(page.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ConstraintLayout)page.binding.rlShare).setVisibility(View.GONE);
        // Posts the bottom-bar event with visibility false, matching the share bar that was just
        // hidden.
        EventBus.getDefault().post(new NmgMessageEvent.UpdateBottomBarVisible(false, false, 2, null));
        if(signedIn == 0) {
            new LoginSheetDialog().present(page.getParentFragmentManager());
        }
    }
}

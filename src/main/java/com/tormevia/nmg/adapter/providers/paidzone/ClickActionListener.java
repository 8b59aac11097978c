/*
 * Routes a view click to one of several unrelated targets. The constructor stores an int and an
 * untyped object, and onClick branches on that int, casts the object to the type the branch
 * expects and runs that type's action. The caller must pair kind and target correctly, because a
 * mismatched pair only fails with ClassCastException on the first click, not at construction.
 * Kinds 0 and 1 call paid-zone video callbacks, kind 2 opens the subscription screen, and higher
 * kinds drive ad and player components.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.tormevia.nmg.activity.SubscriptionActivity;
//-import com.tormevia.nmg.widget.homepage.digitalcover.DigitalCoverCard;
//-import com.tormevia.nmg.widget.homepage.digitalcover.DigitalCoverPanel;
//-import com.tormevia.nmg.widget.homepage.digitalcover.DigitalCoverView;
import com.tormevia.nmg.widget.homepage.search.HomePageSearchView;

//-import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;

import org.prebid.mobile.api.rendering.VideoView;
import org.prebid.mobile.rendering.mraid.methods.MraidClose;
import org.prebid.mobile.rendering.mraid.methods.MraidResize;
import org.prebid.mobile.rendering.views.VolumeControlView;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

//-import player.EndScreenActionListener;

import tv.melsadex.sdk.core.AdCore;
import tv.melsadex.sdk.core.components.AssetComponent;
import tv.melsadex.sdk.utils.videoplayer.i_2;

// Shared click listener; kind selects which target's action runs
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 11 have their own case, and every other value, negatives
     * included, reaches the default branch and its player cast.
     */
    public final int kind;
    /**
     * Held as Object so that one listener class can serve many target types; the real type is only
     * known inside the matching case.
     */
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 expects a PaidZoneVideoListProvider; any other object here throws
                // ClassCastException when the view is clicked.
                PaidZoneVideoListProvider paidzonevideolistprovider = (PaidZoneVideoListProvider) obj;
                Intrinsics.checkNotNullParameter(paidzonevideolistprovider, "this$0");
                paidzonevideolistprovider.onMoreClick.invoke();
                return;
            case 1:
                // PaidZoneVideoMoreProvider.convert installs kind 1 on its whole row, so a click
                // on that row runs the provider's onClickMoreVideo.
                PaidZoneVideoMoreProvider paidzonevideomoreprovider = (PaidZoneVideoMoreProvider) obj;
                Intrinsics.checkNotNullParameter(paidzonevideomoreprovider, "this$0");
                paidzonevideomoreprovider.onClickMoreVideo.invoke();
                return;
            case 2:
                BaseItemProvider<?> itemProvider = (BaseItemProvider<?>) obj;
                Intrinsics.checkNotNullParameter(itemProvider, "this$0");
                // The provider's own context both builds the explicit Intent and launches it; no
                // extras are attached, so the subscription screen opens without data about the
                // clicked row.
                itemProvider.getContext().startActivity(new Intent(itemProvider.getContext(), SubscriptionActivity.class));
                return;
            case 3:
//-                DigitalCoverView digitalCoverView = (DigitalCoverView) obj;
//-                Intrinsics.checkNotNullParameter(digitalCoverView, "this$0");
//-                Callback callback = digitalCoverView.onClick;
//-                // For kinds 3 to 5, onClick may be null, and then the click is ignored.
//-                if (callback != null) {
//-                    callback.invoke();
//-                    return;
//-                }
//-                return;
                return;
            case 4:
//-                DigitalCoverCard digitalCoverCard = (DigitalCoverCard) obj;
//-                Intrinsics.checkNotNullParameter(digitalCoverCard, "this$0");
//-                Callback callback2 = digitalCoverCard.onClick;
//-                if (callback2 != null) {
//-                    callback2.invoke();
//-                    return;
//-                }
//-                return;
                return;
            case 5:
//-                DigitalCoverPanel digitalCoverPanel = (DigitalCoverPanel) obj;
//-                Intrinsics.checkNotNullParameter(digitalCoverPanel, "this$0");
//-                Callback callback3 = digitalCoverPanel.onClick;
//-                if (callback3 != null) {
//-                    callback3.invoke();
//-                    return;
//-                }
//-                return;
                return;
            case 6:
                HomePageSearchView homepagesearchview = (HomePageSearchView) obj;
                Intrinsics.checkNotNullParameter(homepagesearchview, "this$0");
                homepagesearchview.getListener().getClass();
                return;
            case 7:
                // Kind 7 passes the target to the static VideoView.c; the clicked view is not
                // used.
                VideoView.c((VideoView) obj);
                return;
            case 8:
                MraidResize mraidresize = (MraidResize) obj;
                WebViewBase webView = mraidresize.c;
                // The close helper is built on the same web view that is then passed to e.a, so
                // both steps act on one view.
                MraidClose mraidclose = new MraidClose(webView.getContext(), mraidresize.d, webView);
                mraidclose.b();
                mraidresize.e.a(webView);
                return;
            case 9:
                VolumeControlView volumeControlView = (VolumeControlView) obj;
                VolumeControlView.VolumeState volumecontrolview_volumestate = volumeControlView.a;
                VolumeControlView.VolumeState mutedState = VolumeControlView.VolumeState.MUTED;
                // Toggle rule: only MUTED is sent to UN_MUTED, and any other current state is sent
                // to MUTED. Example: if a holds UN_MUTED, a(MUTED) is called.
                if (volumecontrolview_volumestate == mutedState) {
                    volumeControlView.a(VolumeControlView.VolumeState.UN_MUTED);
                    return;
                }
                volumeControlView.a(mutedState);
                return;
            case 10:
                // Unlike the other kinds, this one also hands over the clicked view itself.
                AssetComponent.a((AssetComponent) obj, view);
                return;
            case 11:
//-                EndScreenActionListener actionListener = (EndScreenActionListener) obj;
//-                // The target here is a plain EndScreenActionListener rather than a view. onAction
//-                // runs on every click.
//-                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
//-                actionListener.onAction();
//-                return;
                return;
            default:
                // Default kind: the target must be a d_2 player component, and its g field
                // supplies the video player whose fields pick the message.
                tv.melsadex.sdk.core.components.player.d_2 playerComponent = (tv.melsadex.sdk.core.components.player.d_2) obj;
                Intrinsics.checkNotNullParameter(playerComponent, "this$0");
                i_2 videoPlayer = playerComponent.g;
                float f = videoPlayer.e;
                tv.melsadex.sdk.core.a core = playerComponent.b;
                // Unmute is requested when the player's e is exactly 0.0 or its x flag is true.
                // For example, e of 0.5 with x false sends the mute request instead. The core held
                // in b must be an AdCore, or the cast fails.
                if (f == 0.0f || videoPlayer.x) {
                    AdCore adcore = (AdCore) core;
                    adcore.h.c(AdCore.f("notifyPlayerUnmuteIntent()"));
                } else {
                    AdCore adcore2 = (AdCore) core;
                    adcore2.h.c(AdCore.f("notifyPlayerMuteIntent()"));
                }
        }
    }
}

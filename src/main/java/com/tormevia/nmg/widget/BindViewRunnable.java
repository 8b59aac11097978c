/*
 * Runnable posted to apply an anchor on a news detail view later, with its branch chosen by mode.
 * In mode 2 it casts the view to NewsDetailView and the payload to String. When anchorId is not
 * empty, it logs an "anchor_point_article" event if the anchor differs from the view's
 * pendingAnchor. It then scrolls to the anchor.
 */
package com.tormevia.nmg.widget;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.utils.ViewUtils2;

import java.util.Objects;

public final class BindViewRunnable implements Runnable {
    /**
     * Picks the branch in run, and the casts of view and payload depend on it, so a mode paired
     * with the wrong view type throws ClassCastException.
     */
    public final int mode;
    /**
     * Anchor to scroll to; null or empty makes mode 2 return without logging or scrolling.
     */
    public final String anchorId;
    public final FrameLayout view;
    /**
     * In mode 2 this must be a String, and it is passed to scrollToAnchor as the second argument.
     */
    public final Object payload;

    public BindViewRunnable(String str, FrameLayout frameLayout, Object obj, int i) {
        this.mode = i;
        this.anchorId = str;
        this.view = frameLayout;
        this.payload = obj;
    }

    @Override
    public final void run() {
        String str = this.anchorId;
        Object obj = this.payload;
        FrameLayout frameLayout = this.view;
        switch (this.mode) {
            case 0:
//-                NewsDetailView$bindView$5.applyAnchor(str, (NewsDetailView) frameLayout, (NewsDetail) obj);
                return;
            case 1:
//-                NewsDetailView2$bindView$3.applyAnchor(str, (NewsDetailView2) frameLayout, (NewsDetail) obj);
                return;
            case 2:
                NewsDetailView newsDetailView = (NewsDetailView) frameLayout;
                String str2 = (String) obj;
                // TextUtils.isEmpty treats null and "" alike, so neither one reaches the log or
                // the scroll.
                if (!TextUtils.isEmpty(str)) {
                    // Objects.equals tolerates nulls, so anchorId "intro" with pendingAnchor null
                    // logs before scrolling, while a matching pendingAnchor scrolls without
                    // logging.
                    if (!Objects.equals(str, newsDetailView.pendingAnchor)) {
                        ViewUtils2.logEvent(2, null, com.google.firebase.sessions.e0_2.g(),
                                "anchor_point_article", newsDetailView.shareUrl);
                    }
                    // This cannot throw here because the isEmpty check has already excluded null.
                    Objects.requireNonNull(str);
                    newsDetailView.scrollToAnchor(str, str2);
                    return;
                }
                return;
            default:
//-                NewsDetailView2 newsDetailView2 = (NewsDetailView2) frameLayout;
//-                String str3 = (String) obj;
//-                if (!TextUtils.isEmpty(str)) {
//-                    if (!Objects.equals(str, newsDetailView2.pendingAnchor)) {
//-                        ViewUtils2.logEvent(2, null, com.google.firebase.sessions.e0_2.g(),
//-                                "anchor_point_article", newsDetailView2.shareUrl);
//-                    }
//-                    Objects.requireNonNull(str);
//-                    newsDetailView2.scrollToAnchor(str, str3);
//-                    return;
//-                }
                return;
        }
    }
}

/*
 * Implements the in-app event callbacks by turning each call into either an EventBus event or a
 * direct screen launch. Posting methods hand a NmgMessageEvent to the default EventBus and leave
 * the work to its subscribers. Launching methods read the application's currentActivity at call
 * time, build an Intent or call a navigation helper from it, and do nothing when no activity is
 * current. Twelve of the twenty bodies run inside a try that prints and swallows any Exception;
 * the other eight post with no try around them.
 */
package com.tormevia.nmg;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.sessions.e0_2;
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;
import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.InAppActivityEvents;
import com.tormevia.nmg.activity.MapSearchActivity;
import com.tormevia.nmg.activity.TagListActivity;
import com.tormevia.nmg.activity.WebUrlHelper;
import com.tormevia.nmg.activity.WebViewActivity;
import com.tormevia.nmg.activity.newsdetail.NewsDetailConstants;
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity;
import com.tormevia.nmg.journey.tv.list.TVListActivity;
import com.tormevia.nmg.model.NMGInAppLinkParams;
import com.tormevia.nmg.model.NmgMessageEvent;

import kotlin.jvm.internal.Intrinsics;

import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public final class AppLinkRouter implements InAppActivityEvents {
    /**
     * Supplies currentActivity and finishActivitiesAboveMain. It is read at each call, so a launch
     * always uses whichever activity is in front at that moment.
     */
    public final NmgApplication application;

    public AppLinkRouter(NmgApplication nmgApplication) {
        this.application = nmgApplication;
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void handleErrorCode(int code) {
        try {
            // A null activity means the error code is dropped without effect.
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                int mode = NewsDetailConstants.DEFAULT_MODE;
                // The code is passed on as decimal text, so 401 becomes "401", together with a
                // null and false.
                e0_2.l(activity, String.valueOf(code), null, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void openWebLink(String str) {
        // The string goes into the event unchanged, null included. There is no try here, so any
        // exception from posting reaches the caller.
        EventBus.getDefault().post(new NmgMessageEvent.OpenDALDATIXProductsTag(str));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void closePage() {
        try {
            EventBus.getDefault().post(new NmgMessageEvent.OpenConsumePage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void openNativeLink(String str) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDALDATIXReward(str));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void showMessageDialog(String categoryId, String categoryName) {
        // Both arguments must be non-null; Kotlin's check throws NullPointerException before any
        // event is posted.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        EventBus.getDefault().post(new NmgMessageEvent.OpenDALDATIXProductsCategory(categoryId, categoryName));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void dismissLoading() {
        try {
            EventBus.getDefault().post(new NmgMessageEvent.OpenTVTab());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void playVideo(String id, String name, VideoPlayerConfig videoPlayerConfig) {
        // The check sits outside the try, so a null id throws to the caller instead of being
        // swallowed.
        Intrinsics.checkNotNullParameter(id, "id");
        try {
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                // Text that is not a number, such as "abc", throws NumberFormatException, which is
                // caught below, so no screen opens; "123" puts the int 123 under KEY_VIDEO_ID.
                int videoId = Integer.parseInt(id);
                Intent intent = new Intent(activity, TVDetailActivity.class);
                intent.putExtra("KEY_VIDEO_ID", videoId);
                // When no config is given, KEY_VIDEO_CONFIG is left out altogether, so the
                // receiver finds no extra rather than a null one.
                if (videoPlayerConfig != null) {
                    intent.putExtra("KEY_VIDEO_CONFIG", videoPlayerConfig);
                }
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void openUrl(String str) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDALDATIXOthers(str));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void shareText(String str) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDALDATIXReview(str));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void refreshPage() {
        try {
            // Activities above the main screen are finished first, and the event is posted only if
            // that call returns without throwing.
            this.application.finishActivitiesAboveMain();
            EventBus.getDefault().post(new NmgMessageEvent.OpenPaidZonePage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void trackEvent(String url) {
        // Checked before the try, so a null url reaches the caller as an exception.
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                int webViewFlag = WebViewActivity.WEB_VIEW_FLAG;
                // Percent-decoding as UTF-8 turns "a%20b" into "a b" and "+" into a space; a
                // malformed escape such as "%zz" throws IllegalArgumentException, which is caught,
                // and no web view opens.
                String decoded = URLDecoder.decode(url, java.nio.charset.StandardCharsets.UTF_8.name());
                Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                WebUrlHelper.openWebView(activity, decoded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void showToast(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        EventBus.getDefault().post(new NmgMessageEvent.OpenITRIALKOL(userId));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void handleInAppLink(NMGInAppLinkParams nMGInAppLinkParams) {
        Intrinsics.checkNotNullParameter(nMGInAppLinkParams, "params");
        try {
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                Intent intent = new Intent(activity, MapSearchActivity.class);
                // The params object is passed whole to MapSearchActivity under the "InAppLink"
                // extra.
                intent.putExtra("InAppLink", nMGInAppLinkParams);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void copyText(String str) {
        try {
            EventBus.getDefault().post(new NmgMessageEvent.OpenSearchPage(str, false, 2, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void finishActivity() {
        try {
            // Same order as refreshPage: the stack is trimmed first, then the magazine event is
            // posted.
            this.application.finishActivitiesAboveMain();
            EventBus.getDefault().post(new NmgMessageEvent.OpenMagazinePage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void onResultCode(int tagId, String tagName) {
        try {
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                int tagListFlag = TagListActivity.TAG_LIST_FLAG;
                // Opens the tag list with the fixed source "tag" and null for every optional
                // argument.
                ActivityNavigator.openTagList(activity, tagId, tagName, "tag", null, null, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void showErrorMessage(int tagId, String tagName) {
        try {
            Activity activity = this.application.currentActivity;
            if (activity != null) {
                // Unlike onResultCode, the tag id is sent as text: 42 becomes "42" under
                // KEY_TAG_ID, so the receiver has to read a String extra.
                String strValueOf = String.valueOf(tagId);
                Intent intent = new Intent(activity, TVListActivity.class);
                intent.putExtra("KEY_TAG_ID", strValueOf);
                intent.putExtra("KEY_TAG_NAME", tagName);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void openBrowser(String str) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDALDATIXProduct(str));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void navigateTo(String str) {
        EventBus.getDefault().post(new NmgMessageEvent.OpenDALDATIXEvent(str));
    }

    @Override // com.tormevia.nmg.activity.InAppActivityEvents
    public void reloadPage() {
        try {
            EventBus.getDefault().post(new NmgMessageEvent.OpenDaldaTixPage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

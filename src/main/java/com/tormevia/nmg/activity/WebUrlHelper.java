/*
 * Builds and opens web pages in WebViewActivity, and handles deferred app-link callbacks.
 * buildPaymentUrl produces payment and subscription URLs by adding a fixed query, the signed-in
 * user's access token when there is one, and the caller's map as key=value pairs. openUrl logs a
 * masked copy of a URL to Crashlytics and starts the web screen with the full URL. The other entry
 * points open a shop redirect page, a plan-selection page behind a config switch, or a web login
 * whose result returns with request code 1005.
 */
package com.tormevia.nmg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.net.RetrofitClient;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.UtmCampaign;
import com.tormevia.nmg.utils.UtmCampaignParser;
import com.tormevia.nmg.utils.ViewUtils2;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import app.player.UserSession;

public final class WebUrlHelper implements com.facebook.applinks.b_2
{
    /**
     * Kotlin's mapOf keeps insertion order, so variantId "v1" and productId "p2" give a checkout
     * URL ending in "&variant_id=v1&product_id=p2".
     */
    public static final String buildUrl(final String variantId, final String productId) {
        final int defaultValue = WebViewActivity.DEFAULT_VALUE;
        return buildPaymentUrl("payment/checkout",
                MapsKt.mapOf(new Pair<>("variant_id", variantId), new Pair<>("product_id", productId)));
    }
    
    public static String buildPaymentUrl(final String path, final Map map) {
        final String baseUrl = RetrofitClient.baseUrl;
        String string = androidx.compose.foundation.text.modifiers.g_2.q("https://payment.publisher.example/", path,
                "?bu=ed&app_id=YOUR_APP_ID&version=1.67&platform=android");
        final NmgApplication application = NmgApplication.instance;
        // The token is added only when non-empty, so a signed-out user gets a URL without
        // access_token.
        if (!TextUtils.isEmpty(UserSession.getInstance().getPreferences().getAccessToken())) {
            final String accessToken = UserSession.getInstance().getPreferences().getAccessToken();
            string = string + "&access_token=" + accessToken;
        }
        final ArrayList list = new ArrayList<>(map.size());
        // Entries are written as key=value in the map's iteration order and joined with "&". An
        // empty map still leaves a trailing "&" after the fixed query.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            list.add(key + "=" + value);
        }
        final String query = TextUtils.join("&", list);
        return string + "&" + query;
    }
    
    public static void openUrl(final Context context, final String s) {
        // The token value is masked before the URL is stored as a Crashlytics key, while the
        // intent still carries the real URL. For example, "...&access_token=abc&x=1" is logged as
        // "...&access_token=***&x=1".
        FirebaseCrashlytics.getInstance().setCustomKey("WebView URL", s.replaceAll("access_token=[^&]*", "access_token=***"));
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", s);
        context.startActivity(intent);
    }
    
    /** Opens a page in the app's web screen (the companion's openWebView: the same as openUrl). */
    public static void openWebView(final Context context, final String url) {
        openUrl(context, url);
    }

    public static void openDaldatixUrl(final Context context, final String s) {
        try {
            final String baseUrl = RetrofitClient.baseUrl;
            final String str = androidx.compose.foundation.text.modifiers.g_2.p("https://www.shop.example/native-app?redirect_url=",
                    URLDecoder.decode(new Regex("http[s]?://[^/]+/").replace(s, ""), kotlin.text.Charsets.UTF_8.name()));
            final NmgApplication application = NmgApplication.instance;
            // As in buildPaymentUrl, the token is added only when the user has one.
            openUrl(context,
                    !TextUtils.isEmpty(UserSession.getInstance().getPreferences().getAccessToken())
                    ? androidx.compose.foundation.text.modifiers.g_2.D(str, "&access_token=", UserSession.getInstance().getPreferences().getAccessToken()) : str);
        }
        catch (Throwable thrown) {
            // Any throwable, including the checked encoding exception that URLDecoder.decode
            // declares, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }
    
    public static void startMediaceActivity(final Context context, final List tags) {
        final int defaultValue = WebViewActivity.DEFAULT_VALUE;
        // When the config switch is off, nothing is started.
        if (AppConfig.isMediaceEnabled()) {
            final Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("is_mediace", true);
            intent.putExtra("title", "\u7d93\u4e00\u5171\u80a5\u8a08\u5283");
            // The tags become a comma-separated policy_name, so ["a", "b"] gives
            // "policy_name=a,b".
            final String tagsParam = TextUtils.join(",", tags);
            final String url = buildPaymentUrl("payment/subscription/plan/policy", MapsKt.mapOf(new Pair<>("policy_name", tagsParam)));
            androidx.compose.foundation.text.modifiers.g_2.E("[Mediace] Plan selection page url: ",
                    url.replaceAll("access_token=[^&]*", "access_token=***"), "WebViewActivity");
            intent.putExtra("url", url);
            // The raw tags also travel as a string-list extra alongside the URL.
            intent.putStringArrayListExtra("subscription_tags", new ArrayList<String>((Collection) tags));
            context.startActivity(intent);
        }
    }
    
    public static void startWebLogin(final BaseViewModelActivity baseViewModelActivity, final String str, final String str2, final String email, final String avatar) {
        final Intent intent = new Intent(baseViewModelActivity, WebViewActivity.class);
        intent.putExtra("is_web_login", true);
        intent.putExtra("social_platform", str);
        intent.putExtra("social_token", str2);
        intent.putExtra("email", email == null ? "" : email);
        // A null email or avatar is sent as "", so the extras are never null. The result comes
        // back under request code 1005.
        intent.putExtra("avatar", avatar == null ? "" : avatar);
        baseViewModelActivity.startActivityForResult(intent, 1005);
    }
    
    /**
     * Only links whose target URI yields a UTM campaign are tracked. A null link, a null URI or no
     * campaign returns silently; otherwise the campaign is recorded and then
     * "fb_deferred_link_triggered" is logged.
     */
    @Override
    public void a(final com.facebook.applinks.c_2 appLinkData) {
        if (appLinkData != null) {
            final Uri targetUri = appLinkData.a_2;
            if (targetUri != null) {
                final UtmCampaign parseUtmFromUri = UtmCampaignParser.parseUtmFromUri(targetUri);
                if (parseUtmFromUri != null) {
                    com.google.firebase.sessions.e0_2.g().trackCampaign(parseUtmFromUri);
                    final AnalyticsTracker2 tracker = com.google.firebase.sessions.e0_2.g();
                    final Bundle bundle = new Bundle();
                    final String string = targetUri.toString();
                    // take caps the logged URL, so a 250-character link is logged as its first 100
                    // characters.
                    bundle.putString("url", StringsKt.take(string, 100));
                    ViewUtils2.logEvent(4, bundle, tracker, "fb_deferred_link_triggered", null);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The method
        // never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Handles taps on a product detail header. The kind fixed at construction picks one of two
 * actions: opening the first category's product list, or acting on the product's button status.
 * The header provider passed as holder supplies the Context and the action listener, and that
 * listener is used as the detail activity, which owns the view model and the launch Intent. Both
 * login checks read the access token from UserSession and accept only a non-null, non-empty token;
 * without one, the login screen is started instead.
 */
package daldatix.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.foundation.text.modifiers.g_2;

import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.activity.LoginActivity;
import com.tormevia.nmg.activity.WebViewActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity;
import com.tormevia.nmg.model.daldatix.DaldatixCategory;
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail;
import com.tormevia.nmg.net.RetrofitClient;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixProductDetailPage;

import java.net.URLDecoder;
import java.util.List;

import app.player.UserSession;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import navigation.ItrialCompanionConfig;

public final class DaldatixProductClickListener implements View.OnClickListener {
    /**
     * 0 selects the category action; any other value selects the button-status action.
     */
    public final int kind;
    public final DaldatixProductDetail detail;
    public final DetailHeaderProvider holder;

    public DaldatixProductClickListener(DaldatixProductDetail detail, DetailHeaderProvider holder, int kind) {
        this.kind = kind;
        this.detail = detail;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        try {
            int kind = this.kind;
            DetailHeaderProvider snackbarHolder = this.holder;
            DaldatixProductDetail daldatixProductDetail = this.detail;
            switch (kind) {
                case 0: {
                    // Opens the product list of the first category
                    List<DaldatixCategory> categories = daldatixProductDetail.getCategory();
                    // A null or empty category list, or a null first entry, makes the tap do
                    // nothing.
                    if (categories != null) {
                        DaldatixCategory category = (DaldatixCategory) CollectionsKt.firstOrNull(categories);
                        if (category != null) {
                            ItrialCompanionConfig companion = DaldatixTagProductListActivity.companion;
                            Context context = snackbarHolder.getContext();
                            Integer id = category.getId();
                            String idText;
                            if (id != null) {
                                idText = id.toString();
                            } else {
                                idText = null;
                            }
                            // A missing id or name is sent as an empty string, so a category with
                            // id 7 and no name opens with ("7", "").
                            String categoryId = idText == null ? "" : idText;
                            String name = category.getName();
                            companion.openCategory(context, categoryId, name != null ? name : "");
                        }
                    }
                    return;
                }
                default: {
                    int btnStatus = daldatixProductDetail.getBtn_status();
                    DaldatixActionListener daldatixActionListener = snackbarHolder.actionListener;
                    // Only statuses 1 and 3 act. Any other status, or a null action listener,
                    // leaves the tap with no effect.
                    if (btnStatus == 1) {
                        // Join the trial event, or log in first
                        if (daldatixActionListener != null) {
                            Number id = daldatixProductDetail.getId();
                            // The listener must be an DaldatixProductDetailActivity, or the cast
                            // throws ClassCastException.
                            DaldatixProductDetailActivity daldatixProductDetailActivity = (DaldatixProductDetailActivity) daldatixActionListener;
                            // A product without an id does nothing, not even the login redirect.
                            if (id != null) {
                                int intValue = id.intValue();
                                NmgApplication instance = NmgApplication.instance;
                                if (UserSession.getInstance().getPreferences().getAccessToken() != null) {
                                    String token = UserSession.getInstance().getPreferences().getAccessToken();
                                    if (token.length() > 0) {
                                        ((DaldatixProductDetailPage.ViewModel) daldatixProductDetailActivity.getViewModel()).wishToJoinTrialEvent(intValue);
                                        return;
                                    }
                                }
                                // Reached when the token is null or empty; nothing is queued, so
                                // the user must tap again after logging in.
                                LoginActivity.Companion.start(daldatixProductDetailActivity);
                            }
                        }
                    } else if (daldatixProductDetail.getBtn_status() == 3 && daldatixActionListener != null) {
                        // Open the product page in a WebView, or log in first
                        DaldatixProductDetailActivity daldatixProductDetailActivity2 = (DaldatixProductDetailActivity) daldatixActionListener;
                        // The slug comes from the Intent that launched the detail activity. With
                        // no slug, the tap is ignored even for a logged-out user.
                        String stringExtra = daldatixProductDetailActivity2.getIntent().getStringExtra("INTENT_DATA_SLUG");
                        if (stringExtra != null) {
                            NmgApplication instance2 = NmgApplication.instance;
                            if (UserSession.getInstance().getPreferences().getAccessToken() != null) {
                                String token = UserSession.getInstance().getPreferences().getAccessToken();
                                if (token.length() > 0) {
                                    String baseUrl = RetrofitClient.baseUrl;
                                    // The slug is URL-decoded as UTF-8 before it goes into the
                                    // product path; a malformed escape makes URLDecoder throw
                                    // IllegalArgumentException, which reaches the caller through
                                    // rethrow.
                                    String url = g_2.p("https://shop.example/native-app?redirect_url=/products/",
                                            URLDecoder.decode(stringExtra, Charsets.UTF_8.name()));
                                    String loggedUrl = url;
                                    if (!TextUtils.isEmpty(UserSession.getInstance().getPreferences().getAccessToken())) {
                                        url = g_2.D(url, "&access_token=", UserSession.getInstance().getPreferences().getAccessToken());
                                    }
                                    // The value recorded for Crashlytics is the address taken
                                    // before the access token is added.
                                    FirebaseCrashlytics.getInstance().setCustomKey("WebView URL", loggedUrl);
                                    Intent intent = new Intent(daldatixProductDetailActivity2, WebViewActivity.class);
                                    intent.putExtra("url", url);
                                    daldatixProductDetailActivity2.startActivity(intent);
                                    return;
                                }
                            }
                            LoginActivity.Companion.start(daldatixProductDetailActivity2);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow itself throws, so control never comes back to this throw.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as UnsupportedEncodingException on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

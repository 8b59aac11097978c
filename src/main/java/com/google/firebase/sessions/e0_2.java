package com.google.firebase.sessions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tormevia.nmg.utils.AnalyticsTracker2;

/**
 * The app's small shared helpers the code calls from here: the tracker, opening an article, and
 * hiding the keyboard. An instance is the opener of one trial screen (the companion of the event
 * detail, review detail or member profile screen, by kind).
 */
public class e0_2 {
    /** The article screen, named by class so that this helper does not depend on it. */
    private e0_2() {
        this(-1);
    }

    public static final int EVENT = 0;
    public static final int REVIEW = 1;
    public static final int MEMBER = 2;
    private static final String[] TRIAL_SCREENS = {"DaldatixEventDetailActivity", "DaldatixReviewDetailActivity", "DaldatixMemberProfileActivity"};

    /** The trial screen this opener starts. */
    public final int kind;

    protected e0_2(int kind) {
        this.kind = kind;
    }

    /** Opens this opener's trial screen: an event or review by its slug, a member profile by the member's id. */
    public final void j(Context context, String key) {
        Intent intent = new Intent().setClassName(context, "com.tormevia.nmg.activity.daldatix." + TRIAL_SCREENS[kind]);
        intent.putExtra(kind == MEMBER ? "INTENT_DATA_USER_ID" : "INTENT_DATA_SLUG", key);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void start(Context context, String key) {
        j(context, key);
    }

    public final void openDetail(Context context, String key) {
        j(context, key);
    }

    public final void openEventDetail(Context context, String key) {
        j(context, key);
    }

    public final void openReviewDetail(Context context, String key) {
        j(context, key);
    }

    /** A page of the KOL profile: the reviews of the user userId, its video reviews when isVideo. */
    public static androidx.fragment.app.Fragment e(String userId, boolean isVideo) {
        androidx.fragment.app.Fragment fragment = new com.tormevia.nmg.activity.daldatix.fragments.DaldatixKolReviewFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("DATA_USER_ID", userId);
        arguments.putBoolean("DATA_IS_VIDEO", isVideo);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The member review dialog, showing review. */
    public static com.tormevia.nmg.activity.dialog.ReviewDetailDialogFragment d(com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData review) {
        com.tormevia.nmg.activity.dialog.ReviewDetailDialogFragment dialog = new com.tormevia.nmg.activity.dialog.ReviewDetailDialogFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putSerializable("DATA", review);
        dialog.setArguments(arguments);
        return dialog;
    }

    /** The app's tracker. */
    public static AnalyticsTracker2 g() {
        return AnalyticsTracker2.instance;
    }

    /**
     * Opens an article by its id, from a list of the given category (categoryId 0: none).
     */
    public static void k(Context context, int id, int categoryId, String categoryName) {
        Intent intent = articleIntent(context);
        intent.putExtra("detail_id", id);
        intent.putExtra("filter_id", categoryId);
        intent.putExtra("detail_title", categoryName);
        context.startActivity(intent);
    }

    /**
     * Opens an article by its share id ("123" or "123#abc"). backedUrl is the web page to show
     * instead when the article cannot be loaded.
     */
    public static void l(Context context, String shareId, String backedUrl, boolean fromPush) {
        Intent intent = articleIntent(context);
        intent.putExtra("detail_share_id", shareId);
        intent.putExtra("detail_backed_url", backedUrl);
        intent.putExtra("from_push", fromPush);
        context.startActivity(intent);
    }

    /** Opens the article a notification is about. */
    public static void m(Context context, String postId) {
        l(context, postId, null, true);
    }

    /** Hides the soft keyboard that view is typing into. */
    public static void h(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static Intent articleIntent(Context context) {
        Intent intent = new Intent(context, com.tormevia.nmg.activity.newsdetail.NewsDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}

package com.google.firebase.sessions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import hk.orientalsunday.mobileapp.R;

/**
 * The app's colour helper merged into this package: c gives the link colour of the app's web text
 * (its primary colour) as a CSS hex colour. An instance is the opener of one trial screen (the
 * companion of the KOL profile, reward detail or tag review list screen, by kind).
 */
public class z_2 {
    public static final int KOL = 0;
    public static final int REWARD = 1;
    public static final int TAG_REVIEWS = 2;
    private static final String[] TRIAL_SCREENS = {"DaldatixKolProfileActivity", "DaldatixRewardDetailActivity", "DaldatixTagReviewListActivity"};
    private static final String[] KEYS = {"INTENT_DATA_USER_ID", "INTENT_DATA_SLUG", "DATA_TAG"};

    /** The trial screen this opener starts. */
    public final int kind;

    protected z_2(int kind) {
        this.kind = kind;
    }

    /** Opens this opener's trial screen: a KOL profile by id, a reward by slug, the reviews of a tag. */
    public final void h(Context context, String key) {
        Intent intent = new Intent().setClassName(context, "com.tormevia.nmg.activity.daldatix." + TRIAL_SCREENS[kind]);
        intent.putExtra(KEYS[kind], key);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void start(Context context, String key) {
        h(context, key);
    }

    public final void openDetail(Context context, String key) {
        h(context, key);
    }

    public final void openRewardDetail(Context context, String key) {
        h(context, key);
    }

    public final void openKolProfile(Context context, String key) {
        h(context, key);
    }

    public static String c(Context context) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.colorPrimary));
    }
}

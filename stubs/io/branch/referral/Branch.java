// Stand-in for the Branch deep-link SDK (io.branch.referral), which no registry serves here: a plain stand-in with no
// link service behind it, so a session starts with no referring link.
package io.branch.referral;

import android.content.Context;

import org.json.JSONObject;

public final class Branch {
    private static Branch instance;

    private Branch() {
    }

    public static void enableLogging() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** Told when a session has started, with the referring link's parameters (none here). */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}

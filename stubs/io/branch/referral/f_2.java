// Stand-in for the Branch deep-link SDK (io.branch.referral), which no registry serves here: a plain stand-in with no
// link service behind it, so a session starts with no referring link. This is the session builder, under the names the app's splash calls it by.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class f_2 {
    /** Told when the session has started. */
    public Branch.BranchReferralInitListener a_2;
    /** The link the activity was opened with, if any. */
    public Uri c;
    /** Whether this restarts a session already begun (the activity got a new intent). */
    public boolean d;

    private f_2() {
    }

    /** A session builder for the activity. */
    public static f_2 r(Activity activity) {
        return new f_2();
    }

    /** Starts the session: it has no referring link, so its parameters are empty. */
    public void a() {
        Branch.BranchReferralInitListener listener = a_2;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(new JSONObject(), null));
        }
    }
}

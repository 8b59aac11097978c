/*
 * Receives Prebid fetchDemand completion and logs the result code under the PrebidIntegration tag;
 * the type field chooses whether the stored callback then runs.
 */
package com.tormevia.nmg.utils;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public final class PrebidDemandListener implements OnCompleteListener {
    // 0 runs the callback after the demand fetch; other values only log the interstitial result.
    public final int type;
    public final Function0 callback;

    /**
     * Arguments come callback first, then type.
     */
    public PrebidDemandListener(Function0 action, int type) {
        this.type = type;
        this.callback = action;
    }

    @Override
    public final void onComplete(ResultCode resultCode) {
        switch (this.type) {
            case 0:
                Function0 action = this.callback;
                Log.d("PrebidIntegration", "fetchDemand result: " + resultCode);
                // The callback runs whatever the result code, so a failed fetch still triggers it;
                // in the default branch it is never invoked.
                action.invoke();
                return;
            default:
                Log.d("PrebidIntegration", "interstitial fetchDemand result: " + resultCode);
                return;
        }
    }
}

/*
 * Logs a debug line once the Google Mobile Ads SDK reports that initialization is done. The type 0
 * branch and every other type take the same steps.
 */
package com.tormevia.nmg;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final int type;
    public final NmgApplication application;

    public AdInitListener(NmgApplication nmgApplication, int type) {
        this.type = type;
        this.application = nmgApplication;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // In both branches Kotlin's null checks throw if the application or the status is null,
        // before the message is logged under the application's TAG.
        switch (this.type) {
            case 0:
                NmgApplication nmgApplication = this.application;
                NmgApplication instance = NmgApplication.instance;
                Intrinsics.checkNotNullParameter(nmgApplication, "this$0");
                Intrinsics.checkNotNullParameter(status, "it");
                Log.d(nmgApplication.TAG, "Google Ad Manager initialized");
                return;
            default:
                NmgApplication defaultApplication = this.application;
                NmgApplication defaultInstance = NmgApplication.instance;
                Intrinsics.checkNotNullParameter(defaultApplication, "this$0");
                Intrinsics.checkNotNullParameter(status, "it");
                Log.d(defaultApplication.TAG, "Google Ad Manager initialized");
                return;
        }
    }
}

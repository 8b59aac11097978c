/*
 * Binder stub that exposes a TrustedWebActivityService under the ITrustedWebActivityService
 * descriptor and checks the calling uid against a value kept on the service.
 */
package app.sdk;

import android.os.Binder;

import androidx.browser.trusted.TrustedWebActivityService;

import customtabs.TrustedWebActivityServiceStub;

public final class TrustedWebActivityStub extends TrustedWebActivityServiceStub {

    public final TrustedWebActivityService service;

    public TrustedWebActivityStub(TrustedWebActivityService trustedService) {
        super();
        service = trustedService;
        // Registering this descriptor lets queryLocalInterface return this object to in-process
        // callers.
        attachInterface(this, "android.support.customtabs.trusted.ITrustedWebActivityService");
    }

    // Only the verified provider uid may call into this binder
    public final void enforceCaller() {
        TrustedWebActivityService verifier = service;
        int uid = verifier.b;
        // A value of -1 looks up the caller's packages and calls the service's b method. No path
        // through this branch returns normally.
        if (uid == -1) {
            verifier.getPackageManager().getPackagesForUid(Binder.getCallingUid());
            verifier.b();
            throw null;
        } else if (uid != Binder.getCallingUid()) {
            // A uid that differs from the calling uid rejects the call with SecurityException.
            throw new SecurityException("Caller is not verified as Trusted Web Activity provider.");
        }
    }
}

// Stand-in for Facebook's app-link library (com.facebook.applinks), which no registry serves here: a plain stand-in
// with no link service behind it, so there is never a deferred app link. This is the deferred-link fetch the app runs on Facebook's executor, under the name the app calls it by.
package com.facebook.applinks;

import android.content.Context;

public final class a implements Runnable {
    private final b_2 completionHandler;

    public a(Context context, String applicationId, b_2 completionHandler) {
        this.completionHandler = completionHandler;
    }

    /** Finds no deferred app link and says so to the handler. */
    @Override
    public void run() {
        completionHandler.a(null);
    }
}

// Stand-in for Facebook's app-link library (com.facebook.applinks), which no registry serves here: a plain stand-in
// with no link service behind it, so there is never a deferred app link. The data of an app link; as there is never one, none is made.
package com.facebook.applinks;

import android.net.Uri;

public final class c_2 {
    /** The link's target. */
    public Uri a_2;

    private c_2() {
    }
}

// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: where its web cache lives, under its R8
// name: a directory of the app's cache.
package com.just.agentweb;

import android.content.Context;
import java.io.File;

public final class h_2 {
    /** The name of the web cache directory. */
    public static final String a = "agentweb-cache";

    /** The web cache directory in the app's cache. */
    public static String a(Context context) {
        return new File(context.getCacheDir(), a).getPath();
    }
}

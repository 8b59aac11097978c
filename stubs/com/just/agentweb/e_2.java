// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: its file helpers, under their R8 names.
package com.just.agentweb;

import android.content.Context;
import java.io.File;

public final class e_2 {
    /** Deletes a file, or a directory with all it holds. */
    public static void a(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                a(child);
            }
        }
        file.delete();
    }

    /** The web cache directory in the external cache, or "" when there is no external cache. */
    public static String c(Context context) {
        File external = context.getExternalCacheDir();
        return external == null ? "" : new File(external, h_2.a).getPath();
    }
}

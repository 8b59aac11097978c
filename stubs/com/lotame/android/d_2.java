// Stand-in for the Lotame audience SDK (com.lotame.android), which no registry serves here: a plain stand-in that
// collects behaviours and sends them nowhere. This is the send task, with the member names the app calls; it sends nothing.
package com.lotame.android;

import java.util.HashMap;

public final class d_2 {
    /** Headers of the request. */
    public HashMap<String, String> a;
    /** Timeout in milliseconds. */
    public int b;

    /** Would send to each address; the stand-in drops them. */
    public void execute(String... urls) {
    }
}
